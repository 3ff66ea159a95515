/*
 * Shows each open-course item as a live-course row through data binding. The binding is attached
 * once per view holder in onItemViewHolderCreated, and each convert call reads it back, builds a
 * VipLiveData from the item and pushes it into the row.
 */
package com.belrefen.gkapp.ui.vip.live

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.LiveItemBinding
import com.belrefen.repository.network.vip.model.VipLiveData
import com.belrefen.repository.network.vip.model.VipOpenCourseDataDTO

class LiveCourseAdapter : BaseQuickAdapter<VipOpenCourseDataDTO, BaseViewHolder>(R.layout.item_live) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VipOpenCourseDataDTO) {
        val dataBinding = DataBindingUtil.getBinding<LiveItemBinding>(holder.itemView)
        val teacherUrlList =
            if (item.teacherUrls.isNullOrEmpty()) listOf() else item.teacherUrls!!
        val liveData = VipLiveData(
            item.iconUrl,
            item.courseName,
            item.liveTime,
            if (teacherUrlList.lastIndex < 0) "" else teacherUrlList[0],
            null,
            null,
            teacherName = item.teacherName
        )
        // If no binding was attached to the view, the row is left as it was.
        if (dataBinding != null) {
            dataBinding.liveData = liveData
            dataBinding.executePendingBindings()
        }
    }
}
