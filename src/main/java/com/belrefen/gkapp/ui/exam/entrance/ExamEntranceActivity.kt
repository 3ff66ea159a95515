package com.belrefen.gkapp.ui.exam.entrance

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ExamEntranceBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 进入考场: the paper's cover (subject, time, type, parts) and the button that enters the exam.
 */
@AndroidEntryPoint
class ExamEntranceActivity : Hilt_ExamEntranceActivity<ExamEntranceViewModel, ExamEntranceBinding>() {

    override var layoutId: Int = R.layout.activity_exam_entrance
}
