/*
 * Shows each tag string in its own data-bound row.
 */
package com.belrefen.gkapp.ui.mine.course

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemCourseTagBinding

/**
 * The tags of a course row ("免费", "录播" ...).
 */
class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_tag) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Finds the binding created in onItemViewHolderCreated and applies the text at once, so a
        // reused row never shows its previous tag.
        DataBindingUtil.getBinding<ItemCourseTagBinding>(holder.itemView)?.apply {
            setTagText(item)
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding in convert returns null and the row stays empty.
        DataBindingUtil.bind<ItemCourseTagBinding>(viewHolder.itemView)
    }
}
