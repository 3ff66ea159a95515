package com.belrefen.repository.network.order.model

import androidx.databinding.ObservableField
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType

/** What an order row of the order list shows; countdown ticks while the order is unpaid. */
class OrderItemData(
    val orderNumber: String,
    val orderTitle: String?,
    val orderStatus: String?,
    val orderStatusColor: Int?,
    val orderTime: String?,
    val totalPrice: String?,
    val discount: String?,
    val actualPayment: String?,
    val totalCourseTime: String?,
    val btnOrderText: String?,
    /** The row's button: START (pay, delete) or NOT_ENABLE (none). */
    val type: ItemScheduleBtnType?,
    val isShowCancel: Boolean?,
    val isShowDiscount: Boolean?,
    val isShowTotalCourseTime: Boolean?
) {
    val countdown = ObservableField<String>()
}
