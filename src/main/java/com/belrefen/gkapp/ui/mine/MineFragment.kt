package com.belrefen.gkapp.ui.mine

import android.os.Bundle
import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MineFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的 tab.
 */
@AndroidEntryPoint
class MineFragment : HiltMineFragment<MineViewModel, MineFragmentBinding>() {

    override var layoutId: Int = R.layout.fragment_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pending-orders row binds the order view model MineViewModel holds (variable 10).
        binding.setPendingOrderViewModel(vm.orderViewModel)
    }
}
