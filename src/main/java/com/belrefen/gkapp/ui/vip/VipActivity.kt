/*
 * Binds the activity_vip layout to VipViewModel, which Hilt supplies through the Hilt_VipActivity
 * base.
 */
package com.belrefen.gkapp.ui.vip

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityVipBinding
import dagger.hilt.android.AndroidEntryPoint

/** 会员中心 (VipViewModel). */
@AndroidEntryPoint
class VipActivity : Hilt_VipActivity<VipViewModel, ActivityVipBinding>() {

    override var layoutId: Int = R.layout.activity_vip
}
