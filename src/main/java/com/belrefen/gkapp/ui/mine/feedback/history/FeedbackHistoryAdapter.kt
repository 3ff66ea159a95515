/*
 * Fills each feedback row from FeedbackHistoryDTO. The reply line is computed here and not in the
 * layout. replyText keeps the rule for a missing reply in one place.
 */
package com.belrefen.gkapp.ui.mine.feedback.history

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemFeedbackHistoryBinding
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 我的反馈: each feedback with its type and time, and the reply or, until there is one, 待回复. */
class FeedbackHistoryAdapter : BaseQuickAdapter<FeedbackHistoryDTO, BaseViewHolder>(R.layout.item_feedback_history) {
    /**
     * The binding is attached once per holder, and convert only fetches it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemFeedbackHistoryBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackHistoryDTO) {
        val binding = DataBindingUtil.getBinding<ItemFeedbackHistoryBinding>(holder.itemView) ?: return
        binding.setFeedback(item)
        // The reply line is set separately from the feedback because it depends on whether
        // replyContent has text.
        binding.setContent(replyText(item))
        binding.executePendingBindings()
    }

    companion object {
        /**
         * A null or empty reply gives the waiting text. A reply such as "ok" gives "回复：ok".
         */
        fun replyText(item: FeedbackHistoryDTO): String =
            if (item.replyContent.isNullOrEmpty()) "待回复" else "回复：${item.replyContent}"
    }
}
