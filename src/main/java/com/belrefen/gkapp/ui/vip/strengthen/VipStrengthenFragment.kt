package com.belrefen.gkapp.ui.vip.strengthen

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentStrengthenListBinding
import com.belrefen.repository.network.vip.model.StrengthenTabDTO
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/** One tab of VipStrengthenActivity (StrengthenListViewModel). */
@AndroidEntryPoint
class VipStrengthenFragment() : HiltVipStrengthenFragment<StrengthenListViewModel, FragmentStrengthenListBinding>() {

    /**
     * Kept in the arguments, so the fragment the system makes again after a recreation has it too.
     */
    private var tab: StrengthenTabDTO?
        get() = Gson().fromJson(arguments?.getString("STRENGTHEN_TAB"), StrengthenTabDTO::class.java)
        set(value) { arguments = Bundle().apply { putString("STRENGTHEN_TAB", Gson().toJson(value)) } }

    constructor(tab: StrengthenTabDTO) : this() {
        this.tab = tab
    }

    override var layoutId: Int = R.layout.fragment_strengthen_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.tab = tab
    }
}
