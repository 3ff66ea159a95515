package com.belrefen.android.module.gdliveroom.live.handler

import com.bokecc.sdk.mobile.live.model.BanChatBroadcast
import com.bokecc.sdk.mobile.live.model.NoticeInfo
import com.bokecc.sdk.mobile.live.model.ChatMessage
import java.util.ArrayList

/**
 * The room's chat events as the live room screen hands them on from the live SDK; every event
 * does nothing unless the handler takes it.
 */
interface LiveChatEventHandler {

    fun onHistoryChatMessage(chatLogs: ArrayList<ChatMessage>?) {}

    fun onPublicChatMessage(msg: ChatMessage?) {}

    /** A message of the viewer's own that the room dropped because the viewer is silenced. */
    fun onSilenceUserChatMessage(msg: ChatMessage?) {}

    fun HDBanChatBroadcastWithData(userInfo: BanChatBroadcast?) {}

    /** Chat closed: mode 1 for this viewer only, 2 for everyone. */
    fun onBanChat(mode: Int) {}

    fun onUnBanChat(mode: Int) {}

    fun onHistoryBroadcastMsg(list: ArrayList<NoticeInfo>?) {}

    @Deprecated("")
    fun onBroadcastMsg(s: String?) {}

    fun onBroadcastMsg(e: NoticeInfo?) {}

    fun onBroadcastMsgDel(s: String?) {}

    fun onBanDeleteChat(s: String?) {}

    fun onChatMessageStatus(s: String?) {}
}
