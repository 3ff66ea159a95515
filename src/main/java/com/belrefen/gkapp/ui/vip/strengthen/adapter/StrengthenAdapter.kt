package com.belrefen.gkapp.ui.vip.strengthen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.vip.model.CourseVideo

/**
 * The videos of one strengthen point, one row (its name) each; a tap is handled by the owner's
 * item click listener.
 */
class StrengthenAdapter :
    BaseQuickAdapter<CourseVideo, BaseViewHolder>(R.layout.item_dialog_strengthen) {

    override fun convert(holder: BaseViewHolder, item: CourseVideo) {
        holder.setText(R.id.titleText, item.liveRoomName)
    }
}
