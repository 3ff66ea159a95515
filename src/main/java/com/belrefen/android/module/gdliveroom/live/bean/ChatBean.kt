package com.belrefen.android.module.gdliveroom.live.bean

import com.bokecc.sdk.mobile.live.model.ChatMessage

/**
 * One chat message as the room and the replay show it. roleType: "1" publisher, "2" teacher,
 * "3" host, "4" student; time: milliseconds since the epoch as text (a replay places the message
 * by it).
 */
class ChatBean {
    var chatId: String? = null
    var userId: String? = null
    var userName: String? = null
    var message: String? = null
    var roleType: String? = null
    var groupId: String? = null
    var time: String? = null

    /** Two messages are the same when every field is (the room repeats a message it sent). */
    override fun equals(other: Any?): Boolean =
        other is ChatBean && chatId == other.chatId && userId == other.userId && userName == other.userName &&
            message == other.message && roleType == other.roleType && groupId == other.groupId && time == other.time

    override fun hashCode(): Int = listOf(chatId, userId, userName, message, roleType, groupId, time).hashCode()

    companion object {
        /** A live message from the SDK; null when it carries no text. */
        @JvmStatic
        fun toChatBean(msg: ChatMessage): ChatBean? {
            if (msg.message.isNullOrEmpty()) {
                return null
            }
            val roleType = when (msg.userRole) {
                "publisher" -> "1"
                "teacher" -> "2"
                "host" -> "3"
                else -> "4"
            }
            return ChatBean().apply {
                chatId = msg.chatId
                userId = msg.userId
                userName = msg.userName
                message = msg.message
                this.roleType = roleType
                groupId = msg.groupId
                time = msg.currentTime
            }
        }
    }
}

/** A batch of chat messages: msgType 0 history, 1 new. */
class ChatSetBean(val msgType: Int, val chatList: MutableList<ChatBean>)
