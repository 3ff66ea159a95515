/*
 * Base screen for paging through test questions. onCreate attaches a fragment adapter to the pager
 * and registers addFragments as the view model's questions callback. Each delivery of questions
 * then replaces the pages with those built by the subclass's createFragments. Page selections are
 * reported to the view model together with the page count.
 */
package com.belrefen.gkapp.ui.test.base

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.belrefen.common.DisplayUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.base.FragmentListAdapter
import com.belrefen.gkapp.databinding.ActivityTestAnalyticsBinding
import com.belrefen.gkapp.databinding.BindingAdapters
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel
import com.belrefen.repository.network.test.model.QuestionsDTO
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_test_analytics.*

abstract class BaseTestAnalyticsActivity<VM : TestAnalyticsViewModel> :
    BaseActivity<VM, ActivityTestAnalyticsBinding>() {

    abstract fun createFragments(data: List<QuestionsDTO>): List<Fragment>

    private fun addFragments(list: List<QuestionsDTO>) {
        adapter?.setFragments(createFragments(list))
        // 只在首次加载时定位页面
        if (firstLoadDone) {
            return
        }
        firstLoadDone = true
        val pageIndex = DisplayUtil.parseInt(intent.getStringExtra("PAGE_INDEX"))
        // Page 0 is the pager's starting page, so it is reported to the view model directly,
        // passing false where the page listener passes true.
        if (pageIndex != 0) {
            BindingAdapters.setCurrentItem(
                pager,
                pageIndex,
                false
            )

        } else {
            vm.onPageChanged(0, pager.adapter?.count, false)
        }
    }

    private var firstLoadDone = false
    protected var adapter: FragmentListAdapter? = null

    override var layoutId: Int = R.layout.activity_test_analytics

    override fun initStatusBar(immersionBar: ImmersionBar) {
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.initStatusBar(immersionBar)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        adapter = FragmentListAdapter(supportFragmentManager, true)
        pager.adapter = adapter
        DisplayUtil.setOnPageSelectedListener(
            pager,
            { position ->
                vm.onPageChanged(
                    position, pager.adapter?.count, true
                )
            })
        // This is registered after the adapter is created and attached, so addFragments finds the
        // adapter already set.
        vm.questionsCallback = this::addFragments
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        // Every activity started for a result from here slides in from the bottom.
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_non)
    }
}
