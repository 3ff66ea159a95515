package com.belrefen.gkapp.ui.mine.examinfo

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamInfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 考试信息页面 (from the user info page): region, birthday, gender, exam and work; hands the exam
 * back as EXAM_OBJECT when it closes.
 */
@AndroidEntryPoint
class ExamInfoActivity : Hilt_ExamInfoActivity<ExamInfoViewModel, ActivityExamInfoBinding>() {
    override var layoutId: Int = R.layout.activity_exam_info
}
