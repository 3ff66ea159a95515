/*
 * Shows each question as one row by handing the whole FaqListDTO to the item layout's data
 * binding. The binding is created once per view holder and then reused each time a row is filled.
 */
package com.belrefen.gkapp.ui.mine.feedback

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemFaqDetailBinding
import com.belrefen.repository.network.feedback.model.FaqListDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 常见问题列表 (help centre, a guide module's questions, search results): one row per question. */
class FeedbackAdapter : BaseQuickAdapter<FaqListDTO, BaseViewHolder>(R.layout.item_faq_detail) {
    /**
     * The binding is attached once, when the row's view is created. convert then only looks it up,
     * instead of binding the view again on every scroll.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemFaqDetailBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FaqListDTO) {
        // If the view carries no binding, the row is left as it was and not filled.
        val binding = DataBindingUtil.getBinding<ItemFaqDetailBinding>(holder.itemView) ?: return
        binding.setFaq(item)
        binding.executePendingBindings()
    }
}
