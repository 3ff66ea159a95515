package com.belrefen.repository.network.schedule.model

import androidx.databinding.ObservableField

/** The counts of a study report as texts: videos, articles, test accuracy, questions, exams. */
open class ScheduleHistoryData {
    val videoCount = ObservableField<String>()
    val articleCount = ObservableField<String>()
    val learnRate = ObservableField<String>()
    val learnCount = ObservableField<String>()
    val examCount = ObservableField<String>()
}
