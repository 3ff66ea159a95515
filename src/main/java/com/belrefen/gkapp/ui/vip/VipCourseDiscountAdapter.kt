/*
 * Fills item_vip_course_discount rows from VipCourseDataDTO. It maps each course into a
 * VipCourseDiscountData and hands that to the row's binding, which is attached when the holder is
 * created and fetched again on each convert.
 */
package com.belrefen.gkapp.ui.vip

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemVipCourseDiscountBinding
import com.belrefen.repository.network.vip.model.VipCourseDataDTO
import com.belrefen.repository.network.vip.model.VipCourseDiscountData

class VipCourseDiscountAdapter : BaseQuickAdapter<VipCourseDataDTO, BaseViewHolder>(R.layout.item_vip_course_discount) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemVipCourseDiscountBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VipCourseDataDTO) {
        val binding: ItemVipCourseDiscountBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            // A null icon list counts as empty. The first three icons fill the avatar slots and
            // missing ones get an empty string, while the two flags tell whether a second and
            // third icon exist. For example, two icons give icon0, icon1, "" with flags true and
            // false.
            val icons = item.teacherIcons ?: emptyList()
            setDiscountData(
                VipCourseDiscountData(
                    item.courseName,
                    item.courseDescription,
                    if (icons.lastIndex >= 0) icons[0] else "",
                    if (1 <= icons.lastIndex) icons[1] else "",
                    if (2 <= icons.lastIndex) icons[2] else "",
                    icons.size > 1, icons.size > 2,
                    originalPrice = "非会员购买价￥${item.coursePrice}",
                    vipPrice = item.courseVipPrice
                )
            )
            executePendingBindings()
        }
    }
}
