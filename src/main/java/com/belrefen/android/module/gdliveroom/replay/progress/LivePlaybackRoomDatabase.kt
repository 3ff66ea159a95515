/*
 * Holds the one Room database behind both stored entities; the first call to getInstance opens it,
 * and every later call gets the same instance.
 */
package com.belrefen.android.module.gdliveroom.replay.progress

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The replays' progress and unreported watched spans, on the device. */
@Database(entities = [LivePlaybackProgressBean::class, LivePlaybackStudyRecord::class], version = 2, exportSchema = false)
abstract class LivePlaybackRoomDatabase : RoomDatabase() {

    abstract fun getPlaybackProgressDao(): LivePlaybackProgressDao

    abstract fun getLivePlaybackStudyRecordDao(): LivePlaybackStudyRecordDao

    companion object {
        @Volatile
        private var instance: LivePlaybackRoomDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): LivePlaybackRoomDatabase =
            instance ?: synchronized(this) {
                // The application context keeps no Activity alive, and destructive migration drops
                // the stored progress and unsent spans when the version changes without a
                // migration.
                instance ?: Room.databaseBuilder(context.applicationContext, LivePlaybackRoomDatabase::class.java, "live_playback.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
