/*
 * Singleton that writes replay draw records into the "draws" SQLite table through DrawDbHelper. It
 * is created on the first getInstance call through a holder class and reads LiveSdk's context at
 * that moment. saveDraw is synchronized, opens a writable database, inserts one row for a
 * ReplayDrawData and closes the database in finally, printing rather than rethrowing any insert
 * error.
 */
package com.bokecc.sdk.mobile.live.draw.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;

public class DrawCache {

    private DrawDbHelper dbHelper;

    public static final String TABLE_NAME = "draws";

    private static final String ID_COLUMN = "id";

    private static final String TIME_COLUMN = "time";

    private static final String DATA_COLUMN = "data";

    private static final String PAGE_NUM_COLUMN = "pageNum";

    private static final String DRAW_DATA_COLUMN = "drawData";

    /**
     * Column names here must match the *_COLUMN constants used in saveDraw; id is filled by
     * SQLite's autoincrement.
     */
    public static final String CREATE_TABLE_SQL = "create table " + TABLE_NAME + "(id integer primary key autoincrement," +
            "time integer," +
            "data text," +
            "pageNum PAGE_NUM," +
            "drawData text)";

    private static class InstanceHolder {
        /**
         * Holder idiom: the JVM initializes INSTANCE once, on first access from getInstance, with
         * no extra locking.
         */
        private static DrawCache INSTANCE = new DrawCache();
    }

    public static DrawCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DrawCache() {
        dbHelper = new DrawDbHelper(LiveSdk.getInstance().getContext());
    }

    /**
     * 存储涂鸦数据
     */
    public synchronized <T> void saveDraw(T t) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            if (t != null) {
                // Any other type, and null, is ignored without writing a row.
                if (t instanceof ReplayDrawData) {
                    ReplayDrawData drawData = (ReplayDrawData) t;
                    ContentValues values = new ContentValues();
                    values.put(TIME_COLUMN, drawData.getTime());
                    values.put(DATA_COLUMN, drawData.getData());
                    values.put(PAGE_NUM_COLUMN, drawData.getPageNum());
                    // The drawData column stores the object's toString output next to the separate
                    // fields.
                    values.put(DRAW_DATA_COLUMN, drawData.toString());
                    db.insert(TABLE_NAME, null, values);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the connection even when insert throws; the next call
            // opens it again.
            db.close();
        }
    }
}
