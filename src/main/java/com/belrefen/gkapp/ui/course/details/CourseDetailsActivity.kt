/*
 * Builds the course details screen. A three-page ViewPager2 is joined to the tab bar and opens on
 * the page the intent asks for. A bottom dialog follows the view model's memberBuy.shown flag. The
 * tab fragments take their content from CourseDetailsViewModel, not from this activity. Each
 * change of shown dismisses any open dialog and, when the flag is true, builds a fresh one bound
 * to vm.memberBuy.
 */
package com.belrefen.gkapp.ui.course.details

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityCourseDetailsBinding
import com.belrefen.gkapp.databinding.DialogCourseMemberBuyBinding
import com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeFragment
import com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情 (extras COURSE_ID, COURSE_DETAILS_PAGE: the tab to open with): the course above, its
 * introduction, timetable and teachers in three tabs, and the button at the bottom. A paid course's
 * button shows the member-buy choice (dialog_course_menber_buy) over the page while it is shown; a
 * VIP course's (KEY_VIP_WATCH_COURSE) sends a non-member to open VIP.
 */
@AndroidEntryPoint
class CourseDetailsActivity : Hilt_CourseDetailsActivity<CourseDetailsViewModel, ActivityCourseDetailsBinding>() {

    override var layoutId: Int = R.layout.activity_course_details

    /**
     * Tab titles in page order. Its size is the page count and also bounds the starting page.
     */
    private val titles = intArrayOf(R.string.course_tab_synopsis, R.string.course_tab_timetable, R.string.course_tab_teacher)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CourseDetailsSynopsisFragment()
                1 -> CourseTableTimeFragment()
                else -> CourseTeacherFragment()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = ResourceUtilHolder.resource.getString(titles[position])
        }.attach()
        // An out-of-range extra is clamped: 5 opens the teacher page (2), and -1 opens the
        // introduction (0).
        binding.viewPager.currentItem = intent.getIntExtra("COURSE_DETAILS_PAGE", 0).coerceIn(0, titles.size - 1)
        vm.memberBuy.shown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showMemberBuy(vm.memberBuy.shown.get())
        })
    }

    private var memberBuyDialog: AppCompatDialog? = null

    private fun showMemberBuy(shown: Boolean) {
        memberBuyDialog?.dismiss()
        memberBuyDialog = null
        // The old dialog is already dismissed here, so shown=false only closes it, and no dialog
        // is built for a closing activity.
        if (!shown || isFinishing) {
            return
        }
        val buy = DialogCourseMemberBuyBinding.inflate(layoutInflater)
        buy.viewModel = vm.memberBuy
        memberBuyDialog = AppCompatDialog(this).apply {
            setContentView(buy.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            // Back or a tap outside sets shown to false. The callback then runs
            // showMemberBuy(false), which dismisses this dialog and clears the field.
            setOnCancelListener { vm.memberBuy.onCloseClick() }
            show()
        }
    }

    override fun onDestroy() {
        // The choice goes with the page.
        memberBuyDialog?.dismiss()
        super.onDestroy()
    }
}
