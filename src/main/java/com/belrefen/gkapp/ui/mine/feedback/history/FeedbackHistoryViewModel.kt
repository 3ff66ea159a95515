/*
 * Lists the member's past feedback with paging from BasePagingViewModel. loadData asks for the
 * current page and size. Each result passes through PageSuccessHandler and ErrorHandler, then page
 * 1 replaces the list and later pages are appended.
 */
package com.belrefen.gkapp.ui.mine.feedback.history

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.repository.network.converter.ConverterStore
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** 我的反馈: what the member sent, latest first, page by page, with the replies. */
class FeedbackHistoryViewModel @Inject constructor(private val repository: ConverterStore) : BasePagingViewModel() {

    /**
     * The page title is fixed and never changed here.
     */
    val title = ObservableField<String>("我的反馈")
    val adapter = FeedbackHistoryAdapter()

    override fun onCreate() {
        super.onCreate()
        // Only the first load is started here. Later pages come from the paging base calling
        // loadData with its own page.
        loadData()
    }

    /**
     * The results are switched to the main thread before the handlers and the adapter touch the
     * views. page == 1 decides between replacing and appending.
     */
    override fun loadData() {
        repository.getFeedbackHistory(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this, { if (page == 1) adapter.setList(it) else adapter.addData(it) })
    }
}
