/*
 * Stores and reads the cached City and Document rows through Room, with every adapter, shared
 * statement and transaction tied to the one RoomDatabase given to the constructor. Reads copy each
 * cursor row into a new entity and keep nullable columns as null. Writes bind entity fields into
 * INSERT OR REPLACE statements, and the two delete statements are compiled once and reused.
 * DocumentType is stored as text through a private pair of converters, so what one writes the
 * other reads back. setCities and updateDocuments hand the interface's default bodies to a
 * suspending transaction instead of running SQL here.
 */
package com.zenmefen.edergi.data.service.local.resource;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenmefen.edergi.data.model.entity.resource.City;
import com.zenmefen.edergi.data.model.entity.resource.Document;
import com.zenmefen.edergi.data.model.enums.DocumentType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the City and Document tables. Suspending reads and writes run through
 * CoroutinesRoom; the @Transaction defaults run inside one database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceRoomService_Impl implements ResourceRoomService {
  private final RoomDatabase __db;

  // One adapter serves every insertCities call. It binds each City into the replacing insert
  // below.
  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // Shared statements hand out one compiled statement through acquire and must get it back through
  // release, which every caller does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearCities;

  private final SharedSQLiteStatement __preparedStmtOfClearDocuments;

  // The createQuery bodies only supply SQL text. The adapters and shared statements compile it
  // when a statement is first needed, not here.
  public ResourceRoomService_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an incoming City whose id already exists replaces the old row.
        // Re-inserting the same list leaves one row per id. Column order here matches bind indexes
        // 1 to 5.
        return "INSERT OR REPLACE INTO `City` (`id`,`name`,`countryId`,`shortCode`,`orderNum`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final City value) {
        // The id is a primitive and is always bound. Each nullable field is bound as SQL NULL when
        // null, so getCities later reads it back as null rather than a default value.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getCountryId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getCountryId());
        }
        if (value.getShortCode() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getShortCode());
        }
        if (value.getOrderNum() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getOrderNum());
        }
      }
    };
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same replace-on-id rule as City. Column 6 stores the type as text produced by
        // __DocumentType_enumToString.
        return "INSERT OR REPLACE INTO `Document` (`id`,`code`,`title`,`content`,`url`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Document value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCode());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getContent());
        }
        if (value.getUrl() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getUrl());
        }
        if (value.getType() == null) {
            stmt.bindNull(6);
        } else {
            // For example, DocumentType.Contract is stored as the text Contract, which
            // __DocumentType_stringToEnum maps back on read.
            stmt.bindString(6, ResourceRoomService_Impl.this.__DocumentType_enumToString(value.getType()));
        }
      }
    };
    this.__preparedStmtOfClearCities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no where clause, every City row is deleted.
        final String _query = "delete from City";
        return _query;
      }
    };
    this.__preparedStmtOfClearDocuments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Document";
        return _query;
      }
    };
  }

  @Override
  public Object getCities(final Continuation<? super List<City>> $completion) {
    final String _sql = "select * from City";
    // The query takes zero arguments and comes from Room's statement pool. It is released in the
    // finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine signals this, which aborts a query still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<City>>() {
      @Override
      @Nullable
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are looked up by name, so table column order does not matter. A missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final City _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
            } else {
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            final String _tmpShortCode;
            if (_cursor.isNull(_cursorIndexOfShortCode)) {
                _tmpShortCode = null;
            } else {
                _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
            }
            final Integer _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
                _tmpOrderNum = null;
            } else {
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            }
            _item = new City(_tmpId, _tmpName, _tmpCountryId, _tmpShortCode, _tmpOrderNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement returned even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCities(final List<City> cities, final Continuation<? super List<Long>> $completion) {
    // true routes the work to Room's transaction dispatcher, matching the explicit transaction
    // inside.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // setTransactionSuccessful is reached only after every row is inserted. If any row fails,
        // endTransaction rolls back the rows already written, so the list is stored whole or not
        // at all.
        __db.beginTransaction();
        try {
          // Row ids come back in input order. An empty input list gives an empty result.
          final List<Long> _result = __insertionAdapterOfCity.insertAndReturnIdsList(cities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCities(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it returns to the shared slot even if the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCities.acquire();
        try {
          __db.beginTransaction();
          try {
            // The result is the number of deleted rows, for example 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCities.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCities(final List<City> cities, final Continuation<? super Boolean> $completion) {
    // withTransaction runs the interface's default setCities body inside one suspending
    // transaction. Whatever it writes is rolled back if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ResourceRoomService.DefaultImpls.setCities(ResourceRoomService_Impl.this, cities, __cont), $completion);
  }

  @Override
  public Object getDocuments(final Continuation<? super List<Document>> $completion) {
    final String _sql = "select * from Document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read pattern as getCities: no transaction, cancellable, and the statement is released
    // in finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Document>>() {
      @Override
      @Nullable
      public List<Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Document _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
            } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
            } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
            } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final DocumentType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                // The type text must match a constant name exactly. Any other stored value throws,
                // which fails the whole getDocuments call rather than skipping that row.
                _tmpType = ResourceRoomService_Impl.this.__DocumentType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item = new Document(_tmpId, _tmpCode, _tmpTitle, _tmpContent, _tmpUrl, _tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDocuments(final List<Document> documents, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike insertCities, the new row ids are not collected.
          __insertionAdapterOfDocument.insert(documents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void clearDocuments() {
    // This method blocks instead of suspending. The assertion throws if it runs on a coroutine
    // context inherited from a suspending transaction while the calling thread does not hold that
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDocuments.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded because the method returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDocuments.release(_stmt);
    }
  }

  @Override
  public Object updateDocuments(final List<Document> documents, final Continuation<? super Unit> $completion) {
    // Like setCities: the default updateDocuments body runs inside one suspending transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ResourceRoomService.DefaultImpls.updateDocuments(ResourceRoomService_Impl.this, documents, __cont), $completion);
  }

  // Maps each of the two shown constants to its own name. Any other constant throws
  // IllegalArgumentException.
  private String __DocumentType_enumToString(@NonNull final DocumentType _value) {
    switch (_value) {
      case Document: return "Document";
      case Contract: return "Contract";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive. Document and Contract convert, while contract in lower
  // case throws.
  private DocumentType __DocumentType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Document": return DocumentType.Document;
      case "Contract": return DocumentType.Contract;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Calls the default updateDocuments body directly on the given instance without opening a
  // transaction here.
  public static Object updateDocumentsInTransaction(final ResourceRoomService_Impl _this, final List<Document> documents, final Continuation<? super Unit> $completion) {
    return ResourceRoomService.DefaultImpls.updateDocuments(_this, documents, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No separate converter classes are required, since DocumentType is handled by the private
    // pair above.
    return Collections.emptyList();
  }
}
