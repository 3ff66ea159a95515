package com.belrefen.gkapp.ui.mine.score

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentListScoreDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/** A tab of 积分明细; its argument INCOME picks what the list shows ("" all, "Y" earned, "N" spent). */
@AndroidEntryPoint
class ScoreDetailFragment : Hilt_ScoreDetailFragment<ScoreDetailListViewModel, FragmentListScoreDetailBinding>() {
    override var layoutId: Int = R.layout.fragment_list_score_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the base class starts the view model's lifecycle, which loads the first page.
        vm.income = arguments?.getString(INCOME).orEmpty()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val INCOME = "income"

        fun newInstance(income: String) = ScoreDetailFragment().apply { arguments = bundleOf(INCOME to income) }
    }
}
