/*
 * Hands out one shared writable SQLite database from a lazily created singleton and counts its
 * users. openDatabase increments the count and reopens the helper's database when it is the first
 * user or the handle is missing or closed. closeDatabase decrements the count and closes the
 * handle when it reaches zero.
 */
package com.zalravia.fanzhuan.programcontent;

import android.database.sqlite.SQLiteDatabase;

import com.zalravia.common.CommonApplication;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shares one writable database over ProgramDBHelper. Every openDatabase is paired with a
 * closeDatabase; the database is closed when the last opener closes it.
 */
public class IMaterialDatabaseManager {

    private static IMaterialDatabaseManager instance;
    private final AtomicInteger openCounter = new AtomicInteger();
    private final ProgramDBHelper helper;
    private SQLiteDatabase database;

    private IMaterialDatabaseManager(ProgramDBHelper helper) {
        this.helper = helper;
    }

    public static synchronized IMaterialDatabaseManager getInstance() {
        if (instance == null) {
            instance = new IMaterialDatabaseManager(new ProgramDBHelper(CommonApplication.Companion.getApplicationContext()));
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (openCounter.incrementAndGet() == 1 || database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        if (openCounter.decrementAndGet() <= 0) {
            // Clamps the count back to zero so extra closes do not leave it negative, which would
            // throw off the pairing of later opens and closes.
            openCounter.set(0);
            if (database != null) {
                database.close();
            }
        }
    }
}
