/*
 * Shows the paper-history page of the history screen by binding fragment_paper_history to a
 * PaperHistoryViewModel, which loads and lists the papers.
 */
package com.belrefen.gkapp.ui.home.history.paper

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentPaperHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperHistoryFragment : Hilt_PaperHistoryFragment<PaperHistoryViewModel, FragmentPaperHistoryBinding>() {

    override var layoutId: Int =
        R.layout.fragment_paper_history
}
