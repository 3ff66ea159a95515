/*
 * Drives a test paper screen. onCreate reads the point and paper ids, fetches the paper and
 * registers bus listeners for page switches and for the app going to background or foreground.
 * When the paper arrives, onPaperLoaded stores the questions here and in QuestionCache, hands them
 * to questionsCallback, starts the shared ExamTimer and writes each tick into time. The timer is
 * paused while the layer is shown or the app is in the background. onDestroy submits the recorded
 * time and only then resets the timer.
 */
package com.belrefen.gkapp.ui.test.paper

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.util.DateRangeFormatter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.test.answercard.AnswerCardActivity
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.QuestionsDTO
import com.belrefen.repository.network.test.model.TestPaperDTO
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * Shared ViewModel for test paper screens.
 * Manages paper loading, answer cache, timer, navigation and exit dialogs.
 */
open class TestPaperViewModel @Inject constructor(
    protected val testService: ExamRepository?,
    private val collectService: CollectRepository?
) : BaseViewModel() {

    /**
     * Pager position. toggleFavorite also uses it to index pageData, so it must point at a
     * question there.
     */
    val currentItem = ObservableInt()

    /**
     * While true, ExamTimer is paused. hideLayer and toggleShowLayer keep the two in step.
     */
    val showLayer = ObservableBoolean()
    /**
     * Set true before a bus-driven page switch, and false before the jump back from the answer
     * card.
     */
    val smoothScroll = ObservableBoolean()
    /* 是否是答题卡页 */
    val isAnswerCardPage = ObservableBoolean()
    // 是否已收藏当前题
    val hasCollected = ObservableField<Boolean?>()

    /**
     * Text shown before the first timer tick arrives.
     */
    val time = ObservableField<String>(ResourceUtilHolder.resource.getString(R.string.gk_7bf7e846e399))

    var pointId: String = ""

    var paperId: String = ""
    var questionsCallback: ((TestPaperDTO) -> Unit)? = null

    /**
     * Replaced on each load. Positions match pager positions, except the last page, which is the
     * answer card.
     */
    private var pageData: List<QuestionsDTO> = emptyList()

    /**
     * Sends QuestionCache.tmpExamId, paperId and pointId, so onCreate sets both ids before calling
     * this.
     */
    open fun fetchTestPaper() {
        testService?.queryTestPaper(QuestionCache.tmpExamId, paperId, pointId)
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, { onPaperLoaded(it) })
    }

    /**
     * Resumes only if the layer was shown, so a call with no layer open leaves the timer as it is.
     */
    fun hideLayer() {
        if (showLayer.get()) {
            showLayer.set(false)
            ExamTimer.resume()
        }
    }

    /**
     * Called when app goes to background.
     */
    open fun onAppBackground() {
        ExamTimer.pause()
    }

    /**
     * Called when app returns to foreground.
     */
    open fun onAppForeground() {
        // Keeps the timer paused if the layer is still open when the app returns.
        if (!showLayer.get()) {
            ExamTimer.resume()
        }
    }

    /**
     * The chosen page comes back through onActivityResult as PAGE_INDEX.
     */
    open fun openAnswerCard() {
        getLauncher()
            .putExtras(
                "PAPER_ID",
                paperId,
                "PAGE_SOURCE",
                "NORMAL"
            )
            .startActivity(AnswerCardActivity::class.java)
    }

    fun toggleFavorite() {
        // The request is the opposite of the current state. A null state counts as not collected,
        // so it requests a collect.
        val collect = hasCollected.get() != true
        // Precondition: currentItem must index a question. The answer card position has no entry
        // in pageData.
        val question = pageData[currentItem.get()]
        val questionId = question.questionId
        collectService?.toggleFavorite(questionId, collect)
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, {
                question.isFavorite = collect
                // The user may have swiped while the request ran, so hasCollected is updated only
                // if the same question is still shown.
                if (pageData.getOrNull(currentItem.get()) === question) hasCollected.set(collect)
                toastUtil.show(if (collect) R.string.gk_f3a7e4f831b3 else R.string.gk_3a906c714ae3)
            })
    }

    /**
     * Flips the flag, then pauses or resumes the timer according to the new value.
     */
    fun toggleShowLayer() {
        showLayer.set(!showLayer.get())
        if (showLayer.get()) ExamTimer.pause()
        else ExamTimer.resume()
    }

    fun onPaperLoaded(data: TestPaperDTO) {
        // A null paper id becomes an empty string.
        paperId = data.paperId ?: ""
        pageData = data.questionList
        QuestionCache.setQuestionList(data.questionList)
        questionsCallback?.invoke(data)

        // A null paperTime starts the timer from 0.
        ExamTimer.setTime(data.paperTime ?: 0L)

        ExamTimer.observeTicks()?.subscribeOnCreate(this, {
            time.set(DateRangeFormatter.format(TimeUtilHolder.timeUtil, it))
        })
    }

    fun onPageSelected(position: Int, count: Int) {
        currentItem.set(position)
        // With count 6, position 5 is the answer card page. It sets the flag and leaves
        // hasCollected as it was.
        if (position == count - 1) {
            isAnswerCardPage.set(true)
            return
        }
        isAnswerCardPage.set(false)

        // getOrNull gives null for a position with no question, which clears the favorite state.
        hasCollected.set(pageData.getOrNull(position)?.isFavorite)
    }

    open fun showExitDialog() {
        val arguments = getArguments()
        // Only the presence of the key matters, not its value. If it is present, the screen
        // finishes without asking.
        val hasExitPrompt = arguments.containsKey(EXIT_PROMPT)
        if (hasExitPrompt) {
            getLauncher().finishWithResult()
            return
        }
        getLauncher().showCommonDialog(
            ResourceUtilHolder.resource.getString(R.string.gk_1c62e35b8a29),
            ResourceUtilHolder.resource.getString(R.string.gk_31159eeb194c),
            null,
            R.string.gk_c3992269b4bc,
            0,
            0,
            0,
            emptyList(),
            false,
            null
        ) {
            // Confirm action of the dialog.
            getLauncher().finishWithResult()
            Unit
        }
    }

    open fun submitUsageTime(paperTime: String?, pageDestroy: Boolean = false) {
        // A null or empty paperTime falls back to the timer's recorded time.
        val recordedTime = if (paperTime.isNullOrEmpty()) {
            ExamTimer.getRecordedTime()
        } else paperTime
        testService?.saveTimeRecord(paperId, "", recordedTime)?.subscribeOnCreate(this)
    }

    override fun onActivityResult(requestCode: Int, data: Intent) {
        super.onActivityResult(requestCode, data)
        smoothScroll.set(false)
        // PAGE_INDEX arrives as a string extra and is parsed with DisplayUtil.parseInt.
        currentItem.set(DisplayUtil.parseInt(data.getStringExtra("PAGE_INDEX")))
        // ObservableInt.set does not notify when the value is unchanged. This forces observers to
        // react even if the index equals the current one.
        currentItem.notifyChange()
    }

    override fun onBackClick() {
        showExitDialog()
    }

    override fun onBackPress(): Boolean {
        if (showLayer.get()) {
            hideLayer()
        } else {
            showExitDialog()
        }
        // Returns false in both branches.
        return false
    }

    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()
        pointId = arguments("POINT_ID")
        // Overwritten later by onPaperLoaded with the loaded paper's id.
        paperId = arguments("PAPER_ID")

        fetchTestPaper()

        // each listener is stored on the bus and added once to the shared registry
        val switchOutPager: (Int) -> Unit = {
            smoothScroll.set(true)
            currentItem.set(it)
            currentItem.notifyChange()
        }
        // Replaces any caller stored earlier under this key on this bus.
        rxBus.callers["SWITCH_OUT_PAGER"] = switchOutPager as (Any) -> Unit
        if (RxBusRegistry.subscribers.containsKey("SWITCH_OUT_PAGER")) {
            val registered = RxBusRegistry.subscribers["SWITCH_OUT_PAGER"]
            // indexOf matches by equality. A lambda created in this call is a new object, so the
            // check only blocks re-adding this very instance.
            if (registered != null && registered.indexOf(switchOutPager) == -1) {
                RxBusRegistry.subscribers["SWITCH_OUT_PAGER"]?.add(switchOutPager)
            }
        } else {
            RxBusRegistry.subscribers["SWITCH_OUT_PAGER"] = mutableListOf(switchOutPager)
        }

        /*
            注册监听APP是否后台,返回前台;
            注册监听 方法
        */
        val appOnFront: (Boolean) -> Unit = { onAppForeground() }
        // The Boolean argument is ignored. Only the foreground handler runs.
        rxBus.callers["APP_ON_FRONT"] = appOnFront as (Any) -> Unit
        if (RxBusRegistry.subscribers.containsKey("APP_ON_FRONT")) {
            val registered = RxBusRegistry.subscribers["APP_ON_FRONT"]
            if (registered != null && registered.indexOf(appOnFront) == -1) {
                RxBusRegistry.subscribers["APP_ON_FRONT"]?.add(appOnFront)
            }
        } else {
            RxBusRegistry.subscribers["APP_ON_FRONT"] = mutableListOf(appOnFront)
        }

        val appOnBackend: (Boolean) -> Unit = { onAppBackground() }
        rxBus.callers["APP_ON_BACKEND"] = appOnBackend as (Any) -> Unit
        if (RxBusRegistry.subscribers.containsKey("APP_ON_BACKEND")) {
            val registered = RxBusRegistry.subscribers["APP_ON_BACKEND"]
            if (registered != null && registered.indexOf(appOnBackend) == -1) {
                RxBusRegistry.subscribers["APP_ON_BACKEND"]?.add(appOnBackend)
            }
        } else {
            RxBusRegistry.subscribers["APP_ON_BACKEND"] = mutableListOf(appOnBackend)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the recorded time before reset clears the timer.
        submitUsageTime(ExamTimer.getRecordedTime(), true)
        ExamTimer.reset()
    }

    companion object {
        const val EXIT_PROMPT = "EXIT_PROMPT"
    }
}
