/*
 * Maps EventStatisticsInfo objects to and from rows of eventStatistics. Inserts and updates share
 * bindEntity, so both bind the seven columns in the same order. Each write runs in its own
 * transaction, which nests inside any transaction the caller has already opened. Each delete
 * reuses one SharedSQLiteStatement that it acquires and releases around the call. Each query takes
 * a pooled RoomSQLiteQuery, reads the cursor through __entityOf, and releases both in finally.
 * Every method asserts that no suspending transaction is running.
 */
package com.zalravia.common.persistence.database.event;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EventStatisticsInfoDao over the eventStatistics table that
 * CommonDatabase_Impl creates. Inserts are ignored on conflict, updates abort; every value is
 * bound as a statement parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventStatisticsInfoDao_Impl implements EventStatisticsInfoDao {
  private final RoomDatabase __db;

  // The insert and update statements are prepared once by their adapters and reused for every
  // call.
  private final EntityInsertionAdapter<EventStatisticsInfo> __insertionAdapterOfEventStatisticsInfo;

  private final EntityDeletionOrUpdateAdapter<EventStatisticsInfo> __updateAdapterOfEventStatisticsInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventStatisticsInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventStatisticsInfo_1;

  public EventStatisticsInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // No column is unique except id, so two entities with the same esId and id 0 both get rows;
    // only an entity whose id already exists is skipped.
    this.__insertionAdapterOfEventStatisticsInfo = new EntityInsertionAdapter<EventStatisticsInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR IGNORE INTO `eventStatistics` (`id`,`esId`,`eventId`,`itemId`,`moduleId`,`prefix`,`timeTag`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventStatisticsInfo entity) {
        bindEntity(statement, entity);
      }
    };
    this.__updateAdapterOfEventStatisticsInfo = new EntityDeletionOrUpdateAdapter<EventStatisticsInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An entity whose id matches no row changes nothing, and a constraint failure aborts the
        // statement and throws.
        return "UPDATE OR ABORT `eventStatistics` SET `id` = ?,`esId` = ?,`eventId` = ?,`itemId` = ?,`moduleId` = ?,`prefix` = ?,`timeTag` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventStatisticsInfo entity) {
        bindEntity(statement, entity);
        // Parameter 8 is the WHERE id, the same value as the SET id, so an update never changes a
        // row's id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteEventStatisticsInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM eventStatistics WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventStatisticsInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM eventStatistics";
        return _query;
      }
    };
  }

  // The parameter order must follow the column lists of both the insert and the update statements.
  // Only prefix is nullable, so it is the only column that can be bound as NULL.
  private static void bindEntity(final SupportSQLiteStatement statement,
      final EventStatisticsInfo entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getEsId());
    statement.bindString(3, entity.getEventId());
    statement.bindString(4, entity.getItemId());
    statement.bindString(5, entity.getModuleId());
    if (entity.getPrefix() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getPrefix());
    }
    statement.bindString(7, entity.getTimeTag());
  }

  @Override
  public void insertEventStatisticsInfo(final EventStatisticsInfo eventStatisticsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventStatisticsInfo.insert(eventStatisticsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventStatisticsInfoList(final ArrayList<EventStatisticsInfo> eventStatisticsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction, so a throw partway through commits none
      // of them.
      __insertionAdapterOfEventStatisticsInfo.insert(eventStatisticsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEventStatisticsInfo(final EventStatisticsInfo eventStatisticsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; this method discards it.
      __updateAdapterOfEventStatisticsInfo.handle(eventStatisticsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventStatisticsInfo(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventStatisticsInfo.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when beginTransaction or the delete
      // throws.
      __preparedStmtOfDeleteEventStatisticsInfo.release(_stmt);
    }
  }

  @Override
  public void deleteEventStatisticsInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventStatisticsInfo_1.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row but leaves the AUTOINCREMENT counter as it was, so new ids keep
        // rising; unlike clearAllTables, it does not checkpoint or VACUUM.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEventStatisticsInfo_1.release(_stmt);
    }
  }

  @Override
  public EventStatisticsInfo queryEventStatisticsInfo(final String id) {
    // esId has no index or unique constraint; when several rows share it, the first row SQLite
    // returns is used, and the result is null when no row matches.
    final String _sql = "SELECT * FROM eventStatistics where esId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EventStatisticsInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOf(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventStatisticsInfo> getEventStatisticsInfo() {
    final String _sql = "SELECT * FROM eventStatistics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, never null.
      final List<EventStatisticsInfo> _result = new ArrayList<EventStatisticsInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityOf(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getEventStatisticsCount() {
    final String _sql = "SELECT COUNT(*) FROM eventStatistics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) always yields exactly one row, so the else branch is reached only with an empty
        // cursor.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static EventStatisticsInfo __entityOf(final Cursor _cursor) {
    // Column indices are looked up by name, so the column order of SELECT * does not matter; a
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEsId = CursorUtil.getColumnIndexOrThrow(_cursor, "esId");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
    final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
    final int _cursorIndexOfTimeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTag");
    final String _tmpPrefix;
    if (_cursor.isNull(_cursorIndexOfPrefix)) {
      _tmpPrefix = null;
    } else {
      _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
    }
    // The argument order must match the EventStatisticsInfo constructor: id, esId, eventId,
    // itemId, moduleId, prefix, timeTag.
    return new EventStatisticsInfo(_cursor.getInt(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfEsId), _cursor.getString(_cursorIndexOfEventId),
        _cursor.getString(_cursorIndexOfItemId), _cursor.getString(_cursorIndexOfModuleId),
        _tmpPrefix, _cursor.getString(_cursorIndexOfTimeTag));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
