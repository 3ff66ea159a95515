// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The on-device cache of uploads that could not be sent yet (one row per log group). */
public class SLSDatabaseManager {
    private static final SLSDatabaseManager INSTANCE = new SLSDatabaseManager();
    private SQLiteDatabase db;

    public static SLSDatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setupDB(Context context) {
        if (db == null) {
            db = context.openOrCreateDatabase("sls_log_cache.db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS logs (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "endpoint TEXT, project TEXT, store TEXT, content TEXT, created INTEGER)");
        }
    }

    /** Keeps one unsent upload; false when setupDB has not run. */
    synchronized boolean insert(String endpoint, String project, String store, String content) {
        if (db == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("endpoint", endpoint);
        values.put("project", project);
        values.put("store", store);
        values.put("content", content);
        values.put("created", System.currentTimeMillis());
        return db.insert("logs", null, values) != -1;
    }
}
