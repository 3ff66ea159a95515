/*
 * Binds each OrderItemData to an item_order row through data binding and forwards taps to the
 * owning OrderListContentViewModel. A row tap opens the order's details, and a tap on payText runs
 * the order's button action. The binding is made once per holder and reused in convert.
 */
package com.belrefen.gkapp.ui.order.list

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemOrderBinding
import com.belrefen.repository.network.order.model.OrderItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows of an order list tab: a tap opens the order, the button cancels or deletes it. */
class OrderListAdapter(private val vm: OrderListContentViewModel) :
    BaseQuickAdapter<OrderItemData, BaseViewHolder>(R.layout.item_order) {

    init {
        // Only payText is registered, so the child click listener fires for that view alone.
        addChildClickViewIds(R.id.payText)
        setOnItemClickListener { _, _, position -> vm.openDetails(data[position]) }
        setOnItemChildClickListener { _, _, position -> vm.onOrderButtonClick(data[position]) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemOrderBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemData) {
        DataBindingUtil.getBinding<ItemOrderBinding>(holder.itemView)?.apply {
            setOrderItem(item)
            executePendingBindings()
        }
    }
}
