/*
 * Each time the page shows, refresh sends two separate requests. The check result fills the
 * chances label, enables the answer-again and tip flags and reveals the bottom block. The
 * correction list, fetched as page 1 with a page size of 1, yields the latest answer, which is
 * kept in last. When that answer has a comment id, a third, nested request loads its details so
 * that its picture files can fill the adapter. The action handlers read last, so they do nothing
 * until the list request has returned an entry.
 */
package com.belrefen.gkapp.ui.essay.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.essay.activity.EssayCorrectDetailsActivity
import com.belrefen.gkapp.ui.essay.activity.EssayMaterialActivity
import com.belrefen.gkapp.ui.essay.adapter.PictureSelectorAdapter
import com.belrefen.gkapp.ui.picture.EssayCorrectItem
import com.belrefen.gkapp.ui.picture.PictureItem
import com.belrefen.repository.network.api.EssayRepository
import com.belrefen.repository.network.essay.model.EssayCorrectDTO
import com.belrefen.repository.network.session.FileUploader
import javax.inject.Inject

/**
 * "My subject": the user's correction chances and the answer the user sent last: its subject,
 * question, status, file type and pictures, with the ways on from it (answer the question again,
 * see its correction, see all corrections, refresh).
 */
class EssayMySubjectViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val repository: EssayRepository,
    private val fileUploader: FileUploader
) : BaseViewModel() {

    val adapter = PictureSelectorAdapter()
    val subjectName = ObservableField<String>()
    /** The status of the last answer. */
    val question = ObservableField<String>()

    /** The chances left, e.g. "2 of 3 correction chances left". */
    val scoreLabel = ObservableField<String>()
    val fileType = ObservableInt(R.string.essay_file_pictures)
    val isGroupTopVisible = ObservableBoolean(false)
    val isBottomVisible = ObservableBoolean(false)

    /** Whether the last answer's question can be answered again (chances left). */
    val isQuestionEnabled = ObservableBoolean(false)
    val isTipEnabled = ObservableBoolean(false)

    /**
     * Null until the list returns, and it stays null when the user has no answers.
     */
    private var last: EssayCorrectDTO? = null

    override fun onShown() {
        super.onShown()
        refresh()
    }

    private fun refresh() {
        repository.getCheckResult().withLoadingOrMessage(false).subscribeOnCreate(this) {
            scoreLabel.set(
                ResourceUtilHolder.resource.getFormattedString(R.string.essay_chances_left, it.remainingTimes, it.totalTimes)
            )
            // Both flags follow remainingTimes > 0; for example, "0 of 3" turns both off.
            isQuestionEnabled.set(it.remainingTimes > 0)
            isTipEnabled.set(it.remainingTimes > 0)
            // The bottom block appears only after the first check result arrives.
            isBottomVisible.set(true)
        }
        // With page 1 and size 1, only the first entry of the list is read.
        repository.getCorrectList(1, 1).withLoadingOrMessage(false).subscribeOnCreate(this) { list ->
            val dto = list.firstOrNull()
            last = dto
            isGroupTopVisible.set(dto != null)
            subjectName.set(dto?.subjectName)
            question.set(dto?.let { ResourceUtilHolder.resource.getString(EssayCorrectItem.statusText(it.status)) })
            // The text label is shown only when fileType equals the text dialog's FILE_TYPE; any
            // other value, including the null that comes with no answer, shows the pictures label.
            fileType.set(if (dto?.fileType == TextSelectViewModel.FILE_TYPE) R.string.essay_file_text else R.string.essay_file_pictures)
            // The adapter is cleared first, so the previous answer's pictures do not stay while
            // the details load, or when the latest answer has no comment id.
            adapter.setList(emptyList())
            dto?.commentId?.let { id ->
                repository.getCorrectDetails(id).withLoadingOrMessage(false).subscribeOnCreate(this) { details ->
                    adapter.setList(details.answerList.orEmpty()
                        .filter { it.fileType == PictureSelectViewModel.FILE_TYPE }
                        .map { PictureItem(it.fileUrl ?: "", false) })
                }
            }
        }
    }

    /** Answers the last answer's question again, while chances are left. */
    fun onFirstAction() {
        val dto = last ?: return
        // This flag comes from the check result and is false until that result arrives, so early
        // taps do nothing.
        if (isQuestionEnabled.get()) {
            launcher.putExtra("key_question_id", dto.questionId).startActivity(EssayMaterialActivity::class.java)
        }
    }

    /** The last answer's correction. */
    fun onSecondAction() {
        val dto = last ?: return
        launcher.putExtra(EssayMyCorrectViewModel.KEY_COMMENT_ID, dto.commentId).startActivity(EssayCorrectDetailsActivity::class.java)
    }

    /** All corrections: the "my corrections" tab. */
    fun onThirdAction() {
        // Stores 0 under the key in stickyEvents, then passes 0 to each registered subscriber that
        // casts to (Int?) -> Unit; entries of any other type are skipped by the safe cast.
        RxBusRegistry.stickyEvents["KEY_SET_CURRENT_INDEX_THREE"] = 0
        RxBusRegistry.subscribers["KEY_SET_CURRENT_INDEX_THREE"]?.forEach {
            @Suppress("UNCHECKED_CAST")
            (it as? (Int?) -> Unit)?.invoke(0)
        }
    }

    /**
     * This action and the next one both just run refresh again.
     */
    fun onFourthAction() {
        refresh()
    }

    fun onFifthAction() {
        refresh()
    }
}
