package com.belrefen.gkapp.ui.course.details

import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBus2
import javax.inject.Inject

/**
 * 课程详情--课程简介: the course's introduction (HTML), as the details page last loaded it.
 */
class CourseDetailsSynopsisViewModel @Inject constructor() : BaseViewModel() {

    val synopsis = ObservableField<String>()

    override fun onShown() {
        super.onShown()
        (RxBus2.stickyData[CourseDetailsViewModel.KEY_SYNOPSIS] as? String)?.let { synopsis.set(it) }
    }
}
