/*
 * Reads and writes rows of follow_read_info through one RoomDatabase. The constructor prepares two
 * entity adapters and two shared delete statements. Each write runs inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so it is committed only when nothing throws before
 * setTransactionSuccessful. Reads bind their arguments into a RoomSQLiteQuery, map each cursor row
 * through __entityOf, and then close the cursor and release the query in a finally block. Every
 * public method first calls assertNotSuspendingTransaction before it touches the database.
 */
package com.zalravia.universal.db.readfollow;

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
 * Room implementation of ReadFollowInfoDao over the follow_read_info table that XDatabase_Impl
 * creates. Inserts and updates replace on conflict; a single-row query answers null when no row
 * matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadFollowInfoDao_Impl implements ReadFollowInfoDao {
  // Every adapter and statement below is built on this database, so they share its connection and
  // its transaction state.
  private final RoomDatabase __db;

  // Prepared once. insert() binds each entity through bind() below and runs the INSERT OR REPLACE.
  private final EntityInsertionAdapter<ReadFollowInfo> __insertionAdapterOfReadFollowInfo;

  private final EntityDeletionOrUpdateAdapter<ReadFollowInfo> __updateAdapterOfReadFollowInfo;

  // Compiled once and reused. acquire() hands out the statement and release() gives it back, so
  // each acquire must be paired with a release, as deleteAll and delete do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReadFollowInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadFollowInfo = new EntityInsertionAdapter<ReadFollowInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `follow_read_info` (`id`,`fileName`,`recordFileName`,`text`,`userNo`,`recordResult`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadFollowInfo entity) {
        // The bind order must match the column list in createQuery, with id as parameter 1. A
        // non-zero id that already exists replaces that row instead of adding one.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileName());
        statement.bindString(3, entity.getRecordFileName());
        statement.bindString(4, entity.getText());
        statement.bindString(5, entity.getUserNo());
        statement.bindString(6, entity.getRecordResult());
      }
    };
    this.__updateAdapterOfReadFollowInfo = new EntityDeletionOrUpdateAdapter<ReadFollowInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 6 set every column, id included, and parameter 7 picks the row by its
        // current id.
        return "UPDATE OR REPLACE `follow_read_info` SET `id` = ?,`fileName` = ?,`recordFileName` = ?,`text` = ?,`userNo` = ?,`recordResult` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadFollowInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileName());
        statement.bindString(3, entity.getRecordFileName());
        statement.bindString(4, entity.getText());
        statement.bindString(5, entity.getUserNo());
        statement.bindString(6, entity.getRecordResult());
        // The same getId() fills the SET id and the WHERE id, so an update never changes a row's
        // id. For example, an entity with id 5 overwrites row 5, and if no row has id 5 nothing
        // changes.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM follow_read_info";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is deleted only when all three of userNo, fileName and text are equal. Two rows
        // that differ only in text need two calls.
        final String _query = "DELETE FROM follow_read_info WHERE userNo = ? AND fileName = ? AND text = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReadFollowInfoList(final List<ReadFollowInfo> readFollowInfo) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If insert throws partway, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written, so none of the list is
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadFollowInfo.insert(readFollowInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReadFollowInfo(final ReadFollowInfo readFollowInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadFollowInfo.insert(readFollowInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReadFollowInfo(final ReadFollowInfo readFollowInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE by id. An entity whose id matches no row updates nothing and adds
      // no row, so new rows must go through an insert method.
      __updateAdapterOfReadFollowInfo.handle(readFollowInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final String userNo, final String fileName, final String text) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Arguments are bound before the try, in the order of the WHERE clause: userNo, fileName,
    // text.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userNo);
    _argIndex = 2;
    _stmt.bindString(_argIndex, fileName);
    _argIndex = 3;
    _stmt.bindString(_argIndex, text);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ReadFollowInfo> getReadFollowInfo() {
    final String _sql = "SELECT * FROM follow_read_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfRecordFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "recordFileName");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserNo = CursorUtil.getColumnIndexOrThrow(_cursor, "userNo");
      final int _cursorIndexOfRecordResult = CursorUtil.getColumnIndexOrThrow(_cursor, "recordResult");
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<ReadFollowInfo> _result = new ArrayList<ReadFollowInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityOf(_cursor, _cursorIndexOfId, _cursorIndexOfFileName,
            _cursorIndexOfRecordFileName, _cursorIndexOfText, _cursorIndexOfUserNo,
            _cursorIndexOfRecordResult));
      }
      return _result;
    } finally {
      // The cursor is closed first. release() then hands the RoomSQLiteQuery back to Room for
      // reuse, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadFollowInfo queryReadFollowInfo(final String userNo, final String fileName,
      final String text) {
    final String _sql = "SELECT * FROM follow_read_info WHERE userNo = ? AND fileName = ? AND text = ?";
    // 3 is the number of ? placeholders in _sql. Bind indexes 1 to 3 follow the WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userNo);
    _argIndex = 2;
    _statement.bindString(_argIndex, fileName);
    _argIndex = 3;
    _statement.bindString(_argIndex, text);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfRecordFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "recordFileName");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserNo = CursorUtil.getColumnIndexOrThrow(_cursor, "userNo");
      final int _cursorIndexOfRecordResult = CursorUtil.getColumnIndexOrThrow(_cursor, "recordResult");
      final ReadFollowInfo _result;
      // Only the first row the cursor yields is mapped. Any further rows with the same userNo,
      // fileName and text are ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityOf(_cursor, _cursorIndexOfId, _cursorIndexOfFileName,
            _cursorIndexOfRecordFileName, _cursorIndexOfText, _cursorIndexOfUserNo,
            _cursorIndexOfRecordResult);
      } else {
        // No matching row: callers test the result for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one ReadFollowInfo from the cursor's current row. The column indexes are looked up once
  // per query by the caller, not once per row.
  private static ReadFollowInfo __entityOf(final Cursor _cursor, final int _cursorIndexOfId,
      final int _cursorIndexOfFileName, final int _cursorIndexOfRecordFileName,
      final int _cursorIndexOfText, final int _cursorIndexOfUserNo,
      final int _cursorIndexOfRecordResult) {
    final ReadFollowInfo _item = new ReadFollowInfo();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
    _item.setRecordFileName(_cursor.getString(_cursorIndexOfRecordFileName));
    _item.setText(_cursor.getString(_cursorIndexOfText));
    _item.setUserNo(_cursor.getString(_cursorIndexOfUserNo));
    _item.setRecordResult(_cursor.getString(_cursorIndexOfRecordResult));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
