/*
 * Loads the years-paper list in pages of 15 and feeds it to a list adapter, marking the paper
 * opened last. Each time the page is shown, loadData requests the current page and reports success
 * or failure to the paging base class. Clicking an item opens either the paper or its report,
 * depending on its completion status.
 */
package com.belrefen.gkapp.ui.home.history.paper

import androidx.databinding.ObservableBoolean
import com.belrefen.common.pagingDelegate
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withPaging
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperListAdapter
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity
import com.belrefen.repository.network.timeout.YearsPaperRepository
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PaperHistoryViewModel @Inject constructor(private val yearsPaperService: YearsPaperRepository) :
    BasePagingViewModel() {

    val adapter = YearsPaperListAdapter(::onItemClick)

    override fun onCreate() {
        super.onCreate()
        // The page size is set in onCreate, before onShown starts the first load.
        setPageSize(15)
    }

    override fun onShown() {
        super.onShown()
        loadData()
    }

    override fun loadData() {
        // id of the paper opened last, used to highlight its item
        val paperId = SpUtilHolder.getInstance().getPreferences()
            ?.getString("YEARS_PAPER_LAST_ITEM", "") as String
        yearsPaperService.getYearsPaperPage(getPage(), getPageSize())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withPaging(adapter.pagingDelegate())
            .subscribeOnCreate(this, {
                // getPage() == 1 tells setItems whether these items belong to the first page, and
                // later pages pass false.
                adapter.setItems(ArrayList<YearsPaperItem>(it.size).apply {
                    it.forEach { dto ->
                        add(
                            YearsPaperItem(
                                dto,
                                ObservableBoolean(dto.paperId == paperId),
                                true
                            )
                        )
                    }
                }, getPage() == 1)
            })
    }

    private fun onItemClick(dto: YearsPaperListDTO?) {
        // Any status other than 1, including a null dto, opens the paper itself and saves its id,
        // so the next load highlights that item. Status 1 opens the report instead.
        if (dto?.completionStatus != 1) {
            SpUtilHolder.getInstance().put("YEARS_PAPER_LAST_ITEM", dto?.paperId)
            getLauncher().putExtras(
                "SITE_ID", dto?.siteId,
                "PAPER_ID", dto?.paperId
            ).startActivity(YearsPaperActivity::class.java)
        } else {
            // This branch runs only when dto?.completionStatus equals 1, which means dto is
            // non-null here, so the !! cannot throw.
            getLauncher().putExtras(
                "SITE_ID", dto!!.siteId,
                "PAPER_ID", dto.paperId
            ).startActivity(YearsReportActivity::class.java)
        }
    }
}
