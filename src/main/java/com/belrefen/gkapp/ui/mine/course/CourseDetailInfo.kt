/*
 * Turns a CourseMainDetailsDTO into ready-to-bind display values for a course detail screen, all
 * computed once in the constructor. The init block derives the label, title, sale window, prices,
 * sales line, VIP visibility, tag list, teacher avatars and a countdown from the DTO's fields. The
 * countdown branch calls the private time helpers, which compare sellEnd against the current
 * clock. The result therefore depends on when the object is created. countdownText and dateParts
 * are observable so a bound view can read them, and init sets each at most once.
 */
package com.belrefen.gkapp.ui.mine.course

import androidx.databinding.ObservableField
import com.belrefen.common.DisplayUtil
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO

class CourseDetailInfo(val courseDetails: CourseMainDetailsDTO) {

    var countdownText: ObservableField<String> = ObservableField()
    var dateParts: ObservableField<List<String>> = ObservableField()

    val tagAdapter: TagAdapter = TagAdapter()

    val avatarAdapter = TeacherAvatarAdapter()

    var courseLabel: String = ""
    var title: String = ""
    var saleTime: String = ""
    var price: String = ""
    var sale: String = ""
    /**
     * Holds only the number from the sales line, as a one-element list: the remaining or purchased
     * count. It is empty when the course is not on sale.
     */
    var lightNumber: List<String>? = listOf()
    var vipPrice: String = ""
    /**
     * Has no initializer, so Kotlin requires init to assign it before construction ends.
     */
    var showVipPrice: Boolean

    companion object CourseTypes {
        const val COURSE_TYPE_FREE = "FREE"
        const val COURSE_TYPE_VIDEO = "VIDEO"
    }

    init {
        courseLabel = if (courseDetails.playMode == COURSE_TYPE_VIDEO) {
            ResourceUtilHolder.getResource().getString(R.string.gk_7fcf42edf581)
        } else {
            ResourceUtilHolder.getResource().getString(R.string.gk_7bbe8e2fc717)
        }

        title = courseDetails.courseName

        // With a set validity window, the text is a "start-end" date range in yyyy.MM.dd.
        // Otherwise validTime fills a template chosen by free versus paid.
        if (courseDetails.validTimeSet == true) {
            saleTime = formatSaleDate(courseDetails.sellStart) + '-' + formatSaleDate(courseDetails.sellEnd)
        } else {
            if (courseDetails.courseType == COURSE_TYPE_FREE) {
                saleTime = ResourceUtilHolder.getResource().getFormattedString(R.string.gk_a379ec121335, courseDetails.validTime)
            } else {
                saleTime = ResourceUtilHolder.getResource().getFormattedString(R.string.gk_7807489f8bdb, courseDetails.validTime)
            }
        }

        if (courseDetails.courseType == COURSE_TYPE_FREE) {
            // Free courses show ¥0 whatever tradePrice holds.
            price = "¥0"
        } else {
            price = "¥" + courseDetails.tradePrice
        }

        // With a sales limit, the remaining count is shown, for example a limit of 100 with 37
        // bought gives 63. If isOnSale or isSalesRestriction is null or false, sale keeps its
        // empty default.
        if (courseDetails.isOnSale == true && courseDetails.isSalesRestriction == true) {
            sale = ResourceUtilHolder.getResource().getFormattedString(R.string.gk_5630a3e151f9, courseDetails.salesRestriction - courseDetails.purchasedQty)
        } else if (courseDetails.isOnSale == true && courseDetails.isSalesRestriction == false) {
            sale = ResourceUtilHolder.getResource().getFormattedString(R.string.gk_e7eec50c0dd8, courseDetails.purchasedQty)
        }

        lightNumber = if (courseDetails.isOnSale == true && courseDetails.isSalesRestriction == true) {
            listOf((courseDetails.salesRestriction - courseDetails.purchasedQty).toString())
        } else if (courseDetails.isOnSale == true && courseDetails.isSalesRestriction == false) {
            listOf(courseDetails.purchasedQty.toString())
        } else {
            listOf()
        }

        vipPrice = "¥" + courseDetails.vipPrice

        // VIP price is shown only for paid courses the user has not signed up for, and only when
        // vipPrice is not the exact string "0".
        showVipPrice = courseDetails.courseType != COURSE_TYPE_FREE && courseDetails.hasSignUp != true && courseDetails.vipPrice != "0"

        tagAdapter.setList(courseDetails.tags)

        // The one-day test must come before the three-day test, because any time within one day
        // also passes the three-day check. For example, 5400 seconds left gives hours 1, minutes
        // 30, secs 0. The check also holds once sellEnd has passed.
        if (courseDetails.isOnSale == true && isWithinOneDay()) {
            val endTime = TimeUtilHolder.getTimeUtil().parseToSeconds(courseDetails.sellEnd, "yyyy-MM-dd HH:mm:ss")
            var timeDifference = endTime - System.currentTimeMillis() / 1000
            val hours = (timeDifference / 3600) % 24
            val minutes = (timeDifference / 60) % 60
            val secs = timeDifference % 60
            countdownText.set("剩<span style=color:#FFAA26;>${DisplayUtil.formatTimeUnit(hours)}:${DisplayUtil.formatTimeUnit(minutes)}:${DisplayUtil.formatTimeUnit(secs)}</span>结束")
        } else if (courseDetails.isOnSale == true && isWithinThreeDays()) {
            countdownText.set(java.lang.String.format(ResourceUtilHolder.getResource().getString(R.string.gk_7cf28ebd2bba), getRemainingDays()))
            dateParts.set(listOf(getRemainingDays()))
        } else if (courseDetails.isOnSale == false) {
            dateParts.set(formatSplitDate(courseDetails.sellStart)?.split("-"))
            countdownText.set(formatRegisterDate(courseDetails.sellStart) + "开始报名")
        }

        // At most the first three teachers get avatars. A null teacher list is passed to setList
        // as null.
        if (courseDetails.teacherVoList != null && courseDetails.teacherVoList!!.count() > 3) {
            avatarAdapter.setList(courseDetails.teacherVoList!!.subList(0, 3).map {
                CourseItemViewModel(it.profile_photo, it.name)
            })
        } else {
            avatarAdapter.setList(courseDetails.teacherVoList?.map {
                CourseItemViewModel(it.profile_photo, it.name)
            })
        }
    }

