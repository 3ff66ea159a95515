/*
 * Pages the user's article list from the repository into adapter: page 1 replaces the rows and
 * later pages append. noData tracks whether any rows remain after each answer or error. page and
 * pageSize belong to BasePagingViewModel, and onRefresh and onLoadMore hand over to its refresh
 * and loadMore.
 */
package com.belrefen.gkapp.ui.schedule.article

import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.repository.network.articleapi.ArticleRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 文章列表 (from the mine tab), a page at a time; a row opens the article.
 */
class ArticleListViewModel @Inject constructor(
    private val articleService: ArticleRepository
) : BasePagingViewModel() {

    val adapter = ArticleListAdapter()

    // 没有文章
    val noData = ObservableBoolean(false)

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            launcher.putExtra("ARTICLE_ID", adapter.data[position].articleId)
                .startActivity(ArticleDetailActivity::class.java)
        }
        loadData()
    }

    override fun loadData() {
        // defaultIfEmpty turns an answer with no items into an empty list, so onNext still runs
        // and noData is updated. The page handlers run on the main thread before the subscriber
        // does.
        articleService.getArticleList(page, pageSize, SpUtilHolder.spUtil.get<String>("USER_ID", ""))
            .defaultIfEmpty(emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .subscribeOnCreate(this, onNext = { list ->
                if (page == 1) adapter.setList(list) else adapter.addData(list)
                noData.set(adapter.data.isEmpty())
            }, onError = { noData.set(adapter.data.isEmpty()) })
    }

    // 下拉刷新
    fun onRefresh() = refresh()

    // 加载更多
    fun onLoadMore() = loadMore()
}
