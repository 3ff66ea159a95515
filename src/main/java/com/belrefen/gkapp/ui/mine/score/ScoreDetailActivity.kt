/*
 * Builds the three-tab credit record as a pager of ScoreDetailFragment pages, each made with the
 * filter from TABS. A TabLayoutMediator titles each tab from the same TABS entry, so tab order and
 * page order always come from one list.
 */
package com.belrefen.gkapp.ui.mine.score

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityScoreDetailBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** 积分明细 (exchange centre): the credit left and the record in three tabs: all, earned, spent. */
@AndroidEntryPoint
class ScoreDetailActivity : Hilt_ScoreDetailActivity<ScoreDetailViewModel, ActivityScoreDetailBinding>() {
    override var layoutId: Int = R.layout.activity_score_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment = ScoreDetailFragment.newInstance(TABS[position].second)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = TABS[position].first }.attach()
    }

    companion object {
        const val SCORE_NUMBER = "score_number"
        /**
         * Each pair is a tab's title and the income filter passed to its fragment; adding a pair
         * adds both a tab and its page.
         */
        private val TABS = listOf("全部" to "", "收入" to "Y", "支出" to "N")
    }
}
