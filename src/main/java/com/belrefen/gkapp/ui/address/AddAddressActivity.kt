/*
 * Hosts the add-or-edit address form, pairing the activity_add_address binding with
 * AddAddressViewModel through the base activity's type parameters.
 */
package com.belrefen.gkapp.ui.address

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityAddAddressBinding
import dagger.hilt.android.AndroidEntryPoint

/** 新增/编辑收货地址 (AddAddressViewModel). */
@AndroidEntryPoint
class AddAddressActivity : Hilt_AddAddressActivity<AddAddressViewModel, ActivityAddAddressBinding>() {

    override var layoutId: Int = R.layout.activity_add_address
}
