/*
 * Provides a base view model for one question item, exposing observable title, number, mark,
 * unanswered flag, tip, answer options and analysis for data binding. The constructor calls
 * initData, initAnswerData, onPostInit and initAnalyticsData in that order. decorateHtml prefixes
 * question HTML with a coloured bold label such as the companion constants.
 */
package com.belrefen.gkapp.ui.test.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel
import com.belrefen.repository.network.test.model.QuestionsDTO
import org.jsoup.Jsoup

/**
 * 试题条目视图模型
 */
abstract class QuestionItemViewModel(val question: QuestionsDTO) {

    companion object {
        const val MATERIAL_TEXT = "(材料) "
        const val SINGLE_TEXT = "(单选题) "
        const val MULTIPLE_TEXT = "(多选题) "
    }

    enum class QuestionAction {
        QUESTION_MARK, // 标记
        ANSWER_CLICK, // 选择答案
        ANSWER_REMOVE, // 删除答案
        NOTES_EDIT, // 编辑笔记
    }


    var title = ObservableField<String>()

    var questionNum = ObservableField<String>()

    /**
     * A null value from clearMark means no mark state, which is distinct from false.
     */
    var markSource = ObservableField<Boolean?>() //是否被标记

    var showNonAnswerMark = ObservableField(false) // 是否未作答标记

    val tipText = ObservableField<String>()

    val answers = ObservableArrayList<AnswerOptionViewModel>()

    var analyticsData = ObservableField<QuestionAnalysisViewModel>()

    var isSingleChoice = true

    /**
     * These hooks run during superclass construction, before a subclass's own property
     * initializers have run.
     */
    init {
        initData()
        initAnswerData()
        onPostInit()
        initAnalyticsData()
    }

    abstract fun initData()

    open fun initAnswerData(init: Boolean = true) {}

    open fun onPostInit() {}

    open fun initAnalyticsData(init: Boolean = true) {}

    public fun clearMark() {
        markSource.set(null)
    }

    /**
     * 试题标记
     */
    public fun refreshMarkState() {
        // Only the exact string "Y" counts as marked.
        markSource.set(question.isMarked() == "Y")
    }

    public fun decorateHtml(content: String?, preText: String): String {
        val doc = Jsoup.parse(content ?: "")
        // Only the first paragraph gets the label, and content with no p tag is returned without
        // it.
        doc.getElementsByTag("p").getOrNull(0)?.let {
            it.prependElement("font").attr("color", "#FF9F15").text(preText).wrap("<strong>")
        }
        return doc.toString()
    }
}
