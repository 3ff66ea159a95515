/*
 * Binds VIP course entries into item_vip_course rows. Each row's data binding is made once when
 * its holder is created, and convert reads it back to fill a tag label and an OnlineClassData
 * built from up to three teacher avatars. A single entryLevel flag, set through setEntryLevel,
 * picks the tag colours and text for every row drawn after it changes.
 */
package com.belrefen.gkapp.ui.vip.course

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.VipCourseItemBinding
import com.belrefen.repository.network.vip.model.OnlineClassData
import com.belrefen.repository.network.vip.model.VipCourseDataDTO

class VipCourseAdapter : BaseQuickAdapter<VipCourseDataDTO, BaseViewHolder>(R.layout.item_vip_course) {
    /**
     *  true:入门
     * */
    private var entryLevel: Boolean = true

    override fun convert(holder: BaseViewHolder, item: VipCourseDataDTO) {
        val itemBinding = DataBindingUtil.getBinding<VipCourseItemBinding>(holder.itemView)
        // Null and empty icon lists both become an empty list, so the lookups below need no null
        // checks.
        val teacherAvatars = if (item.teacherIcons.isNullOrEmpty()) {
            emptyList()
        } else {
            item.teacherIcons!!
        }

        // Missing slots become "" with their flags false, and icons past the third are dropped.
        // For example, two icons give avatar3 "", hasAvatar2 true and hasAvatar3 false.
        val data = OnlineClassData(
            teacherName = item.teacherName,
            avatar1 = teacherAvatars.getOrNull(0) ?: "",
            avatar2 = teacherAvatars.getOrNull(1) ?: "",
            avatar3 = teacherAvatars.getOrNull(2) ?: "",
            hasAvatar2 = teacherAvatars.size > 1,
            hasAvatar3 = teacherAvatars.size > 2
        )
        // getBinding yields null when the view was never bound, and the row is then left unfilled.
        itemBinding?.let {
            // Both the background and the label text and colour follow entryLevel. The label is
            // padded with two spaces on each side.
            it.tagText.setTabBgColor(ResourceUtilHolder.getResource().getColor(if (entryLevel) R.color.color_666666 else R.color.color_EFD3CF))
            it.tagText.setTagText(
                item.courseName,
                if (entryLevel) "  ${ResourceUtilHolder.getResource().getString(R.string.gk_9aeae26a08d8)}  " else "  ${
                    ResourceUtilHolder.getResource().getString(
                        R.string.gk_1573c74e227f
                    )
                }  ",
                if (entryLevel) R.color.color_FFFFFF else R.color.color_3D1A19
            )
            it.course = data
            // Applies the values now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            it.executePendingBindings()
        }

    }

    /**
     * Only rows bound after this call use the new value. Rows already on screen keep their old tag
     * until they are rebound.
     */
    fun setEntryLevel(isEntryLevel: Boolean) {
        this.entryLevel = isEntryLevel
    }

    /**
     * Binding here once per holder is what lets convert find the binding through getBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
