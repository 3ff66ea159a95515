/*
 * Shows VipOpenCourseDataDTO entries as item_vip_live rows. Each entry is turned into a
 * VipLiveData holding the icon, course name, one teacher avatar and teacher name, then bound
 * through the binding attached when the holder was created.
 */
package com.belrefen.gkapp.ui.vip

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemVipLiveBinding
import com.belrefen.repository.network.vip.model.VipLiveData
import com.belrefen.repository.network.vip.model.VipOpenCourseDataDTO

class VipLiveAdapter : BaseQuickAdapter<VipOpenCourseDataDTO, BaseViewHolder>(R.layout.item_vip_live) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemVipLiveBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VipOpenCourseDataDTO) {
        val binding: ItemVipLiveBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            // Only the first teacher URL is used. A null or empty list leaves the avatar as an
            // empty string.
            val icons = item.teacherUrls ?: emptyList()
            setVipLive(
                VipLiveData(
                    item.iconUrl,
                    item.courseName,
                    avatar1 = if (icons.lastIndex >= 0) icons[0] else "",
                    teacherName = item.teacherName
                )
            )
            executePendingBindings()
        }
    }
}
