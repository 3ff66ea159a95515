package com.belrefen.android.module.gdliveroom.live.event

/**
 * Text sent from the room's input screen: inputFromType 1 asks a question, 2 posts a public chat
 * message.
 */
class LiveRoomInputSendEvent(val inputFromType: Int, val inputText: String?) {
    companion object {
        const val FROM_QA = 1
        const val FROM_CHAT = 2
    }
}
