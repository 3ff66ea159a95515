/*
 * Supplies only the layout for the article list; ArticleListViewModel loads its pages and opens an
 * article on a tap.
 */
package com.belrefen.gkapp.ui.schedule.article

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityArticleListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文章列表 (opened from the mine tab).
 */
@AndroidEntryPoint
class ArticleListActivity : Hilt_ArticleListActivity<ArticleListViewModel, ActivityArticleListBinding>() {

    override var layoutId: Int = R.layout.activity_article_list
}
