package com.belrefen.gkapp.ui.exam.contest

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.databinding.ActivityExamContestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamContestActivity :
    BaseActivity<ExamContestViewModel, ActivityExamContestBinding>() {

    /**
     * Must be the layout whose generated binding class is ActivityExamContestBinding.
     */
    override var layoutId: Int = R.layout.activity_exam_contest
}
