/*
 * Shows exchangeable benefits as data-bound rows. Each row's binding is created with its view
 * holder and refilled with the item in convert.
 */
package com.belrefen.gkapp.ui.mine.score.exchange

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExchangeCenterInviolableBinding
import com.belrefen.repository.network.user.model.ExchangePowerDo

class ExchangeAdapter :
    BaseQuickAdapter<ExchangePowerDo, BaseViewHolder>(R.layout.item_exchange_center_inviolable) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This must run before convert, which silently skips any row whose view has no binding.
        DataBindingUtil.bind<ItemExchangeCenterInviolableBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ExchangePowerDo) {
        val binding =
            DataBindingUtil.getBinding<ItemExchangeCenterInviolableBinding>(holder.itemView) ?: return
        binding.exchangePower = item
        // Applies the item immediately rather than on a later frame, so recycled rows do not show
        // stale content.
        binding.executePendingBindings()

    }
}
