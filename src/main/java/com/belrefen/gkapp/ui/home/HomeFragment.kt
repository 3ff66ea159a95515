package com.belrefen.gkapp.ui.home

import android.os.Bundle
import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentHomeBinding

/**
 * 首页 tab.
 */
class HomeFragment : HomeHiltFragment<HomeViewModel, FragmentHomeBinding>() {

    override var layoutId: Int = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The point list inside the page binds its own view model (variable 11).
        binding.setPointListViewModel(vm.pointListViewModel)
    }
}
