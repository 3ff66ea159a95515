/*
 * Registration screen whose view model and binding types are supplied through its Hilt-generated
 * base, with layoutId giving the screen's layout resource.
 */
package com.belrefen.gkapp.ui.exam.registration

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 报名
 */
@AndroidEntryPoint
class ExamRegistrationActivity :
    Hilt_ExamRegistrationActivity<ExamRegistrationViewModel, ActivityExamRegistrationBinding>() {

    override var layoutId = R.layout.activity_exam_registration

}
