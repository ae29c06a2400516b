/*
 * Runs the request table's SQL for RequestDao. Inserts go through a prepared INSERT OR REPLACE
 * adapter, deletes reuse one shared prepared statement, and getAll reads every row into new
 * RequestEntity objects. Each write runs in its own transaction. Each prepared statement and
 * cursor is released in a finally block, so a failing call leaves nothing open.
 */
package com.obsalio.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation for the request table. Every call blocks on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDao_Impl implements RequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestEntity> __insertionAdapterOfRequestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestEntity = new EntityInsertionAdapter<RequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `request` (`key`,`className`,`json`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RequestEntity entity) {
        // Parameter positions 1 to 4 follow the column list in the query above; changing one means
        // changing both.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getClassName());
        statement.bindString(3, entity.getJson());
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RequestEntity entity) {
    // Room throws here if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, re-inserting key "a" with createdAt 300 over its row of createdAt 100 moves
      // it behind a row created at 200 in getAll.
      __insertionAdapterOfRequestEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared between calls, so it is released in the finally block even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, key);
    try {
      __db.beginTransaction();
      try {
        // A key with no matching row deletes nothing and raises no error.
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
  public List<RequestEntity> getAll() {
    final String _sql = "SELECT * FROM request ORDER BY createdAt";
    // No bind arguments, hence 0; rows come back oldest first, and rows with equal createdAt have
    // no defined order between them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name; a missing column throws before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // An empty table yields an empty list, not null.
      final List<RequestEntity> _result = new ArrayList<RequestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RequestEntity _item;
        final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpJson = _cursor.getString(_cursorIndexOfJson);
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new RequestEntity(_tmpKey, _tmpClassName, _tmpJson, _tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
