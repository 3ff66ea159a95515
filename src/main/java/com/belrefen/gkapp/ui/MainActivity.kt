package com.belrefen.gkapp.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityMainBinding
import com.belrefen.gkapp.ui.env.AppEnvViewModel
import com.belrefen.gkapp.ui.home.HomeFragment
import com.belrefen.gkapp.ui.mine.MineFragment
import com.belrefen.gkapp.ui.mine.course.MainCourseFragment
import com.belrefen.gkapp.ui.schedule.ScheduleFragment
import com.flyco.tablayout.fragment.FragmentChangeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 主页面: the four tabs of the bottom NavigationView (Home, Schedule, Courses, Me), shown one at a
 * time in the container by a FragmentChangeManager; the debug environment entry (AppEnvViewModel).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>() {

    @Inject
    lateinit var envVM: AppEnvViewModel

    override var layoutId: Int = R.layout.activity_main

    lateinit var tabs: FragmentChangeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.addSubViewModel(envVM)
        binding.setAppEnvViewModel(envVM)

        // A recreated activity starts its tabs anew rather than keeping the restored ones beside
        // them.
        supportFragmentManager.fragments.takeIf { it.isNotEmpty() }?.let { restored ->
            val ft = supportFragmentManager.beginTransaction()
            restored.forEach { ft.remove(it) }
            ft.commitNow()
        }
        tabs = FragmentChangeManager(
            supportFragmentManager,
            R.id.container,
            arrayListOf<Fragment>(HomeFragment(), ScheduleFragment(), MainCourseFragment(), MineFragment())
        )
        binding.navigationView.setNavSelectedListener { tabs.setCurrentTab(it) }
        binding.navigationView.setCurrentNav(savedInstanceState?.getInt(CURRENT_TAB) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_TAB, tabs.currentTab)
    }

    companion object {
        private const val CURRENT_TAB = "CURRENT_TAB"
    }
}
