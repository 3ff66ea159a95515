/*
 * Renders VipCourseDataDTO entries as item_vip_online_class rows. Each convert first styles the
 * tag view by the course level, then binds an OnlineClassData built from the description, up to
 * three teacher avatars and the teacher name. A null binding leaves the row untouched.
 */
package com.belrefen.gkapp.ui.vip

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemVipOnlineClassBinding
import com.belrefen.repository.network.vip.model.OnlineClassData
import com.belrefen.repository.network.vip.model.VipCourseDataDTO

class VipOnlineClassAdapter : BaseQuickAdapter<VipCourseDataDTO, BaseViewHolder>(R.layout.item_vip_online_class) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemVipOnlineClassBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VipCourseDataDTO) {
        val binding: ItemVipOnlineClassBinding? = DataBindingUtil.getBinding(holder.itemView)
        // Only the exact level "memberRecordingIntro" counts as recommended; any other or null
        // level gets the second style.
        val isRecommend: Boolean = item.level == "memberRecordingIntro"
        binding?.apply {
            tagView.setTabBgColor(ResourceUtilHolder.getResource().getColor(if (isRecommend) R.color.color_000000 else R.color.color_EFD3CF))
            // The label is padded with two spaces on each side. The text color here is a resource
            // id, while the background above is a resolved color.
            tagView.setTagText(item.courseName, if (isRecommend) "  " + ResourceUtilHolder.getResource().getString(R.string.gk_9aeae26a08d8) + "  " else "  " + ResourceUtilHolder.getResource().getString(R.string.gk_1573c74e227f) + "  ", if (isRecommend) R.color.color_FFFFFF else R.color.color_3D1A19)
            // A null icon list counts as empty, and missing slots get an empty string. hasAvatar2
            // and hasAvatar3 are true only when a second or third icon exists, so three icons fill
            // every slot.
            val icons = item.teacherIcons ?: emptyList()
            setData(
                OnlineClassData(
                    item.courseDescription,
                    avatar1 = if (icons.lastIndex >= 0) icons[0] else "",
                    avatar2 = if (1 <= icons.lastIndex) icons[1] else "",
                    avatar3 = if (2 <= icons.lastIndex) icons[2] else "",
                    hasAvatar2 = icons.size > 1, hasAvatar3 = icons.size > 2,
                    teacherName = item.teacherName
                )
            )
            executePendingBindings()
        }
    }
}
