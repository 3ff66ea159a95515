/*
 * Shows each Ebook in an item_ebook row by handing the item straight to the row's data binding.
 * That binding is created once per view holder and reused on every rebind.
 */
package com.belrefen.gkapp.ui.vip.ebook

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemEbookBinding
import com.belrefen.repository.network.vip.model.Ebook

class EbookAdapter : BaseQuickAdapter<Ebook, BaseViewHolder>(R.layout.item_ebook) {
    override fun convert(holder: BaseViewHolder, item: Ebook) {
        // A row without a binding is skipped silently.
        DataBindingUtil.getBinding<ItemEbookBinding>(holder.itemView)?.let {
            it.ebook = item
            it.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
