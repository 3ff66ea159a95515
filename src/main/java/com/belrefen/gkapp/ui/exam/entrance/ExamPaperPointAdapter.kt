/*
 * Shows a list of Point items in item_exam_paper_point rows: onItemViewHolderCreated binds each
 * new row view once, and convert fetches that binding, copies the point's description and name
 * into ExamPaperPointData and applies it.
 */
package com.belrefen.gkapp.ui.exam.entrance

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ExamPaperPointItemBinding
import com.belrefen.repository.network.exam.model.ExamPaperPointData
import com.belrefen.repository.network.exam.model.Point

class ExamPaperPointAdapter : BaseQuickAdapter<Point, BaseViewHolder>(R.layout.item_exam_paper_point) {

    override fun convert(holder: BaseViewHolder, item: Point) {
        // Returns null if the view was never bound, and then the row is left unfilled.
        val binding = DataBindingUtil.getBinding<ExamPaperPointItemBinding>(holder.itemView)
        val paperPoint = ExamPaperPointData(item.pointDesc, item.pointName)
        binding?.apply {
            setPaperPoint(paperPoint)
            // Applies the values now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            executePendingBindings()
        }
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attach the data binding so convert() can retrieve it later
        DataBindingUtil.bind<ExamPaperPointItemBinding>(viewHolder.itemView)
    }

}
