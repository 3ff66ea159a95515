package com.belrefen.android.module.gdliveroom.replay.progress

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A watched span of a replay (seconds) that could not be reported yet: kept on the device and sent
 * with the next report (batchUploadProgress), then deleted.
 */
@Entity(tableName = "live_playback_study_record")
class LivePlaybackStudyRecord(
    @ColumnInfo(name = "user_id") val userId: String?,
    @ColumnInfo(name = "room_id") val roomId: String?,
    @ColumnInfo(name = "did") val did: String?,
    @ColumnInfo(name = "source_id") val sourceId: String?,
    @ColumnInfo(name = "source_type") val sourceType: Int?,
    @ColumnInfo(name = "position") val position: Long?,
    @ColumnInfo(name = "start_time") val startTime: Long?,
    @ColumnInfo(name = "end_time") val endTime: Long?,
    @ColumnInfo(name = "create_time") val createTime: Long?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
