/*
 * Renders a schedule entry as an exam card, view type 1, in a list adapter. A binding is attached
 * when each row is created and filled in convert with a date-time label, button text and button
 * state. Both the start button and the card body report to the adapter's examListener when the
 * adapter implements ScheduleCardCallback.
 */
package com.belrefen.gkapp.ui.schedule.card

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemScheduleExamBinding
import com.belrefen.gkapp.ui.schedule.ScheduleCardCallback
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType
import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO
import com.belrefen.repository.network.schedule.model.ScheduleTaskData

class ExamCardProvider : com.chad.library.adapter.base.provider.BaseItemProvider<ScheduleTaskCardDTO>() {
//考试
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_schedule_exam

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // convert reads this binding back with getBinding; without it the row stays empty.
        DataBindingUtil.bind<ItemScheduleExamBinding>(viewHolder.itemView)
        addChildClickViewIds(R.id.btn_start_exam)
    }

    override fun convert(helper: BaseViewHolder, item: ScheduleTaskCardDTO) {
        val binding: ItemScheduleExamBinding? = DataBindingUtil.getBinding(helper.itemView)

        // Only CHECKED, CONTINUE and STARTED enable the button; every other status disables it.
        val btnType = when (item.btnStatus) {

            "CHECKED",
            "CONTINUE",
            "STARTED" -> {
                ItemScheduleBtnType.START
            }

            else -> ItemScheduleBtnType.NOT_ENABLE
        }

        //考试
        val startDay =
            if (TimeUtilHolder.timeUtil.isLabeledDay(
                    item.startDate
                )
            ) ResourceUtilHolder.resourceUtil.getString(R.string.gk_296304f1e5d0)
            else TimeUtilHolder.timeUtil.convertFormat(item.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        // Exams always use the single-day form: start 09:00:00 and end 11:00:00 give the day part,
        // a space, then 09:00-11:00, with the day part chosen by isLabeledDay as above.
        val startTime = TimeUtilHolder.timeUtil.convertFormat(item.startDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
        val endTime = TimeUtilHolder.timeUtil.convertFormat(item.endDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")

        val label = "$startDay $startTime-$endTime"

        //按钮文案
        val btnText = ScheduleTaskCardDTO.EXAM[item.btnStatus] ?: ""

        // Only the time, status text and button state are passed; the remaining fields keep their
        // declared defaults.
        val task = ScheduleTaskData(
            time = label, status = btnText, btnState = btnType
        )

        binding?.also {

            // Every exam card gets the same tag text from one string resource, unlike course
            // cards.
            val classHour = ResourceUtilHolder.resourceUtil.getString(R.string.gk_a546c935df78)
            it.tagView.setTagText(item.title ?: "", classHour)

            it.scheduleTask = task
            it.executePendingBindings()
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ScheduleTaskCardDTO, position: Int) {

        // Clicks from any other child id are ignored.
        if (view.id == R.id.btn_start_exam) {
            val scheduleCardCallback = this.getAdapter()

            if (scheduleCardCallback is ScheduleCardCallback) {
                scheduleCardCallback.examListener()?.invoke(data, position)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ScheduleTaskCardDTO, position: Int) {
        // The card body calls the same examListener as the button, so both taps lead to the same
        // action.
        val scheduleCardCallback = this.getAdapter()
        // Nothing happens when getAdapter() is not a ScheduleCardCallback or examListener() returns
        // null.
        if (scheduleCardCallback is ScheduleCardCallback) {
            scheduleCardCallback.examListener()?.invoke(data, position)
        }
    }
}
