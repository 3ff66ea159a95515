/*
 * Shows each ranking row through a data-bound item layout. The binding is created once per view
 * holder and looked up again each time the row is bound.
 */
package com.belrefen.gkapp.ui.exam.rank

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExamRankBinding
import com.belrefen.repository.network.exam.model.ExamRankDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The sitters below the podium: place, avatar, name and score. */
class ExamRankAdapter : BaseQuickAdapter<ExamRankDTO, BaseViewHolder>(R.layout.item_exam_rank) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached here so convert can fetch it, rather than binding again on every
        // row.
        DataBindingUtil.bind<ItemExamRankBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ExamRankDTO) {
        DataBindingUtil.getBinding<ItemExamRankBinding>(holder.itemView)?.apply {
            rank = item
            // Applies the new item at once, so a reused view is updated before it is drawn.
            executePendingBindings()
        }
    }
}
