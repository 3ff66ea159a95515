/*
 * Turns a course list item's status string into the CourseDetailState shown for it. Each known
 * status picks a state class, and a DISABLED status also checks purchase and class type. Null or
 * unrecognised values fall back to UnknownStatusState.
 */
package com.belrefen.gkapp.ui.course.details.status

import com.belrefen.gkapp.ui.course.details.settings.CourseDetailState
import com.belrefen.gkapp.ui.course.details.settings.CourseDetailsSettings
import com.belrefen.gkapp.ui.course.details.settings.CourseListState
import com.belrefen.gkapp.ui.course.details.settings.DisabledState
import com.belrefen.gkapp.ui.course.details.settings.LockedState
import com.belrefen.gkapp.ui.course.details.settings.PlayingState
import com.belrefen.gkapp.ui.course.details.settings.ProgressState
import com.belrefen.gkapp.ui.course.details.settings.PurchasableState
import com.belrefen.gkapp.ui.course.details.settings.TipsState
import com.belrefen.gkapp.ui.course.details.settings.UnavailableState
import com.belrefen.gkapp.ui.course.details.settings.UnknownStatusState
import com.belrefen.repository.network.course.model.CourseListDTO

/**
 * 课程状态cell
 */
class CourseStatusStateFactory {


    /**
     * Returns a new state object on every call; only ProgressState and CourseListState are built
     * from the DTO itself.
     */
    fun resolveStatusState(courseListDTO: CourseListDTO): CourseDetailState {
        // A null status is caught here before the string match and yields UnknownStatusState.
        return if (null == courseListDTO.status) {
            UnknownStatusState()
        } else when (courseListDTO.status) {
            "NO_PURCHASED" -> CourseDetailsSettings()
            "NO_START", "READY_START" -> TipsState()
            "LEARN_PROGRESS" -> ProgressState(courseListDTO)
            "LEARN_LEARNING" -> CourseListState(courseListDTO)
            "LIVING" -> PlayingState()//直播中
            "CAN_REVIEW" -> PurchasableState()
            "LEARN_START" -> UnavailableState()
            "DISABLED" -> if (courseListDTO.purchased || courseListDTO.classType == FREE) {
                // A DISABLED course that is purchased, or whose classType equals FREE, gets
                // UnknownStatusState.
                UnknownStatusState()
            } else {
                // Only an unpurchased, non-free DISABLED course reaches this branch.
                CourseDetailsSettings()
            }
            "REPLAY_GENERATION" -> LockedState()
            "OVER" -> DisabledState()
            else -> UnknownStatusState()
        }
    }

    companion object {

        const val FREE = "FREE"
    }
}
