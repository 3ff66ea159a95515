/*
 * Lazily builds Room databases and caches one instance per database class, keyed by class name, in
 * a static map shared by every caller. getDatabase does the lookup and the build under a
 * class-level lock, and getDatabaseAsync wraps that same call in an Observable so it runs on
 * whatever scheduler the subscriber picks. Migrations passed to setMigrations are used only for
 * databases built after the call, so it has to come before the first getDatabase for a class.
 */
package com.garbenor.commonsdk.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belrefen.commonlib.commonutil.mainutil.CollectionUtils;
import com.belrefen.commonlib.commonutil.mainutil.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseManager {

    public static final int VERSION = 2;

    /**
     * Every database class is opened on this same file name.
     */
    private static final String DB_NAME = "room_gdwx_db";

    private static DatabaseManager INSTANCE;

    private static Map<String, RoomDatabase> databases = new HashMap<>();

    private List<androidx.room.migration.Migration> migrations;

    private <T extends RoomDatabase> T createDatabase(Class<T> databaseClass) {
        RoomDatabase.Builder builder = Room.databaseBuilder(Utils.getApp(), databaseClass, DB_NAME);
        if (CollectionUtils.isNotEmpty(migrations)) {
            builder.addMigrations(migrations.toArray(new androidx.room.migration.Migration[0]));
        }

        return (T) builder.build();
    }

    public static DatabaseManager getInstance() {
        if (null == INSTANCE) {
            synchronized (DatabaseManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new DatabaseManager();
                }
            }
        }
        return INSTANCE;
    }

    public <T extends RoomDatabase> T getDatabase(Class<T> databaseClass) {
        synchronized (DatabaseManager.class) {
            // A cached instance is returned as it is, even if setMigrations was called after it
            // was built.
            if (databases.containsKey(databaseClass.getName())) {
                return (T) databases.get(databaseClass.getName());
            }
            RoomDatabase database = createDatabase(databaseClass);
            databases.put(databaseClass.getName(), database);
            return (T) database;
        }
    }

    public <T extends RoomDatabase> Observable<T> getDatabaseAsync(Class<T> databaseClass) {
        // Observable.just captures the class right away, but the lookup runs only on subscription,
        // once for each subscriber.
        return Observable.just(databaseClass).map(new Function<Class<T>, T>() {
            @Override
            public T apply(Class<T> clazz) throws Exception {
                return getDatabase(clazz);
            }
        });
    }

    public void setMigrations(androidx.room.migration.Migration... migrations) {
        this.migrations = new ArrayList<>(Arrays.asList(migrations));
    }
}
