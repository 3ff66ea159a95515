/*
 * Stores and reads one playback progress value per record id in the live_playback_progress table,
 * through the Room database it is given. insertOrUpdate writes inside a transaction using a
 * prepared insertion adapter. getPlaybackProgress runs a one-argument query and maps a missing row
 * to 0.
 */
package com.belrefen.android.module.gdliveroom.replay.progress;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LivePlaybackProgressDao_Impl implements LivePlaybackProgressDao {

    private final RoomDatabase db;

    /**
     * Binds recordId to the first placeholder and progress to the second. Because the statement is
     * INSERT OR REPLACE on the recordId key, saving r1 at 5000 and then at 7000 leaves one row
     * holding 7000.
     */
    private final EntityInsertionAdapter<LivePlaybackProgressBean> __insertionAdapterOfLivePlaybackProgressBean;

    public LivePlaybackProgressDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfLivePlaybackProgressBean =
                new EntityInsertionAdapter<LivePlaybackProgressBean>(db) {

                    @Override
                    public void bind(SupportSQLiteStatement statement, LivePlaybackProgressBean value) {
                        // recordId is NOT NULL in the table, so a null id bound here makes the
                        // insert fail instead of storing a row.
                        if (value.getRecordId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, value.getRecordId());
                        }
                        statement.bindLong(2, value.getProgress());
                    }

                    @Override
                    public String createQuery() {
                        return "INSERT OR REPLACE INTO `live_playback_progress` (`recordId`,`progress`) VALUES (?,?)";
                    }
                };
    }

    @Override
    public void insertOrUpdate(LivePlaybackProgressBean playbackProgress) {
        // The assertion rejects use from inside a suspending transaction. The write commits only
        // if insert returns without throwing, because endTransaction in finally otherwise rolls it
        // back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfLivePlaybackProgressBean.insert(playbackProgress);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long getPlaybackProgress(String recordId) {
        final String _sql = "Select progress from live_playback_progress where recordId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (recordId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
            } else {
                // No matching row yields 0, and so does a null recordId, because recordId = NULL
                // never matches in SQL.
                _result = 0;
            }
            return _result;
        } finally {
            // Closes the cursor and hands the query object back to Room's pool, even when reading
            // fails.
            _cursor.close();
            _statement.release();
        }
    }
}
