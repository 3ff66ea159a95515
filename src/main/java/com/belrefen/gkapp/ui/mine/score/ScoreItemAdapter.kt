/*
 * Renders each credit record as a data-bound row. The binding is attached once when the view
 * holder is created. convert reads that binding back, turns the raw record into a display model
 * and applies it at once.
 */
package com.belrefen.gkapp.ui.mine.score

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemScoreDetailBinding
import com.belrefen.repository.network.user.model.ScoreItemDTO
import com.belrefen.repository.network.user.model.ScoreItemData

class ScoreItemAdapter : BaseQuickAdapter<ScoreItemDTO, BaseViewHolder>(
    layoutResId = R.layout.item_score_detail
) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets convert find it with getBinding. Without it,
        // convert returns early and the row stays blank.
        DataBindingUtil.bind<ItemScoreDetailBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ScoreItemDTO) {
        val binding = DataBindingUtil.getBinding<ItemScoreDetailBinding>(holder.itemView) ?: return
        // Income "Y" gets a leading plus and the first color. Any other value, including null,
        // shows the bare credit in the second color, so credit 5 becomes "+5" or "5". The
        // timestamp is reparsed from a seconds-precision pattern into a date-only one.
        val data = ScoreItemData(
            desc = item.creditDesc,
            time = TimeUtilHolder.getTimeUtil().formatDate(
                item.createdAt,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日"
            ),
            score = if ("Y" == item.income) "+${item.credit}" else item.credit.toString(),
            color = if ("Y" == item.income) ResourceUtilHolder.getResource()
                .getColor(R.color.color_00CC99) else ResourceUtilHolder.getResource()
                .getColor(R.color.color_FF506F)
        )
        binding.setData(data)
        // Pushes the new values to the views now, so a recycled row does not keep showing the
        // previous record.
        binding.executePendingBindings()
    }
}
