/*
 * Renders the user's exchange records as data-bound rows. Each view holder is bound once at
 * creation and filled with its item in convert.
 */
package com.belrefen.gkapp.ui.mine.score.exchange

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemMyExchangeBinding
import com.belrefen.repository.network.user.model.MyExchangeItemDTO

class MyExchangeAdapter :
    BaseQuickAdapter<MyExchangeItemDTO, BaseViewHolder>(R.layout.item_my_exchange) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemMyExchangeBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MyExchangeItemDTO) {
        // If the view was never bound, this returns without binding, leaving the row as inflated.
        val binding = DataBindingUtil.getBinding<ItemMyExchangeBinding>(holder.itemView) ?: return
        binding.myExchangeItem = item
        binding.executePendingBindings()
    }
}
