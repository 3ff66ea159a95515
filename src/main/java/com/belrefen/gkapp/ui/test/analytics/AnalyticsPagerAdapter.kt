/*
 * Builds each analytics page for the pager: it inflates and binds a layout, sets the item at that
 * position from getItems() as its view model, adds the root to the container and returns that root
 * as the page key.
 */
package com.belrefen.gkapp.ui.test.analytics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.AnalyticsViewPagerBinding
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel as NormalAnalyticsPaperData
import com.belrefen.gkapp.ui.test.paper.PaperPagerAdapter

class AnalyticsPagerAdapter : PaperPagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.include_analytics_view_pager, container, false)
        val binding = DataBindingUtil.bind<AnalyticsViewPagerBinding>(view)
        container.addView(binding?.root)
        binding?.viewModel = getItems()[position] as NormalAnalyticsPaperData
        // Applies the bound view model at once rather than on the next frame.
        binding?.executePendingBindings()
        return binding?.root as Any
    }
}
