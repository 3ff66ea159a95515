/*
 * Shows subject items in a plain list. onItemViewHolderCreated attaches a data binding to each new
 * row view, and convert later fetches it to set the subject.
 */
package com.belrefen.gkapp.ui.essay.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.SelectSubjectItemBinding
import com.belrefen.gkapp.ui.picture.SubjectItem

class SubjectSelectAdapter :
    BaseQuickAdapter<SubjectItem, BaseViewHolder>(R.layout.item_select_subject) {

    override fun convert(holder: BaseViewHolder, item: SubjectItem) {
        val binding = DataBindingUtil.getBinding<SelectSubjectItemBinding>(holder.itemView)
        if (binding != null) {
            binding.setSubject(item)
            // Pending bindings run at once so the row shows the new subject before it is drawn; a
            // row without a binding is left unchanged.
            binding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
