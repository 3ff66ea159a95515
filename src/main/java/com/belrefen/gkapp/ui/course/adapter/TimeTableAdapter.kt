/*
 * Shows course timetable entries in a list. Each row's binding gets its view model and is flushed
 * before the row is displayed.
 */
package com.belrefen.gkapp.ui.course.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemCourseTimeTablesBinding
import com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel

class TimeTableAdapter : BaseQuickAdapter<CourseTableItemViewModel, BaseViewHolder>(R.layout.item_course_time_tables) {
    override fun convert(holder: BaseViewHolder, item: CourseTableItemViewModel) {
        val binding: ItemCourseTimeTablesBinding? = DataBindingUtil.bind(holder.itemView)
        if (binding != null) {
            binding.timeTableViewModel = item
            // Running the pending bindings now, rather than on the next frame, means a recycled
            // row never briefly shows the entry it held before.
            binding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
