/*
 * Backs the answer-card screen: it fills an adapter of question cells, manages a cover layer tied
 * to the paper timer, submits answers and hands off to other screens. onCreate reads the source
 * argument. "ANALYTICS" builds cells graded against reference answers, while "NORMAL" or "" builds
 * cells from the answer sheet and listens for time updates. Submitting and tapping a cell both
 * record an event in RxBusRegistry and call every subscriber stored under that key. After that the
 * first opens the report screen and the second closes this one.
 */
package com.belrefen.gkapp.ui.exam.answercard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.exam.paper.ExamPaperActivity
import com.belrefen.gkapp.ui.exam.paper.data.PaperDataHelper
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.gkapp.ui.exam.report.model.AnswerResult
import com.belrefen.gkapp.ui.exam.report.model.ReportItem
import com.belrefen.gkapp.ui.prompt.CommonPopup
import com.belrefen.gkapp.ui.test.answercard.AnswerCardAdapter
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem
import com.belrefen.repository.network.exam.model.ExamAnalyticsDTO
import com.belrefen.repository.network.exam.model.QuestionsListDTO
import com.belrefen.repository.network.service.ExamService
import lib.core.ext.applySchedulers as schedule
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.resource
import javax.inject.Inject

class AnswerCardViewModel @Inject constructor(private val examService: ExamService) : BaseViewModel() {

    /**
     * 计时
     */
    val time = ObservableField<String>()

    /**
     * 显示遮罩
     */
    val showLayer = ObservableBoolean()

    /**
     * 是否非解析来源
     */
    val isNormalSource = ObservableBoolean(true)

    /**
     * 关闭遮罩
     */
    fun dismissLayer() {
        // Stops the timer only when the layer was showing, so calling this while it is hidden does
        // nothing.
        if (showLayer.get()) {
            showLayer.set(false)
            PaperDataHelper.stopTimer()
        }
    }

    /**
     * 切换遮罩
     */
    fun toggleLayer() {
        showLayer.set(!showLayer.get())
        // Reads the value just toggled: showing the layer starts the timer and hiding it stops the
        // timer.
        if (showLayer.get()) {
            PaperDataHelper.startTimer()
        } else {
            PaperDataHelper.stopTimer()
        }
    }

    /**
     * 答题卡 adapter
     */
    private val adapter = ObservableField<AnswerCardAdapter>()

    fun getAdapter() = adapter

    /**
     * 数据来源
     */
    private var answerCardSource: String? = null

    private fun checkAnswer(questionsListDTO: QuestionsListDTO): AnswerResult {
        val analyticsDTO = questionsListDTO as? ExamAnalyticsDTO
        val stuAnswer = analyticsDTO?.studentAnswer
        // A missing or empty student answer, a question that is not an ExamAnalyticsDTO, or a
        // missing reference answer all give DEFAULT.
        if (stuAnswer.isNullOrEmpty()) {
            return AnswerResult.DEFAULT
        }
        // A student answer counts as correct only when it equals the reference answer.
        // For example, reference "ABD" with student answer "AB" gives INCORRECT.
        return analyticsDTO?.referenceAnswer?.let {
            if (it == stuAnswer) {
                AnswerResult.CORRECT
            } else {
                AnswerResult.INCORRECT
            }
        } ?: AnswerResult.DEFAULT
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter must exist before applySource, which writes items through adapter.get(); in
        // the other order the safe call would skip and the card would stay empty.
        adapter.set(AnswerCardAdapter { onSwitchPager(it) })
        // A null source matches no branch, so no cells are built and isNormalSource stays true.
        applySource(arguments["ANSWER_CARD_SOURCE"] as String?)
    }

