package com.belrefen.gkapp.ui.common.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list whose rows are data-binding layouts: each row's binding gets its item as the variable
 * variableId. setItems replaces the items (nulls left out).
 */
open class RecyclerAdapter(layoutId: Int, private val variableId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    fun setItems(items: List<*>?) {
        setList(items?.filterNotNull())
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
            setVariable(variableId, item)
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
