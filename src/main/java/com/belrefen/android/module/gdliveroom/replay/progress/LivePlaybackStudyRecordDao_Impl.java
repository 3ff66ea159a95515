/*
 * Stores and reads playback study records in the live_playback_study_record table through Room.
 * The constructor builds an insert adapter and a delete-by-id adapter once, and the write methods
 * reuse them. Each write runs in its own transaction and commits only if the adapter call returns
 * without throwing. The two query methods bind their filters into a pooled RoomSQLiteQuery and
 * turn each cursor row back into a LivePlaybackStudyRecord. They then close the cursor and release
 * the query in a finally block, and every method first asserts it is not inside a suspending
 * transaction.
 */
package com.belrefen.android.module.gdliveroom.replay.progress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface over a single RoomDatabase; every statement it runs targets the
 * same table, so a column change must be made in the insert SQL, the bind order and both cursor
 * mappings together.
 */
public final class LivePlaybackStudyRecordDao_Impl implements LivePlaybackStudyRecordDao {
    /**
     * Shared by all methods for transactions, queries and the suspending-transaction check.
     */
    private final RoomDatabase __db;

    /**
     * Compiled insert statement, prepared once and reused by insertStudyRecord.
     */
    private final EntityInsertionAdapter<LivePlaybackStudyRecord> __insertionAdapterOfLivePlaybackStudyRecord;

    /**
     * Compiled delete statement, reused by both deleteStudyRecord overloads.
     */
    private final EntityDeletionOrUpdateAdapter<LivePlaybackStudyRecord> __deletionAdapterOfLivePlaybackStudyRecord;

    public LivePlaybackStudyRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLivePlaybackStudyRecord = new EntityInsertionAdapter<LivePlaybackStudyRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a record with id 0 inserts NULL for id
                // while id 42 is inserted as 42. OR ABORT makes a constraint clash throw and abort
                // the statement instead of replacing the existing row.
                return "INSERT OR ABORT INTO `live_playback_study_record` (`id`,`user_id`,`room_id`,`did`,`source_id`,`source_type`,`position`,`start_time`,`end_time`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LivePlaybackStudyRecord value) {
                // Placeholder positions 1 to 10 follow the column list above, so reordering either
                // side shifts every value into the wrong column; id is a primitive long and is
                // never bound as NULL here.
                statement.bindLong(1, value.getId());
                // Each nullable getter is checked first so a missing value is stored as SQL NULL
                // rather than passed to bindString.
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserId());
                }
                if (value.getRoomId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRoomId());
                }
                if (value.getDid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDid());
                }
                if (value.getSourceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSourceId());
                }
                // source_type is an Integer but SQLite binds whole numbers as long, so the value
                // is widened, e.g. 3 is bound as 3L.
                if (value.getSourceType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getSourceType());
                }
                if (value.getPosition() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getPosition());
                }
                if (value.getStartTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getEndTime());
                }
                if (value.getCreateTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getCreateTime());
                }
            }
        };
        // Deletion matches on the id column alone, so the other fields of the passed record play
        // no part in choosing the row.
        this.__deletionAdapterOfLivePlaybackStudyRecord = new EntityDeletionOrUpdateAdapter<LivePlaybackStudyRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `live_playback_study_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LivePlaybackStudyRecord value) {
                // Only the single id placeholder is bound; a record whose id does not match a
                // stored row deletes nothing.
                statement.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public int deleteStudyRecord(final LivePlaybackStudyRecord record) {
        // Fails fast if called from within a suspending transaction, where this blocking call must
        // not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfLivePlaybackStudyRecord.handle(record);
            // Marked successful only after handle returns; if handle throws, the finally block
            // ends the transaction without this mark and the delete is rolled back.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertStudyRecord(final LivePlaybackStudyRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With OR ABORT a constraint failure throws here, skipping setTransactionSuccessful so
            // endTransaction rolls back.
            long _result = __insertionAdapterOfLivePlaybackStudyRecord.insertAndReturnId(record);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LivePlaybackStudyRecord> queryStudyRecords(final String userId) {
        final String _sql = "SELECT * FROM live_playback_study_record WHERE user_id = ?";
        // Takes a query object from Room's pool sized for one argument; it must be released in the
        // finally block to return it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and user_id = NULL is never true in SQL, so a null argument
        // always yields an empty list rather than the rows whose user_id is NULL.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is read directly instead of being copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, and a missing column
            // throws instead of reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            // The list is presized to the row count so adding each row does not resize it.
            final List<LivePlaybackStudyRecord> _result = new ArrayList<LivePlaybackStudyRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Text columns are read with getString, which leaves a NULL cell as a null String.
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpRoomId;
                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
                final String _tmpDid;
                _tmpDid = _cursor.getString(_cursorIndexOfDid);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                final Integer _tmpSourceType;
                // Numeric columns are tested with isNull first because getInt and getLong would
                // return 0 for NULL; the boxed Integer and Long keep an absent value distinct from
                // a real 0.
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null;
                } else {
                    _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
                }
                final Long _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                }
                final Long _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                }
                final Long _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                }
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                // The constructor takes the nine data columns only, so id is read separately and
                // set afterwards with setId.
                final LivePlaybackStudyRecord _item = new LivePlaybackStudyRecord(_tmpUserId,_tmpRoomId,_tmpDid,_tmpSourceId,_tmpSourceType,_tmpPosition,_tmpStartTime,_tmpEndTime,_tmpCreateTime);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if mapping throws
            // partway through the rows.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int deleteStudyRecord(final List<LivePlaybackStudyRecord> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfLivePlaybackStudyRecord.handleMultiple(records);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LivePlaybackStudyRecord> queryStudyRecords(final String userId, final String roomId,
            final String did, final String sourceId, final int sourceType) {
        final String _sql = "SELECT * FROM live_playback_study_record WHERE user_id = ? AND room_id = ? AND did = ? AND source_id = ? AND source_type = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // As in the single-filter query, any null string filter binds NULL, so no row matches and
        // the result is an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (roomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomId);
        }
        _argIndex = 3;
        if (did == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, did);
        }
        _argIndex = 4;
        if (sourceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sourceId);
        }
        _argIndex = 5;
        // sourceType is a primitive int, so it is always bound as a number and never as NULL.
        _statement.bindLong(_argIndex, sourceType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Row mapping below repeats the single-filter query, so both must change together if a
            // column is added or renamed.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final List<LivePlaybackStudyRecord> _result = new ArrayList<LivePlaybackStudyRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpRoomId;
                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
                final String _tmpDid;
                _tmpDid = _cursor.getString(_cursorIndexOfDid);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                final Integer _tmpSourceType;
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null;
                } else {
                    _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
                }
                final Long _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                }
                final Long _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                }
                final Long _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                }
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                final LivePlaybackStudyRecord _item = new LivePlaybackStudyRecord(_tmpUserId,_tmpRoomId,_tmpDid,_tmpSourceId,_tmpSourceType,_tmpPosition,_tmpStartTime,_tmpEndTime,_tmpCreateTime);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both resources are released on every exit path, including an exception from
            // getColumnIndexOrThrow.
            _cursor.close();
            _statement.release();
        }
    }
}
