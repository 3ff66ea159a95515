package com.belrefen.android.module.gdliveroom.live.bean

/**
 * The room's detail from the live gateway; its liveId goes with every help question and vote
 * answer sent from the room.
 */
class LiveRoomDetail {
    var liveId: String? = null
}

/** One of the room's canned help questions ("喊老师"); isSelected marks the one picked. */
class LiveHelpQuestionBean {
    var id: String? = null
    var content: String? = null
    var isSelected: Boolean = false
}

/** A help question sent to the teacher, with the phone number to call back (0: none). */
class LiveHelpQuestionReq {
    var liveId: String? = null
    var roomId: String? = null
    var questionId: String? = null
    var mobile: Long = 0
}

/** What the gateway answers to a help question it recorded. */
class LiveHelpQuestionUploadResp

/** The viewer was put out of the room (kick type 20). */
class KickOutLiveRoomReq(var roomId: String?)

/** A vote answer: the options picked as "0,2" and whether they were right (1) or not (0). */
class LiveVoteAnswerReq {
    var liveId: String? = null
    var roomId: String? = null
    var questionnaireId: String? = null
    var answerType: String? = null
    var submitOptions: String? = null
    var correct: Int? = null
}
