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

    // Kept in the arguments, so a page the system makes again after a recreation has them too.
    protected var currentNo: Int
        get() = arguments?.getInt("CURRENT_NO") ?: 0
        set(value) = args.putInt("CURRENT_NO", value)
    protected var totalItem: Int
        get() = arguments?.getInt("TOTAL_ITEM") ?: 0
        set(value) = args.putInt("TOTAL_ITEM", value)
    protected var questionId: String
        get() = arguments?.getString("QUESTION_ID") ?: ""
        set(value) = args.putString("QUESTION_ID", value)

    private val args: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadPaper(questionId, currentNo, totalItem)
    }
}

/** The names other papers' question pages give this base. */
typealias BasePaperFragment<VM> = BaseTestPaperItemFragment<VM>
typealias BaseQuestionFragment<VM> = BaseTestPaperItemFragment<VM>
