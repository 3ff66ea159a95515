/*
 * Shows the order list as four swipeable pages, each an OrderListFragment, under a tab strip that
 * takes its labels from tabTitles at the same index. The adapter builds each page on demand from
 * the factory lambdas in fragmentList, and TabLayoutMediator keeps tab selection and page
 * selection in step. Both lists are indexed by the same position, so they must keep the same
 * length and order.
 */
package com.belrefen.gkapp.ui.order.list

import android.os.Bundle
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.EmptyViewModel
import com.belrefen.gkapp.databinding.OrderListBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity<EmptyViewModel, OrderListBinding>() {

    /**
     * Resolved once when the activity is constructed; the entry at index i labels page i.
     */
    private val tabTitles = listOf(
        ResourceUtilHolder.getInstance().getString(R.string.gk_a8b0c2041685),
        ResourceUtilHolder.getInstance().getString(R.string.gk_9246fe88d3b8),
        ResourceUtilHolder.getInstance().getString(R.string.gk_9c58505de3e0),
        ResourceUtilHolder.getInstance().getString(R.string.gk_fad5222ca0ac)
    )

    /**
     * These are factories rather than instances so that each createFragment call returns a new
     * fragment. The first page passes no filter argument; the others pass "createNew", "cancelled"
     * and "finished".
     */
    private val fragmentList = listOf(
        { OrderListFragment() },
        { OrderListFragment("createNew") },
        { OrderListFragment("cancelled") },
        { OrderListFragment("finished") }
    )

    override var layoutId: Int = R.layout.activity_order_list
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tabs page through fragmentList (ViewPager2 wants a FragmentStateAdapter).
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size
            // For example, position 2 invokes the third lambda and yields
            // OrderListFragment("cancelled").
            override fun createFragment(position: Int): Fragment = fragmentList[position]()
        }
        binding.apply {
            viewPager.adapter = adapter
            // The adapter is set first because TabLayoutMediator.attach throws when the ViewPager2
            // has no adapter.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

}
