/*
 * Backs an exam answer card screen whose behaviour is chosen by the page source argument. In the
 * analytics mode ("ANALYTICS_NORMAL"), the card loads with a status filter, and the button opens
 * the analytics screen. In any other mode, rxBus events drive the exam: start, end and
 * sixty-second warning. The countdown runs and the user can submit. loadAnswerCard hands the DTO
 * list to the adapter, which calls back toAnswerCardItems to build items and switchPage on a
 * click. The button label and commitEnable are written by both the load callback and the timer
 * callbacks, so whichever runs last decides them.
 */
package com.belrefen.gkapp.ui.exam.answercard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.util.resourceUtil
import com.belrefen.common.util.spUtil
import com.belrefen.common.util.timeUtil
import com.belrefen.common.util.toastUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.exam.analytics.ExamAnalyticsActivity
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.gkapp.ui.test.report.status.AnswerStatusItem
import com.belrefen.repository.network.client.ApiRepository
import com.belrefen.repository.network.exam.model.ExamAnswerCardDTO
import com.belrefen.repository.network.exam.model.PointAnswerCard

import javax.inject.Inject

class ExamAnswerCardViewModel @Inject constructor(
    private val examDialogHelper: PaperDialogs,
    private val examService: ApiRepository
) : BaseViewModel() {


    // 是否是正常入口（非笔记解析界面）
    val isNormalSource = ObservableBoolean()

    // 提交按钮是否可用
    var commitEnable = ObservableBoolean()
    /**
     * Becomes true only when the countdown reaches "00:00" and is never reset; it is copied into
     * commitEnable on exam start and on every time value.
     */
    private var canForwardCommit = false
    private var hasExamStarted = false

    // 考试剩余时间
    val time = ObservableField<String>()

    // 卷子名称
    var paperName = ObservableField<String>()

    // 提交按钮文案
    var commitText = ObservableField<String>()

    // 试题卡适配器
    val adapter: AnswerCardAdapter

    // 记录卷子来源页面
    private var pageSource = ""
    private var siteId = ""
    private var paperId = ""
    /**
     * Read once at construction with an empty default; it is used only as the user argument of
     * submitPaper.
     */
    private val userId = spUtil.get("USER_ID", "")

    private val defaultCommitText = resourceUtil.getString(R.string.gk_148599959461)

    // 笔记解析答案状态
    private var answerStatus = ""

    /**
     * Item conversion reads pageSource, so the items built depend on the source set in onCreate.
     */
    init {
        adapter = AnswerCardAdapter(
            { switchPage(it) },
            { cards: List<PointAnswerCard> ->
                toAnswerCardItems(cards)
            }
        )
    }

    /**
     * siteId and paperId must be assigned before checkPageSrc, because it loads the card with them
     * straight away.
     */
    override fun onCreate() {
        super.onCreate()
        siteId = arguments("SITE_ID")
        paperId = arguments("PAPER_ID")
        checkPageSrc(arguments("PAGE_SOURCE"))
    }

    override fun onShown() {
        super.onShown()
        // With no source, the card loads both in checkPageSrc and again on every show.
        if (pageSource.isEmpty())
        // 刷新试题卡
            loadAnswerCard("")
    }

    /**
     * 检查页面来源
     */
    private fun checkPageSrc(src: String?) {
        pageSource = src ?: ""
        if (pageSource == "ANALYTICS_NORMAL") {
            // 笔记解析试题卡
            isNormalSource.set(false)
            // "1" selects the first label and is also sent as the status filter; onCommitClick
            // flips it, sending "1" when this is empty and "" otherwise.
            answerStatus = arguments("ANALYTICS_STATUS")
            commitText.set(resourceUtil.getString(if (answerStatus == "1") R.string.gk_9b664eae25b7 else R.string.gk_fece04237e1f))
            loadAnswerCard(answerStatus)
        } else {
            isNormalSource.set(true)
            // 考试试题卡
            commitText.set(defaultCommitText)
            // 考试是否已经开始
            hasExamStarted = rxBus.getStickyData<Boolean>("EXAM_EVENT_STARTED") ?: false
            // 考试开始
            rxBus.register<Boolean>("EXAM_EVENT_STARTED") {
                hasExamStarted = true
                // 根据倒计时状态置位提交按钮
                commitEnable.set(canForwardCommit)
                // 开启计时
                observeExamTimer()
            }
            // 考试结束
            rxBus.register<String>("EXAM_EVENT_END") {
                examDialogHelper.showReportDialog { openReport() }
            }
            // 60秒时提示
            rxBus.register<String>("EXAM_EVENT_SIXTY_SECONDS") {
                toastUtil.show(R.string.gk_63a21eaa385e)
            }
            // 刷新试题卡
            loadAnswerCard("")
            // 开始计时
            observeExamTimer()
        }
    }

    /**
     * 答题卡考题属性转换
     */
    private fun toAnswerCardItems(data: List<PointAnswerCard>): List<AnswerCardItem> {
        val result = ArrayList<AnswerCardItem>(data.size)
        // Exam mode stores [answered, marked]: status "Y" with tab "N" gives [true, false], and
        // status "U" gives answered false.
        if (pageSource != "ANALYTICS_NORMAL")
            data.forEach {
                // 是否答过/是否加标
                result.add(
                    AnswerCardItem(
                        it.currentNo,
                        arrayOf(it.answerStatus != "U", it.questionTab == "Y")
                    )
                )
            }
        else
            data.forEach {
                result.add(
                    AnswerStatusItem(
                        it.currentNo, it.answerStatus
                    )
                )
            }

        return result
    }

    /**
     * 倒计时
     */
    private fun updateCountdown(timeText: String) {
        // Expects "mm:ss". "00:45" becomes label（45''）, "02:10" becomes label（02'10''). Any other
        // shape is ignored, and a non-numeric minute part makes toInt throw.
        val parts = timeText.split(":")
        if (parts.size != 2) return

        if (parts[0].toInt() <= 0)
            commitText.set(defaultCommitText + "（${parts[1]}''）")
        else
            commitText.set(defaultCommitText + "（${parts[0]}\'${parts[1]}''）")

        // 考试情况下根据结束倒计时判断是否可以前往提交试卷
        if (timeText == ZERO_SECONDS) {
            canForwardCommit = true
            commitText.set(defaultCommitText)
        }
    }

    /**
     * 计时逻辑
     */
    private fun observeExamTimer() {
        // Before the exam starts this is a no-op; the start handler calls it again.
        if (!hasExamStarted) return

        val timer: ExamTimer = ExamTimer
        // The tick stream may be null. The <= test compares strings, so "00:25" <= "00:30" only
        // holds while both use the same fixed width.
        timer.getTickObservable()?.map { tick: Long -> timeUtil.format(tick) }?.let { tickObservable ->
            subscribeOnCreate(tickObservable, this, {
                time.set(it)
                // 读秒时刷新底部按钮显示文案
                if (it <= THIRTY_SECONDS && commitEnable.get()) {
                    updateCountdown(it)
                }
            })
        }
        timer.reset()
        subscribeOnCreate(
            timer.getTimeObservable().map { timeUtil.format(it) },
            this,
            // 倒计时
            {
                // This overrides the value loadAnswerCard set, so once the timer runs, the button
                // follows canForwardCommit only.
                updateCountdown(it)
                // 数据返回后重新置位提交按钮显示隐藏
                commitEnable.set(canForwardCommit)
            }
        )
    }

    /**
     * 加载答题卡
     */
    private fun loadAnswerCard(status: String) {
        subscribeOnCreate(
            examService
                .getAnswerCard(siteId, paperId, status),
            this,
            { dto: ExamAnswerCardDTO ->
                // 绑定试题
                adapter.data = dto.answerCardList
                // 绑定卷子名称
                paperName.set(dto.sourcePaperName)
                // 存在未作答试题时置位提交按钮
                commitEnable.set(dto.answerCardList.any {
                    it.cardList.any {
                        it.answerStatus != "Y"
                    }
                })
            }
        )
    }

    /**
     * 提交
     */
    private fun submitPaper() {
        // The IDs are read from the arguments again rather than from the fields; the success
        // dialog leads to the report.
        subscribeOnCreate(
            withLoadingOrMessage(examService.submitPaper(
                arguments("SITE_ID"), userId, arguments("PAPER_ID")
            )),
            this,
            {
                examDialogHelper.showReportListDialog { this@ExamAnswerCardViewModel.openReport() }
            }
        )
    }

    /**
     * 查看报告
     */
    private fun openReport() {
        launcher.withData(
            "SITE_ID", siteId,
            "PAPER_ID", paperId
        ).startActivity(ExamReportActivity::class.java)
        // This is called after the report activity is started.
        examDialogHelper.navigateToExamScreens()
    }

    /**
     * 点击提交按钮或前往解析按钮时触发
     */
    fun onCommitClick() {
        // When not logged in, the click does nothing.
        if (!login()) return

        if (pageSource != "ANALYTICS_NORMAL") {
            // Counts null or empty answers in the shared QuestionCache: 3 empty out of 20 shows
            // the undone dialog with 3. Both dialogs lead to submitPaper.
            val undoneCount = QuestionCache.answerList.filter {
                it.isNullOrEmpty()
            }.size
            if (undoneCount == 0)
                examDialogHelper.showCommitPaperDialog(this::submitPaper)
            else
                examDialogHelper.showUnDoneDialog(undoneCount, this::submitPaper)
        } else {
            launcher.withData(
                "SITE_ID", siteId,
                "PAPER_ID", paperId,
                "ANALYTICS_STATUS", if (answerStatus.isEmpty()) "1" else ""
            ).startActivity(ExamAnalyticsActivity::class.java)
        }
    }

    /**
     * 跳转页面
     */
    fun switchPage(pageIndex: Int = 0) {
        // "NORMAL" and analytics close this screen, returning the index as a string. An empty
        // source posts to the pager. Any other source does nothing.
        when (pageSource) {
            "NORMAL", "ANALYTICS_NORMAL" ->
                // 返回刷新试题焦点
                launcher.withData("PAGE_INDEX", pageIndex.toString()).finish()
            "" ->
                // 切换试题通知
                rxBus.post("SWITCH_OUT_PAGER", pageIndex)
        }
    }

    companion object {
        /**
         * These are compared as strings against the formatted timer values.
         */
        private const val ZERO_SECONDS = "00:00"
        private const val THIRTY_SECONDS = "00:30"
    }

}
