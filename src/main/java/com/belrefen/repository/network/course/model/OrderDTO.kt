package com.belrefen.repository.network.course.model

/** The order createOrder made: its number and what it comes to. */
data class OrderDTO(
    val orderNumber: String,
    val totalAmount: String?,
    val couponAmount: String?,
    val payAmount: String?
)
