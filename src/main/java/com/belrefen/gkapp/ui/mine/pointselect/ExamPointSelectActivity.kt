package com.belrefen.gkapp.ui.mine.pointselect

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamPointSelectBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择备考考试: opened after a login whose user has no exam yet (LoginByWeChatViewModel); lists the
 * exams, and the chosen one is saved on the user and kept as the app's exam.
 */
@AndroidEntryPoint
class ExamPointSelectActivity : Hilt_ExamPointSelectActivity<ExamPointSelectViewModel, ActivityExamPointSelectBinding>() {
    override var layoutId: Int = R.layout.activity_exam_point_select
}
