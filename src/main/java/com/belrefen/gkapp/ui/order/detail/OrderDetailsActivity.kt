package com.belrefen.gkapp.ui.order.detail

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityOrderDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 订单详情: one order (extra OrderDetailsViewModel.ORDER_NUMBER) with its goods, receiver, payment
 * and times; pays, cancels or deletes it, and takes a receiver address chosen in AddressActivity.
 */
@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {

    override var layoutId: Int = R.layout.activity_order_details
}
