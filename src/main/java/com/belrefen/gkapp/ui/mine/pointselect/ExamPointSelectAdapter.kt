/*
 * Shows the exams as data-bound rows and keeps one of them chosen. A row tap marks that row
 * selected and every other row unselected through each item's select, then hands the tapped exam
 * to the callback the view model passed in. Each holder's binding is made once when the holder is
 * created and reused in convert.
 */
package com.belrefen.gkapp.ui.mine.pointselect

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExamPointSelectBinding
import com.belrefen.repository.network.test.model.TestPointDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The exams of the chooser; a tap makes that exam the only chosen one and reports it.
 */
class ExamPointSelectAdapter(private val onSelect: (TestPointDTO) -> Unit) :
    BaseQuickAdapter<PointSelectItemViewModel, BaseViewHolder>(R.layout.item_exam_point_select) {

    init {
        // position is the tapped row's index in data; the loop visits every row, so rows scrolled
        // off screen are cleared too.
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, item -> item.select(index == position) }
            onSelect(data[position].point)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemExamPointSelectBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PointSelectItemViewModel) {
        val binding = DataBindingUtil.getBinding<ItemExamPointSelectBinding>(holder.itemView) ?: return
        binding.setViewModel(item)
        binding.executePendingBindings()
    }
}
