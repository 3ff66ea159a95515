package com.belrefen.gkapp.ui.home.history.test

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemTestHistoryBinding
import com.belrefen.repository.network.test.model.HistoryExamDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 练习记录 adapter (item_test_history): one row per practice paper; a click hands the row's paper
 * to onItemClick. Its load-more footer follows the pages (common.withPaging).
 */
class TestHistoryAdapter(private val onItemClick: (HistoryExamDTO?) -> Unit) :
    BaseQuickAdapter<HistoryExamItemViewModel, BaseViewHolder>(R.layout.item_test_history), LoadMoreModule {

    init {
        setOnItemClickListener { _, _, position -> onItemClick(getItem(position).data) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryExamItemViewModel) {
        DataBindingUtil.getBinding<ItemTestHistoryBinding>(holder.itemView)?.let {
            it.setViewModel(item)
            it.executePendingBindings()
        }
    }

    /** The first page replaces the rows, a later page is added after them. */
    fun setItems(items: List<HistoryExamItemViewModel>, firstPage: Boolean) {
        if (firstPage) setList(items) else addData(items)
    }
}
