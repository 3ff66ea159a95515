package com.belrefen.gkapp.ui.vip.open

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.VipOpenBinding
import dagger.hilt.android.AndroidEntryPoint

/** 开通会员: the member's state, the VIP goods to buy, the CDK and agreement pages (VipOpenViewModel). */
@AndroidEntryPoint
class VipOpenActivity : Hilt_VipOpenActivity<VipOpenViewModel, VipOpenBinding>() {

    override var layoutId: Int = R.layout.activity_vip_open
}
