package com.belrefen.gkapp.ui.course.details

import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseViewModel
import javax.inject.Inject

/**
 * 课程详情--课程简介: the course's introduction (HTML), as the details page last loaded it.
 */
class CourseDetailsSynopsisViewModel @Inject constructor() : BaseViewModel() {

    val synopsis = ObservableField<String>()

    override fun onCreate() {
        super.onCreate()
        // The details may load after this tab is shown: it follows what the page posts.
        getRxBus().registerSticky<String>(CourseDetailsViewModel.KEY_SYNOPSIS) { synopsis.set(it) }
    }
}
