package com.belrefen.gkapp.ui.test.base

import android.os.Bundle
import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseVmFragment
import com.belrefen.gkapp.databinding.FragmentTestAnalyticsItemBinding
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel

/**
 * A question page of an analysis (fragment_test_analytics_item): its question id, 0-based
 * position and the question count go to the view model once the view exists.
 */
abstract class TestBaseFragment<VM : TestAnalyticsItemViewModel> :
    BaseVmFragment<VM, FragmentTestAnalyticsItemBinding>() {

    override var layoutId: Int = R.layout.fragment_test_analytics_item

    private var currentIndex = 0
    private var questionTotal = 0
    private var questionId = ""

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun setQuestionTotal(total: Int) {
        questionTotal = total
    }

    fun setQuestionId(id: String) {
        questionId = id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadQuestion(questionId, currentIndex, questionTotal)
    }
}

/** The names other analysis pages give this base. */
typealias BaseTestFragment<VM> = TestBaseFragment<VM>
typealias StudyExamBaseItemFragment<VM> = TestBaseFragment<VM>
