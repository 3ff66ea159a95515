package com.belrefen.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Lets the adapter's load-more footer follow the pages: a page with items completes the load, an
 * empty (or null) page ends it, an error fails it. An adapter without LoadMoreModule is left
 * alone.
 */
class PagingDelegate(private val adapter: BaseQuickAdapter<*, *>) {

    fun onPage(page: Collection<*>?) {
        if (adapter !is LoadMoreModule) return
        if (page.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    fun onError() {
        if (adapter is LoadMoreModule) adapter.loadMoreModule.loadMoreFail()
    }
}

fun BaseQuickAdapter<*, *>.pagingDelegate() = PagingDelegate(this)

fun BaseQuickAdapter<*, *>.isDataEmpty() = data.isEmpty()

/**
 * Tells the delegate about each page and each error, on the main thread, and passes both on.
 */
fun <T : Collection<*>?> Observable<T>.withPaging(delegate: PagingDelegate): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
        .doOnNext { delegate.onPage(it) }
        .doOnError { delegate.onError() }
