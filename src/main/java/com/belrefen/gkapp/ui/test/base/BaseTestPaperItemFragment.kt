package com.belrefen.gkapp.ui.test.base

import android.os.Bundle
import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseVmFragment
import com.belrefen.gkapp.databinding.FragmentTestPaperItemBinding
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel

/**
 * A question page of a paper being answered (fragment_test_paper_item): the page knows its
 * question id, its 0-based position and the question count, and hands them to its view model once
 * its view exists.
 */
abstract class BaseTestPaperItemFragment<VM : TestPaperItemViewModel> :
    BaseVmFragment<VM, FragmentTestPaperItemBinding>() {

    override var layoutId: Int = R.layout.fragment_test_paper_item

    protected var currentNo = 0
    protected var totalItem = 0
    protected var questionId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadPaper(questionId, currentNo, totalItem)
    }
}

/** The names other papers' question pages give this base. */
typealias BasePaperFragment<VM> = BaseTestPaperItemFragment<VM>
typealias BaseQuestionFragment<VM> = BaseTestPaperItemFragment<VM>
