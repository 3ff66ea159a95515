/*
 * Shows the members' strengthen training as one tab per subject. Once the view model's tabs field
 * changes, the activity builds a pager of VipStrengthenFragment pages titled by tabName.
 */
package com.belrefen.gkapp.ui.vip.strengthen

import android.os.Bundle
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityVipStrengthenBinding
import dagger.hilt.android.AndroidEntryPoint

/** 强化训练: the members' strengthen training, one tab per subject. */
@AndroidEntryPoint
class VipStrengthenActivity : Hilt_VipStrengthenActivity<VipStrengthenViewModel, ActivityVipStrengthenBinding>() {

    override var layoutId: Int = R.layout.activity_vip_strengthen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback fires on each set, so a new tab list replaces the whole adapter.
        vm.tabs.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null list becomes zero pages rather than a failure.
                val tabs = vm.tabs.get().orEmpty()
                // Only the current page reaches resumed. Neighbouring pages stay at most started.
                binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int = tabs.size
                    // The tab is passed as JSON in the fragment's arguments, which its onCreate
                    // hands to StrengthenListViewModel.
                    override fun getItem(position: Int): Fragment = VipStrengthenFragment(tabs[position])
                    override fun getPageTitle(position: Int): CharSequence? = tabs[position].tabName
                }
                // TabLayout reads its titles from getPageTitle each time the adapter is replaced.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
        })
    }
}
