/*
 * Builds a two-tab history screen. A tab layout is linked to a view pager whose adapter holds a
 * test-history page and a paper-history page, in that order. The pager then jumps to the page
 * index passed in the arguments.
 */
package com.belrefen.gkapp.ui.home.history

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.EmptyViewModel
import com.belrefen.gkapp.base.FragmentListAdapter
import com.belrefen.gkapp.databinding.PaperBindingAdapters
import com.belrefen.gkapp.databinding.PaperHistoryBinding
import com.belrefen.gkapp.ui.home.history.paper.PaperHistoryFragment
import com.belrefen.gkapp.ui.home.history.test.TestHistoryFragment
import com.belrefen.gkapp.widgets.GKTabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperHistoryActivity : Hilt_PaperHistoryActivity<EmptyViewModel, PaperHistoryBinding>() {

    override var layoutId = R.layout.activity_paper_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab layout is linked to the pager by the same id that the next block gives an
        // adapter; both lookups are null-safe, so a layout without these views skips this setup.
        findViewById<GKTabLayout>(R.id.tab_layout)?.setupWithViewPager(findViewById(R.id.pager))
        findViewById<ViewPager>(R.id.pager)?.apply {
            adapter = FragmentListAdapter(supportFragmentManager, false).apply {
                // Titles are matched by position: the first string labels the test-history page
                // and the second labels the paper-history page, in the same order as the fragment
                // list.
                setTitles(
                    listOf(
                        ResourceUtilHolder.getInstance().getString(R.string.gk_1ce039c95392),
                        ResourceUtilHolder.getInstance().getString(R.string.gk_a8482e376f05)
                    )
                )
                setFragments(listOf(TestHistoryFragment(), PaperHistoryFragment()))
            }
        }
        findViewById<ViewPager>(R.id.pager)?.let {
            // Bundle.getInt returns 0 when PAGE_INDEX is absent, so a launch without it opens the
            // test-history page, while 1 opens the paper-history page.
            PaperBindingAdapters.setCurrentItem(it, vm.arguments.getInt("PAGE_INDEX"), false)
        }
    }
}
