package com.belrefen.gkapp.ui.order.paying

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.PayingWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 收银台: the H5 cashier page createPrePay named for an order (extras PAY_URL, ORDER_NUMBER); closes
 * once the order's payment has ended.
 */
@AndroidEntryPoint
class PayingWebViewActivity : Hilt_PayingWebViewActivity<PayingWebViewViewModel, PayingWebViewBinding>() {

    override var layoutId: Int = R.layout.activity_paying_web_view
}
