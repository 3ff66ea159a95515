package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.event

/**
 * A vote the viewer answered in the room: the options picked (their indexes, e.g. "02"), the
 * vote's answer type and whether the answer was right (1) or not (0).
 */
class LiveSubmitVoteAnswerEvent(
    val questionnaireId: String?,
    val submitOptions: String?,
    val answerType: String?,
    val isCorrect: Int?
)
