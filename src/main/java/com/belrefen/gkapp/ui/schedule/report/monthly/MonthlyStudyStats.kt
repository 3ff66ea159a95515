/*
 * Extends ScheduleHistoryData with monthly-report fields and copies one MonthlyReportDTO into them
 * through bindDto. Durations are held as longs, and counts, rates and averages as display strings.
 */
package com.belrefen.gkapp.ui.schedule.report.monthly

import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

import com.belrefen.repository.network.schedule.model.MonthlyReportDTO
import com.belrefen.repository.network.schedule.model.ScheduleHistoryData

class MonthlyStudyStats : ScheduleHistoryData() {

    // 学习时长
    val videoDurationV2 = ObservableLong()
    val finishVideoCount = ObservableField<String>()

    val articleDurationV2 = ObservableLong()
    val articleAverageCost = ObservableField<String>()

    val learnDurationV2 = ObservableLong()

    val examAverageScore = ObservableField<String>()
    val examDurationV2 = ObservableLong()

    /**
     * Some targets, such as videoCount, articleCount, learnRate, learnCount and examCount, are
     * declared in ScheduleHistoryData, not here. A null dto or field sets durations to 0 and text
     * fields to an empty string.
     */
    fun bindDto(dto: MonthlyReportDTO?) {
        // 视频
        videoDurationV2.set(dto?.videoDuration ?: 0L)
        // videoCount is filled from subscribeCount, not from a video-count field.
        videoCount.set(dto?.subscribeCount?.toString() ?: "")
        finishVideoCount.set(dto?.finishVideoCount?.toString() ?: "")
        // 文章
        articleDurationV2.set(dto?.articleDuration ?: 0L)
        articleCount.set(dto?.articleCount?.toString() ?: "")
        articleAverageCost.set(dto?.averageCost?.toString() ?: "")
        // 做题
        learnDurationV2.set(dto?.learnDuration ?: 0L)
        learnRate.set(dto?.learnRate?.toString() ?: "")
        learnCount.set(dto?.learnCount?.toString() ?: "")
        examCount.set(dto?.examCount?.toString() ?: "")
        // 模拟考
        examAverageScore.set(dto?.averageScore?.toString() ?: "")
        examDurationV2.set(dto?.examDuration ?: 0L)
    }
}
