package com.belrefen.gkapp.ui.test.analytics

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.NoteDialog
import com.belrefen.gkapp.ui.test.analytics.analysis.BlankAnswerViewModel
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.gkapp.ui.test.paper.PaperPagerAdapter
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.response.CollectPaperRepository
import com.belrefen.repository.network.response.ExamRepository
import javax.inject.Inject

/**
 * One question of an analysis: the question with the right answer, the user's answer, the
 * analysis and the user's note, which can be edited. A material question shows its material above
 * and its question in the pager below.
 */
open class TestAnalyticsItemViewModel @Inject constructor(
    protected val testService: ExamRepository?,
    protected val paperService: CollectPaperRepository?
) : BaseViewModel() {

    @Inject
    lateinit var noteDialogVm: NoteDialogViewModel

    /** Shown (with empty) when the question can't be found; a click on it tries again. */
    val title = ObservableField<String>()
    val empty = ObservableBoolean()
    /** Whether the question has a material, shown above it (with its header). */
    val loading = ObservableBoolean()
    val materialExam = ObservableBoolean()
    val paperItem = ObservableField<QuestionItemViewModel>()
    val paperAdapter: PaperPagerAdapter = AnalyticsPagerAdapter()

    protected var questionId = ""
    protected var currentIndex = 0
    protected var questionTotal = 0
    private var page: QuestionPageViewModel? = null

    open fun loadQuestion(questionId: String, index: Int, total: Int) {
        this.questionId = questionId
        currentIndex = index
        questionTotal = total
        val question = QuestionCache.getQuestion(questionId)
        empty.set(question.questionId == null)
        title.set(ResourceUtilHolder.resource.getString(R.string.test_analytics_reload))
        if (empty.get()) return
        page = QuestionPageViewModel(question, ::onPageClick)
        val material = !question.materialContent.isNullOrEmpty()
        loading.set(material)
        materialExam.set(material)
        if (material) {
            paperItem.set(BlankAnswerViewModel(question))
            paperAdapter.setData(listOf(page!!))
        } else {
            paperItem.set(page)
        }
    }

    fun refresh() {
        loadQuestion(questionId, currentIndex, questionTotal)
    }

    open fun onPageClick(action: QuestionAction, param: String?) {
        if (action == QuestionAction.NOTES_EDIT) {
            showNoteDialog(param)
        }
    }

    private fun showNoteDialog(note: String?) {
        noteDialogVm.onSubmit = { saveNotes(it.orEmpty()) }
        NoteDialog().apply {
            arguments = Bundle().apply {
                putString("NOTE_CONTENT", note)
                putString("NOTE_TITLE", ResourceUtilHolder.resource.getString(R.string.test_note_title))
                putString("CANCEL_TEXT", ResourceUtilHolder.resource.getString(R.string.gk_625fb26b4b33))
                putString("CONFIRM_TEXT", ResourceUtilHolder.resource.getString(R.string.test_note_save))
                putString("HINT_TEXT", ResourceUtilHolder.resource.getString(R.string.test_note_hint))
            }
            setSubmitCallback { noteDialogVm.onSubmit?.invoke(it) }
            show(ActivityStack.getTopActivity().supportFragmentManager, toString())
        }
    }

    /** Keeps the note; other analyses keep it their own way (then onNotesSaved). */
    open fun saveNotes(notes: String) = saveNote(notes)

    protected fun currentQuestionId() = questionId

    /** Shows the note kept on the question shown. */
    protected fun onNotesSaved(notes: String) {
        page?.updateNote(notes)
    }

    /** Keeps the note on the server, then on the question shown. */
    fun saveNote(note: String?) {
        paperService?.saveNote(questionId, note.orEmpty())
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, {
                page?.updateNote(note.orEmpty())
            })
    }
}
