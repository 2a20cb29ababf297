// Stand-in for LitePal (org.litepal): the static entry point (initialize, use/deleteDatabase, finders, counters,
// deleters and their async forms) over an SQLite file in the app's database folder.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.async.FindExecutor;
import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;
import org.litepal.tablemanager.callback.DatabaseListener;

import java.util.List;

public final class LitePal {
    static final int DEFAULT_VERSION = 1;
    static final String DEFAULT_NAME = "litepal.db";

    private static Context context;
    private static LitePalDB current;
    private static SQLiteOpenHelper helper;
    private static DatabaseListener databaseListener;

    private LitePal() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    private static String fileName(String dbName) {
        return dbName.endsWith(".db") ? dbName : dbName + ".db";
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (helper == null) {
            LitePalDB db = current != null ? current : new LitePalDB(DEFAULT_NAME, DEFAULT_VERSION);
            helper = new SQLiteOpenHelper(context, fileName(db.getDbName()), null, Math.max(1, db.getVersion())) {
                @Override
                public void onCreate(SQLiteDatabase database) {
                    if (databaseListener != null) databaseListener.onCreate();
                }

                @Override
                public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                    if (databaseListener != null) databaseListener.onUpgrade(oldVersion, newVersion);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static synchronized void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        LitePalStore.forgetTables();
    }

    /** Every later call works on this database. */
    public static synchronized void use(LitePalDB litePalDB) {
        closeHelper();
        current = litePalDB;
    }

    public static synchronized void useDefault() {
        closeHelper();
        current = null;
    }

    public static synchronized boolean deleteDatabase(String dbName) {
        if (context == null || dbName == null) return false;
        String file = fileName(dbName);
        String active = fileName(current != null ? current.getDbName() : DEFAULT_NAME);
        if (file.equalsIgnoreCase(active)) {
            closeHelper();
        }
        return context.deleteDatabase(file);
    }

    public static void registerDatabaseListener(DatabaseListener listener) {
        databaseListener = listener;
    }

    // ------------------------------------------------------------------ fluent queries

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    // ------------------------------------------------------------------ finders

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = LitePalStore.query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> FindExecutor<T> findAsync(Class<T> modelClass, long id) {
        // In this stub, as in the other Async methods here, the lookup runs on the calling thread
        // before the executor is built, whereas LitePal runs these on a background thread.
        return new FindExecutor<>(find(modelClass, id));
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().findLast(modelClass);
    }

    /** All rows in id order, or only the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return LitePalStore.query(modelClass, null, null, "id", null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
            args[i] = String.valueOf(ids[i]);
        }
        where.append(')');
        return LitePalStore.query(modelClass, where.toString(), args, "id", null);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> modelClass, long... ids) {
        return new FindMultiExecutor<>(findAll(modelClass, ids));
    }

    public static int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, null, null);
    }

    // ------------------------------------------------------------------ deleters

    public static int delete(Class<?> modelClass, long id) {
        return LitePalStore.delete(modelClass, "id = ?", new String[]{String.valueOf(id)});
    }

    /** conditions[0] is the where clause and the rest fill its '?'; none deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.delete(modelClass, LitePalStore.whereOf(conditions), LitePalStore.argsOf(conditions));
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(Class<?> modelClass, String... conditions) {
        return new UpdateOrDeleteExecutor(deleteAll(modelClass, conditions));
    }
}
