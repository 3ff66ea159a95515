/*
 * Room access to saved playback progress, looked up by record id in the live_playback_progress
 * table.
 */
package com.belrefen.android.module.gdliveroom.replay.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LivePlaybackProgressDao {

    @Query("Select progress from live_playback_progress where recordId = :recordId")
    fun getPlaybackProgress(recordId: String): Long

    /**
     * A clashing row is replaced, so saving again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(livePlaybackProgressBean: LivePlaybackProgressBean)
}
