/*
 * Shows two tabs over a ViewPager, test history first and the paper list second, then jumps to the
 * page index passed in the screen's arguments.
 */
package com.belrefen.gkapp.ui.subject.history

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.belrefen.gdwidget.tab.GDUITabSegment
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.base.EmptyViewModel
import com.belrefen.gkapp.base.TabPagerAdapter
import com.belrefen.gkapp.databinding.ActivityPaperHistoryBinding
import com.belrefen.gkapp.databinding.selectPage
import com.belrefen.gkapp.ui.subject.history.paper.PaperListFragment
import com.belrefen.gkapp.ui.subject.history.test.TestHistoryFragment
import dagger.hilt.android.AndroidEntryPoint
import com.belrefen.common.util.resource

@AndroidEntryPoint
class PaperHistoryActivity :
    BaseActivity<EmptyViewModel, ActivityPaperHistoryBinding>() {
    override var layoutId: Int = R.layout.activity_paper_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab strip is linked to the pager before the adapter is set, so it must pick up the
        // titles once the adapter arrives.
        findViewById<GDUITabSegment>(R.id.tab)?.setupWithViewPager(findViewById(R.id.pager))
        findViewById<ViewPager>(R.id.pager)?.let {
            it.adapter = TabPagerAdapter(
                supportFragmentManager,
                false
            ).apply {
                // Titles and fragments match by position: index 0 is the home title with
                // TestHistoryFragment, and index 1 is the paper-history title with
                // PaperListFragment.
                setTitles(
                    listOf(
                        resource.getString(R.string.home_title),
                        resource.getString(R.string.exam_history_paper)
                    )
                )
                setFragments(
                    listOf(
                        TestHistoryFragment(),
                        PaperListFragment()
                    )
                )
            }
        }
        findViewById<ViewPager>(R.id.pager)?.apply {
            // Chooses the starting tab from the PAGE_INDEX argument without animation, so a caller
            // passing 1 opens straight on the paper list.
            selectPage(vm.arguments.getInt("PAGE_INDEX"), false)
        }
    }
}
