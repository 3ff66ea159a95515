/*
 * Pages through an exam's history records from ExamService into ExamHistoryAdapter, and opens the
 * report or the paper screen for a chosen record. Every load goes through loadHistory, which reads
 * pageNum and sets canLoadMore, enableRefresh and shouldShowEmptyView. refresh, onResume and the
 * EXAM_ID bus callback reset pageNum to 1 first, while loadNextPage advances it only after a full
 * page. The exam id comes from the stored EXAM_ID preference or from the bus value.
 */
package com.belrefen.gkapp.ui.exam.history

import androidx.databinding.ObservableBoolean
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.exam.paper.ExamPaperActivity
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.repository.network.exam.model.HistoryExamDTO
import com.belrefen.repository.network.service.ExamService
import lib.core.ext.applySchedulers
import com.belrefen.common.subscribeOnCreate as execute
import com.belrefen.common.isDataEmpty as isAdapterEmpty
import com.belrefen.common.util.spUtil
import javax.inject.Inject

class ExamHistoryViewModel @Inject constructor(private val examService: ExamService) :
    BaseViewModel() {
    companion object {
        /**
         * A reply of this many records is taken to mean more pages may follow.
         */
        private const val PAGE_SIZE = 15
    }

    private var pageNum = 1
    /**
     * Stays false until a page arrives, so loadNextPage does nothing before the first load.
     */
    private var canLoadMore = false

    //<editor-fold desc="adapter">
    val adapter: ExamHistoryAdapter = ExamHistoryAdapter(this)
    //</editor-fold>

    val enableRefresh = ObservableBoolean()
    val shouldShowEmptyView = ObservableBoolean()

    /**
     * Without an exam id no request is made and the refresh indicator is just cleared.
     */
    private fun loadHistory(examId: String?) {
        if (examId.isNullOrEmpty()) {
            enableRefresh.set(false)
            return
        }

        examService.getHistoryExams(pageNum, PAGE_SIZE, examId).applySchedulers()
            .execute(this, { historyExams: List<HistoryExamDTO> ->
                enableRefresh.set(false)
                // Fifteen of 15 records allows another page, while 14 marks the end.
                canLoadMore = historyExams.size >= PAGE_SIZE
                // The empty view appears only when page 1 itself is empty, and only page 1 is
                // passed with isRefresh true.
                shouldShowEmptyView.set(pageNum == 1 && historyExams.isEmpty())
                val items = historyExams.map { ExamHistoryItem(it) }
                adapter.setData(items, isRefresh = pageNum == 1)
            }) { _: Throwable ->
                canLoadMore = false
                enableRefresh.set(false)
                // On failure paging stops, and the empty view shows on page 1 only if the adapter
                // holds no earlier data.
                shouldShowEmptyView.set(pageNum == 1 && adapter.isAdapterEmpty())
            }
    }

    fun navigateToExam(data: HistoryExamDTO?) {
        when (data?.completionStatus) {
            // 已完成，跳转报告页
            1 -> {
                launcher().putExtras("PAPER_ID", data.paperId)
                    .startActivity(ExamReportActivity::class.java)
            }
            // 作答中
            else -> {
                // A record with every question done also passes SWITCH_LAST_PAGER "1" to the paper
                // screen.
                if (data?.questionTotal == data?.doneTotal) {
                    launcher().putExtras(
                        "PAPER_ID", data?.paperId,
                        "POINT_ID", data?.pointId,
                        "EXAM_ID", spUtil.sharedPreferences?.getString("EXAM_ID", ""),
                        "SWITCH_LAST_PAGER", "1"
                    )
                        .startActivity(ExamPaperActivity::class.java)
                } else {
                    launcher().putExtras(
                        "PAPER_ID", data?.paperId,
                        "POINT_ID", data?.pointId,
                        "EXAM_ID", spUtil.sharedPreferences?.getString("EXAM_ID", "")
                    )
                        .startActivity(ExamPaperActivity::class.java)
                }
            }
        }
    }

    fun loadNextPage() {
        if (canLoadMore) {
            // pageNum is raised before the request so loadHistory fetches the following page.
            pageNum++
            loadHistory(examId = spUtil.sharedPreferences?.getString("EXAM_ID", ""))
        }
    }

    fun refresh() {
        pageNum = 1
        // loadHistory clears this again on success, failure or a missing id.
        enableRefresh.set(true)
        loadHistory(examId = spUtil.sharedPreferences?.getString("EXAM_ID", ""))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        val bus = rxBus()
        // A bus delivery restarts from page 1 with the id it carries instead of the stored one.
        val onExamId: (String) -> Unit = { pageNum = 1; loadHistory(it) }
        bus.callbacks["EXAM_ID"] = onExamId as (Any) -> Unit
        // Register the callback globally once per key
        if (RxBusRegistry.subscribers.containsKey("EXAM_ID")) {
            val list = RxBusRegistry.subscribers["EXAM_ID"]
            // The callback is appended only if it is not already in the list, and a new list is
            // made when the key is absent.
            if (list != null && list.indexOf(onExamId) == -1) {
                RxBusRegistry.subscribers["EXAM_ID"]?.add(onExamId)
            }
        } else {
            RxBusRegistry.subscribers["EXAM_ID"] = mutableListOf(onExamId as (Any) -> Unit)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the first page.
        pageNum = 1
        loadHistory(examId = spUtil.sharedPreferences?.getString("EXAM_ID", ""))
    }
}
