package com.belrefen.android.module.gdliveroom.replay.progress

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Where the viewer left a replay, in milliseconds, kept on the device. */
@Entity(tableName = "live_playback_progress")
class LivePlaybackProgressBean(
    @PrimaryKey val recordId: String,
    val progress: Long
)
