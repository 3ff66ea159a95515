/*
 * Shows at most three VIP goods as item_vip_goods rows and highlights the one whose position
 * equals choose. setChoose stores a new position and redraws all rows. Each convert compares its
 * holder's adapter position to that value to pick the stroke color and background visibility.
 */
package com.belrefen.gkapp.ui.vip

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.VipGoodsItemBinding
import com.belrefen.repository.network.vip.model.VipGoodsDTO
import com.belrefen.repository.network.vip.model.VipGoodsData

class VipGoodsAdapter : BaseQuickAdapter<VipGoodsDTO, BaseViewHolder>(R.layout.item_vip_goods) {

    override fun getDefItemCount(): Int {
        // Caps the visible rows: five goods show only the first three, while two goods show both.
        return if (data.size <= 3) data.size else 3
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<VipGoodsItemBinding?>(viewHolder.itemView)
    }

    /**
     * Index of the highlighted row, starting at 0 so the first row is selected until setChoose
     * runs. It has no range check, so a value past the shown rows highlights nothing.
     */
    private var choose = 0

    override fun convert(holder: BaseViewHolder, item: VipGoodsDTO) {
        val pos = holder.adapterPosition
        // The highlighted row gets the color_F45B55 stroke and a visible background, while every
        // other row gets a color_FFFFFF stroke.
        val select = (pos == choose)
        val binding: VipGoodsItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            shadowLayout.setStrokeColor(if (select) ResourceUtilHolder.getResource().getColor(R.color.color_F45B55) else ResourceUtilHolder.getResource().getColor(R.color.color_FFFFFF))
            setVipGoods(
                VipGoodsData(
                    goodsAbstract = item.goodsAbstract,
                    item.goodsName,
                    tradePrice = item.tradePrice,
                    originPrice = "￥${item.originPrice}",
                    description = item.description,
                    isBgVisible = select
                )
            )
            executePendingBindings()
        }
    }

    fun setChoose(posi: Int) {
        choose = posi
        // Rebinding every row lets the previously chosen row drop its highlight as well.
        notifyDataSetChanged()
    }
}
