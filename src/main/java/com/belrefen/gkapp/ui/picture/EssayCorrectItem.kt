package com.belrefen.gkapp.ui.picture

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.essay.model.EssayCorrectDTO

/**
 * One submitted answer in "my corrections": the subject (title), the status tag and its colour,
 * the score line (subtitle: the score once corrected, else the submit time), the action text
 * (content) and the dot shown once it is corrected (enabled).
 */
class EssayCorrectItem(val dto: EssayCorrectDTO) {
    val title = ObservableField<String>(dto.subjectName)
    val subtitle = ObservableField<String>()
    val content = ObservableField<String>()
    val enabled = ObservableBoolean(dto.status == CORRECTED)
    private val tag = ObservableField<String>()
    private val tagColor = ObservableField<Int>()

    init {
        val res = ResourceUtilHolder.resource
        val corrected = dto.status == CORRECTED
        tag.set(res.getString(statusText(dto.status)))
        tagColor.set(res.getColor(if (corrected) R.color.color_theme else R.color.color_FF1500))
        subtitle.set(
            if (corrected) res.getFormattedString(R.string.essay_score_of, dto.score ?: "0", dto.totalScore ?: "")
            else res.getFormattedString(R.string.essay_submitted_at, dto.submitTime ?: "")
        )
        content.set(res.getString(R.string.essay_view_details))
    }

    fun title() = title

    fun score() = tag

    fun tab() = tagColor

    fun id() = dto.commentId ?: ""

    companion object {
        const val WAITING = 0
        const val CORRECTING = 1
        const val CORRECTED = 2

        /** The text of an answer's status: waiting, being corrected or corrected (unknown: waiting). */
        fun statusText(status: Int) = when (status) {
            CORRECTING -> R.string.essay_status_correcting
            CORRECTED -> R.string.essay_status_corrected
            else -> R.string.essay_status_waiting
        }
    }
}
