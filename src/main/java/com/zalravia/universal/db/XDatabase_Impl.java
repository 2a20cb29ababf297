/*
 * Supplies the database's SQLite helper, change tracking and data access object. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, validates and opens the schema. onOpen
 * stores the live database and starts the invalidation tracker. That tracker watches
 * follow_read_info, so observers learn of writes made through the DAO. clearAllTables empties the
 * table off the main thread, and readFollowInfoDao hands out a single lazily built DAO shared by
 * all callers.
 */
package com.zalravia.universal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalravia.universal.db.readfollow.ReadFollowInfoDao;
import com.zalravia.universal.db.readfollow.ReadFollowInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of XDatabase with one table, follow_read_info, at schema version 1.
 */
public final class XDatabase_Impl extends XDatabase {
  /**
   * Volatile so that the unsynchronized first check in readFollowInfoDao sees a fully constructed
   * DAO published by another thread.
   */
  private volatile ReadFollowInfoDao _readFollowInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version and the two hash strings are compared by RoomOpenHelper against the
    // stored database, deciding whether to create, migrate or reject it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `follow_read_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `recordFileName` TEXT NOT NULL, `text` TEXT NOT NULL, `userNo` TEXT NOT NULL, `recordResult` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row in room_master_table records the schema identity hash that later opens
        // read back and compare.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46ee7e630c4669368bd29f94fdcf8248')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After dropping the table, every registered callback is told a destructive migration
        // happened so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `follow_read_info`");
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
        // mDatabase and the invalidation tracker must be set before user callbacks run, so that
        // work those callbacks start is already tracked.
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
        // FTS sync triggers are removed before migrating; this schema has no FTS tables, but the
        // step is part of the helper's migration sequence.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema built from the entity: six non-null columns with id as primary key
        // position 1, and no foreign keys or indices. TableInfo.read loads the real table, and any
        // difference yields a failed result whose message shows both versions.
        final HashMap<String, TableInfo.Column> _columnsReadFollow = new HashMap<String, TableInfo.Column>(6);
        _columnsReadFollow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadFollow.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadFollow.put("recordFileName", new TableInfo.Column("recordFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadFollow.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadFollow.put("userNo", new TableInfo.Column("userNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadFollow.put("recordResult", new TableInfo.Column("recordResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadFollow = new TableInfo("follow_read_info", _columnsReadFollow, _foreignKeysReadFollow, _indicesReadFollow);
        final TableInfo _existingReadFollow = TableInfo.read(_db, "follow_read_info");
        if (! _infoReadFollow.equals(_existingReadFollow)) {
          return new RoomOpenHelper.ValidationResult(false, "follow_read_info(com.zalravia.universal.db.readfollow.ReadFollowInfo).\n"
                  + " Expected:\n" + _infoReadFollow + "\n"
                  + " Found:\n" + _existingReadFollow);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "46ee7e630c4669368bd29f94fdcf8248", "d364623994b15293b3afe2f1bbb0df52");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only follow_read_info is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "follow_read_info");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can be slow, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `follow_read_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log after the delete. VACUUM runs only when no
      // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs so the builder can check that they were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReadFollowInfoDao.class, ReadFollowInfoDao_Impl.getRequiredConverters());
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
    // No auto-migrations exist, so an empty list is returned.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ReadFollowInfoDao readFollowInfoDao() {
    // Double-checked locking: the fast path skips the lock once set, and the second check inside
    // synchronized stops two threads from each creating a DAO.
    if (_readFollowInfoDao != null) {
      return _readFollowInfoDao;
    } else {
      synchronized(this) {
        if(_readFollowInfoDao == null) {
          _readFollowInfoDao = new ReadFollowInfoDao_Impl(this);
        }
        return _readFollowInfoDao;
      }
    }
  }
}
