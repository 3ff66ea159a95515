/*
 * Shows StrengthenData rows through data binding: each row's view is bound once when its holder is
 * created, and convert looks that binding up again to set the item and apply it at once.
 */
package com.belrefen.gkapp.ui.vip.strengthen.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemStrengthenChildBinding
import com.belrefen.repository.network.vip.model.StrengthenData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows under a strengthen point: its sub-points or its videos, by name. */
class StrengthenDataAdapter : BaseQuickAdapter<StrengthenData, BaseViewHolder>(R.layout.item_strengthen_child) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this, getBinding in convert would find no binding, so the let block would be
        // skipped and the row would stay empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: StrengthenData) {
        DataBindingUtil.getBinding<ItemStrengthenChildBinding>(holder.itemView)?.let {
            it.setStrengthenData(item)
            // Applies the item now rather than on the next frame, so a recycled row never shows
            // the previous item.
            it.executePendingBindings()
        }
    }
}
