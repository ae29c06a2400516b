/*
 * Keeps a table of search keywords through Room. insertRecord, getHistory and getHistoryByKeyword
 * are suspending calls run through CoroutinesRoom.execute, while clear and removeKeyword block on
 * the caller's thread. The constructor builds one insertion adapter and two shared delete
 * statements tied to the same database. Every write runs inside begin, mark-successful and end, so
 * a throw rolls it back. Reads map each cursor row to a SearchHistory by column name and release
 * the pooled query and cursor in finally blocks.
 */
package com.zenmefen.edergi.data.service.local.search;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmefen.edergi.data.model.entity.search.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRoomService_Impl implements SearchRoomService {
  private final RoomDatabase __db;

  // Reused insert statement: with INSERT OR REPLACE, a row that clashes on a unique or primary key
  // is replaced rather than causing a failure.
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfRemoveKeyword;

  public SearchRoomService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SearchHistory(0, "cat") is written as (NULL,
        // "cat") while SearchHistory(5, "cat") keeps id 5.
        return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistory value) {
        // Bind indexes start at 1 and follow the column list in the query: id first, keyword
        // second.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getKeyword());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands out the same statement, so every
    // acquire must be matched by a release, as the finally blocks below do.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from SearchHistory";
      }
    };
    this.__preparedStmtOfRemoveKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from SearchHistory where keyword = ? ";
      }
    };
  }

  // Both columns are read and bound as plain numbers and strings, so no type converters are
  // listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    // This Room check rejects a blocking call made from within a suspending Room transaction's
    // context, because this method opens its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; an empty table is not an error, and the count of affected rows is
        // discarded.
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Object getHistory(final Continuation<? super List<SearchHistory>> continuation) {
    // There is no ORDER BY, so callers should not rely on the order of the rows.
    final String _sql = "select * from SearchHistory";
    // A pooled query with 0 bind arguments; it must be released after the cursor is done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction wraps the read; execute suspends the caller until the Callable's
    // list is ready, and coroutine cancellation aborts the query through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are found by name, so the mapping does not depend on their order; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new SearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getHistoryByKeyword(final String keyword,
      final Continuation<? super List<SearchHistory>> continuation) {
    final String _sql = "select * from SearchHistory where keyword = ?";
    // One bind argument for the single placeholder. keyword = ? is an exact match, so over rows
    // (1,"cat") and (2,"dog") a call with "cat" returns only (1,"cat").
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new SearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRecord(final SearchHistory record,
      final Continuation<? super Long> continuation) {
    // true runs the Callable as a write; the explicit begin and end below keep the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row that was written.
          final Long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void removeKeyword(final String keyword) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveKeyword.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, keyword);
    try {
      __db.beginTransaction();
      try {
        // Deletes every row whose keyword equals the argument; if none match, the table is left
        // unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveKeyword.release(_stmt);
    }
  }
}
