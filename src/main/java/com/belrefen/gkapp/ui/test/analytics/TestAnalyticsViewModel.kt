/*
 * Drives the analysis screen. onCreate reads the point, paper and status arguments and loads
 * questions, which are appended to pageData, stored in QuestionCache and passed to
 * questionsCallback. Page changes update currentItem and the favorite flag, favorite toggles go
 * through the collect repository, and the answer card's result moves currentItem.
 */
package com.belrefen.gkapp.ui.test.analytics

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.test.answercard.AnswerCardActivity
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.response.CollectPaperRepository
import com.belrefen.repository.network.test.model.QuestionsDTO
import javax.inject.Inject

/**
 * describe: 试题解析
 */
open class TestAnalyticsViewModel @Inject constructor(
    protected val collectService: CollectRepository?,
    private val analyticsService: CollectPaperRepository?
) : BaseViewModel() {

    /**题包id*/
    var paperId = ""
    var pointId = ""

    /**练习类型*/
    var status = ""

    /**所有的试题*/
    protected val pageData = mutableListOf<QuestionsDTO>()

    /**
     * Index into pageData of the shown question, which onToggleFavorite indexes directly.
     */
    val currentItem = ObservableInt()
    /**
     * Receives the whole accumulated list, not only the new batch, after each non-empty load.
     */
    var questionsCallback: ((List<QuestionsDTO>) -> Unit)? = null

    val showDeleteImg = ObservableBoolean()
    val showAnswerCard = ObservableBoolean()
    val hasCollected = ObservableField<Boolean>()

    open fun onPageChanged(index: Int, count: Int?, isScroll: Boolean) {
        currentItem.set(index)
        // getOrNull leaves hasCollected null when the index is past the loaded questions, e.g.
        // index 5 with 3 questions.
        hasCollected.set(pageData.getOrNull(index)?.isFavorite)
    }

    override fun onActivityResult(requestCode: Int, data: Intent) {
        super.onActivityResult(requestCode, data)
        currentItem.set(DisplayUtil.parseInt(data.getStringExtra("PAGE_INDEX")))
        // ObservableInt.set reports only changed values, so this forces a notification even when
        // the returned index equals the current one.
        currentItem.notifyChange()
    }

    override fun onCreate() {
        super.onCreate()
        pointId = arguments("POINT_ID")
        paperId = arguments("PAPER_ID")
        status = arguments("ANALYTICS_STATUS")
        // The answer card is shown only when an ANALYTICS_STATUS argument is present.
        showAnswerCard.set(status.isNotEmpty())
        loadQuestions()
    }

    open fun loadQuestions() {
        analyticsService?.getAnalyticsQuestions(paperId, pointId, QuestionCache.tmpExamId, status)
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, {
                addQuestions(it)
            })
    }

    fun addQuestions(data: List<QuestionsDTO>) {
        // An empty result leaves pageData, the cache and the callback untouched.
        if (data.isEmpty()) {
            return
        }
        pageData.addAll(data)
        QuestionCache.setQuestionList(pageData)
        questionsCallback?.invoke(pageData)
    }

    open fun onEmptyHook() {

    }

    open fun onToggleFavorite() {
        if (pageData.isEmpty()) {
            return
        }
        // A null or false flag counts as not collected, so the request asks to collect, while true
        // asks to remove.
        val desireState = hasCollected.get() != true
        val questionId = pageData[currentItem.get()].questionId
        collectService?.toggleFavorite(questionId, desireState)
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, {
                // The flag and the question's isFavorite change only after the request succeeds.
                hasCollected.set(desireState)
                pageData[currentItem.get()].isFavorite = desireState
                toastUtil.show(if (desireState) R.string.gk_f3a7e4f831b3 else R.string.gk_3a906c714ae3)
            })
    }

    open fun openAnswerCard() {
        launcher.putExtra("PAGE_SOURCE", "ANALYTICS_NORMAL")
            .startActivityForResult(AnswerCardActivity::class.java)
    }
}
