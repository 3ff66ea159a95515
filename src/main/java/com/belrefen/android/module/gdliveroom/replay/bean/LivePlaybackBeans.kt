package com.belrefen.android.module.gdliveroom.replay.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * A replay's detail: its video (recordUrl, or localFilePath once downloaded), title, the time the
 * live started (startTime, "yyyy-MM-dd HH:mm:ss", which places the chat messages) and where its
 * chat and Q&A records are; position is the second to start playing at.
 */
class LivePlaybackDetailBean {
    var recordId: String? = null
    var roomId: String? = null
    var title: String? = null
    var recordUrl: String? = null
    var localFilePath: String? = null
    var startTime: String? = null
    var position: Long? = null
    var extend: Extend? = null

    class Extend {
        var chatInfo: ChatInfo? = null
        var qaInfoUrl: String? = null
    }

    class ChatInfo {
        var url: String? = null
        var groupId: String? = null
    }
}

/** The viewer's progress in a replay, in seconds, as the gateway keeps it. */
class LivePlaybackProgressResp {
    var position: Long = 0
    var startTime: String? = null
}

/**
 * One entry of a replay's Q&A record: a question, or an answer to the question named by
 * replyQuestionId.
 */
class LivePlaybackQABean {
    var questionId: String? = null
    var replyQuestionId: String? = null
    var userId: String? = null
    var userName: String? = null
    var content: String? = null

    /** 1: an answer only the asker sees. (A Kotlin "is" property's setter is setPrivate: named for JSON.) */
    @set:JSONField(name = "isPrivate")
    var isPrivate: Int? = null
}

/**
 * One watched span of a replay, in seconds: from startTime to endTime, ending at position.
 * sourceType 2: a live replay.
 */
class LivePlaybackUploadDurationReq {
    var roomId: String? = null
    var did: String? = null
    var sourceId: String? = null
    var sourceType: Int? = null
    var position: Long? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
