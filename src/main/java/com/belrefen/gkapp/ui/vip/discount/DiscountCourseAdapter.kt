/*
 * Binds VIP course entries into discount rows. The holder's data binding is made once on creation.
 * convert then maps each course to a VipCourseDiscountData with title, description, up to three
 * teacher avatars and both prices, and applies it at once. Unlike VipCourseAdapter, it keeps no
 * shared flag, so each row depends only on its own item.
 */
package com.belrefen.gkapp.ui.vip.discount

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.CourseDiscountItemBinding
import com.belrefen.repository.network.vip.model.VipCourseDataDTO
import com.belrefen.repository.network.vip.model.VipCourseDiscountData

/**
 *@description 会员中心-课程口按介绍
 */
class DiscountCourseAdapter: BaseQuickAdapter<VipCourseDataDTO,BaseViewHolder>(R.layout.item_course_discount) {
    override fun convert(holder: BaseViewHolder, item: VipCourseDataDTO) {
        val itemBinding = DataBindingUtil.getBinding<CourseDiscountItemBinding>(holder.itemView)
        // Null and empty icon lists both become empty, so avatar slots fall back to "" and their
        // flags to false.
        val teacherAvatars = if (item.teacherIcons.isNullOrEmpty()) {
            emptyList()
        } else {
            item.teacherIcons!!
        }
        // Only the non-member price is turned into text, with its label and ￥ sign in front: a
        // price of 199 becomes 非会员购买价￥199. The VIP price is passed through unformatted.
        val data = VipCourseDiscountData(
            courseTitle = item.courseName,
            courseContent = item.courseDescription,
            avatar1 = teacherAvatars.getOrNull(0) ?: "",
            avatar2 = teacherAvatars.getOrNull(1) ?: "",
            avatar3 = teacherAvatars.getOrNull(2) ?: "",
            hasAvatar2 = teacherAvatars.size > 1,
            hasAvatar3 = teacherAvatars.size > 2,
            originalPrice = "非会员购买价￥${item.coursePrice}",
            vipPrice = item.courseVipPrice
        )
        // If the row has no binding, the item is silently not shown.
        itemBinding?.let {
            it.courseDiscount = data
            it.executePendingBindings()
        }
    }

    /**
     * Creates the binding that convert later looks up for this holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
