/*
 * Implements TransactionRoomService on a RoomDatabase for the single `Transaction` table. One
 * insert adapter turns a Transaction into bound columns for both save methods, and a hand-bound
 * select maps at most one row back into a Transaction. Two further statements mark a row
 * registered or empty the table. Every operation goes through DBUtil, either suspending on a
 * Continuation or blocking the caller; the writes ask for a transaction and the lookup asks for a
 * read-only connection. The shared Converters instance maps the date column between Date and the
 * stored Long in both directions.
 */
package com.zenmefen.edergi.data.service.local.transaction;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenmefen.edergi.data.database.Converters;
import com.zenmefen.edergi.data.model.entity.transaction.Transaction;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionRoomService_Impl implements TransactionRoomService {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its column binding; both save methods share it, so
  // their rows are written the same way.
  private final EntityInsertAdapter<Transaction> __insertAdapterOfTransaction;

  // Used by the insert binding and by getTransaction, so the date column is written and read
  // through the same pair of conversions.
  private final Converters __converters = new Converters();

  public TransactionRoomService_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTransaction = new EntityInsertAdapter<Transaction>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a new row that collides with an existing row on a unique or primary key
        // removes that row first, so saving the same key twice leaves one row holding the later
        // values.
        return "INSERT OR REPLACE INTO `Transaction` (`transactionId`,`originalTransactionId`,`transactionDate`,`userId`,`registered`,`autoRenew`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Transaction entity) {
        // Placeholders are 1-based and follow the column list above: 1 transactionId, 2
        // originalTransactionId, 3 transactionDate, 4 userId, 5 registered, 6 autoRenew; each null
        // field is bound as SQL NULL.
        if (entity.getTransactionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTransactionId());
        }
        if (entity.getOriginalTransactionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOriginalTransactionId());
        }
        // The date is stored as whatever Long Converters.fromDate returns, and a null result is
        // stored as NULL.
        final Long _tmp = __converters.fromDate(entity.getTransactionDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserId());
        }
        // Booleans are stored as integers: true as 1, false as 0, and a null Boolean as NULL, so
        // the column keeps three states.
        final Integer _tmp_1;
        if (entity.getRegistered() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getRegistered() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getAutoRenew() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getAutoRenew() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object saveTransaction(final Transaction transaction,
      final Continuation<? super Unit> $completion) {
    // The flags request a writable connection inside a transaction; the insert runs there and the
    // Unit result completes the caller's continuation.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTransaction.insert(_connection, transaction);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void saveTransactionSync(final Transaction transaction) {
    // Same insert as saveTransaction, but the calling thread waits for it to finish instead of
    // suspending.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTransaction.insert(_connection, transaction);
      return null;
    });
  }

  @Override
  public Object getTransaction(final String transactionId, final Continuation<? super Transaction> $completion) {
    final String _sql = "select * from `Transaction` where transactionId=?";
    // Runs read-only and outside a transaction, since it only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL, and `transactionId=NULL` is never true in SQL, so a null
        // argument always yields a null result.
        if (transactionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, transactionId);
        }
        // Column positions are looked up by name rather than assumed from `select *`, and a
        // missing column throws before any row is read.
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfOriginalTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalTransactionId");
        final int _columnIndexOfTransactionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionDate");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRegistered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registered");
        final int _columnIndexOfAutoRenew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoRenew");
        final Transaction _result;
        // Only the first matching row is read; if the select returns nothing, the method returns
        // null instead of a Transaction.
        if (_stmt.step()) {
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          final String _tmpOriginalTransactionId;
          if (_stmt.isNull(_columnIndexOfOriginalTransactionId)) {
            _tmpOriginalTransactionId = null;
          } else {
            _tmpOriginalTransactionId = _stmt.getText(_columnIndexOfOriginalTransactionId);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTransactionDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTransactionDate);
          }
          // Converters.toDate receives the raw Long, or null when the column is NULL.
          final Date _tmpTransactionDate = __converters.toDate(_tmp);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final Boolean _tmpRegistered;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmp_1 = null;
          } else {
            // Any nonzero stored value reads back as true, so 1 and 2 both give true, 0 gives
            // false and NULL gives null.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRegistered));
          }
          if (_tmp_1 == null) {
            _tmpRegistered = null;
          } else {
            _tmpRegistered = _tmp_1 != 0;
          }
          final Boolean _tmpAutoRenew;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfAutoRenew)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAutoRenew));
          }
          if (_tmp_2 == null) {
            _tmpAutoRenew = null;
          } else {
            _tmpAutoRenew = _tmp_2 != 0;
          }
          _result = new Transaction(_tmpTransactionId,_tmpOriginalTransactionId,_tmpTransactionDate,_tmpUserId,_tmpRegistered,_tmpAutoRenew);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, column lookup or
        // construction throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object setTransactionRegistered(final String transactionId, final String originalTransactionId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "update `Transaction` set registered = 1 where transactionId = ? and originalTransactionId = ?";
    // Writable and transactional, like the saves.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Both keys must match for the row to change, and a null for either one binds NULL, so no
        // row is updated. Zero matching rows is not an error: step runs and the method still
        // completes normally.
        if (transactionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, transactionId);
        }
        _argIndex = 2;
        if (originalTransactionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, originalTransactionId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void clearTransaction() {
    // Removes every row of the table with no condition, blocking the caller until done.
    final String _sql = "delete from `Transaction`";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports no converter classes; the returned list is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
