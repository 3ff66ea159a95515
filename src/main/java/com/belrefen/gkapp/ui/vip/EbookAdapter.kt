/*
 * Shows Ebook items as item_ebook rows through data binding. Each row's binding is attached once
 * when its view holder is created, then looked up on every convert call to set the ebook and flush
 * the bindings at once.
 */
package com.belrefen.gkapp.ui.vip

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemEbookBinding
import com.belrefen.repository.network.vip.model.Ebook

class EbookAdapter : BaseQuickAdapter<Ebook, BaseViewHolder>(R.layout.item_ebook) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemEbookBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Ebook) {
        // If no binding was attached, this is null and the row stays unchanged.
        val binding: ItemEbookBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            setEbook(item)
            executePendingBindings()
        }
    }
}
