package com.belrefen.android.module.gdliveroom.live.widget.qa

/**
 * One row of the Q&A list: a question (answerIndex 0) or one of its answers (1, 2 ...), which
 * carry the id of the question they answer. role is the name shown; isPrivate 1: an answer only
 * the asker sees; isPublish 1: a question the teacher published to the room.
 */
data class QABean(
    val questionId: String?,
    val userId: String?,
    val isQuestion: Boolean,
    val role: String?,
    val content: String?,
    var answerIndex: Int?,
    val isPrivate: Int?,
    val isPublish: Int? = null
)