    private fun formatSaleDate(time: String?): String? {
        return TimeUtilHolder.getTimeUtil().convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
    }

    private fun formatRegisterDate(time: String?): String? {
        return TimeUtilHolder.getTimeUtil().convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm")
    }

    private fun formatSplitDate(time: String?): String? {
        return TimeUtilHolder.getTimeUtil().convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd-HH:mm")
    }

    /**
     * Adds one to the whole days left, so 216000 seconds (2.5 days) gives 3, and exactly 172800
     * seconds also gives 3.
     */
    private fun getRemainingDays(): String {
        val endTime = TimeUtilHolder.getTimeUtil().parseToSeconds(courseDetails.sellEnd, "yyyy-MM-dd HH:mm:ss")
        val day = endTime - System.currentTimeMillis() / 1000
        return (day / 86400 + 1L).toString()
    }

    /**
     * True when sellEnd is at most 259200 seconds after now, including times already past.
     */
    private fun isWithinThreeDays(): Boolean {
        val endTime = TimeUtilHolder.getTimeUtil().parseToSeconds(courseDetails.sellEnd, "yyyy-MM-dd HH:mm:ss")
        val threeDaysInSeconds = 259200
        val currentTime = System.currentTimeMillis() / 1000
        val timeDifference = currentTime + threeDaysInSeconds - endTime
        return timeDifference >= 0
    }

    /**
     * Same test as isWithinThreeDays with an 86400-second window; unlike the other helpers it is
     * public.
     */
    fun isWithinOneDay(): Boolean {
        val endTime = TimeUtilHolder.getTimeUtil().parseToSeconds(courseDetails.sellEnd, "yyyy-MM-dd HH:mm:ss")
        val oneDayInSeconds = 86400
        val currentTime = System.currentTimeMillis() / 1000
        val timeDifference = currentTime + oneDayInSeconds - endTime
        return timeDifference >= 0
    }
}
