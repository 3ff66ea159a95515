/*
 * Loads one correction record once per creation and spreads it over observable fields that the
 * layout binds to, keeping the record in details for the "answer again" action. The picture
 * adapter holds only the answer files of the picture type, and a tap on one opens a full-screen
 * preview of all of them, starting at the tapped one. The tap handlers flip visibility flags, and
 * two of them cannot switch a section on when it has nothing to show. Answering again goes through
 * the injected answer-type dialog, carrying the question id and this correction's id.
 */
package com.belrefen.gkapp.ui.essay.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gdwidget.sudoko.ImageInfo
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.essay.adapter.PictureSelectorAdapter
import com.belrefen.gkapp.ui.essay.data.AnswerSubjectData
import com.belrefen.gkapp.ui.picture.EssayCorrectItem
import com.belrefen.gkapp.ui.picture.ImagePreviewActivity
import com.belrefen.gkapp.ui.picture.PictureItem
import com.belrefen.repository.network.api.EssayRepository
import com.belrefen.repository.network.essay.model.EssayCorrectDetailsDTO
import javax.inject.Inject

/**
 * One submitted answer and its correction (extra key_comment_id): the subject, status and dates;
 * the answer (pictures, or the text file's type); once corrected the score out of the full score,
 * the teacher and the comment; the question and the material, each shown or hidden by a tap on
 * its icon. A corrected answer may be answered again while chances are left.
 */
class EssayCorrectDetailsViewModel @Inject constructor(
    val answerSubjectViewModel: AnswerSubjectViewModel,
    private val repository: EssayRepository
) : BaseViewModel() {

    val pictureAdapter = PictureSelectorAdapter()
    val strTeacherName = ObservableField<String>()
    val strDate = ObservableField<String>()
    val strWordStatus = ObservableField<String>()
    val strScoreRate = ObservableField<String>()
    val strCoreUnit = ObservableField<String>()
    val strReusability = ObservableField<String>()
    val strQuestion = ObservableField<String>()
    val strContentHtml = ObservableField<String>()
    val isEssayCorrect = ObservableBoolean(false)
    val isEssayResult = ObservableBoolean(false)
    val showcontent = ObservableBoolean(false)
    val showMyquestion = ObservableBoolean(false)
    val aIsMyAnswerEdit = ObservableBoolean(false)
    val aIsScoreEdit = ObservableBoolean(false)
    val showContentHtml = ObservableBoolean(false)
    val isContentHtmlError = ObservableBoolean(false)
    val essayHtmlError = ObservableBoolean(false)
    val iMarkImag = ObservableInt(R.string.essay_file_pictures)
    val iWordStatus = ObservableInt(0)
    val iTeacherMarkImag = ObservableInt(0)
    val iWordFlag = ObservableInt(0)
    val iQuestionManage = ObservableInt(0)
    val shadowRadius = 8f

    /**
     * Null until the request returns, so onCorrectClick does nothing before then.
     */
    var details: EssayCorrectDetailsDTO? = null
        private set

    override fun onCreate() {
        super.onCreate()
        pictureAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each picture's path serves as both the full and the thumbnail url, and
                // CURRENT_ITEM is the tapped index, so the preview opens on the picture that was
                // tapped.
                launcher.putExtras(
                "CURRENT_ITEM", position,
                "IMAGE_INFO", pictureAdapter.data.map { ImageInfo().apply { imageUrl = it.path; thumbnailUrl = it.path } }
                ).startActivity(ImagePreviewActivity::class.java)
            }
        })
        load()
    }

    private fun load() {
        // The comment id is the extra that the corrections list and the "my subject" page put
        // under KEY_COMMENT_ID.
        repository.getCorrectDetails(arguments(EssayMyCorrectViewModel.KEY_COMMENT_ID))
            .withLoadingOrMessage().subscribeOnCreate(this) { bind(it) }
    }

    private fun bind(dto: EssayCorrectDetailsDTO) {
        val res = ResourceUtilHolder.resource
        details = dto
        // Every score-card field below depends on this flag and is set to null when the answer is
        // not yet corrected.
        val corrected = dto.status == EssayCorrectItem.CORRECTED
        // Only files whose type equals the picture dialog's FILE_TYPE count as pictures, so a
        // text-file answer gives an empty list.
        val pictures = dto.answerList.orEmpty().filter { it.fileType == PictureSelectViewModel.FILE_TYPE }
        strTeacherName.set(dto.subjectName)
        strWordStatus.set(res.getString(EssayCorrectItem.statusText(dto.status)))
        strDate.set(res.getFormattedString(R.string.essay_submitted_at, dto.submitTime ?: ""))
        isEssayCorrect.set(corrected)
        // A null score prints "0" and a null full score prints an empty string; for example, a
        // score of 85 out of 100 fills the format with "85" and "100".
        strScoreRate.set(if (corrected) res.getFormattedString(R.string.essay_score_of, dto.score ?: "0", dto.totalScore ?: "") else null)
        strCoreUnit.set(if (corrected) res.getFormattedString(R.string.essay_teacher, dto.teacherName ?: "") else null)
        strReusability.set(if (corrected) dto.comment else null)
        showcontent.set(corrected)
        // The pictures section opens at first only when there is at least one picture.
        aIsMyAnswerEdit.set(pictures.isNotEmpty())
        showMyquestion.set(true)
        // Without pictures, the label comes from the extension of the first answer file's name, so
        // "notes.docx" gives the Word label; a missing name or an unknown extension falls back to
        // essay_file_text.
        iMarkImag.set(if (pictures.isEmpty()) TextSelectViewModel.fileTypeOf(dto.answerList?.firstOrNull()?.fileName ?: "") ?: R.string.essay_file_text else R.string.essay_file_pictures)
        pictureAdapter.setList(pictures.map { PictureItem(it.fileUrl ?: "", false) })
        strQuestion.set(dto.question)
        strContentHtml.set(dto.material)
        // These flags are set only once a record has arrived, so the question starts out shown
        // after loading.
        isEssayResult.set(true)
        isContentHtmlError.set(true)
        aIsScoreEdit.set(true)
    }

    /** Shows or hides the material. */
    fun onFlagImageClick() {
        showContentHtml.set(!showContentHtml.get())
    }

    /** Shows or hides the question. */
    fun onQuestionImageClick() {
        isContentHtmlError.set(!isContentHtmlError.get())
    }

    /** Shows or hides the answer's pictures. */
    fun onMarkImageClick() {
        // A tap can switch the pictures on only while the adapter has some, and a second tap
        // switches them off.
        aIsMyAnswerEdit.set(!aIsMyAnswerEdit.get() && pictureAdapter.data.isNotEmpty())
    }

    /** Shows or hides the score card. */
    fun onTotalScoreClick() {
        // The score card can be switched on only for a corrected answer.
        showcontent.set(!showcontent.get() && isEssayCorrect.get())
    }

    /** Answers the question again (the new answer replaces this one), once it is corrected. */
    fun onCorrectClick() {
        val dto = details ?: return
        // Because of the short-circuit, login() runs only for a corrected answer, so a tap on an
        // uncorrected one never asks the user to log in.
        if (isEssayCorrect.get() && login()) {
            // The essay id is left empty and this record's comment id goes in, so the new answer
            // replaces this correction; a null id becomes an empty string.
            answerSubjectViewModel.show(AnswerSubjectData(dto.questionId ?: "", "", dto.commentId ?: ""))
        }
    }

    fun onWrongClick() {
        onBackClick()
    }
}
