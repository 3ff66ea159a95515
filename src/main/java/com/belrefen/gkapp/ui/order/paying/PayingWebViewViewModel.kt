package com.belrefen.gkapp.ui.order.paying

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.widgets.webview.RefererWebViewClient
import com.belrefen.repository.network.service.OrderRepository
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The H5 cashier of an order: shows the page createPrePay named and, while shown, asks every few
 * seconds whether the order is paid. Paid, the screen closes and the order list refreshes.
 */
class PayingWebViewViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    companion object {
        const val PAY_URL = "PAGE_HTML_URL"
        const val ORDER_NUMBER = "orderNumber"
        const val POLL_SECONDS = 3L
    }

    private val userId = SpUtilHolder.spUtil["USER_ID", ""]
    val title = ObservableField<String>()
    val htmlUrl = ObservableField<String>()
    val backEnabled = ObservableBoolean(true)
    val webViewClient = ObservableField<WebViewClient>()
    val webChromeClient = ObservableField<WebChromeClient>(WebChromeClient())

    override fun onCreate() {
        super.onCreate()
        title.set(arguments("PAGE_TILE"))
        // The cashier page sends the payment apps' links on to them (alipay:, wx.tenpay).
        webViewClient.set(RefererWebViewClient(arguments(PAY_URL), launcher))
        htmlUrl.set(arguments(PAY_URL))
    }

    override fun onShown() {
        super.onShown()
        val orderNumber = arguments(ORDER_NUMBER)
        if (orderNumber.isEmpty()) return
        // Stops with the screen hidden (onShownDisposables) and on the first answer that is not
        // unpaid.
        onShownDisposables.add(
            Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMap { orderRepository.getPaymentStatus(userId, orderNumber).onErrorResumeNext(Observable.empty()) }
                .filter { it.payStatus != "unpaid" }
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPaymentEnded(it.isPaid()) }
        )
    }

    private fun onPaymentEnded(paid: Boolean) {
        if (paid) {
            RxBusRegistry.stickyEvents["UPDATE_ORDER_LIST"] = true
            (RxBusRegistry.subscribers["UPDATE_ORDER_LIST"] as List<*>?)
                ?.map { subscriber -> subscriber as? (Boolean) -> Unit }
                ?.forEach { subscriber -> subscriber?.invoke(true) }
        }
        launcher.finishWithResult()
    }
}
