/*
 * Binds coupons into a data-binding item layout by turning each CouponItemDTO into a
 * CouponItemData. Each view holder gets its binding once when created, and convert fetches it
 * again. Two adapter-wide values shape the rows: invalid forces the grey style, and choose marks
 * the selected position. setChoose and setInvalid only store values, while refreshChoose also
 * redraws.
 */
package com.belrefen.gkapp.ui.order.coupon

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemCouponBinding
import com.belrefen.repository.network.order.model.CouponItemDTO
import com.belrefen.repository.network.order.model.CouponItemData

class CouponAdapter : BaseQuickAdapter<CouponItemDTO, BaseViewHolder>(R.layout.item_coupon) {
    private var invalid = false//已经失效的
    /**
     * -1 matches no adapter position, so no row starts selected.
     */
    private var choose = -1

    override fun convert(holder: BaseViewHolder, item: CouponItemDTO) {
        val couponBind = DataBindingUtil.getBinding<ItemCouponBinding>(holder.itemView)
        val inValidity = TimeUtilHolder.getTimeUtil().checkDeadline(item.couponEt)
        val couponDenomination = item.couponDenomination
        val couponThreshold = "满" + item.couponThreshold + "使用"
        val couponName = item.couponName
        val buttonStatus = item.buttonStatus

        // Red only when invalid is false and checkDeadline returns true; otherwise grey.
        val couponColor = ResourceUtilHolder.getResource()
            .getColor(if (!invalid && inValidity) R.color.color_F7685B else R.color.color_999999)
        // Uses the same condition as the color: a fixed string in that case, otherwise couponEt
        // reformatted from yyyy-MM-dd HH:mm:ss to yyyy.MM.dd.
        val couponEt = if (!invalid && inValidity) ResourceUtilHolder.getResource()
            .getString(R.string.gk_2df61cd957e5) else "有效期至" + TimeUtilHolder.getTimeUtil()
            .formatDate(item.couponEt, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")

        // relationStatus 1 sets useIs1 and useIsNot0; 2 sets isExclusive, isNew and useIsNot0; 3
        // sets isNew and useIsNot0; 0 sets none.
        val useIs1 = item.relationStatus == 1
        val useIsNot0 = item.relationStatus != 0
        val isExclusive = item.relationStatus == 2
        val isNew = item.relationStatus == 2 || item.relationStatus == 3

        val isSelect = holder.adapterPosition == choose

        val itemData = CouponItemData(
            couponDenomination,
            couponThreshold,
            couponName,
            couponEt,
            couponColor,
            isSelect,
            buttonStatus,
            isNew,
            isExclusive,
            useIsNot0,
            useIs1
        )
        // A null binding leaves the row unchanged.
        couponBind?.let {
            it.setItem(itemData)
            it.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is made here once so convert can look it up with getBinding.
        DataBindingUtil.bind<ItemCouponBinding>(viewHolder.itemView)
    }


    /**
     * 设置默认选项位置
     */
    fun setChoose(position: Int) {
        this.choose = position
    }

    /**
     * 设置是否无效的
     */
    fun setInvalid(invalid: Boolean) {
        this.invalid = invalid
    }

    //刷新选择
    fun refreshChoose(position: Int) {
        choose = position
        // Redraws every row so both the old and new selections update.
        notifyDataSetChanged()
    }

}
