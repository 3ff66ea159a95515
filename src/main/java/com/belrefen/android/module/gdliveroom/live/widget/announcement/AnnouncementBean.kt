package com.belrefen.android.module.gdliveroom.live.widget.announcement

/** One announcement of the room and when it was made. */
class AnnouncementBean(val content: String?, val time: String?)
