/*
 * Shows the VIP course types as tabs. onCreate passes the binding, view model and title to
 * bindCoursePages. That function sets up the toolbar and then waits for the view model's types
 * field to change before it builds the pager and its tabs.
 */
package com.belrefen.gkapp.ui.vip.course

import android.os.Bundle
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityVipCourseBinding
import com.belrefen.gkapp.widgets.GkToolBar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** 会员课程: the VIP courses, one tab per course type. */
@AndroidEntryPoint
class VipCourseActivity : Hilt_VipCourseActivity<VipCourseViewModel, ActivityVipCourseBinding>() {

    override var layoutId: Int = R.layout.activity_vip_course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindCoursePages(this, binding, vm, getString(R.string.vip_course))
    }
}

/** Titles the page and, once the types have loaded, gives each type a tab with its course list. */
fun bindCoursePages(activity: FragmentActivity, binding: ActivityVipCourseBinding, vm: VipCourseViewModel, title: String) {
    GkToolBar.bindToolBar(binding.toolBar, title, null, false, { activity.finish() }, null, null, null, null)
    // Every change to types replaces the pager adapter and attaches a new TabLayoutMediator, so
    // the tabs always match the latest list.
    vm.types.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // orEmpty turns a null list into zero pages, so a cleared field gives an empty pager
            // instead of a crash.
            val types = vm.types.get().orEmpty()
            binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int = types.size
                // The type at each position goes into the new fragment's arguments through its
                // secondary constructor.
                override fun createFragment(position: Int): Fragment = VipCourseFragment(types[position])
            }
            // Titles read the same captured list as the pages, so tab i and page i name the same
            // type.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = types[position].name
            }.attach()
        }
    })
}
