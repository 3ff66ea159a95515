/*
 * Builds and manages the Room database that holds two tables, playback progress and playback study
 * records. createOpenHelper wires a schema delegate into a RoomOpenHelper that creates, drops,
 * opens and validates the tables. createInvalidationTracker registers the same two tables for
 * change tracking. The two DAO getters each create their DAO lazily once and cache it, and
 * clearAllTables empties both tables and then compacts the file.
 */
package com.belrefen.android.module.gdliveroom.replay.progress;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LivePlaybackRoomDatabase_Impl extends LivePlaybackRoomDatabase {

    /**
     * Volatile so that the unlocked first read in the getter sees a DAO published by another
     * thread under the lock.
     */
    private volatile LivePlaybackProgressDao _livePlaybackProgressDao;

    private volatile LivePlaybackStudyRecordDao _livePlaybackStudyRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 2. The identity hash and legacy hash passed at
        // the end let the helper check on open whether the stored schema matches this code.
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // recordId is the text primary key, so each record id has at most one
                        // progress row, which the DAO's INSERT OR REPLACE relies on.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_playback_progress` (`recordId` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`recordId`))");
                        // Only id is NOT NULL, and it autoincrements; every other study record
                        // column may hold null.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_playback_study_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `room_id` TEXT, `did` TEXT, `source_id` TEXT, `source_type` INTEGER, `position` INTEGER, `start_time` INTEGER, `end_time` INTEGER, `create_time` INTEGER)");
                        // room_master_table keeps the identity hash written below, and later opens
                        // compare it with the expected one.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a3e82f9dd64eb960f8c6d5439a100d5')");
                    }

                    // Drops only the two data tables and then tells each registered callback about
                    // the destructive migration; mCallbacks may be null when none were added.
                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `live_playback_progress`");
                        _db.execSQL("DROP TABLE IF EXISTS `live_playback_study_record`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    // The tables already exist from createAllTables by this point, so this only
                    // forwards the create event to callbacks.
                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    // mDatabase is assigned and the invalidation tracker is initialized before any
                    // callback's onOpen runs.
                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    // Removes FTS sync triggers before a migration; neither table here is an FTS
                    // table.
                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    // Compares each expected table layout with the one read from the file. The
                    // first table that differs returns an invalid result whose text shows both
                    // layouts, and the schema is valid only when both tables match.
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        final HashMap<String, TableInfo.Column> _columnsLivePlaybackProgress = new HashMap<String, TableInfo.Column>(2);
                        // Column arguments are name, type, not-null flag and primary key position.
                        // recordId is key column 1, while progress has position 0, so it is not
                        // part of the key.
                        _columnsLivePlaybackProgress.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1, null, 1));
                        _columnsLivePlaybackProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePlaybackProgress = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesLivePlaybackProgress = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoLivePlaybackProgress = new TableInfo("live_playback_progress", _columnsLivePlaybackProgress, _foreignKeysLivePlaybackProgress, _indicesLivePlaybackProgress);
                        final TableInfo _existingLivePlaybackProgress = TableInfo.read(_db, "live_playback_progress");
                        if (!_infoLivePlaybackProgress.equals(_existingLivePlaybackProgress)) {
                            return new RoomOpenHelper.ValidationResult(false, "live_playback_progress(com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackProgressBean).\n"
                                    + " Expected:\n" + _infoLivePlaybackProgress + "\n"
                                    + " Found:\n" + _existingLivePlaybackProgress);
                        }
                        // Ten columns are expected, matching the CREATE statement for study
                        // records above.
                        final HashMap<String, TableInfo.Column> _columnsLivePlaybackStudyRecord = new HashMap<String, TableInfo.Column>(10);
                        _columnsLivePlaybackStudyRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsLivePlaybackStudyRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("room_id", new TableInfo.Column("room_id", "TEXT", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("did", new TableInfo.Column("did", "TEXT", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("source_type", new TableInfo.Column("source_type", "INTEGER", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, 1));
                        _columnsLivePlaybackStudyRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePlaybackStudyRecord = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesLivePlaybackStudyRecord = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoLivePlaybackStudyRecord = new TableInfo("live_playback_study_record", _columnsLivePlaybackStudyRecord, _foreignKeysLivePlaybackStudyRecord, _indicesLivePlaybackStudyRecord);
                        final TableInfo _existingLivePlaybackStudyRecord = TableInfo.read(_db, "live_playback_study_record");
                        if (!_infoLivePlaybackStudyRecord.equals(_existingLivePlaybackStudyRecord)) {
                            return new RoomOpenHelper.ValidationResult(false, "live_playback_study_record(com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackStudyRecord).\n"
                                    + " Expected:\n" + _infoLivePlaybackStudyRecord + "\n"
                                    + " Found:\n" + _existingLivePlaybackStudyRecord);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "9a3e82f9dd64eb960f8c6d5439a100d5", "bd9ca648e66f4902d3d654457b244e8b");
        // The open helper gets the database name and the callback above, and is made by the
        // factory carried in the configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views; only the two data
        // tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_playback_progress","live_playback_study_record");
    }

    @Override
    public void clearAllTables() {
        // Room checks here that this blocking work is not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            _db.execSQL("DELETE FROM `live_playback_progress`");
            _db.execSQL("DELETE FROM `live_playback_study_record`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at
            // once. VACUUM runs only when no outer transaction is still open, because SQLite does
            // not allow VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LivePlaybackProgressDao getPlaybackProgressDao() {
        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // locked recheck makes two racing first calls share one instance.
        if (_livePlaybackProgressDao != null) {
            return _livePlaybackProgressDao;
        } else {
            synchronized(this) {
                if(_livePlaybackProgressDao == null) {
                    _livePlaybackProgressDao = new LivePlaybackProgressDao_Impl(this);
                }
                return _livePlaybackProgressDao;
            }
        }
    }

    @Override
    public LivePlaybackStudyRecordDao getLivePlaybackStudyRecordDao() {
        // Uses the same lazy pattern for the study record DAO, guarded by the same lock on this
        // database.
        if (_livePlaybackStudyRecordDao != null) {
            return _livePlaybackStudyRecordDao;
        } else {
            synchronized(this) {
                if(_livePlaybackStudyRecordDao == null) {
                    _livePlaybackStudyRecordDao = new LivePlaybackStudyRecordDao_Impl(this);
                }
                return _livePlaybackStudyRecordDao;
            }
        }
    }
}
