package com.belrefen.gkapp.ui.exam.paper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.rxCountdown
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivity
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.client.ApiRepository
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 模考答题 (SITE_ID, PAPER_ID): the contest paper with the sitter's saved answers, the time left
 * until the contest ends in the title bar, a warning 60 seconds before, and at the end the paper
 * handed in for the sitter (then the time-up dialog). Leaving asks first; the room is left when
 * the page closes.
 */
class ExamPaperViewModel @Inject constructor(
    private val paperDialogs: PaperDialogs,
    private val apiRepository: ApiRepository
) : TestPaperViewModel(null, null) {

    // 试卷名称
    val title = ObservableField<String>()

    // 剩余时间
    val subtitle = ObservableField<String>()

    // 标题栏显示计数而非更多按钮
    val flag = ObservableBoolean(false)

    private var siteId = ""
    private var countdown: Disposable? = null
    private val userId get() = SpUtilHolder.spUtil.get<String>("USER_ID", "")

    override fun fetchTestPaper() {
        siteId = arguments("SITE_ID")
        apiRepository.getExercise(siteId, paperId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                title.set(it.paperName)
                onPaperLoaded(it)
            })
        apiRepository.getExamSignUpDetail(siteId, userId)
            .withLoadingOrMessage(false)
            .subscribeOnCreate(this, {
                QuestionCache.setExamSignUpDetail(it)
                val now = System.currentTimeMillis() / 1000
                if (now >= it.examStartTime()) {
                    // 考试开始: the question pages take answers and marks from now on.
                    rxBus.post("EXAM_EVENT_STARTED", true)
                } else {
                    onCreateDisposables.add(rxCountdown.countdown(it.examStartTime() - now).subscribe { left ->
                        if (left == 0L) rxBus.post("EXAM_EVENT_STARTED", true)
                    })
                }
                startCountdown(it.examEndTime() - now)
            })
    }

    private fun startCountdown(seconds: Long) {
        countdown?.dispose()
        countdown = rxCountdown.countdown(seconds.coerceAtLeast(0)).subscribe { left ->
            subtitle.set(TimeUtilHolder.getInstance().format(left))
            if (left == 60L) {
                rxBus.post("EXAM_EVENT_SIXTY_SECONDS", "60")
            }
            if (left == 0L) onTimeUp()
        }
        onCreateDisposables.add(countdown!!)
    }

    /** 考试时间到: the paper is handed in as it stands. */
    private fun onTimeUp() {
        rxBus.post("EXAM_EVENT_END", "END")
        apiRepository.submitPaper(siteId, userId, paperId)
            .withLoadingOrMessage(true, false)
            .subscribeOnCreate(this, { paperDialogs.showTimeUpDialog() }, { paperDialogs.showTimeUpDialog() })
    }

    /** The title bar's more button: the answer card. */
    fun onMoreClick() = openAnswerCard()

    override fun openAnswerCard() {
        launcher.putExtras("SITE_ID", siteId, "PAPER_ID", paperId, "PAGE_SOURCE", "NORMAL")
            .startActivityForResult(ExamAnswerCardActivity::class.java)
    }

    override fun showExitDialog() {
        paperDialogs.showQuitDialog()
    }

    override fun submitUsageTime(paperTime: String?, pageDestroy: Boolean) {
        // The time of a contest paper is the sum of its questions' answer times.
    }

    override fun onDestroy() {
        super.onDestroy()
        // 离开考场; the page is gone, so nothing waits for the answer.
        apiRepository.leaveSite(paperId, siteId, userId).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

}
