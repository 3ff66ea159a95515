/*
 * Loads the exchange record a page at a time through UserRepository.getExchangeItems, using the
 * page and pageSize kept by BasePagingViewModel. It keeps the adapter and the empty flag in step
 * with what has been loaded. Refresh and load-more from the layout go to the base class's refresh
 * and loadMore.
 */
package com.belrefen.gkapp.ui.mine.score.exchange

import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** 我的兑换: the benefits the member exchanged credit for, latest first, page by page. */
class MyExchangeViewModel @Inject constructor(private val repository: UserRepository) : BasePagingViewModel() {

    val adapter = MyExchangeAdapter()
    val emptyVisible = ObservableBoolean(false)

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    override fun loadData() {
        repository.getExchangeItems(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this, {
                // Page 1 replaces the rows, so a refresh drops the old ones; later pages append.
                if (page == 1) adapter.setList(it) else adapter.addData(it)
                // Checked after the rows change, so the empty view shows when the list holds no
                // item at all, not merely when the last page was empty.
                emptyVisible.set(adapter.data.isEmpty())
            })
    }

    fun onRefresh() = refresh()

    fun onLoadMore() = loadMore()
}
