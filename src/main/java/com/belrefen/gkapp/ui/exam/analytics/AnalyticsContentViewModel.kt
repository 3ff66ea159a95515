/*
 * Drives the point-analysis question screen on top of the shared paper view model. Each fetched
 * question is cast to ExamAnalyticsDTO, folded into analyticsData and pushed to pagerData, and for
 * material questions also to the bottom tab adapter, as analytics items. Marking is disabled.
 * Submitting first asks AnalyticsService about the current POINT_ID and EXAM_ID, then opens
 * ExamPaperActivity with the same two params.
 */
package com.belrefen.gkapp.ui.exam.analytics

import com.belrefen.gkapp.R
import com.belrefen.gkapp.ui.exam.analytics.model.AnalyticsItem
import com.belrefen.gkapp.ui.exam.analytics.model.AnalyticsResult
import com.belrefen.gkapp.ui.exam.analytics.model.AnalyticsUpdateEvent
import com.belrefen.gkapp.ui.exam.paper.ExamPaperActivity
import com.belrefen.gkapp.ui.exam.paper.PaperBottomAdapter
import com.belrefen.gkapp.ui.exam.paper.PaperContentViewModel
import com.belrefen.gkapp.ui.exam.paper.model.PaperEvent
import com.belrefen.repository.network.exam.model.ExamAnalyticsDTO
import com.belrefen.repository.network.exam.model.QuestionsListDTO
import com.belrefen.repository.network.service.AnalyticsService
import com.belrefen.repository.network.service.ExamService
import lib.common.core.RxHelper
import com.belrefen.common.util.resource
import com.belrefen.common.util.toastUtil
import javax.inject.Inject

/**
 * 点题解析 viewModel
 *
 */
class AnalyticsContentViewModel @Inject constructor(
    examService: ExamService,
    private val analyticsService: AnalyticsService
) : PaperContentViewModel(examService) {
    // 解析数据
    var analyticsData = AnalyticsResult()


    /**
     * Runs at construction, so the bottom adapter holds the analytics init event before any
     * question is bound.
     */
    init {
        // 初始化底部 tab
        bottomVpAdapter.set(AnalyticsInitEvent())
    }

    override fun bindQuestion(questionId: String?, currentItem: Int, totalItem: Int) {
        super.bindQuestion(questionId, currentItem, totalItem)
        // Keeps the last-question flag only when the parent set it and EXAM_ANALYTICS_STATUS is
        // empty, so any non-empty status turns it off even on the final question.
        lastQuestionFlag.set(lastQuestionFlag.get() && params().get<String>("EXAM_ANALYTICS_STATUS").isEmpty())
    }

    /**
     * Data must be an ExamAnalyticsDTO or the cast throws ClassCastException, and the bottom tab
     * list is replaced by a single AnalyticsItem for this material.
     */
    override fun showMaterialQuestion(data: QuestionsListDTO) {
        // 解析对象的数据更新
        analyticsData.update(data as ExamAnalyticsDTO)
        // 更新选项卡位置
        pagerData.set(AnalyticsUpdateEvent(position, totalItems, data))
        // 更新 tab
        (bottomVpAdapter.get() as PaperBottomAdapter?)?.setData(listOf(AnalyticsItem(0, 0, data)))
    }

    override fun showSingleQuestion(data: QuestionsListDTO) {
        analyticsData.update(data as ExamAnalyticsDTO)
        // 更新选项卡位置
        pagerData.set(AnalyticsItem(position, totalItems, data))
    }

    override fun toggleMark(data: PaperEvent) {
        // 点题解析标记按钮不可用
    }

    // 提交试卷(跳转到试卷界面)
    override fun submitPaper() {
        RxHelper.subscribeWith(
            RxHelper.applySchedulers(
                analyticsService.fetchAnalytics(params()["POINT_ID"], params()["EXAM_ID"])
            ),
            this
        ) {
            // A false result shows the all-done toast and stays on this screen instead of
            // navigating.
            if (!it) {
                toastUtil.show(resource.getString(R.string.exam_all_done_toast))
                return@subscribeWith
            }
            navigator().withExtras(
                "POINT_ID", params().get<String>("POINT_ID"),
                "EXAM_ID", params().get<String>("EXAM_ID")
            )
                .start(ExamPaperActivity::class.java)
        }
    }
}
