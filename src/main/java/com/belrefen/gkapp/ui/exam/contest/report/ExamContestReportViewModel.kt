/*
 * Lists the user's handed-in contest reports from the API, page by page. The first page replaces
 * the adapter's rows and later pages append to them. A tapped row opens ExamReportActivity with
 * that row's site and paper ids. Page numbers, page size and the empty flag come from
 * BasePagingViewModel.
 */
package com.belrefen.gkapp.ui.exam.contest.report

import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.repository.network.client.ApiRepository
import javax.inject.Inject

/**
 * 模考历史报告: the contests the user handed in, page by page; a row opens its report.
 */
class ExamContestReportViewModel @Inject constructor(private val apiRepository: ApiRepository) : BasePagingViewModel() {

    val adapter = ExamContestReportAdapter()
    val showEmpty: ObservableBoolean get() = empty

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            val site = adapter.getItem(position)
            launcher.putExtras("SITE_ID", site.siteId, "PAPER_ID", site.paperId).startActivity(ExamReportActivity::class.java)
        }
        loadData()
    }

    override fun loadData() {
        // The page is copied before the request, so the success branch checks the page this
        // request actually asked for.
        val page = page
        apiRepository.getContestReports(
            SpUtilHolder.spUtil.get<String>("USER_ID", ""), SpUtilHolder.spUtil.get<String>("EXAM_ID", ""), page, pageSize
        ).withLoadingOrMessage(page == 1)
            .subscribeOnCreate(this, {
                PageSuccessHandler(this).accept(it)
                // Page 1 replaces the list, as on a refresh, and any later page appends; for
                // example, page 2's rows go below page 1's.
                if (page == 1) adapter.setList(it) else adapter.addData(it)
            }, { ErrorHandler(this).accept(it) })
    }

    /**
     * The empty state comes from the rows the adapter holds, not from the last response alone.
     */
    override fun isListEmpty() = adapter.data.isEmpty()

    /** The list reached its end: the next page. */
    fun showDetail() = loadMore()
}
