/*
 * Shows two coupon tabs in a pager. tabTitles and fragmentList are parallel lists: index 0 is the
 * usable tab and index 1 the used or expired tab. Both the pager adapter and the TabLayoutMediator
 * read them by position. Each fragment is given its status when it is constructed and passes it on
 * to its own view model.
 */
package com.belrefen.gkapp.ui.order.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.EmptyViewModel
import com.belrefen.gkapp.databinding.ActivityOrderCouponBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** 我的优惠券: the usable coupons and the used or expired ones, one tab each. */
@AndroidEntryPoint
class OrderCouponActivity : Hilt_OrderCouponActivity<EmptyViewModel, ActivityOrderCouponBinding>() {

    private val tabTitles = listOf(
        ResourceUtilHolder.getInstance().getString(R.string.coupon_usable),
        ResourceUtilHolder.getInstance().getString(R.string.coupon_invalid)
    )

    /**
     * Order must match tabTitles; the pager's page count comes from this list's size.
     */
    private val fragmentList = listOf(
        OrderCouponFragment(OrderCouponListViewModel.USABLE),
        OrderCouponFragment(OrderCouponListViewModel.INVALID)
    )

    override var layoutId: Int = R.layout.activity_order_coupon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
