/*
 * Binds announcement items into rows of a list layout, filling each row's content and time text.
 * It adds a left "NEW" label only when the row being bound sits at adapter position 0, so only the
 * first announcement is marked.
 */
package com.belrefen.android.module.gdliveroom.live.widget.announcement.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.live.widget.announcement.AnnouncementBean
import com.belrefen.commonlib.commonutil.mainutil.SizeUtils
import com.belrefen.gdwidget.textview.GDUILeftLabelTextView

class AnnouncementAdapter :
    BaseQuickAdapter<AnnouncementBean, BaseViewHolder>(R.layout.live_room_item_announcement) {

    override fun convert(holder: BaseViewHolder, item: AnnouncementBean) {
        // The content view is fetched as GDUILeftLabelTextView so the label call further down can
        // be made on it.
        val tvContent = holder.getView<GDUILeftLabelTextView>(R.id.tv_content)
        tvContent.text = item.content
        holder.setText(R.id.tv_time, item.time)
        // 第一条公告带 "NEW" 标签
        if (0 == holder.adapterPosition) {
            // Both colors are resolved from resources through the adapter's context on every bind
            // of the first row.
            val bgColor = ContextCompat.getColor(context, R.color.live_room_color_fce9e8)
            val textColor = ContextCompat.getColor(context, R.color.live_room_color_fc4c45)
            // The dp and sp values are converted to pixels with SizeUtils before they are passed.
            // The role of each positional argument is defined by
            // GDUILeftLabelTextView.setLeftLabel.
            tvContent.setLeftLabel(
                0,
                0,
                SizeUtils.dp2px(2f),
                bgColor,
                SizeUtils.dp2px(6f),
                "NEW",
                textColor,
                SizeUtils.sp2px(11f),
                true,
                SizeUtils.dp2px(3f),
                SizeUtils.dp2px(3f),
            )
        }

    }
}
