/*
 * Shows the members' e-books as one tab per type. The activity waits for the view model's types
 * field to change, then builds a pager whose pages and tab titles come from that list.
 */
package com.belrefen.gkapp.ui.vip.ebook

import android.os.Bundle
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityEbookBinding
import dagger.hilt.android.AndroidEntryPoint

/** 电子书: the members' e-books, one tab per type (EbookViewModel), each an EbookListFragment. */
@AndroidEntryPoint
class EbookActivity : Hilt_EbookActivity<EbookViewModel, ActivityEbookBinding>() {

    override var layoutId: Int = R.layout.activity_ebook

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.types.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // orEmpty treats a null list as zero tabs.
                val types = vm.types.get().orEmpty()
                // With this behaviour only the visible page is resumed. The other pages stay at
                // most started.
                binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int = types.size
                    override fun getItem(position: Int): Fragment = EbookListFragment(types[position])
                    override fun getPageTitle(position: Int): CharSequence? = types[position].typeName
                }
                // Tabs are rebuilt from getPageTitle after each adapter swap, so titles follow the
                // latest list.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
        })
    }
}
