package com.belrefen.gkapp.ui.mine.score.exchange

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExchangeCenterBinding
import dagger.hilt.android.AndroidEntryPoint

/** 兑换中心 (Mine, after login): the credit left and the benefits it can buy. */
@AndroidEntryPoint
class ExchangeCenterActivity : Hilt_ExchangeCenterActivity<ExchangeCenterViewModel, ActivityExchangeCenterBinding>() {
    override var layoutId: Int = R.layout.activity_exchange_center
}
