/*
 * Turns one CourseDTO into observable text and flags for a lesson list row, filling every field
 * once in the init block. Dates are reformatted, and status and playMode codes map to string
 * resources. A non-null gotoClass supplies both lessonId and the content line. Nothing here reacts
 * to later changes in data, so callers must set the observables themselves.
 */
package com.belrefen.gkapp.ui.course.home.lesson

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.course.model.CourseDTO

open class LessonItem(val data: CourseDTO) {
    val title = ObservableField<String>()
    val content = ObservableField<String>()
    val process = ObservableField<String>()
    val time = ObservableField<String>()
    val status = ObservableField<String>()
    val isLive = ObservableBoolean()
    val playing = ObservableBoolean()
    // true when the course status is DISABLED
    val enabled = ObservableBoolean()
    val courseStatus = ObservableField<String>()
    companion object {
        const val STATUS_ENABLE = "ENABLED"
        const val STATUS_DIS_ENABLE = "DISABLED"
    }
    var lessonId: String? = null

    init {
        // Starts true for every item, whatever the data says.
        playing.set(true)
        title.set(data.title)
        // Converts "yyyy-MM-dd HH:mm:ss" input to "yyyy.MM.dd"; a null result is blanked in the
        // time line below.
        val startDate =
            TimeUtilHolder.timeUtil.formatTime(
                data.startDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy.MM.dd"
            )
        val endDate =
            TimeUtilHolder.timeUtil.formatTime(
                data.endTime,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy.MM.dd"
            )
        // If one date fails to format, only its side is blank and the dash stays.
        time.set("课程时间 ${startDate ?: ""}-${endDate ?: ""}")
        // For example, numerator 3 and denominator 10 give the suffix "3/10".
        process.set("已学习：${data.numerator}/${data.denominator}")
        // When gotoClass is null, lessonId stays null.
        if (data.gotoClass != null) {
            lessonId = data.gotoClass.lessonId
        }
        enabled.set(data.status == STATUS_DIS_ENABLE)
        // Cleared first so that only the LIVING branch below turns it on.
        isLive.set(false)
        status.set(
            when (data.status) {
                "NO_START" -> {
                    ResourceUtilHolder.resource.getString(R.string.gk_dd4e55c39cee)
                }
                "READY_START" -> {
                    ResourceUtilHolder.resource.getString(R.string.gk_3f2ecc2b22c6)
                }
                "LEARN_START" -> {
                    ResourceUtilHolder.resource.getString(R.string.gk_f83453fd412d)

                }
                "LEARN_CONTINUE" -> {
                    ResourceUtilHolder.resource.getString(R.string.gk_a67bc6ff80f0)
                }
                "LEARN_AGAIN" -> {
                    ResourceUtilHolder.resource.getString(R.string.gk_1da29e7aec63)
                }
                "LIVING" -> {
                    // The status mapping also sets the live flag as a side effect.
                    isLive.set(true)
                    ResourceUtilHolder.resource.getString(R.string.gk_4dd8d5f198e2)
                }
                "OVER" -> {
                    ResourceUtilHolder.resource.getString(R.string.gk_047fab657c6f)
                }
                else -> {
                    // An unknown or null status shows the same text as LEARN_START.
                    ResourceUtilHolder.resource.getString(R.string.gk_f83453fd412d)
                }
            }
        )


        courseStatus.set(
            if (data.playMode == "VIDEO") {
                ResourceUtilHolder.resource.getString(R.string.gk_7fcf42edf581)
            } else {
                ResourceUtilHolder.resource.getString(R.string.gk_7bbe8e2fc717)
            }
        )
        // Without gotoClass, content is never set.
        if (data.gotoClass != null) {
            // LIVING uses the live prefix, and every other status uses the last-watched prefix.
            if (data.status == "LIVING") {
                content.set("正在直播：${data.gotoClass.title}")
            } else {
                content.set("上次看到：${data.gotoClass.title}")
            }
        }
    }
}
