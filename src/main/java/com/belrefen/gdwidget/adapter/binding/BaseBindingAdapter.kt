/*
 * Adapter base that gives each row a data-binding object. createDefViewHolder inflates the row
 * layout with DataBindingUtil and stores the binding on the holder. convert then passes that
 * binding to subclasses and flushes pending bindings, so the row shows the new values at once.
 */
package com.belrefen.gdwidget.adapter.binding

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belrefen.gdwidget.adapter.BaseAdapter

abstract class BaseBindingAdapter<T, Binding : ViewDataBinding> : BaseAdapter<T, BindingViewHolder<Binding>> {

    constructor(@LayoutRes layoutResId: Int, data: List<T>?) : super(layoutResId, data)

    constructor(data: List<T>?) : super(data)

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    override fun convert(helper: BindingViewHolder<Binding>, item: T) {
        convertBinding(helper, helper.binding!!, item)
        helper.binding!!.executePendingBindings()
    }

    protected abstract fun convertBinding(helper: BindingViewHolder<Binding>, binding: Binding, item: T)

    override fun createBaseViewHolder(view: View): BindingViewHolder<Binding> {
        return BindingViewHolder(view)
    }

    override fun createDefViewHolder(parent: ViewGroup, layoutResId: Int): BindingViewHolder<Binding> {
        val binding: Binding? =
            DataBindingUtil.inflate(layoutInflater, layoutResId, parent, false)
        // A layout without a data-binding wrapper inflates to a null binding and falls back to a
        // plain view, but convert requires a non-null binding.
        val itemView = binding?.root ?: getItemView(layoutResId, parent)
        val holder = BindingViewHolder<Binding>(itemView)
        holder.binding = binding
        return holder
    }
}
