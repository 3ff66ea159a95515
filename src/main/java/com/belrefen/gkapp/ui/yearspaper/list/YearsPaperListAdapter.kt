package com.belrefen.gkapp.ui.yearspaper.list

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemPaperHistoryBinding
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 真题列表 adapter (item_paper_history): one row per paper; a click hands the row's paper to
 * onItemClick. Its load-more footer follows the pages (common.withPaging).
 */
class YearsPaperListAdapter(private val onItemClick: (YearsPaperListDTO?) -> Unit) :
    BaseQuickAdapter<YearsPaperItem, BaseViewHolder>(R.layout.item_paper_history), LoadMoreModule {

    init {
        setOnItemClickListener { _, _, position -> onItemClick(getItem(position).data) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: YearsPaperItem) {
        DataBindingUtil.getBinding<ItemPaperHistoryBinding>(holder.itemView)?.let {
            it.setPaperHistoryViewModel(item)
            it.executePendingBindings()
        }
    }

    /** The first page replaces the rows, a later page is added after them. */
    fun setItems(items: List<YearsPaperItem>, firstPage: Boolean) {
        if (firstPage) setList(items) else addData(items)
    }
}
