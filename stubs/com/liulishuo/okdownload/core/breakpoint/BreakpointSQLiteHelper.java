// Stand-in for OkDownload's breakpoint database in the customised form this app's downloader calls
// (DownloadStoreHelper, see DownloadTask): one row per download (BreakpointColumns, read back with
// the tree's BreakpointEntity) with its byte blocks (read back with BreakpointRow). A row whose
// group id is its own resource id is a download of the app (a file, a lesson); the others are the
// parts of a group (a lesson's segments) and are dropped once they are complete.
package com.liulishuo.okdownload.core.breakpoint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.liulishuo.okdownload.core.breakpoint.BreakpointColumns.*;

public class BreakpointSQLiteHelper extends SQLiteOpenHelper {
    private static final String INFO = "breakpoint";
    private static final String BLOCK = "block";
    private static final String KEY = RESOURCE_ID + "=? AND " + BIZ_TYPE + "=?";
    private static final String TOP_LEVEL = "(" + GROUP_ID + " IS NULL OR " + GROUP_ID + "=" + RESOURCE_ID + ")";

    public BreakpointSQLiteHelper(Context context) {
        super(context, "okdownload-breakpoint.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Records are unique by resource id and biz type, and block rows point back by those same
        // two columns. OkDownload's own tables key a breakpoint and its blocks by the integer task
        // id.
        db.execSQL("CREATE TABLE " + INFO + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + RESOURCE_ID + " TEXT, "
                + RESOURCE_URI + " TEXT, " + ETAG + " TEXT, " + GROUP_ID + " TEXT, " + GROUP_COUNT + " INTEGER, "
                + GROUP_BYTES + " INTEGER, " + EXT + " TEXT, " + BIZ_TYPE + " TEXT, " + DOWNLOAD_PROGRESS + " REAL, "
                + FILE_CURRENT_SIZE + " INTEGER, " + FILE_TOTAL_SIZE + " INTEGER, " + DOWNLOAD_STATUS + " INTEGER, "
                + ERROR_CODE + " INTEGER, " + LAST_MODIFIED_TIME + " INTEGER, " + REFERENCE_COUNT + " INTEGER, "
                + FILE_SAVED_DIR + " TEXT, " + FILE_SUB_PATH + " TEXT, " + FILE_NAME + " TEXT, "
                + TASK_ONLY_PARENT_PATH + " INTEGER, " + CHUNKED + " INTEGER, UNIQUE(" + RESOURCE_ID + ", " + BIZ_TYPE + "))");
        db.execSQL("CREATE TABLE " + BLOCK + " (" + RESOURCE_ID + " TEXT, " + GROUP_ID + " TEXT, " + BIZ_TYPE + " TEXT, "
                + BLOCK_INDEX + " INTEGER, " + START_OFFSET + " INTEGER, " + CONTENT_LENGTH + " INTEGER, "
                + CURRENT_OFFSET + " INTEGER)");
    }

    /**
     * Empty, so this schema is never altered in place. OkDownload's own helper creates its added
     * tables in onUpgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes the whole record and its blocks. */
    public synchronized void saveRecord(BreakpointInfo info) {
        ContentValues values = progressValues(info);
        values.put(RESOURCE_URI, info.getUrl());
        values.put(GROUP_ID, info.getGroupId());
        values.put(GROUP_COUNT, info.getGroupCount());
        values.put(GROUP_BYTES, info.getGroupBytes());
        values.put(EXT, info.getExt());
        values.put(DOWNLOAD_PROGRESS, info.getDownloadProgress());
        values.put(FILE_CURRENT_SIZE, info.getFileCurrentSize());
        values.put(FILE_TOTAL_SIZE, info.getFileTotalSize());
        values.put(DOWNLOAD_STATUS, info.getDownloadStatus());
        values.put(ERROR_CODE, info.getErrorCode());
        values.put(REFERENCE_COUNT, info.getReferenceCount());
        values.put(FILE_SAVED_DIR, info.getFileSavedDir());
        values.put(FILE_SUB_PATH, info.getFileSubPath());
        values.put(TASK_ONLY_PARENT_PATH, info.isTaskOnlyParentPath() ? 1 : 0);
        values.put(CHUNKED, info.isChunked() ? 1 : 0);
        write(info, values);
    }

    /** Writes what a running download changes: its blocks, bytes, name and tag. */
    public synchronized void saveProgress(BreakpointInfo info) {
        ContentValues values = progressValues(info);
        long total = info.getTotalLength();
        if (total > 0) {
            values.put(FILE_CURRENT_SIZE, info.getTotalOffset());
            values.put(FILE_TOTAL_SIZE, total);
            values.put(DOWNLOAD_PROGRESS, info.getTotalOffset() * 1f / total);
        }
        write(info, values);
    }

    private ContentValues progressValues(BreakpointInfo info) {
        ContentValues values = new ContentValues();
        values.put(RESOURCE_ID, info.resourceId);
        values.put(BIZ_TYPE, info.getBizType());
        values.put(ETAG, info.getEtag());
        values.put(FILE_NAME, info.getFilename());
        values.put(LAST_MODIFIED_TIME, System.currentTimeMillis());
        return values;
    }

    private void write(BreakpointInfo info, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        String[] key = {info.resourceId, info.getBizType()};
        db.beginTransaction();
        try {
            if (db.update(INFO, values, KEY, key) == 0) {
                db.insert(INFO, null, values);
            }
            // Every block row of the record is deleted and written again within one transaction.
            // OkDownload's helper instead updates just the current offset of one block as bytes
            // arrive.
            db.delete(BLOCK, KEY, key);
            for (int i = 0; i < info.getBlockCount(); i++) {
                BreakpointBlock block = info.getBlock(i);
                ContentValues row = new ContentValues();
                row.put(RESOURCE_ID, info.resourceId);
                row.put(GROUP_ID, info.getGroupId());
                row.put(BIZ_TYPE, info.getBizType());
                row.put(BLOCK_INDEX, i);
                row.put(START_OFFSET, block.getStartOffset());
                row.put(CONTENT_LENGTH, block.getContentLength());
                row.put(CURRENT_OFFSET, block.getCurrentOffset());
                db.insert(BLOCK, null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The end of a download: complete (a group's part is dropped then), paused or failed. */
    public synchronized void finish(String resourceId, String bizType, EndCause cause) {
        BreakpointInfo info = findRecord(resourceId, bizType);
        if (info == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // A complete top-level record stays with status 3, and only its block rows are removed.
        // OkDownload's SQLite store removes the whole breakpoint once a task completes.
        if (cause == EndCause.COMPLETED) {
            if (info.getGroupId() != null && !info.getGroupId().equals(resourceId)) {
                removeRecord(resourceId, bizType);
                return;
            }
            getWritableDatabase().delete(BLOCK, KEY, new String[]{resourceId, bizType});
            values.put(DOWNLOAD_STATUS, 3);
            values.put(DOWNLOAD_PROGRESS, 1f);
            values.put(ERROR_CODE, 0);
        } else {
            values.put(DOWNLOAD_STATUS, cause == EndCause.CANCELED ? 2 : 4);
        }
        getWritableDatabase().update(INFO, values, KEY, new String[]{resourceId, bizType});
    }

    public synchronized BreakpointInfo findRecord(String resourceId, String bizType) {
        List<BreakpointInfo> infos = query(KEY, resourceId, bizType);
        return infos.isEmpty() ? null : infos.get(0);
    }

    /** -1 when there is no record. */
    public synchronized int getReferenceCount(String resourceId, String bizType) {
        BreakpointInfo info = findRecord(resourceId, bizType);
        return info == null ? -1 : info.getReferenceCount();
    }

    public synchronized void setReferenceCount(String resourceId, String bizType, int count) {
        ContentValues values = new ContentValues();
        values.put(REFERENCE_COUNT, count);
        getWritableDatabase().update(INFO, values, KEY, new String[]{resourceId, bizType});
    }

    public synchronized boolean removeRecord(String resourceId, String bizType) {
        String[] key = {resourceId, bizType};
        getWritableDatabase().delete(BLOCK, KEY, key);
        return getWritableDatabase().delete(INFO, KEY, key) > 0;
    }

    /** Brings in a record made outside the downloader; 0 when it is there already. */
    public synchronized int migrate(BreakpointInfo info) {
        if (findRecord(info.resourceId, info.getBizType()) != null) {
            return 0;
        }
        saveRecord(info);
        return 1;
    }

    /** "resourceId_bizType" of the parts of these groups that are not complete yet. */
    public synchronized List<String> findGroupKeys(String... groupIds) {
        List<String> keys = new ArrayList<>();
        if (groupIds.length == 0) {
            return keys;
        }
        for (BreakpointInfo info : query(GROUP_ID + " IN (" + marks(groupIds.length) + ") AND " + GROUP_ID + "!=" + RESOURCE_ID, groupIds)) {
            keys.add(info.resourceId + "_" + info.getBizType());
        }
        return keys;
    }

    /** The app's downloads outside one biz type. */
    public synchronized int countRecords(String bizTypeExcept) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + INFO + " WHERE " + TOP_LEVEL
                + " AND " + BIZ_TYPE + "!=?", new String[]{String.valueOf(bizTypeExcept)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The app's downloads in one status, in the given biz types (any when none) but one. */
    public synchronized List<BreakpointInfo> queryRecords(int status, String bizTypeExcept, String... bizTypes) {
        List<String> args = new ArrayList<>(Arrays.asList(String.valueOf(status), String.valueOf(bizTypeExcept)));
        args.addAll(Arrays.asList(bizTypes));
        return query(TOP_LEVEL + " AND " + DOWNLOAD_STATUS + "=? AND " + BIZ_TYPE + "!=?"
                + (bizTypes.length == 0 ? "" : " AND " + BIZ_TYPE + " IN (" + marks(bizTypes.length) + ")"), args.toArray(new String[0]));
    }

    /** The app's downloads of one biz type in the given statuses. */
    public synchronized List<BreakpointInfo> queryRecordsByStatus(String bizType, int... statuses) {
        List<String> args = new ArrayList<>();
        args.add(bizType);
        for (int status : statuses) {
            args.add(String.valueOf(status));
        }
        return query(TOP_LEVEL + " AND " + BIZ_TYPE + "=? AND " + DOWNLOAD_STATUS + " IN (" + marks(statuses.length) + ")",
                args.toArray(new String[0]));
    }

    /** Downloads left waiting or running when the app went away count as paused. */
    public synchronized void restorePausedTasks() {
        ContentValues values = new ContentValues();
        values.put(DOWNLOAD_STATUS, 2);
        getWritableDatabase().update(INFO, values, DOWNLOAD_STATUS + " IN (0, 1)", null);
    }

    public synchronized void updateState(String resourceId, String bizType, int status, long errorCode) {
        ContentValues values = new ContentValues();
        values.put(DOWNLOAD_STATUS, status);
        values.put(ERROR_CODE, errorCode);
        getWritableDatabase().update(INFO, values, KEY, new String[]{resourceId, bizType});
    }

    public synchronized void updateContentLength(String bizType, String resourceId, long contentLength) {
        ContentValues values = new ContentValues();
        values.put(FILE_TOTAL_SIZE, contentLength);
        getWritableDatabase().update(INFO, values, KEY, new String[]{resourceId, bizType});
    }

    private List<BreakpointInfo> query(String where, String... args) {
        List<BreakpointInfo> infos = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query(INFO, null, where, args, null, null, ID)) {
            while (cursor.moveToNext()) {
                BreakpointEntity entity = new BreakpointEntity(cursor);
                BreakpointInfo info = entity.toBreakpointInfo();
                try (Cursor blocks = db.query(BLOCK, null, KEY, new String[]{entity.getResourceId(), info.getBizType()},
                        null, null, BLOCK_INDEX)) {
                    while (blocks.moveToNext()) {
                        info.addBlock(new BreakpointRow(blocks).toBreakpointBlock());
                    }
                }
                infos.add(info);
            }
        }
        return infos;
    }

    private static String marks(int count) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count; i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        return marks.toString();
    }
}
