package com.belrefen.gkapp.ui.order.detail

import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.order.paying.PayingWebViewActivity
import com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel
import com.belrefen.repository.network.order.model.OrderDetailsDTO
import com.belrefen.repository.network.order.model.OrderPrePayDTO

/** Opens the cashier page createPrePay named for the order, which watches for its payment. */
fun payOrderCallback(order: OrderDetailsDTO, vm: BaseViewModel): (OrderPrePayDTO) -> Unit = { prePay ->
    vm.launcher.withData(
        PayingWebViewViewModel.PAY_URL, prePay.payUrl,
        PayingWebViewViewModel.ORDER_NUMBER, order.orderInfo.orderNumber
    ).startActivity(PayingWebViewActivity::class.java)
}
