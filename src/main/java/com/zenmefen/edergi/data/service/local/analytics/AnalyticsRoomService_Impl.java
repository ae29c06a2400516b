/*
 * Stores locally collected analytics in SQLite through Room and reads it back: per-article view
 * counts, event records, and voice newsletter listens, kept in a plain table and a per-category
 * table. Each write passes a list to an insertion adapter, whose bind method copies getters into
 * numbered placeholders, and runs it inside a transaction. Each read walks a cursor once and
 * rebuilds objects column by column. Two clear methods empty whole tables with reused DELETE
 * statements. Every path shares one database handle and one Converters instance, which turns Date
 * values into Long on the way in and back on the way out. Two inserts are suspend functions; the
 * rest block their calling thread.
 */
package com.zenmefen.edergi.data.service.local.analytics;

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
import app.converters.Converters;
import com.zenmefen.edergi.data.model.entity.analytics.ArticleAnalytics;
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem;
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequestItem;
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the analytics tables: article and event analytics waiting to be
 * submitted, and the voice newsletter listen records.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsRoomService_Impl implements AnalyticsRoomService {
  // Database handle that every insertion adapter, shared DELETE statement and query in this class
  // is bound to. Each transaction in the methods below is begun and ended on this same handle, so
  // a failed step can roll back everything written earlier in the same call.
  private final RoomDatabase __db;

  // One Converters instance serves both directions: bind methods call fromDate to store a Date as
  // a Long, and readers pass the stored Long to toDate. A date that is read back therefore goes
  // through the same converter that wrote it.
  private final Converters __converters = new Converters();

  // Each insertion adapter owns one INSERT OR REPLACE statement for one table, plus a bind method
  // that fills the placeholders from an entity. The insert methods below only choose the adapter
  // and wrap the call in a transaction; the adapter loops over the list and binds and executes
  // once per element.
  private final EntityInsertionAdapter<ArticleAnalytics> __insertionAdapterOfArticleAnalytics;

  private final EntityInsertionAdapter<AnalyticItem> __insertionAdapterOfAnalyticItem;

  private final EntityInsertionAdapter<VoiceNewsletterAnalyticsRequestItem> __insertionAdapterOfVoiceNewsletterAnalyticsRequestItem;

  private final EntityInsertionAdapter<VoiceNewsletterCategoryAnalyticsRequestItem> __insertionAdapterOfVoiceNewsletterCategoryAnalyticsRequestItem;

  // Reusable DELETE statements. acquire hands out the compiled statement and release must give it
  // back, which is why both clear methods call release in an outer finally block that runs even
  // when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfClearAnalyticsRecords;

  private final SharedSQLiteStatement __preparedStmtOfClearVoiceNewsletterAnalytics;

  public AnalyticsRoomService_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleAnalytics = new EntityInsertionAdapter<ArticleAnalytics>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique value overwrites the
        // stored row instead of failing the whole batch, so a later count for the same key
        // replaces the earlier one.
        return "INSERT OR REPLACE INTO `ArticleAnalytics` (`articleId`,`viewCount`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ArticleAnalytics value) {
        // Placeholder 1 is bound with bindString and no null check, so every ArticleAnalytics
        // passed in must carry a non-null articleId. Only the view count may be missing.
        stmt.bindString(1, value.getArticleId());
        // A missing view count is stored as SQL NULL rather than 0, so an unknown count stays
        // distinct from zero views.
        if (value.getViewCount() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getViewCount());
        }
      }
    };
    this.__insertionAdapterOfAnalyticItem = new EntityInsertionAdapter<AnalyticItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id bound as 0 into NULL. For an integer primary key, SQLite then
        // picks a fresh row id, so an AnalyticItem built with id 0 is added as a new row, while
        // one that carries a stored id replaces that row.
        return "INSERT OR REPLACE INTO `AnalyticItem` (`id`,`userId`,`appName`,`appVersion`,`os`,`deviceBrand`,`platform`,`eventType`,`date`,`explanation`,`page`,`contentId`,`contentType`,`info`,`alertLevel`,`deviceId`,`pushNotification`,`userFullName`,`clientEventName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AnalyticItem value) {
        // getId is a primitive long, so it is always bound. The value 0 is the one that the nullif
        // in the statement treats as having no id yet; every other value is stored as given.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUserId());
        }
        if (value.getAppName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAppName());
        }
        if (value.getAppVersion() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getAppVersion());
        }
        if (value.getOs() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getOs());
        }
        if (value.getDeviceBrand() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDeviceBrand());
        }
        if (value.getPlatform() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getPlatform());
        }
        // eventType is a nullable integer code stored through bindLong. A code of 3 is stored as 3
        // and comes back through getInt as 3; null stays NULL and reads back as null.
        if (value.getEventType() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getEventType());
        }
        // The event Date is not bound directly: fromDate converts it to a Long, and a null result
        // binds NULL. getAnalytics later hands that stored value, or null, back to toDate.
        final Long _tmp_9 = AnalyticsRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_9 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, _tmp_9);
        }
        if (value.getExplanation() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getExplanation());
        }
        if (value.getPage() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getPage());
        }
        if (value.getContentId() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getContentId());
        }
        if (value.getContentType() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getContentType());
        }
        if (value.getInfo() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getInfo());
        }
        if (value.getAlertLevel() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, value.getAlertLevel());
        }
        if (value.getDeviceId() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getDeviceId());
        }
        if (value.getPushNotification() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getPushNotification());
        }
        if (value.getUserFullName() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getUserFullName());
        }
        if (value.getClientEventName() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getClientEventName());
        }
      }
    };
    // Plain voice newsletter listens, in two columns: the newsletter id and the listen date.
    this.__insertionAdapterOfVoiceNewsletterAnalyticsRequestItem = new EntityInsertionAdapter<VoiceNewsletterAnalyticsRequestItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `VoiceNewsletterAnalyticsRequestItem` (`voiceNewsletterId`,`listenDate`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VoiceNewsletterAnalyticsRequestItem value) {
        // voiceNewsletterId is bound without a null check, so it must be non-null.
        stmt.bindString(1, value.getVoiceNewsletterId());
        // If fromDate returns null, listenDate binds NULL here. Both readers of the listen tables
        // throw IllegalStateException when the converted date comes back null, so a listen stored
        // without a date cannot be read back through this class.
        final Long _tmp_2 = AnalyticsRoomService_Impl.this.__converters.fromDate(value.getListenDate());
        if (_tmp_2 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfVoiceNewsletterCategoryAnalyticsRequestItem = new EntityInsertionAdapter<VoiceNewsletterCategoryAnalyticsRequestItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `VoiceNewsletterCategoryAnalyticsRequestItem` (`id`,`voiceNewsletterId`,`listenDate`,`voiceNewsletterCategoryId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VoiceNewsletterCategoryAnalyticsRequestItem value) {
        // id, voiceNewsletterId and, at placeholder 4, voiceNewsletterCategoryId are all bound
        // with bindString and no null check, so all three must be non-null. Only the converted
        // listen date may bind NULL.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getVoiceNewsletterId());
        final Long _tmp_3 = AnalyticsRoomService_Impl.this.__converters.fromDate(value.getListenDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        stmt.bindString(4, value.getVoiceNewsletterCategoryId());
      }
    };
    // Deletes every AnalyticItem row, with no WHERE clause. It removes all rows present when it
    // runs, including any inserted after the caller last read the table with getAnalytics.
    this.__preparedStmtOfClearAnalyticsRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from AnalyticItem";
        return _query;
      }
    };
    // Empties only the plain listen table; rows in the per-category listen table are kept.
    this.__preparedStmtOfClearVoiceNewsletterAnalytics = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM VoiceNewsletterAnalyticsRequestItem";
        return _query;
      }
    };
  }

  // Suspends while CoroutinesRoom runs the callable off the caller's thread. The true flag marks
  // the work as a write, so Room schedules it on its transaction executor. It resumes with Unit
  // once the whole list has committed.
  @Override
  public Object insertAnalytics(final List<ArticleAnalytics> analytics, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the list atomic. If any row's bind or insert throws,
        // setTransactionSuccessful is never reached, and endTransaction rolls back every row
        // already written in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleAnalytics.insert(analytics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for event records. Each element goes through the nullif id rule above, so items
  // with id 0 are appended while items with a stored id overwrite their row.
  @Override
  public Object insertEventAnalytics(final List<AnalyticItem> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocks the calling thread until the whole list is committed or rolled back as one transaction.
  @Override
  public void insertVoiceNewsletterAnalytics(final List<VoiceNewsletterAnalyticsRequestItem> items) {
    // Throws if this thread is running inside a suspending withTransaction block, because a
    // blocking call here could not join that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceNewsletterAnalyticsRequestItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVoiceNewsletterCategoryAnalytics(final List<VoiceNewsletterCategoryAnalyticsRequestItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceNewsletterCategoryAnalyticsRequestItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every queued event in the order SQLite yields them, since the query has no ORDER BY.
  // An empty table gives an empty list; the method never returns null.
  @Override
  public List<AnalyticItem> getAnalytics() {
    final String _sql = "select * from AnalyticItem";
    // The query object comes from a shared pool, and the second argument is the number of bind
    // arguments, here none. The query goes back to the pool in the finally block and must not be
    // touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first. The null cancellation signal
    // means this blocking read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks one of these columns, for example after a schema change that drops or
      // renames it, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfDeviceBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceBrand");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfAlertLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alertLevel");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotification");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfClientEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEventName");
      // getCount sizes the list to the row count up front, so the list never grows while rows are
      // added.
      final List<AnalyticItem> _result = new ArrayList<AnalyticItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnalyticItem _item;
        // id is read with getLong and no null check, matching the primitive long it is bound from.
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
        } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
        } else {
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
            _tmpAppVersion = null;
        } else {
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
            _tmpOs = null;
        } else {
            _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        final String _tmpDeviceBrand;
        if (_cursor.isNull(_cursorIndexOfDeviceBrand)) {
            _tmpDeviceBrand = null;
        } else {
            _tmpDeviceBrand = _cursor.getString(_cursorIndexOfDeviceBrand);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
            _tmpPlatform = null;
        } else {
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
            _tmpEventType = null;
        } else {
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        // toDate receives null for a NULL column and the stored Long otherwise. Its result, null
        // or not, goes straight into the AnalyticItem.
        final Date _tmpDate = AnalyticsRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
            _tmpExplanation = null;
        } else {
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final String _tmpPage;
        if (_cursor.isNull(_cursorIndexOfPage)) {
            _tmpPage = null;
        } else {
            _tmpPage = _cursor.getString(_cursorIndexOfPage);
        }
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
        } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
        } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
        } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final Integer _tmpAlertLevel;
        if (_cursor.isNull(_cursorIndexOfAlertLevel)) {
            _tmpAlertLevel = null;
        } else {
            _tmpAlertLevel = _cursor.getInt(_cursorIndexOfAlertLevel);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
        } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpPushNotification;
        if (_cursor.isNull(_cursorIndexOfPushNotification)) {
            _tmpPushNotification = null;
        } else {
            _tmpPushNotification = _cursor.getString(_cursorIndexOfPushNotification);
        }
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
            _tmpUserFullName = null;
        } else {
            _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        final String _tmpClientEventName;
        if (_cursor.isNull(_cursorIndexOfClientEventName)) {
            _tmpClientEventName = null;
        } else {
            _tmpClientEventName = _cursor.getString(_cursorIndexOfClientEventName);
        }
        _item = new AnalyticItem(_tmpId, _tmpUserId, _tmpAppName, _tmpAppVersion, _tmpOs, _tmpDeviceBrand, _tmpPlatform, _tmpEventType, _tmpDate, _tmpExplanation, _tmpPage, _tmpContentId, _tmpContentType, _tmpInfo, _tmpAlertLevel, _tmpDeviceId, _tmpPushNotification, _tmpUserFullName, _tmpClientEventName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps neither from leaking
      // when a column lookup or a conversion throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking bulk delete of the event table. The shared statement is acquired before the
  // transaction opens and released only after it ends, so the order is acquire, begin, execute,
  // mark successful, end, release.
  @Override
  public void clearAnalyticsRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnalyticsRecords.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAnalyticsRecords.release(_stmt);
    }
  }

  // Reads every plain listen record; an empty table gives an empty list.
  @Override
  public List<VoiceNewsletterAnalyticsRequestItem> getAllVoiceNewsletterAnalytics() {
    final String _sql = "SELECT * FROM VoiceNewsletterAnalyticsRequestItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVoiceNewsletterId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceNewsletterId");
      final int _cursorIndexOfListenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "listenDate");
      final List<VoiceNewsletterAnalyticsRequestItem> _result = new ArrayList<VoiceNewsletterAnalyticsRequestItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceNewsletterAnalyticsRequestItem _item;
        final String _tmpVoiceNewsletterId = _cursor.getString(_cursorIndexOfVoiceNewsletterId);
        final Long _tmpListenDate_db;
        if (_cursor.isNull(_cursorIndexOfListenDate)) {
            _tmpListenDate_db = null;
        } else {
            _tmpListenDate_db = _cursor.getLong(_cursorIndexOfListenDate);
        }
        final Date _tmpListenDate = AnalyticsRoomService_Impl.this.__converters.toDate(_tmpListenDate_db);
        // listenDate must be non-null on the returned object. A NULL column, or a converter that
        // returns null, aborts the whole read with IllegalStateException instead of skipping that
        // row.
        if (_tmpListenDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
        }
        _item = new VoiceNewsletterAnalyticsRequestItem(_tmpVoiceNewsletterId, _tmpListenDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every per-category listen row with the same non-null listenDate rule. The three id
  // columns are read with getString and no null check.
  @Override
  public List<VoiceNewsletterCategoryAnalyticsRequestItem> getAllVoiceNewsletterCategoryAnalytics() {
    final String _sql = "SELECT * FROM VoiceNewsletterCategoryAnalyticsRequestItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoiceNewsletterId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceNewsletterId");
      final int _cursorIndexOfListenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "listenDate");
      final int _cursorIndexOfVoiceNewsletterCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceNewsletterCategoryId");
      final List<VoiceNewsletterCategoryAnalyticsRequestItem> _result = new ArrayList<VoiceNewsletterCategoryAnalyticsRequestItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceNewsletterCategoryAnalyticsRequestItem _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVoiceNewsletterId = _cursor.getString(_cursorIndexOfVoiceNewsletterId);
        final Long _tmpListenDate_db;
        if (_cursor.isNull(_cursorIndexOfListenDate)) {
            _tmpListenDate_db = null;
        } else {
            _tmpListenDate_db = _cursor.getLong(_cursorIndexOfListenDate);
        }
        final Date _tmpListenDate = AnalyticsRoomService_Impl.this.__converters.toDate(_tmpListenDate_db);
        if (_tmpListenDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
        }
        final String _tmpVoiceNewsletterCategoryId = _cursor.getString(_cursorIndexOfVoiceNewsletterCategoryId);
        _item = new VoiceNewsletterCategoryAnalyticsRequestItem(_tmpId, _tmpVoiceNewsletterId, _tmpListenDate, _tmpVoiceNewsletterCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks rows up by voiceNewsletterId, not by the id column, and returns only the first match. If
  // two category rows exist for one newsletter, which one comes back depends on SQLite's scan
  // order, because the query has no ORDER BY.
  @Override
  public VoiceNewsletterCategoryAnalyticsRequestItem getVoiceNewsletterCategoryAnalyticsById(final String voiceNewsletterId) {
    final String _sql = "SELECT * FROM VoiceNewsletterCategoryAnalyticsRequestItem WHERE voiceNewsletterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The pooled query is bound with bindString, so voiceNewsletterId must be non-null.
    _statement.bindString(1, voiceNewsletterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoiceNewsletterId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceNewsletterId");
      final int _cursorIndexOfListenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "listenDate");
      final int _cursorIndexOfVoiceNewsletterCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceNewsletterCategoryId");
      final VoiceNewsletterCategoryAnalyticsRequestItem _result;
      // moveToFirst is false on an empty result, and that is the path that returns null to the
      // caller.
      if (_cursor.moveToFirst()) {
        final VoiceNewsletterCategoryAnalyticsRequestItem _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVoiceNewsletterId = _cursor.getString(_cursorIndexOfVoiceNewsletterId);
        final Long _tmpListenDate_db;
        if (_cursor.isNull(_cursorIndexOfListenDate)) {
            _tmpListenDate_db = null;
        } else {
            _tmpListenDate_db = _cursor.getLong(_cursorIndexOfListenDate);
        }
        final Date _tmpListenDate = AnalyticsRoomService_Impl.this.__converters.toDate(_tmpListenDate_db);
        if (_tmpListenDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
        }
        final String _tmpVoiceNewsletterCategoryId = _cursor.getString(_cursorIndexOfVoiceNewsletterCategoryId);
        _item = new VoiceNewsletterCategoryAnalyticsRequestItem(_tmpId, _tmpVoiceNewsletterId, _tmpListenDate, _tmpVoiceNewsletterCategoryId);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking delete of all plain listen records, with the same acquire, transaction, release order
  // as clearAnalyticsRecords.
  @Override
  public void clearVoiceNewsletterAnalytics() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearVoiceNewsletterAnalytics.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearVoiceNewsletterAnalytics.release(_stmt);
    }
  }

  // Reports that this class needs no converter instances supplied from outside; its Converters
  // object is created by the field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
