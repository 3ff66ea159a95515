package com.belrefen.android.module.gdliveroom.live.handler

/** The room's own events: notices, the viewer put out of the room, the room's title. */
interface LiveRoomEventHandler {

    fun onInformation(msg: String?) {}

    fun onKickOut(type: Int) {}

    fun showRoomTitle(title: String?) {}
}