    private fun applySource(source: String?) {
        answerCardSource = source
        when (answerCardSource) {
            "ANALYTICS" -> {
                isNormalSource.set(false)
                adapter.get()?.items = PaperDataHelper.questions.map {
                    // This branch expects every question to be an ExamAnalyticsDTO. The 1-based
                    // currentNo becomes a 0-based index, so question 3 gives position 2.
                    val analyticsDTO = it as ExamAnalyticsDTO
                    ReportItem(analyticsDTO.currentNo - 1, checkAnswer(it))
                }
            }
            "NORMAL", "" -> {
                // Each value emitted becomes the shown time; when sourceChanges is null, no time
                // is shown.
                PaperDataHelper.sourceChanges?.subscribeOnCreate(this, {
                    time.set(it)
                })
                // Each answer-sheet state becomes a cell at its own index, e.g. the fourth state
                // gives index 3.
                adapter.get()?.items = PaperDataHelper.answerSheet.mapIndexed { index, state -> AnswerCardItem(index, state) }
                // 应用切到后台时的回调，注册到当前总线及全局订阅表（不重复添加）
                val onBackend = { _: Boolean -> PaperDataHelper.startTimer() }
                rxBus().receivers["APP_ON_BACKEND"] = onBackend
                if (RxBusRegistry.subscribers.containsKey("APP_ON_BACKEND")) {
                    val list = RxBusRegistry.subscribers["APP_ON_BACKEND"]
                    if (list != null && list.indexOf(onBackend) == -1) {
                        RxBusRegistry.subscribers["APP_ON_BACKEND"]?.add(onBackend)
                    }
                } else {
                    RxBusRegistry.subscribers["APP_ON_BACKEND"] = mutableListOf<Function1<*, Unit>>(onBackend)
                }
            }
        }
    }

    /**
     * 未做的消息提示
     */
    fun onSubmitClick() {
        if (!canSubmit()) {
            return
        }
        // With no adapter, unfinished is null and the paper is submitted without a prompt.
        val unfinished = adapter.get()?.items?.filter {
            !it.isAnswered()
        }
        // Any unanswered cell shows a confirm popup, and the paper is submitted only when it is
        // confirmed.
        if (!unfinished.isNullOrEmpty()) {
            launcher.showConfirmPopup(resource.getString(R.string.exam_prompt), CommonPopup.PopupType.CANCEL_CONFIRM2) {
                submitPaper()
            }
        } else {
            submitPaper()
        }
    }


    /**
     * 提交卷子
     */
    private fun submitPaper() {
        val answerData = PaperDataHelper.answerData
        examService.submit(arguments["PAPER_ID"] as String?, answerData).schedule().subscribeOnCreate(this, {
            rxBus()
            // 记录交卷事件并通知全局订阅者
            RxBusRegistry.events["HAS_SUBMIT_PAPER"] = true
            RxBusRegistry.subscribers["HAS_SUBMIT_PAPER"]
                ?.map { it as? (Boolean) -> Unit }
                ?.forEach { it?.invoke(true) }
            launcher.registerClass(ExamPaperActivity::class.java)
            // The report screen gets both ids, and this screen is finished.
            launcher
                .putExtras("PAPER_ID", arguments["PAPER_ID"] as String?, "EXAM_ID", arguments["EXAM_ID"] as String?)
                .startActivityAndFinish(ExamReportActivity::class.java)
        })
    }

    /**
     * 跳转
     */
    fun onSwitchPager(position: Int) {
        rxBus()
        // 记录跳转位置并通知全局订阅者
        RxBusRegistry.events["SWITCH_OUT_PAGER"] = position
        RxBusRegistry.subscribers["SWITCH_OUT_PAGER"]
            ?.map { it as? (Int) -> Unit }
            ?.forEach { it?.invoke(position) }
        // Subscribers are called before the card closes, so they see the new position first.
        launcher.finishWithResult()
    }

    /**
     * 拦截返回键，显示遮罩时关闭它
     */
    override fun onBackPressed(): Boolean {
        val show = showLayer.get()
        dismissLayer()
        // Returns false when the layer was showing and true otherwise; either way the layer ends
        // up hidden.
        return !show
    }

    override fun onResume() {
        super.onResume()
        // Only the "" source stops the timer on resume, and only when the layer is hidden;
        // "NORMAL" leaves it as it is.
        if (answerCardSource == "" && !showLayer.get()) {
            PaperDataHelper.stopTimer()
        }
    }
}
