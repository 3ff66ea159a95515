/*
 * Help and feedback screen: its only logic forwards the tab chosen in tabSegment to the view
 * model's selectTab.
 */
package com.belrefen.gkapp.ui.mine.feedback

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FeedbackBinding
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import dagger.hilt.android.AndroidEntryPoint

/** 帮助与反馈 (Mine). */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackViewModel, FeedbackBinding>() {
    override var layoutId: Int = R.layout.activity_help_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            // Only a selection matters; unselecting, reselecting and double-tapping a tab do
            // nothing.
            override fun onTabSelected(index: Int) = vm.selectTab(index)
            override fun onTabUnselected(index: Int) {}
            override fun onTabReselected(index: Int) {}
            override fun onDoubleTap(index: Int) {}
        })
    }
}
