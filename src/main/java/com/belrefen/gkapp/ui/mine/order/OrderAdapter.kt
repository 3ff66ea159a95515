/*
 * Shows unpaid orders through ListAdapter, so submitting a new list lets DiffUtil decide which
 * rows change. Each row is bound to its PendingOrderItem and to the shared PendingOrderViewModel,
 * which handles the row's tap. The countdown text updates through the item's ObservableField, with
 * no rebind.
 */
package com.belrefen.gkapp.ui.mine.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.BR
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.PendingOrderItemBinding

/** The unpaid orders shown on the Mine page (at most five); a tap opens the order. */
class OrderAdapter(private val vm: PendingOrderViewModel) :
    ListAdapter<PendingOrderItem, OrderAdapter.Holder>(SameOrder) {

    class Holder(val binding: PendingOrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by order number. Two items whose orderNumber is both null also count as the
     * same order.
     */
    object SameOrder : DiffUtil.ItemCallback<PendingOrderItem>() {
        override fun areItemsTheSame(oldItem: PendingOrderItem, newItem: PendingOrderItem) =
            oldItem.orderNumber == newItem.orderNumber

        /**
         * The contents count as equal only for the very same instance. A new PendingOrderItem for
         * an existing order is therefore rebound, while resubmitting the same object leaves its
         * row alone.
         */
        override fun areContentsTheSame(oldItem: PendingOrderItem, newItem: PendingOrderItem) =
            oldItem === newItem
    }

    /** The orders shown now. */
    fun getData(): List<PendingOrderItem> = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.include_pending_order_item, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The view model is set on every bind so the row's click expression can reach it.
        holder.binding.setVariable(BR.viewModel, vm)
        holder.binding.setPendingOrder(getItem(position))
        holder.binding.executePendingBindings()
    }
}
