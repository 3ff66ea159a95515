package com.belrefen.gkapp.ui.course.details

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityConnectionTeacherBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 联系老师: what joining the teacher's group offers (from a course's details, once signed up).
 */
@AndroidEntryPoint
class ConnectionTeacherActivity : Hilt_ConnectionTeacherActivity<ConnectTeacherViewModel, ActivityConnectionTeacherBinding>() {

    override var layoutId: Int = R.layout.activity_connection_teacher
}
