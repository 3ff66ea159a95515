/*
 * Shows lessons in a list. A data binding is attached to each row view once, when its holder is
 * created, and is then looked up and refilled with the lesson every time a row is bound.
 */
package com.belrefen.gkapp.ui.course.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.CourseListItemBinding
import com.belrefen.gkapp.ui.course.home.lesson.LessonItem

class CourseListAdapter : BaseQuickAdapter<LessonItem, BaseViewHolder>(R.layout.item_course_list) {
    override fun convert(holder: BaseViewHolder, item: LessonItem) {
        val binding: CourseListItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            binding.item = item;
            // Both observables must hold values here, because a null title or course status throws
            // before the bindings are flushed.
            binding.tagText.setTagText(item.title.get()!!, item.courseStatus.get()!!)
            binding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
