/*
 * Shows picture items in a plain list. onItemViewHolderCreated attaches a data binding to each new
 * row view, and convert later fetches it to set the picture.
 */
package com.belrefen.gkapp.ui.essay.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.SelectorPictureItemBinding
import com.belrefen.gkapp.ui.picture.PictureItem

class PictureSelectorAdapter :
    BaseQuickAdapter<PictureItem, BaseViewHolder>(R.layout.item_selector_picture) {

    override fun convert(holder: BaseViewHolder, item: PictureItem) {
        val binding = DataBindingUtil.getBinding<SelectorPictureItemBinding>(holder.itemView)
        if (binding != null) {
            binding.picture = item
            // Pending bindings run at once so the row shows the new picture before it is drawn; a
            // row without a binding is left unchanged.
            binding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
