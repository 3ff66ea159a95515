package com.belrefen.gkapp.ui.home.history.test

import androidx.databinding.ObservableBoolean
import com.belrefen.common.pagingDelegate
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.spUtil
import com.belrefen.common.withPaging
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity
import com.belrefen.gkapp.ui.test.report.TestReportActivity
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.HistoryExamDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 练习记录 (the first tab of PaperHistoryActivity): the practice papers of the exam chosen
 * (EXAM_ID in the preferences), 15 a page, the one touched last first. A handed-in paper opens its
 * report, any other goes back to answering it.
 */
class TestHistoryViewModel @Inject constructor(private val examRepository: ExamRepository) :
    BasePagingViewModel() {

    val adapter = TestHistoryAdapter(::onExamClicked)

    /** The empty view's flag (the binding's name for [getEmpty]). */
    val showEmpty: ObservableBoolean get() = empty

    override fun onCreate() {
        super.onCreate()
        pageSize = 15
        // Another exam chosen elsewhere: its history replaces this one.
        rxBus.register<String>("EXAM_ID") { onReset() }
    }

    override fun onShown() {
        super.onShown()
        // Back from a paper or its report: reload from page 1 so its counts and status are new.
        onReset()
    }

    override fun loadData() {
        val examId = spUtil.sharedPreferences?.getString("EXAM_ID", "")
        // With no exam chosen nothing is asked for.
        if (examId.isNullOrEmpty()) {
            refreshing.set(false)
            return
        }
        examRepository.queryHistoryExams(page, pageSize, examId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withPaging(adapter.pagingDelegate())
            .subscribeOnCreate(this, { list ->
                adapter.setItems(list.map { HistoryExamItemViewModel(it) }, page == 1)
            })
    }

    /** A handed-in paper (completionStatus 1) opens its report; any other opens the paper again. */
    fun onExamClicked(dto: HistoryExamDTO?) {
        if (dto?.completionStatus == 1) {
            launcher.putExtras("PAPER_ID", dto?.paperId).startActivity(TestReportActivity::class.java)
        } else {
            launcher.putExtras(
                "PAPER_ID", dto?.paperId,
                "POINT_ID", dto?.pointId,
                "EXAM_ID", spUtil.sharedPreferences?.getString("EXAM_ID", "")
            ).startActivity(TestPaperActivity::class.java)
        }
    }
}
