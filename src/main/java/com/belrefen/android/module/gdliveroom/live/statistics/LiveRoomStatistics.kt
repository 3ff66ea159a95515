/*
 * Each public function writes one log line through record, naming the event and adding the room,
 * dId and group. For example, loginFailed("r1", "d1", 404) writes "loginFailed roomId=r1 did=d1
 * groupId=null code=404". Nothing is kept between calls.
 */
package com.belrefen.android.module.gdliveroom.live.statistics

import com.belrefen.commonlib.log.Logger

/**
 * The room's usage events (login, chat, questions, help, bans, kicks), written to the app's log
 * under the tag "LiveRoomStatistics" with the room, course and class they happened in.
 */
object LiveRoomStatistics {

    private const val TAG = "LiveRoomStatistics"

    /**
     * groupId and extra default to null. A null groupId still prints as "groupId=null", while a
     * null extra adds nothing, not even the space.
     */
    private fun record(event: String, roomId: String?, dId: String?, groupId: String? = null, extra: String? = null) {
        Logger.tag(TAG).info("$event roomId=$roomId did=$dId groupId=$groupId" + (extra?.let { " $it" } ?: ""))
    }

    @JvmStatic
    fun login(roomId: String?, dId: String?) = record("login", roomId, dId)

    @JvmStatic
    fun loginSuccess(roomId: String?, dId: String?, groupId: String?) = record("loginSuccess", roomId, dId, groupId)

    @JvmStatic
    fun loginFailed(roomId: String?, dId: String?, code: Int?) = record("loginFailed", roomId, dId, extra = "code=$code")

    @JvmStatic
    fun loginOut(roomId: String?, dId: String?, groupId: String?) = record("loginOut", roomId, dId, groupId)

    @JvmStatic
    fun onKickOut(roomId: String?, dId: String?, groupId: String?) = record("kickOut", roomId, dId, groupId)

    @JvmStatic
    fun onHelpUpload(roomId: String?, dId: String?, groupId: String?, questionId: String?) =
        record("helpUpload", roomId, dId, groupId, "questionId=$questionId")

    @JvmStatic
    fun sendPublicChatMsg(roomId: String?, dId: String?, groupId: String?) = record("publicChat", roomId, dId, groupId)

    @JvmStatic
    fun sendMsgQuestion(roomId: String?, dId: String?, groupId: String?) = record("question", roomId, dId, groupId)

    @JvmStatic
    fun onBanChat(roomId: String?, dId: String?, groupId: String?) = record("banChat", roomId, dId, groupId)

    @JvmStatic
    fun onUnBanChat(roomId: String?, dId: String?, groupId: String?) = record("unBanChat", roomId, dId, groupId)
}
