/*
 * Loads the first page of createNew orders when the screen is shown and the stored LOGIN_STATE
 * flag is true. It keeps only orders whose close time is still ahead and shows up to five of them
 * in orderAdapter with a count label. One countdown subscription, held in subscriber, lowers each
 * item's seconds on every tick and rebuilds the list when an item reaches zero. Each load disposes
 * the previous subscription, and hiding or reset disposes it too.
 */
package com.belrefen.gkapp.ui.mine.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.RxCountdownHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.order.detail.OrderDetailsActivity
import com.belrefen.repository.network.order.model.OrderItemDTO
import com.belrefen.repository.network.service.OrderRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PendingOrderViewModel @Inject constructor(
    private val orderService: OrderRepository
) : BaseViewModel() {


    companion object {
        /**
         * A single page of 20 is requested, so at most 20 orders are considered.
         */
        private const val PAGE_NUM = 1
        private const val PAGE_SIZE = 20

    }

    private var subscriber: Disposable? = null
    val orderAdapter = OrderAdapter(this)
    val orderNum = ObservableField<String>()
    val showOrderListCard = ObservableBoolean()
    private fun loadOrders() {

        orderService.getOrderList(PAGE_NUM, PAGE_SIZE, "createNew")
            .subscribeOnCreate(this, {
                // The same PendingOrderItem objects go to the adapter and to the countdown, so
                // tickCountdown's changes act on the shown rows.
                val pending = toPendingItems(it)
                showOrderList(pending)
                if (it.isNotEmpty()) {
                    scheduleCountdown(pending)
                }
            })
    }

    private fun toPendingItems(items: List<OrderItemDTO>): List<PendingOrderItem> {

        // A missing or past close time gives 0 or less and the order is dropped; each kept order
        // must have at least one detail entry.
        return items.filter {
            secondsUntilClose(it.closeTime) > 0
        }.map {
            PendingOrderItem(
                secondsUntilClose(it.closeTime),
                it.orderDetailInfoList[0].goodsName,
                it.orderNumber
            )
        }
    }

    /** Seconds left until the given close time, or 0 when none is set. */
    private fun secondsUntilClose(closeTime: String?): Long {
        if (closeTime.isNullOrEmpty()) {
            return 0L
        }
        val closeSeconds =
            TimeUtilHolder.getTimeUtil().toSeconds(closeTime, "yyyy-MM-dd HH:mm:ss")
        val nowSeconds = System.currentTimeMillis() / 1000
        // For example, a close time 300 s from now gives 300, and a past one gives a negative
        // value.
        return closeSeconds - nowSeconds
    }

    private fun scheduleCountdown(items: List<PendingOrderItem>) {
        // Disposing first stops an earlier countdown from ticking on a stale list.
        subscriber?.dispose()
        subscriber =
            RxCountdownHolder.getRxCountdown().countdownTicks().subscribe {
                tickCountdown(items)
            }
    }

    private fun tickCountdown(list: List<PendingOrderItem>) {

        list.forEach {
            it.seconds -= 1
            if (it.seconds > 0) {
                it.updateText()
            } else if (it.seconds == 0L) {
                showOrderList(list.filter { item ->
                    item.seconds > 0
                })
            }
        }
    }

    private fun showOrderList(list: List<PendingOrderItem>) {
        // Seven pending orders show five rows, but the label counts 7.
        orderAdapter.submitList(list.take(5))
        showOrderListCard.set(list.isNotEmpty())
        // ObservableBoolean.set does not notify when the value is unchanged, so this forces
        // observers to refresh anyway.
        showOrderListCard.notifyChange()

        if (list.isEmpty()) {
            orderNum.set("")
        } else {
            orderNum.set(
                String.format(
                    ResourceUtilHolder.getResource().getString(R.string.gk_6337ae3d9e64),
                    list.size
                )
            )
        }
    }

    fun openOrderDetail(orderNum: String) {
        launcher.putExtra("orderNumber", orderNum)
            .startActivity(OrderDetailsActivity::class.java)
    }

    fun reset() {
        orderNum.set("")
        subscriber?.dispose()
        showOrderListCard.set(false)
    }

    /**
     * The countdown stops while hidden; onShown reloads and starts a fresh one.
     */
    override fun onHidden() {
        super.onHidden()
        subscriber?.dispose()
    }

    override fun onShown() {
        super.onShown()
        val loginState = SpUtilHolder.getSpUtil().getPreferences()
            ?.getBoolean("LOGIN_STATE", false) as Boolean
        if (loginState) {
            loadOrders()
        }
    }
}
