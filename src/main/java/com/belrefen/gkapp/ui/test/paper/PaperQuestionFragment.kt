/*
 * Test-paper question page whose three-argument constructor stores the question id, position and
 * total in inherited fields, turning a null id into an empty string.
 */
package com.belrefen.gkapp.ui.test.paper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperQuestionFragment : Hilt_TestPaperItemFragment<TestPaperItemViewModel> {

    constructor() : super()
    constructor(id: String?, curr: Int, total: Int) {
        currentNo = curr
        totalItem = total
        questionId = id ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
