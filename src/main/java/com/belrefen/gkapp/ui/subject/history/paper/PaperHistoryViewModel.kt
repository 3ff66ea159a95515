/*
 * Runs a paged list of past papers. Each time the screen is shown it resets to page 1 and asks the
 * service for 15 papers per page. Each result is wrapped in an item whose flag is set when its
 * paperId equals the last opened paper stored in shared preferences. A click on a completed paper
 * opens its report. Any other click records that paper as last opened, then opens the paper
 * screen.
 */
package com.belrefen.gkapp.ui.subject.history.paper

import androidx.databinding.ObservableBoolean
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperListAdapter
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity
import com.belrefen.repository.network.service.YearsPaperService
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import com.belrefen.common.withPaging
import com.belrefen.common.util.spUtil
import com.belrefen.common.pagingDelegate
import com.belrefen.common.subscribeOnCreate
import java.io.UnsupportedEncodingException
import javax.inject.Inject

class PaperHistoryViewModel @Inject constructor(private val yearsPaperService: YearsPaperService) :
    BasePagingViewModel() {

    private fun onItemClick(dto: YearsPaperListDTO?) {
        // A status of 1 is the only case that goes to the report; a null dto falls through to the
        // else branch with null ids.
        if (dto?.completionStatus == 1) {
            launcher.putExtras("SITE_ID", dto.siteId, "PAPER_ID", dto.paperId)
                .launch(YearsReportActivity::class.java)
        } else {
            // Writing this before launching means the next load highlights this paper.
            spUtil.put("YEARS_PAPER_LAST_ITEM", dto?.paperId)
            launcher.putExtras("SITE_ID", dto?.siteId, "PAPER_ID", dto?.paperId)
                .launch(YearsPaperActivity::class.java)
        }
    }

    val adapter: YearsPaperListAdapter = YearsPaperListAdapter { onItemClick(it) }

    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()
        setPageSize(15)
    }

    override fun onShown() {
        super.onShown()
        // Every return to the screen reloads from the first page, so a list paged further down
        // starts over.
        setCurrentPage(1)
        loadPapers()
    }

    override fun loadPapers() {
        // The paper opened last is highlighted in the list
        val lastItem = spUtil.sharedPreferences
            ?.getString("YEARS_PAPER_LAST_ITEM", "") ?: throw TypeCastException(
            "null cannot be cast to non-null type kotlin.String"
        )
        // Results are observed on the main thread; the paging consumers see each success or error
        // before the adapter gets the data.
        yearsPaperService.getPaperList(currentPage(), pageSize())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(
                BasePagingViewModel.PagingSuccessConsumer(this)
            )
            .doOnError(BasePagingViewModel.PagingErrorConsumer(this))
            .withPaging(adapter.pagingDelegate())
            .subscribeOnCreate(this, { result ->
                val items = ArrayList<YearsPaperItem>(result.size)
                for (item in result) {
                    items.add(
                        YearsPaperItem(
                            item,
                            ObservableBoolean(item.paperId == lastItem), true
                        )
                    )
                }
                // The second argument is true only when page 1 loaded, so a first page is passed
                // as a fresh load and later pages are not.
                adapter.setData(items, currentPage() == 1)
            })
    }
}
