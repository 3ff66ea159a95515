/*
 * Adapter that shows each CourseItemViewModel as a teacher-avatar row through data binding. Each
 * row's binding is created once when its holder is created and reused on every bind.
 */
package com.belrefen.gkapp.ui.mine.course

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemTeacherAvatarBinding

class TeacherAvatarAdapter : BaseQuickAdapter<CourseItemViewModel, BaseViewHolder>(R.layout.item_teacher_avatar) {

    override fun convert(holder: BaseViewHolder, item: CourseItemViewModel) {
        DataBindingUtil.getBinding<ItemTeacherAvatarBinding>(holder.itemView)?.apply {
            viewModel = item
            executePendingBindings()
        }
    }

    /**
     * This creates the binding that getBinding in convert relies on. Without it, convert would
     * bind nothing.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemTeacherAvatarBinding>(viewHolder.itemView)
    }
}
