/*
 * Binds help questions as bordered tags whose look follows each item's isSelected flag. For every
 * bind, convert builds a fresh rounded background with a 4dp corner. A selected item gets a solid
 * white fill with level-1 text colour. An unselected item gets a transparent fill, a 1dp white
 * outline and white text. The adapter only reads isSelected and never changes it. Whatever code
 * changes selection must also refresh the list to redraw it.
 */
package com.belrefen.android.module.gdliveroom.live.widget.video.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.belrefen.gdwidget.theme.ThemeColors

class LiveHelpQuestionAdapter constructor(list: MutableList<LiveHelpQuestionBean>?) :
    BaseQuickAdapter<LiveHelpQuestionBean, BaseViewHolder>(R.layout.live_room_item_help_question, list) {

    override fun convert(holder: BaseViewHolder, item: LiveHelpQuestionBean) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item.content
        // A new drawable per bind keeps recycled rows from sharing one background, since one row's
        // fill or stroke would otherwise leak into others.
        val shape = GradientDrawable()
        shape.cornerRadius = tvContent.context.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
        if (item.isSelected) {
            shape.setColor(ContextCompat.getColor(tvContent.context, R.color.color_white))
            tvContent.setTextColor(ThemeColors.getAttrColor(tvContent.context, R.attr.common_color_text_level1))
        } else {
            // The transparent fill leaves only the stroke visible, which draws an outlined tag
            // that contrasts with the solid selected one.
            shape.setColor(ContextCompat.getColor(tvContent.context, android.R.color.transparent))
            shape.setStroke(
                tvContent.context.resources.getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(tvContent.context, R.color.color_white)
            )
            tvContent.setTextColor(ThemeColors.getAttrColor(tvContent.context, R.attr.common_color_text_white))
        }
        tvContent.background = shape
    }

}
