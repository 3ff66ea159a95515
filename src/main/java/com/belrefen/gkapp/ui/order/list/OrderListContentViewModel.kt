package com.belrefen.gkapp.ui.order.list

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.order.detail.OrderDetailsActivity
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel
import com.belrefen.repository.network.order.model.OrderItemDTO
import com.belrefen.repository.network.order.model.OrderItemData
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType
import com.belrefen.repository.network.service.OrderRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * One tab of the order list: the orders of one status (orderStatus; null for all), paged, with
 * cancel for unpaid orders and delete for closed ones. Any screen that changes an order posts
 * UPDATE_ORDER_LIST, which reloads the tab.
 */
class OrderListContentViewModel @Inject constructor(
    private val repository: OrderRepository
) : BasePagingViewModel() {

    companion object {
        const val ORDER_STATUS = "ORDER_STATUS"
    }

    /** Set by the tab's fragment before the list loads. */
    var orderStatus: String? = null
    private val userId = SpUtilHolder.spUtil["USER_ID", ""]
    val adapter = OrderListAdapter(this)
    private val reload: (Boolean) -> Unit = { onReset() }

    override fun isListEmpty(): Boolean = adapter.data.isEmpty()

    override fun onCreate() {
        super.onCreate()
        RxBusRegistry.subscribers.getOrPut("UPDATE_ORDER_LIST") { mutableListOf() }.add(reload)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBusRegistry.subscribers["UPDATE_ORDER_LIST"]?.remove(reload)
    }

    override fun loadData() {
        val page = getPage()
        repository.getOrderList(page, getPageSize(), orderStatus)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this) { orders ->
                val items = orders.map(::toItem)
                if (page == 1) adapter.setList(items) else adapter.addData(items)
            }
    }

    /** The row of one order: its status text and colour, amounts and the button it offers. */
    fun toItem(order: OrderItemDTO): OrderItemData {
        val goods = order.orderDetailInfoList.firstOrNull()
        val resource = ResourceUtilHolder.getResource()
        val unpaid = order.orderStatus == "createNew"
        val statusText = when (order.orderStatus) {
            "createNew" -> resource.getString(R.string.gk_9246fe88d3b8)
            "cancelled" -> resource.getString(R.string.gk_9c58505de3e0)
            else -> resource.getString(R.string.gk_fad5222ca0ac)
        }
        val discount = order.couponAmount?.toDoubleOrNull() ?: 0.0
        return OrderItemData(
            order.orderNumber,
            goods?.goodsName,
            statusText,
            resource.getColor(if (unpaid) R.color.color_F7685B else R.color.color_999999),
            order.createTime,
            "￥" + order.totalAmount,
            "- ￥" + order.couponAmount,
            "￥" + order.payAmount,
            goods?.totalCourseTime?.let { "$it 课时" },
            resource.getString(if (unpaid) R.string.gk_b21b5ec91034 else R.string.gk_09936f8643e1),
            if (unpaid) ItemScheduleBtnType.START else ItemScheduleBtnType.NOT_ENABLE,
            // The row's one button is payText (its word above): no separate cancel button.
            false,
            discount > 0,
            !goods?.totalCourseTime.isNullOrEmpty()
        )
    }

    fun openDetails(item: OrderItemData) {
        launcher.putExtra(OrderDetailsViewModel.ORDER_NUMBER, item.orderNumber)
            .startActivity(OrderDetailsActivity::class.java)
    }

    /** The row's button: cancels an unpaid order, deletes any other; the tab reloads after. */
    fun onOrderButtonClick(item: OrderItemData) {
        val call = if (item.type == ItemScheduleBtnType.START) repository.cancelOrder(userId, item.orderNumber)
        else repository.deleteOrder(userId, item.orderNumber)
        call.withLoadingOrMessage(false).subscribeOnCreate(this) { onReset() }
    }
}
