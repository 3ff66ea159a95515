/*
 * Adapter for course-detail rows. A full bind sets the course on the row's data binding. A payload
 * bind only refreshes a sale countdown from the course's sellEnd time, or reports expiry through
 * the listener. The binding is attached once in onItemViewHolderCreated, so both convert methods
 * can fetch it later with getBinding.
 */
package com.belrefen.gkapp.ui.mine.course

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.DisplayUtil
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MainCourseDetailsBinding

class CourseDetailAdapter : BaseQuickAdapter<CourseDetailInfo, BaseViewHolder>(R.layout.item_main_course_details) {

    /**
     * Called with the item and its adapter position once the sale end time has passed.
     */
    var onCountdownFinishListener: ((CourseDetailInfo, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CourseDetailInfo) {
        DataBindingUtil.getBinding<MainCourseDetailsBinding>(holder.itemView)?.apply {
            course = item
            executePendingBindings()
        }
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetailInfo, payloads: List<Any>) {
        // Seconds left until the sale ends
        val endTime = TimeUtilHolder.getTimeUtil().parseToSeconds(
            item.courseDetails.sellEnd,
            "yyyy-MM-dd HH:mm:ss"
        )
        val current = System.currentTimeMillis() / 1000
        val diff = endTime - current
        // When the sale has ended, the countdown text is left as it was and only the listener is
        // notified.
        if (diff <= 0) {
            onCountdownFinishListener?.invoke(item, holder.adapterPosition)
            return
        }
        // For example, diff = 3725 gives hour 1, minute 2 and sec 5. Hours are not wrapped at 24,
        // so diff = 90000 gives hour 25.
        val hour = diff / 3600
        val minute = diff / 60 % 60
        val sec = diff % 60
        item.countdownText.set(
            "剩<span style=color:#FFAA26;>${DisplayUtil.twoDigits(hour)}:${
                DisplayUtil.twoDigits(
                    minute
                )
            }:${DisplayUtil.twoDigits(sec)}</span>结束"
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<MainCourseDetailsBinding>(viewHolder.itemView)
    }

    companion object {
        const val COURSE_TYPE_FREE = "FREE"
    }
}
