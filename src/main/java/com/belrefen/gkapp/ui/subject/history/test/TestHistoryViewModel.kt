/*
 * Pages through exam history for the exam id saved in shared preferences under "EXAM_ID", turning
 * each HistoryExamDTO into a HistoryExamItem for the adapter and updating the refresh and
 * empty-view flags. onShown and refresh reset to page 1 before loading, and loadMore moves to the
 * next page only when the previous page came back full. pageNum and canLoadMore are shared by
 * these entry points and by the result callbacks, which read pageNum when the response arrives. An
 * exam change received through rxBus reloads with whatever pageNum is current at that moment.
 */
package com.belrefen.gkapp.ui.subject.history.test

import androidx.databinding.ObservableBoolean
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity
import com.belrefen.gkapp.ui.test.report.TestReportActivity
import com.belrefen.repository.network.api.TestApiService
import com.belrefen.repository.network.test.model.HistoryExamDTO
import com.belrefen.common.subscribeOnCreate as execute
import com.belrefen.common.isDataEmpty as isEmpty
import com.belrefen.common.util.spUtil
import com.belrefen.common.withLoadingOrMessage as withLoading
import javax.inject.Inject

/**
 * 考试历史记录 view model
 */
class TestHistoryViewModel @Inject constructor(private val testService: TestApiService) :
    BaseViewModel() {

    val adapter: HistoryExamAdapter = HistoryExamAdapter(this)

    val enableRefresh = ObservableBoolean()
    val shouldShowEmptyView: ObservableBoolean = ObservableBoolean()

    private var canLoadMore: Boolean = false

    /**
     * 当前 page num
     */
    private var pageNum: Int = 1

    override fun onCreate() {
        super.onCreate()
        // 考试变化
        val onExamChanged: (String) -> Unit = { loadExams(it) }
        // Registers the reload handler locally, then adds the same lambda to the shared registry
        // list for the key, creating that list on the first registration.
        rxBus.handlers()["EXAM_ID"] = onExamChanged
        // register the callback only once per key
        if (RxBusRegistry.callbacks().containsKey("EXAM_ID")) {
            val callbacks = RxBusRegistry.callbacks()["EXAM_ID"]
            if (callbacks != null && callbacks.indexOf(onExamChanged) == -1) {
                RxBusRegistry.callbacks()["EXAM_ID"]?.add(onExamChanged)
            }
        } else {
            RxBusRegistry.callbacks()["EXAM_ID"] = mutableListOf(onExamChanged)
        }
    }

    override fun onShown() {
        super.onShown()
        pageNum = 1
        loadExams(spUtil.sharedPreferences?.getString("EXAM_ID", ""))
    }

    /**
     * 加载考试历史记录
     */
    private fun loadExams(examId: String?) {
        // With no exam id, no request is made and only the refresh indicator is cleared.
        if (examId.isNullOrEmpty()) {
            enableRefresh.set(false)
            return
        }

        testService.getExamHistory(pageNum, PAGE_SIZE, examId)
            .withLoading(pageNum == 1 && adapter.isEmpty())
            .execute(this, { data ->
                enableRefresh.set(false)
                // A full page means more may follow: 15 items sets canLoadMore to true, while 7
                // items sets it to false.
                canLoadMore = data.size >= PAGE_SIZE
                // 如果没有数据，显示空布局
                shouldShowEmptyView.set(pageNum == 1 && data.isEmpty())

                // model -> item
                val items = data.map { dto -> HistoryExamItem(dto) }

                // The second argument is true only for the first page, which separates a fresh
                // list from an appended page.
                adapter.setData(items, pageNum == 1)
            }, {
                canLoadMore = false
                enableRefresh.set(false)
                // On failure, the empty view shows only if nothing is listed yet, so rows loaded
                // earlier stay visible.
                shouldShowEmptyView.set(pageNum == 1 && adapter.isEmpty())
            })
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        pageNum = 1
        enableRefresh.set(true)
        loadExams(spUtil.sharedPreferences?.getString("EXAM_ID", ""))
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        if (canLoadMore) {
            ++pageNum
            loadExams(spUtil.sharedPreferences?.getString("EXAM_ID", ""))
        }
    }

    /**
     * 点击试卷
     */
    fun onExamClicked(dto: HistoryExamDTO?) {
        // A completionStatus of 1 opens the report. A null or any other status opens the paper
        // with the paper, point and exam ids.
        val status = dto?.completionStatus
        if (status != null) {
            if (status == 1) {
                launcher.putExtras("PAPER_ID", dto?.paperId)
                    .launch(TestReportActivity::class.java)
                return
            }
        }

        launcher.putExtras(
            "PAPER_ID", dto?.paperId,
            "POINT_ID", dto?.pointId,
            "EXAM_ID", spUtil.sharedPreferences?.getString("EXAM_ID", "")
        ).launch(TestPaperActivity::class.java)
    }

    companion object {

        private const val PAGE_SIZE: Int = 15
    }
}
