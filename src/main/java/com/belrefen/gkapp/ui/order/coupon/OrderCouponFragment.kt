package com.belrefen.gkapp.ui.order.coupon

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentListCouponBinding
import dagger.hilt.android.AndroidEntryPoint

/** One tab of OrderCouponActivity: the coupons of one status. */
@AndroidEntryPoint
class OrderCouponFragment() : Hilt_OrderCouponFragment<OrderCouponListViewModel, FragmentListCouponBinding>() {

    constructor(status: Int) : this() {
        arguments = Bundle().apply { putInt(OrderCouponListViewModel.STATUS, status) }
    }

    override var layoutId: Int = R.layout.fragment_list_coupon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the activity's extras, so the tab hands it its status itself.
        vm.status = arguments?.getInt(OrderCouponListViewModel.STATUS) ?: OrderCouponListViewModel.USABLE
    }
}
