package com.belrefen.gkapp.ui.course.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemCoursePlayerBinding
import com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel

/**
 * The lessons of the course being played (item_course_player); a tap on a row goes to
 * onLessonClick with the row's position.
 */
class CourseTimetableAdapter : BaseQuickAdapter<CourseDetailViewModel, BaseViewHolder>(R.layout.item_course_player) {

    var onLessonClick: ((CourseDetailViewModel, Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position -> onLessonClick?.invoke(data[position], position) }
    }

    /** Marks the lesson with this id as the one playing. */
    fun select(lessonId: String?) {
        data.forEach { it.selected.set(it.lesson.lessonId == lessonId) }
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetailViewModel) {
        DataBindingUtil.getBinding<ItemCoursePlayerBinding>(holder.itemView)?.apply {
            viewModel = item
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemCoursePlayerBinding>(viewHolder.itemView)
    }
}
