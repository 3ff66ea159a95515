package com.belrefen.gkapp.ui.vip.strengthen

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentStrengthenListBinding
import com.belrefen.repository.network.vip.model.StrengthenTabDTO
import dagger.hilt.android.AndroidEntryPoint

/** One tab of VipStrengthenActivity (StrengthenListViewModel). */
@AndroidEntryPoint
class VipStrengthenFragment() : HiltVipStrengthenFragment<StrengthenListViewModel, FragmentStrengthenListBinding>() {

    private var tab: StrengthenTabDTO? = null

    constructor(tab: StrengthenTabDTO) : this() {
        this.tab = tab
    }

    override var layoutId: Int = R.layout.fragment_strengthen_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.tab = tab
    }
}
