package com.belrefen.android.module.gdliveroom.live.bean

import com.bokecc.sdk.mobile.live.model.ChatMessage

/**
 * One chat message as the room and the replay show it. roleType: "1" publisher, "2" teacher,
 * "3" host, "4" student; time: milliseconds since the epoch as text (a replay places the message
 * by it).
 */
data class ChatBean(
    var chatId: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var message: String? = null,
    var roleType: String? = null,
    var groupId: String? = null,
    var time: String? = null
) {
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
            return ChatBean(msg.chatId, msg.userId, msg.userName, msg.message, roleType, msg.groupId, msg.currentTime)
        }
    }
}

/** A batch of chat messages: msgType 0 history, 1 new. */
class ChatSetBean(val msgType: Int, val chatList: MutableList<ChatBean>)
