/*
 * Fills each usage-guide module row by binding its UseGuideDTO to the item layout. It follows the
 * same pattern as the question list: bind once at creation, then look up the binding and fill it
 * per row.
 */
package com.belrefen.gkapp.ui.mine.feedback

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemUseGuideBinding
import com.belrefen.repository.network.feedback.model.UseGuideDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 使用指南: the guide's modules, each with its icon and name. */
class FeedbackTopAdapter : BaseQuickAdapter<UseGuideDTO, BaseViewHolder>(R.layout.item_use_guide) {
    /**
     * The binding is created here once per holder, so convert only has to fetch it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemUseGuideBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UseGuideDTO) {
        val binding = DataBindingUtil.getBinding<ItemUseGuideBinding>(holder.itemView) ?: return
        binding.setGuide(item)
        // Every row is bound as checked. Nothing in this adapter ever sets it to false, so all
        // modules look the same.
        binding.setChecked(true)
        binding.executePendingBindings()
    }
}
