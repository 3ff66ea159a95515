/*
 * Binds question-and-answer entries into a list that supports load-more paging. Each row shows the
 * entry's role and its content with a prefix. The isQuestion flag picks between two looks.
 * Questions show the branding colour, no icon and a "Q：" prefix. Answers show an orange role with
 * a leading role drawable and a numbered "A" prefix.
 */
package com.belrefen.android.module.gdliveroom.live.widget.qa.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.gdwidget.theme.ThemeColors

class QAAdapter constructor(list: MutableList<QABean>) :
    BaseQuickAdapter<QABean, BaseViewHolder>(R.layout.live_room_item_question_answer, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QABean) {
        val tvContent = holder.getView<TextView>(R.id.tv_role)
        tvContent.text = item.role
        if (item.isQuestion) {
            // Rows are recycled, so a question row must clear the icon that an earlier answer row
            // may have left on this view.
            tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvContent.setTextColor(ThemeColors.getAttrColor(context, R.attr.common_color_branding))
        } else {
            tvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_room_qa_shape_role, 0, 0, 0)
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.live_room_color_ffb946))
        }

        val content = item.content
        // A missing answerIndex falls back to 1, so a null index shows "A1：" before the content.
        val tv = if (item.isQuestion) {
            "Q：$content"
        } else {
            "A${item.answerIndex ?: 1}：$content"
        }
        holder.setText(R.id.tv_content, tv)
    }
}
