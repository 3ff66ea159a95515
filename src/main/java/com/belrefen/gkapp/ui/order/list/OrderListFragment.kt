package com.belrefen.gkapp.ui.order.list

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentListOrderBinding
import dagger.hilt.android.AndroidEntryPoint

/** One tab of OrderListActivity: the orders of one status, or all with none. */
@AndroidEntryPoint
class OrderListFragment() : Hilt_OrderListFragment<OrderListContentViewModel, FragmentListOrderBinding>() {

    constructor(orderStatus: String) : this() {
        arguments = Bundle().apply { putString(OrderListContentViewModel.ORDER_STATUS, orderStatus) }
    }

    override var layoutId: Int = R.layout.fragment_list_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the activity's extras, so the tab hands it its status itself.
        vm.orderStatus = arguments?.getString(OrderListContentViewModel.ORDER_STATUS)
    }
}
