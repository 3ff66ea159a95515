/*
 * Renders a schedule entry as a course card in a list adapter. onViewHolderCreated attaches a data
 * binding to each new row and registers the start button for child clicks. convert reads that
 * binding back, turns the entry's status, dates and teacher into a ScheduleTaskData and hands it
 * to the layout. The click overrides forward taps to listeners from the owning adapter when it
 * implements ScheduleCardCallback.
 */
package com.belrefen.gkapp.ui.schedule.card

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.CourseCardBinding
import com.belrefen.gkapp.ui.schedule.ScheduleCardCallback
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType
import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO
import com.belrefen.repository.network.schedule.model.ScheduleTaskData

class CourseCardProvider : com.chad.library.adapter.base.provider.BaseItemProvider<ScheduleTaskCardDTO>() {
//课程、课堂
    override var itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_schedule_course

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding must be created here, because convert fetches it with getBinding; without
        // this step getBinding returns null and convert leaves the row unfilled.
        DataBindingUtil.bind<CourseCardBinding>(viewHolder.itemView)
        addChildClickViewIds(R.id.btn_start_see)
    }

    override fun convert(helper: BaseViewHolder, item: ScheduleTaskCardDTO) {

        val binding: CourseCardBinding? = DataBindingUtil.getBinding(helper.itemView)

        // Any status not listed, including unknown new ones, falls to NOT_ENABLE, so the button is
        // disabled by default.
        val btnType = when (item.btnStatus) {
            "SIGN_UP_FULL", "LIVING_OVER",
            "DISABLED", "REPLAY_GENERATION" -> {
                ItemScheduleBtnType.NOT_ENABLE
            }

            "NO_SIGN_UP", "WATCH_LIVING",
            "LEARN_START", "REPLAYED",
            "LEARN_CONTINUE" -> {
                ItemScheduleBtnType.START
            }

            else -> ItemScheduleBtnType.NOT_ENABLE
        }

        //课堂
        val label: String? = if (item.label == "LIVE") {
            // For live entries with start 09:00:00 and end 10:30:00 the label is the day part, a
            // space, then 09:00-10:30. The day part is a fixed string resource when isLabeledDay
            // accepts the start, else the start date as yyyy-MM-dd.
            val startDay =
                if (TimeUtilHolder.timeUtil.isLabeledDay(
                        item.startDate
                    )
                ) ResourceUtilHolder.resourceUtil.getString(R.string.gk_296304f1e5d0)
                else TimeUtilHolder.timeUtil.convertFormat(item.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

            val startTime = TimeUtilHolder.timeUtil.convertFormat(item.startDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            val endTime = TimeUtilHolder.timeUtil.convertFormat(item.endDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")

            "$startDay $startTime-$endTime"
        } else {
            // Non-live entries show only a date range, both ends as yyyy.MM.dd joined by a hyphen.
            val startDate = TimeUtilHolder.timeUtil.convertFormat(item.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
            val endDate = TimeUtilHolder.timeUtil.convertFormat(item.endDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
            "$startDate-$endDate"
        }


        //按钮文案
        val btnText = ScheduleTaskCardDTO.COURSE[item.btnStatus] ?: ""

        //班主任
        val headPic = item.teacherIcons
        // A null or empty name falls back to a string resource rather than showing a blank.
        val teacherName = (item.teacherName ?: "").ifEmpty { ResourceUtilHolder.resourceUtil.getString(R.string.gk_e4ff0534895f) }

        // Button text comes from the COURSE map keyed by btnStatus and is empty when the status
        // has no entry; it is looked up apart from btnType.
        val task = ScheduleTaskData(
            teacherHeadPic = headPic, teacherName = teacherName,
            time = label, status = btnText, btnState = btnType, isCourse = false,
            living = item.liveStatus
        )

        binding?.also {

            val classHour = if (item.label == "LIVE") ResourceUtilHolder.resourceUtil.getString(R.string.gk_808ae6047fbc)
            else ResourceUtilHolder.resourceUtil.getString(R.string.gk_f4dd66600119)

            it.tagText.setTagText(item.title ?: "", classHour)

            it.scheduleTask = task
            // Applies the values at once, so a recycled row does not briefly show the previous
            // item.
            it.executePendingBindings()
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ScheduleTaskCardDTO, position: Int) {
        // The view id is not checked, as btn_start_see is the only child view this provider
        // registers.
        val scheduleCardCallback = this.getAdapter()
        // The click is dropped when getAdapter() is not a ScheduleCardCallback or the listener is
        // null.
        if (scheduleCardCallback is ScheduleCardCallback) {
            scheduleCardCallback.courseButtonListener()?.invoke(data, position)
        }

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ScheduleTaskCardDTO,
        position: Int
    ) {
        // A tap on the card body goes to courseItemListener, not the button's listener, and is
        // ignored on a non-callback adapter or null listener.
        val scheduleCardCallback = this.getAdapter()
        if (scheduleCardCallback is ScheduleCardCallback) {
            scheduleCardCallback.courseItemListener()?.invoke(data, position)
        }
    }
}
