/*
 * Stores and reads ConsumedPromotion rows in a Room database table. One insertion adapter binds an
 * entity's fifteen fields to an INSERT OR REPLACE statement, using the shared Converters instance
 * for dates and lists and a private switch for the PromotionType enum. The two read methods
 * reverse the same mappings from a cursor, so the write and read sides must stay in step column by
 * column. Suspending methods run their work through CoroutinesRoom.execute, while clear and
 * getConsumedPromotionsSync block the calling thread. setConsumedPromotions runs the interface's
 * default body inside one Room transaction.
 */
package com.zenmefen.edergi.data.service.local.promotion;

import app.converters.Converters;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion;
import com.zenmefen.edergi.data.model.enums.PromotionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PromotionRoomService_Impl implements PromotionRoomService {
    /**
     * One instance serves both directions: bind uses fromDate, toString and fromIntListToString,
     * and the readers use toDate, fromString and fromStringToIntList on the same columns.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    /**
     * Because the statement is INSERT OR REPLACE, a row that conflicts on a key or unique
     * constraint is deleted and the new one inserted instead of the insert failing.
     */
    private final EntityInsertionAdapter<ConsumedPromotion> __insertionAdapterOfConsumedPromotion;
    /**
     * A single delete statement reused across calls; each caller must acquire it and release it
     * afterwards, as clear does.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public PromotionRoomService_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfConsumedPromotion = new EntityInsertionAdapter<ConsumedPromotion>(__db2) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // The column order here fixes the bind indexes 1 to 15 used below; adding or
                // moving a column means changing this list, bind and both readers together.
                return "INSERT OR REPLACE INTO `ConsumedPromotion` (`id`,`userId`,`promotionId`,`name`,`consumedCode`,`consumptionDate`,`endDate`,`platform`,`refUserId`,`channel`,`link`,`promotionType`,`categories`,`papers`,`publishers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, ConsumedPromotion value) {
                // id, userId, promotionId and consumedCode are bound with bindString directly,
                // while name, platform, refUserId, channel and link go through a null check and
                // become SQL NULL when absent.
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getUserId());
                stmt.bindString(3, value.getPromotionId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindString(5, value.getConsumedCode());
                // A null Long from the converter is stored as NULL, but both readers throw
                // IllegalStateException when toDate yields null for this column, so such a row
                // cannot be read back.
                Long _tmp = PromotionRoomService_Impl.this.__converters.fromDate(value.getConsumptionDate());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp.longValue());
                }
                // Same rule as consumptionDate: a stored NULL here makes every later read of the
                // table fail.
                Long _tmp_1 = PromotionRoomService_Impl.this.__converters.fromDate(value.getEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1.longValue());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPlatform());
                }
                if (value.getRefUserId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRefUserId());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChannel());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLink());
                }
                // The enum is stored as its name text; a value outside the five handled cases
                // throws IllegalArgumentException and aborts this insert.
                stmt.bindString(12, PromotionRoomService_Impl.this.__PromotionType_enumToString(value.getPromotionType()));
                // Categories and papers are turned into text by the converter and bound as
                // strings; the readers rebuild them with fromString.
                stmt.bindString(13, PromotionRoomService_Impl.this.__converters.toString(value.getCategories()));
                stmt.bindString(14, PromotionRoomService_Impl.this.__converters.toString(value.getPapers()));
                // Publishers may be stored as NULL; on read the row is rejected only if
                // fromStringToIntList turns the stored value back into null.
                String _tmp_2 = PromotionRoomService_Impl.this.__converters.fromIntListToString(value.getPublishers());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db2) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so it removes every row in the table.
                return "delete from ConsumedPromotion";
            }
        };
    }

    /**
     * Spellings must match __PromotionType_stringToEnum exactly for a round trip, e.g. PaperBased
     * is written as "PaperBased" and read back as PaperBased.
     */
    private String __PromotionType_enumToString(PromotionType _value_0) {
        switch (_value_0) {
            case FullAccess:
                return "FullAccess";
            case PaperBased:
                return "PaperBased";
            case PublisherBased:
                return "PublisherBased";
            case CategoryBased:
                return "CategoryBased";
            case UserChoiceBased:
                return "UserChoiceBased";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value_0);
        }
    }

    /**
     * Unknown text throws IllegalArgumentException, and a null string makes the String switch
     * throw NullPointerException; either way the whole read fails rather than skipping the row.
     */
    private PromotionType __PromotionType_stringToEnum(String _value_0) {
        switch (_value_0) {
            case "FullAccess":
                return PromotionType.FullAccess;
            case "PaperBased":
                return PromotionType.PaperBased;
            case "PublisherBased":
                return PromotionType.PublisherBased;
            case "CategoryBased":
                return PromotionType.CategoryBased;
            case "UserChoiceBased":
                return PromotionType.UserChoiceBased;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value_0);
        }
    }

    /**
     * Reports no converters that must be supplied from outside; this class creates its own
     * Converters instance when its fields are initialized.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
    public Object addUpdateConsumedPromotion(final ConsumedPromotion promotion, Continuation<? super Unit> $completion) {
        // The true flag runs the callable inside a transaction; the continuation receives Unit
        // when the insert finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only after insert returns, so if binding or
                // inserting throws, endTransaction in the finally rolls the insert back.
                PromotionRoomService_Impl.this.__db.beginTransaction();
                try {
                    PromotionRoomService_Impl.this.__insertionAdapterOfConsumedPromotion.insert(promotion);
                    PromotionRoomService_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PromotionRoomService_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
    public int clear() {
        // Throws if this thread is inside a suspending Room transaction, where a blocking call
        // would not join that transaction.
        this.__db.assertNotSuspendingTransaction();
        // The outer finally releases the statement even when the transaction or the delete throws,
        // so the shared statement returns to reuse.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        try {
            this.__db.beginTransaction();
            try {
                int _result = _stmt.executeUpdateDelete();
                // Without this mark, endTransaction would roll the delete back and the returned
                // count would not match the table.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
    public Object getConsumedPromotions(Continuation<? super List<ConsumedPromotion>> $completion) {
        // The query takes 0 bind arguments; the statement is released in the finally after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ConsumedPromotion", 0);
        // Passed both to execute and to the query, so cancelling the calling coroutine can abort a
        // running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ConsumedPromotion>>() {
            @Override // java.util.concurrent.Callable
            public List<ConsumedPromotion> call() throws Exception {
                // These holders are reused on each loop pass; every pass assigns each one before
                // it is read.
                String _tmp;
                Long _tmp_1;
                Long _tmp_2;
                String _tmp_3;
                String _tmp_4;
                String _tmp_5;
                String _tmp_6;
                String _tmp_7;
                Cursor _cursor = DBUtil.query(PromotionRoomService_Impl.this.__db, _statement, false, _cancellationSignal);
                try {
                    // Each column index is resolved once by name before the loop; a missing column
                    // throws IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfConsumedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "consumedCode");
                    int _cursorIndexOfConsumptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionDate");
                    int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    int _cursorIndexOfRefUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "refUserId");
                    int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionType");
                    int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    int _cursorIndexOfPapers = CursorUtil.getColumnIndexOrThrow(_cursor, "papers");
                    int _cursorIndexOfPublishers = CursorUtil.getColumnIndexOrThrow(_cursor, "publishers");
                    // Presized to the cursor's row count; an empty table returns an empty list,
                    // not null.
                    List<ConsumedPromotion> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        String _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpConsumedCode = _cursor.getString(_cursorIndexOfConsumedCode);
                        if (_cursor.isNull(_cursorIndexOfConsumptionDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = Long.valueOf(_cursor.getLong(_cursorIndexOfConsumptionDate));
                        }
                        // A NULL consumptionDate throws here and ends the whole read, so one bad
                        // row hides all the others.
                        Date _tmpConsumptionDate = PromotionRoomService_Impl.this.__converters.toDate(_tmp_1);
                        if (_tmpConsumptionDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = Long.valueOf(_cursor.getLong(_cursorIndexOfEndDate));
                        }
                        Date _tmpEndDate = PromotionRoomService_Impl.this.__converters.toDate(_tmp_2);
                        if (_tmpEndDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        if (_cursor.isNull(_cursorIndexOfPlatform)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPlatform);
                        }
                        if (_cursor.isNull(_cursorIndexOfRefUserId)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfRefUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfChannel);
                        }
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfLink);
                        }
                        // Read without a null check; see __PromotionType_stringToEnum for what
                        // unknown or null text does.
                        PromotionType _tmpPromotionType = PromotionRoomService_Impl.this.__PromotionType_stringToEnum(_cursor.getString(_cursorIndexOfPromotionType));
                        String _tmp_10 = _cursor.getString(_cursorIndexOfCategories);
                        // Categories and papers are read with getString directly and handed to the
                        // converter; they are not checked for NULL here.
                        List<String> _tmpCategories = PromotionRoomService_Impl.this.__converters.fromString(_tmp_10);
                        String _tmp_11 = _cursor.getString(_cursorIndexOfPapers);
                        List<String> _tmpPapers = PromotionRoomService_Impl.this.__converters.fromString(_tmp_11);
                        if (_cursor.isNull(_cursorIndexOfPublishers)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPublishers);
                        }
                        List<Integer> _tmpPublishers = PromotionRoomService_Impl.this.__converters.fromStringToIntList(_tmp_7);
                        // A null publisher list throws instead of adding a row, so the result only
                        // holds promotions with a non-null publisher list.
                        if (_tmpPublishers != null) {
                            _result.add(new ConsumedPromotion(_tmpId, _tmpUserId, _tmpPromotionId, _tmp, _tmpConsumedCode, _tmpConsumptionDate, _tmpEndDate, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmpPromotionType, _tmpCategories, _tmpPapers, _tmpPublishers));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                        }
                    }
                    return _result;
                } finally {
                    // Closing the cursor before releasing the statement runs even if mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
    public List<ConsumedPromotion> getConsumedPromotionsSync() {
        String _tmp;
        Long _tmp_1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ConsumedPromotion", 0);
        // Called after the query is acquired but before it runs, so the assertion fails before any
        // database work.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfConsumedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "consumedCode");
            int _cursorIndexOfConsumptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionDate");
            int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            int _cursorIndexOfRefUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "refUserId");
            int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionType");
            int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            int _cursorIndexOfPapers = CursorUtil.getColumnIndexOrThrow(_cursor, "papers");
            int _cursorIndexOfPublishers = CursorUtil.getColumnIndexOrThrow(_cursor, "publishers");
            List<ConsumedPromotion> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                String _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpConsumedCode = _cursor.getString(_cursorIndexOfConsumedCode);
                if (_cursor.isNull(_cursorIndexOfConsumptionDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = Long.valueOf(_cursor.getLong(_cursorIndexOfConsumptionDate));
                }
                Date _tmpConsumptionDate = this.__converters.toDate(_tmp_1);
                if (_tmpConsumptionDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Same NULL-date rule as in the suspending reader: a NULL endDate throws
                // IllegalStateException and no list is returned.
                Long _tmp_2 = _cursor.isNull(_cursorIndexOfEndDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfEndDate));
                Date _tmpEndDate = this.__converters.toDate(_tmp_2);
                if (_tmpEndDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String _tmpPlatform = _cursor.isNull(_cursorIndexOfPlatform) ? null : _cursor.getString(_cursorIndexOfPlatform);
                String _tmpRefUserId = _cursor.isNull(_cursorIndexOfRefUserId) ? null : _cursor.getString(_cursorIndexOfRefUserId);
                String _tmpChannel = _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel);
                String _tmpLink = _cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink);
                PromotionType _tmpPromotionType = __PromotionType_stringToEnum(_cursor.getString(_cursorIndexOfPromotionType));
                String _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
                List<String> _tmpCategories = this.__converters.fromString(_tmp_3);
                String _tmp_4 = _cursor.getString(_cursorIndexOfPapers);
                List<String> _tmpPapers = this.__converters.fromString(_tmp_4);
                // A NULL publishers column is passed on as null; the check below decides whether
                // the converted list is accepted.
                String _tmp_5 = _cursor.isNull(_cursorIndexOfPublishers) ? null : _cursor.getString(_cursorIndexOfPublishers);
                List<Integer> _tmpPublishers = this.__converters.fromStringToIntList(_tmp_5);
                if (_tmpPublishers != null) {
                    _result.add(new ConsumedPromotion(_tmpId, _tmpUserId, _tmpPromotionId, _tmp, _tmpConsumedCode, _tmpConsumptionDate, _tmpEndDate, _tmpPlatform, _tmpRefUserId, _tmpChannel, _tmpLink, _tmpPromotionType, _tmpCategories, _tmpPapers, _tmpPublishers));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
    public Object insertConsumedPromotions(final List<ConsumedPromotion> promotions, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                PromotionRoomService_Impl.this.__db.beginTransaction();
                try {
                    // Returns one row id per entity in list order, e.g. two promotions give a
                    // two-element list; an empty input gives an empty list.
                    List<Long> _result = PromotionRoomService_Impl.this.__insertionAdapterOfConsumedPromotion.insertAndReturnIdsList(promotions);
                    PromotionRoomService_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    PromotionRoomService_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
    public Object setConsumedPromotions(final List<ConsumedPromotion> promotions, Continuation<? super Boolean> $completion) {
        // The interface's default setConsumedPromotions receives this instance and the
        // transaction's continuation, so all its calls on this service run in a single Room
        // transaction and a failure part-way rolls back all its writes.
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> PromotionRoomService.DefaultImpls.setConsumedPromotions(PromotionRoomService_Impl.this, promotions, transactionContinuation),
                $completion);
    }
}
