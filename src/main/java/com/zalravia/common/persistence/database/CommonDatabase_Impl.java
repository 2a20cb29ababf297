/*
 * Builds the SQLite open helper for CommonDatabase. RoomOpenHelper creates the eventStatistics
 * table in a new file, compares the stored identity hash and validates the schema on disk when the
 * file opens, and passes create, open and destructive-migration events to the callbacks registered
 * on the builder. The class also registers eventStatistics with the invalidation tracker, empties
 * the table in clearAllTables, and returns one lazily created EventStatisticsInfoDao_Impl per
 * database instance. The schema is version 1, and no auto-migrations are declared.
 */
package com.zalravia.common.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalravia.common.persistence.database.event.EventStatisticsInfoDao;
import com.zalravia.common.persistence.database.event.EventStatisticsInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CommonDatabase with one table, eventStatistics, at schema version 1
 * (what Room 2.6.1 generates for the @Database declaration; Room.databaseBuilder loads it by name).
 */
public final class CommonDatabase_Impl extends CommonDatabase {
  private volatile EventStatisticsInfoDao _eventStatisticsInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives the schema version; the two hash strings after the delegate are what
    // RoomOpenHelper checks against the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must match onValidateSchema exactly. AUTOINCREMENT keeps the ids of
        // deleted rows from being reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eventStatistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `esId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `prefix` TEXT, `timeTag` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that later opens read back and compare; a different hash fails
        // the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08e2e1f76982ca1766ca915a1947f992')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: the table is dropped, the callbacks are told, and
        // RoomOpenHelper then rebuilds the schema through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `eventStatistics`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is recorded before the invalidation tracker is set up on it and before
        // any callback runs, so both can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the sync triggers of FTS tables before a migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // id is the primary key (position 1); prefix is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsEventStatistics = new HashMap<String, TableInfo.Column>(7);
        _columnsEventStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStatistics.put("esId", new TableInfo.Column("esId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStatistics.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStatistics.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStatistics.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStatistics.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStatistics.put("timeTag", new TableInfo.Column("timeTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventStatistics = new TableInfo("eventStatistics", _columnsEventStatistics, _foreignKeysEventStatistics, _indicesEventStatistics);
        final TableInfo _existingEventStatistics = TableInfo.read(_db, "eventStatistics");
        // TableInfo equality compares columns, foreign keys and indices. A mismatch, such as a
        // column added outside Room, fails the open with the expected and found layouts in the
        // message.
        if (! _infoEventStatistics.equals(_existingEventStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "eventStatistics(com.zalravia.common.persistence.database.event.EventStatisticsInfo).\n"
                  + " Expected:\n" + _infoEventStatistics + "\n"
                  + " Found:\n" + _existingEventStatistics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08e2e1f76982ca1766ca915a1947f992", "3fba294ba752c0a4fae94220a751201c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the real helper; configuration.name is the file name,
    // and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only eventStatistics is observed; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventStatistics");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `eventStatistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint and VACUUM run after the transaction has ended, so freed pages go back
      // to the file system. VACUUM cannot run inside a transaction, so it is skipped when the
      // caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No type converters are needed; the DAO reports an empty list.
    _typeConvertersMap.put(EventStatisticsInfoDao.class, EventStatisticsInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so a version change needs migrations given to the builder.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public EventStatisticsInfoDao eventStatisticsInfoDao() {
    // Double-checked locking: the volatile field makes the DAO built by one thread visible to the
    // others, and every call after the first returns that same instance.
    if (_eventStatisticsInfoDao != null) {
      return _eventStatisticsInfoDao;
    } else {
      synchronized(this) {
        if(_eventStatisticsInfoDao == null) {
          _eventStatisticsInfoDao = new EventStatisticsInfoDao_Impl(this);
        }
        return _eventStatisticsInfoDao;
      }
    }
  }
}
