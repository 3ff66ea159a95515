/*
 * Rows are data-bound: each created holder gets an ItemArticleListBinding once, and convert reuses
 * it to set the row's article.
 */
package com.belrefen.gkapp.ui.schedule.article

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemArticleListBinding
import com.belrefen.repository.network.article.model.ArticleListDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 文章列表 rows: cover, title, author.
 */
class ArticleListAdapter : BaseQuickAdapter<ArticleListDTO, BaseViewHolder>(R.layout.item_article_list) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding here, once per view, lets convert fetch the binding with getBinding instead of
        // binding again.
        DataBindingUtil.bind<ItemArticleListBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleListDTO) {
        DataBindingUtil.getBinding<ItemArticleListBinding>(holder.itemView)?.apply {
            article = item
            // Applies the new item at once, so a recycled row does not briefly show its old
            // article.
            executePendingBindings()
        }
    }
}
