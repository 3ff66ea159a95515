/*
 * Room access to the watched spans kept on the device: it inserts one span, deletes one or many by
 * their primary key, and reads them back by user.
 */
package com.belrefen.android.module.gdliveroom.replay.progress

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LivePlaybackStudyRecordDao {

    @Insert
    fun insertStudyRecord(record: LivePlaybackStudyRecord): Long

    @Delete
    fun deleteStudyRecord(record: LivePlaybackStudyRecord): Int

    @Delete
    fun deleteStudyRecord(records: List<LivePlaybackStudyRecord>): Int

    /**
     * In SQL, user_id = NULL matches no row, so a null userId returns an empty list even for spans
     * that were stored with no user.
     */
    @Query("SELECT * FROM live_playback_study_record WHERE user_id = :userId")
    fun queryStudyRecords(userId: String?): List<LivePlaybackStudyRecord>

    @Query("SELECT * FROM live_playback_study_record WHERE user_id = :userId AND room_id = :roomId AND did = :did AND source_id = :sourceId AND source_type = :sourceType ")
    fun queryStudyRecords(userId: String?, roomId: String?, did: String?, sourceId: String?, sourceType: Int): List<LivePlaybackStudyRecord>
}
