/*
 * Hosts the exchanged-benefit list; its layout is bound to MyExchangeViewModel, which loads and
 * pages the items.
 */
package com.belrefen.gkapp.ui.mine.score.exchange

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityMyExchangeBinding
import dagger.hilt.android.AndroidEntryPoint

/** 我的兑换 (exchange centre). */
@AndroidEntryPoint
class MyExchangeActivity : Hilt_MyExchangeActivity<MyExchangeViewModel, ActivityMyExchangeBinding>() {
    override var layoutId: Int = R.layout.activity_my_exchange
}
