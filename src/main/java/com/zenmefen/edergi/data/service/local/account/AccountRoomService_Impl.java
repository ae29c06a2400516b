/*
 * Runs every AccountRoomService query on one RoomDatabase. The constructor prepares one insertion
 * adapter per table and write mode and one reusable statement per fixed DELETE; methods bind their
 * arguments into these or into a pooled RoomSQLiteQuery, run it, and map cursor rows back to
 * entities column by column, dates through the shared Converters and enums by constant name.
 * Plain-return methods block the caller; Continuation methods run on Room's executors through
 * CoroutinesRoom.execute, or inside RoomDatabaseKt.withTransaction where the interface supplies
 * the body, so that body commits or rolls back as one. Every acquired statement is released in
 * finally.
 */
package com.zenmefen.edergi.data.service.local.account;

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
import com.zenmefen.edergi.data.model.entity.account.Bookmark;
import com.zenmefen.edergi.data.model.entity.account.InterestCategory;
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite;
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus;
import com.zenmefen.edergi.data.model.entity.account.Screenshot;
import com.zenmefen.edergi.data.model.entity.content.UserColorCard;
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard;
import com.zenmefen.edergi.data.model.enums.CardColor;
import com.zenmefen.edergi.data.model.enums.LibraryStatus;
import com.zenmefen.edergi.data.model.enums.PaperType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the user's own records: favourites, bookmarks, library (download)
 * records, interests, screenshots and the colour and mystery card histories.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountRoomService_Impl implements AccountRoomService {
  // Every query, statement and transaction in this class runs on this database. The
  // beginTransaction and endTransaction pairs below nest inside any transaction already open on
  // the same thread, so an outer transaction sees their writes as part of its own and rolls them
  // back with it.
  private final RoomDatabase __db;

  // One instance serves all adapters and readers: fromDate turns a Date into the Long bound to an
  // INTEGER column, and toDate turns the Long read back into a Date. A null coming out of fromDate
  // is bound as SQL NULL.
  private final Converters __converters = new Converters();

  // Each adapter pairs one INSERT text with a bind method that fills its placeholders in column
  // order. The compiled statement is kept and reused between inserts, and insert on a list binds
  // and executes it once per element.
  private final EntityInsertionAdapter<IssueFavorite> __insertionAdapterOfIssueFavorite;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final EntityInsertionAdapter<Screenshot> __insertionAdapterOfScreenshot;

  private final EntityInsertionAdapter<UserMysteryCard> __insertionAdapterOfUserMysteryCard;

  private final EntityInsertionAdapter<UserColorCard> __insertionAdapterOfUserColorCard;

  // Same table and columns as __insertionAdapterOfIssueLibraryStatus but with OR ABORT: a record
  // whose id is already stored makes the insert throw instead of replacing that row, and the
  // enclosing transaction is then never marked successful.
  private final EntityInsertionAdapter<IssueLibraryStatus> __insertionAdapterOfIssueLibraryStatus_Abort;

  private final EntityInsertionAdapter<InterestCategory> __insertionAdapterOfInterestCategory;

  // The OR REPLACE adapter for IssueLibraryStatus, used by insertLibraryRecords; a record carrying
  // an id that is already stored overwrites that row.
  private final EntityInsertionAdapter<IssueLibraryStatus> __insertionAdapterOfIssueLibraryStatus;

  // Each of these holds one DELETE text. acquire hands out the compiled statement, or a fresh one
  // while the cached one is in use elsewhere, and release gives it back; every caller releases in
  // finally so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAdditionFavorite;

  private final SharedSQLiteStatement __preparedStmtOfRemoveIssueFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScreenshot;

  private final SharedSQLiteStatement __preparedStmtOfClearFavorites;

  private final SharedSQLiteStatement __preparedStmtOfClearInterestCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearBookmarks;

  private final SharedSQLiteStatement __preparedStmtOfClearUserMysteryCard;

  private final SharedSQLiteStatement __preparedStmtOfClearUserColorCard;

  private final SharedSQLiteStatement __preparedStmtOfClearLibraryRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLibraryRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  // Only builds the adapters and statements: no SQL runs and nothing is compiled here, since
  // createQuery supplies a statement's text only when it is first acquired.
  public AccountRoomService_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIssueFavorite = new EntityInsertionAdapter<IssueFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id column is INTEGER PRIMARY KEY AUTOINCREMENT: a favourite with a null id gets the
        // next free id, and one carrying an id already stored replaces that row, so reinserting
        // favourite 5 overwrites row 5 rather than adding a second row.
        return "INSERT OR REPLACE INTO `IssueFavorite` (`id`,`issueId`,`date`,`additionName`,`additionId`,`additionFav`,`paperId`,`issueDate`,`size`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final IssueFavorite value) {
        // A null id is bound as NULL, which is what lets SQLite assign the id; binding 0 instead
        // would store the row under id 0.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getIssueId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getIssueId());
        }
        // The Date is converted first and the converted Long is what gets tested, so a date the
        // converter maps to null is stored as NULL.
        final Long _tmp_3 = AccountRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getAdditionName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getAdditionName());
        }
        if (value.getAdditionId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAdditionId());
        }
        // The Boolean is stored as 1 or 0 and a null as NULL. The favourite counts and deletes
        // below test additionFav != 1, which a NULL flag never passes, so a row saved with a null
        // flag is neither counted nor removed as an issue favourite.
        if (value.getAdditionFav() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getAdditionFav() ? 1 : 0);
        }
        if (value.getPaperId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getPaperId());
        }
        final Long _tmp_8 = AccountRoomService_Impl.this.__converters.fromDate(value.getIssueDate());
        if (_tmp_8 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, _tmp_8);
        }
        if (value.getSize() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getSize());
        }
      }
    };
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bookmark's key is its TEXT id, bound last with no null branch, so a bookmark must have
        // its id set before it is inserted; a second insert with the same id replaces the first
        // row. The index column is quoted because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `Bookmark` (`issueId`,`index`,`date`,`paperId`,`additionName`,`additionBookmark`,`additionId`,`issueDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Bookmark value) {
        if (value.getIssueId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getIssueId());
        }
        // index is a primitive int and the column is NOT NULL, so it is always bound; a bookmark
        // with index 0 stores 0, not NULL.
        stmt.bindLong(2, value.getIndex());
        final Long _tmp_3 = AccountRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getPaperId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPaperId());
        }
        if (value.getAdditionName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAdditionName());
        }
        if (value.getAdditionBookmark() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getAdditionBookmark() ? 1 : 0);
        }
        if (value.getAdditionId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAdditionId());
        }
        final Long _tmp_8 = AccountRoomService_Impl.this.__converters.fromDate(value.getIssueDate());
        if (_tmp_8 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, _tmp_8);
        }
        stmt.bindString(9, value.getId());
      }
    };
    this.__insertionAdapterOfScreenshot = new EntityInsertionAdapter<Screenshot>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Screenshot keys on its TEXT id at the last position; page and id are bound without a
        // null branch, matching the two NOT NULL columns of the table.
        return "INSERT OR REPLACE INTO `Screenshot` (`issueId`,`issueDate`,`paperId`,`page`,`type`,`additionScreenshot`,`additionId`,`date`,`pageCount`,`size`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Screenshot value) {
        if (value.getIssueId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getIssueId());
        }
        final Long _tmp_2 = AccountRoomService_Impl.this.__converters.fromDate(value.getIssueDate());
        if (_tmp_2 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp_2);
        }
        if (value.getPaperId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPaperId());
        }
        stmt.bindLong(4, value.getPage());
        if (value.getType() == null) {
            stmt.bindNull(5);
        } else {
            // PaperType is stored as its constant name through __PaperType_enumToString and read
            // back through __PaperType_stringToEnum, so a constant added to PaperType needs a case
            // in both switches before it can be written or read.
            stmt.bindString(5, AccountRoomService_Impl.this.__PaperType_enumToString(value.getType()));
        }
        if (value.getAdditionScreenshot() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getAdditionScreenshot() ? 1 : 0);
        }
        if (value.getAdditionId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAdditionId());
        }
        final Long _tmp_8 = AccountRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_8 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, _tmp_8);
        }
        if (value.getPageCount() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getPageCount());
        }
        if (value.getSize() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getSize());
        }
        stmt.bindString(11, value.getId());
      }
    };
    this.__insertionAdapterOfUserMysteryCard = new EntityInsertionAdapter<UserMysteryCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Keyed on mysteryCardId, so inserting a card whose id is already stored replaces that
        // card's whole row, name, text and consumed flag included.
        return "INSERT OR REPLACE INTO `UserMysteryCard` (`mysteryCardId`,`mysteryCardName`,`mysteryCardText`,`creationDate`,`consumed`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserMysteryCard value) {
        stmt.bindString(1, value.getMysteryCardId());
        if (value.getMysteryCardName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getMysteryCardName());
        }
        if (value.getMysteryCardText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMysteryCardText());
        }
        // creationDate is a NOT NULL column. A null from the converter is bound here, but SQLite's
        // REPLACE resolves a NOT NULL violation on a column with no default by aborting, so such
        // an insert throws.
        final Long _tmp_4 = AccountRoomService_Impl.this.__converters.fromDate(value.getCreationDate());
        if (_tmp_4 == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, _tmp_4);
        }
        if (value.getConsumed() == null) {
            stmt.bindNull(5);
        } else {
            // The consumed flag follows the same 1, 0 or NULL storage as the other Boolean
            // columns.
            stmt.bindLong(5, value.getConsumed() ? 1 : 0);
        }
      }
    };
    this.__insertionAdapterOfUserColorCard = new EntityInsertionAdapter<UserColorCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Keyed on colorCardId, with creationDate as the other NOT NULL column, as in
        // UserMysteryCard.
        return "INSERT OR REPLACE INTO `UserColorCard` (`colorCardId`,`creationDate`,`cardColor`,`colorCardName`,`colorCardText`,`colorName`,`colorCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserColorCard value) {
        stmt.bindString(1, value.getColorCardId());
        final Long _tmp_2 = AccountRoomService_Impl.this.__converters.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp_2);
        }
        if (value.getCardColor() == null) {
            stmt.bindNull(3);
        } else {
            // cardColor is stored as the CardColor constant name; __CardColor_enumToString and
            // __CardColor_stringToEnum must list the same constants for a stored colour to be read
            // back.
            stmt.bindString(3, AccountRoomService_Impl.this.__CardColor_enumToString(value.getCardColor()));
        }
        if (value.getColorCardName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getColorCardName());
        }
        if (value.getColorCardText() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getColorCardText());
        }
        if (value.getColorName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getColorName());
        }
        if (value.getColorCode() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getColorCode());
        }
      }
    };
    this.__insertionAdapterOfIssueLibraryStatus_Abort = new EntityInsertionAdapter<IssueLibraryStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The table has no unique column besides id, so this insert fails only on an id already
        // stored or a broken NOT NULL rule; a record whose id is null always gets a new row, even
        // when a row for the same issue exists.
        return "INSERT OR ABORT INTO `IssueLibraryStatus` (`issueId`,`status`,`downloadDate`,`paperId`,`size`,`issueDate`,`additionName`,`additionDownload`,`additionId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final IssueLibraryStatus value) {
        // issueId is bound with no null branch, matching its NOT NULL column.
        stmt.bindString(1, value.getIssueId());
        if (value.getStatus() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, AccountRoomService_Impl.this.__LibraryStatus_enumToString(value.getStatus()));
        }
        final Long _tmp_3 = AccountRoomService_Impl.this.__converters.fromDate(value.getDownloadDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getPaperId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPaperId());
        }
        if (value.getSize() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getSize());
        }
        final Long _tmp_6 = AccountRoomService_Impl.this.__converters.fromDate(value.getIssueDate());
        if (_tmp_6 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _tmp_6);
        }
        if (value.getAdditionName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAdditionName());
        }
        if (value.getAdditionDownload() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getAdditionDownload() ? 1 : 0);
        }
        if (value.getAdditionId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getAdditionId());
        }
        // A null id lets AUTOINCREMENT number the row; a set id is inserted under that number, or
        // aborts the insert if the number is taken.
        if (value.getId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__insertionAdapterOfInterestCategory = new EntityInsertionAdapter<InterestCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the AUTOINCREMENT id is a key here and categoryId is not unique, so two categories
        // with the same categoryId and null ids become two rows; REPLACE acts only when an id
        // already stored is passed.
        return "INSERT OR REPLACE INTO `InterestCategory` (`categoryId`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final InterestCategory value) {
        stmt.bindString(1, value.getCategoryId());
        if (value.getId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getId());
        }
      }
    };
    this.__insertionAdapterOfIssueLibraryStatus = new EntityInsertionAdapter<IssueLibraryStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Identical to the _Abort adapter except for OR REPLACE, so a record whose id is already
        // stored overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `IssueLibraryStatus` (`issueId`,`status`,`downloadDate`,`paperId`,`size`,`issueDate`,`additionName`,`additionDownload`,`additionId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final IssueLibraryStatus value) {
        stmt.bindString(1, value.getIssueId());
        if (value.getStatus() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, AccountRoomService_Impl.this.__LibraryStatus_enumToString(value.getStatus()));
        }
        final Long _tmp_3 = AccountRoomService_Impl.this.__converters.fromDate(value.getDownloadDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getPaperId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPaperId());
        }
        if (value.getSize() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getSize());
        }
        final Long _tmp_6 = AccountRoomService_Impl.this.__converters.fromDate(value.getIssueDate());
        if (_tmp_6 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _tmp_6);
        }
        if (value.getAdditionName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAdditionName());
        }
        if (value.getAdditionDownload() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getAdditionDownload() ? 1 : 0);
        }
        if (value.getAdditionId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getAdditionId());
        }
        if (value.getId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAdditionFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // additionId = ? never matches when additionId is bound as NULL, because NULL = NULL is
        // not true in SQL, so this delete needs a non-null additionId. The library delete below
        // uses IS to get the opposite behaviour.
        final String _query = "delete from IssueFavorite where issueId = ? and additionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveIssueFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only the issue's rows whose additionFav is 0: rows with flag 1 are addition
        // favourites and rows with a NULL flag fail the != 1 test. For one issue with rows flagged
        // 0, 1 and NULL, just the first is deleted.
        final String _query = "delete from IssueFavorite where issueId = ? and additionFav != 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScreenshot = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by primary key, so at most one row goes.
        final String _query = "delete from Screenshot where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The clear statements carry no WHERE clause and empty their whole table; this one removes
        // addition favourites as well as issue favourites, unlike removeIssueFavorite.
        final String _query = "delete from IssueFavorite";
        return _query;
      }
    };
    this.__preparedStmtOfClearInterestCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from InterestCategory";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Bookmark";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserMysteryCard = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from UserMysteryCard";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserColorCard = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from UserColorCard";
        return _query;
      }
    };
    this.__preparedStmtOfClearLibraryRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every library record, whatever its status.
        final String _query = "delete from IssueLibraryStatus";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLibraryRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IS treats two NULLs as equal, so a null additionId matches the issue's rows whose
        // additionId is NULL and leaves the rows of its additions, while a non-null one matches
        // only that addition. Deleting issue A with a null additionId removes A's own rows and
        // keeps its additions' rows.
        final String _query = "delete from IssueLibraryStatus where issueId = ? and additionId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the single bookmark with this id; an id that is not stored deletes nothing.
        final String _query = "delete from Bookmark where id = ?";
        return _query;
      }
    };
  }

  // The body lives in the interface's DefaultImpls; this instance is passed as the receiver, so
  // every call that body makes lands on the methods of this class. No transaction is opened here.
  @Override
  public void clearAllUserRecords() {
    AccountRoomService.DefaultImpls.clearAllUserRecords(AccountRoomService_Impl.this);
  }

  @Override
  public boolean isFaved(final String issueId, final String additionId) {
    // Answered by the interface's default body, run against this instance.
    return AccountRoomService.DefaultImpls.isFaved(AccountRoomService_Impl.this, issueId, additionId);
  }

  @Override
  public boolean isFavedIssue(final String issueId) {
    return AccountRoomService.DefaultImpls.isFavedIssue(AccountRoomService_Impl.this, issueId);
  }

  @Override
  public int getCountForIssueFav(final String issueId) {
    // Counts the issue's rows whose additionFav is 0; addition favourites (flag 1) and rows with a
    // NULL flag are left out, so an issue stored only through a row with a NULL flag counts 0.
    final String _sql = "select count(*) from IssueFavorite where issueId = ? and additionFav != 1";
    // acquire takes a pooled query with room for one argument; the release in finally returns it
    // to the pool, after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (issueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, issueId);
    }
    // Room's guard: it throws IllegalStateException when the calling context was inherited from a
    // suspending transaction but this thread is not inside that transaction, rather than letting
    // the blocking query run outside it.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is read straight from the database; both the cursor and
    // the query are released in finally whether the read succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the else branch only covers an empty cursor; either
      // way an issue with no matching rows gives 0.
      if (_cursor.moveToFirst()) {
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

  @Override
  public int getCountForAdditionFav(final String issueId, final String additionId) {
    // Matches one addition of one issue; with =, a null additionId binds NULL and counts nothing,
    // giving 0. Unlike getCountForIssueFav, additionFav is not tested.
    final String _sql = "select count(*) from IssueFavorite where issueId = ? and additionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (issueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, issueId);
    }
    if (additionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, additionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public boolean isBookmarked(final String issueId, final String additionId, final int index) {
    return AccountRoomService.DefaultImpls.isBookmarked(AccountRoomService_Impl.this, issueId, additionId, index);
  }

  @Override
  public int getCountForIssueBookmark(final String issueId, final int index) {
    // The quoted index column is matched exactly and, as with the favourite count, only rows whose
    // additionBookmark is 0 are counted. issueId and index are bound with no null branch.
    final String _sql = "select count(*) from Bookmark where issueId = ? and `index` = ? and additionBookmark != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, issueId);
    _statement.bindLong(2, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public int getCountForAdditionBookmark(final String issueId, final String additionId, final int index) {
    // Same index test as above, but for one addition: additionBookmark is not tested, and a null
    // additionId never matches under =.
    final String _sql = "select count(*) from Bookmark where issueId = ? and `index` = ? and additionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, issueId);
    _statement.bindLong(2, index);
    if (additionId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, additionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public Object updateFavorites(final List<IssueFavorite> favorites, final Continuation<? super Unit> $completion) {
    // withTransaction opens one suspending transaction and runs the interface's default body in
    // it; Room DAO calls made inside that block join the same transaction, so either all of its
    // changes commit or, if it throws, none do.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountRoomService.DefaultImpls.updateFavorites(AccountRoomService_Impl.this, favorites, __cont), $completion);
  }

  @Override
  public Object addFavorite(final IssueFavorite favorite, final Continuation<? super Unit> $completion) {
    // inTransaction true runs the callable on Room's transaction executor and suspends the caller
    // until it finishes. Inside, a failing insert skips setTransactionSuccessful, so
    // endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIssueFavorite.insert(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInterestCategories(final List<InterestCategory> categories, final Continuation<? super Unit> $completion) {
    // Same shape as updateFavorites: the interest category default body runs as one suspending
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountRoomService.DefaultImpls.updateInterestCategories(AccountRoomService_Impl.this, categories, __cont), $completion);
  }

  @Override
  public Object updateBookmarks(final List<Bookmark> bookmarks, final Continuation<? super Unit> $completion) {
    // The bookmark default body also runs inside one suspending transaction, as updateFavorites
    // does.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountRoomService.DefaultImpls.updateBookmarks(AccountRoomService_Impl.this, bookmarks, __cont), $completion);
  }

  @Override
  public Object createBookmark(final Bookmark bookmark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the OR REPLACE Bookmark adapter, so a bookmark whose id is already stored
          // overwrites that row.
          __insertionAdapterOfBookmark.insert(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeFavorite(final String issueId, final String additionId, final Continuation<? super Unit> $completion) {
    // Unlike the update methods, no withTransaction wraps the default body here.
    return AccountRoomService.DefaultImpls.removeFavorite(AccountRoomService_Impl.this, issueId, additionId, $completion);
  }

  @Override
  public Object deleteBookmark(final String issueId, final String additionId, final int index, final Continuation<? super Unit> $completion) {
    // This overload is answered by the default body; deleteBookmark(id) further down is the direct
    // delete by key.
    return AccountRoomService.DefaultImpls.deleteBookmark(AccountRoomService_Impl.this, issueId, additionId, index, $completion);
  }

  @Override
  public Object removeAdditionFavorite(final String issueId, final String additionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens; the outer finally
        // releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAdditionFavorite.acquire();
        if (issueId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, issueId);
        }
        if (additionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, additionId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is dropped: deleting a
            // favourite that is not stored completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAdditionFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeIssueFavorite(final String issueId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding issueId as NULL deletes nothing, since issueId = NULL is never true.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveIssueFavorite.acquire();
        if (issueId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, issueId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveIssueFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFavorites(final Continuation<? super List<IssueFavorite>> $completion) {
    // A suspending read: the query is bound before execute, and the callable releases it in its
    // finally block.
    final String _sql = "select * from IssueFavorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which interrupts the query under way
    // instead of letting it run on unused.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction false: the read runs on Room's query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IssueFavorite>>() {
      @Override
      @Nullable
      public List<IssueFavorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAdditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionName");
          final int _cursorIndexOfAdditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionId");
          final int _cursorIndexOfAdditionFav = CursorUtil.getColumnIndexOrThrow(_cursor, "additionFav");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<IssueFavorite> _result = new ArrayList<IssueFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IssueFavorite _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
                _tmpIssueId = null;
            } else {
                _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            }
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = AccountRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final String _tmpAdditionName;
            if (_cursor.isNull(_cursorIndexOfAdditionName)) {
                _tmpAdditionName = null;
            } else {
                _tmpAdditionName = _cursor.getString(_cursorIndexOfAdditionName);
            }
            final String _tmpAdditionId;
            if (_cursor.isNull(_cursorIndexOfAdditionId)) {
                _tmpAdditionId = null;
            } else {
                _tmpAdditionId = _cursor.getString(_cursorIndexOfAdditionId);
            }
            final Integer _tmpAdditionFav_db;
            if (_cursor.isNull(_cursorIndexOfAdditionFav)) {
                _tmpAdditionFav_db = null;
            } else {
                _tmpAdditionFav_db = _cursor.getInt(_cursorIndexOfAdditionFav);
            }
            // 0 maps to false, any other stored number to true, and NULL to null.
            final Boolean _tmpAdditionFav = _tmpAdditionFav_db == null ? null : _tmpAdditionFav_db != 0;
            final String _tmpPaperId;
            if (_cursor.isNull(_cursorIndexOfPaperId)) {
                _tmpPaperId = null;
            } else {
                _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
            }
            final Long _tmpIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmpIssueDate_db = null;
            } else {
                _tmpIssueDate_db = _cursor.getLong(_cursorIndexOfIssueDate);
            }
            final Date _tmpIssueDate = AccountRoomService_Impl.this.__converters.toDate(_tmpIssueDate_db);
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
            } else {
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            // IssueFavorite takes its id through the constructor, unlike the entities below, which
            // have it set afterwards.
            _item = new IssueFavorite(_tmpId, _tmpIssueId, _tmpDate, _tmpAdditionName, _tmpAdditionId, _tmpAdditionFav, _tmpPaperId, _tmpIssueDate, _tmpSize);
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

  // A blocking read on the calling thread, guarded the same way as the count queries.
  @Override
  public List<InterestCategory> getInterestCategories() {
    final String _sql = "select * from InterestCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<InterestCategory> _result = new ArrayList<InterestCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InterestCategory _item;
        // categoryId is read with no null check because its column is NOT NULL.
        final String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
        } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id is not a constructor parameter, so it is set right after; without setId the
        // rebuilt category would lose its database id, and a later REPLACE insert of it would add
        // a new row instead of overwriting the old one.
        _item = new InterestCategory(_tmpCategoryId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every library record of any status, read on Room's query executor with cancellation, as in
  // getFavorites.
  @Override
  public Object getLibraryRecords(final Continuation<? super List<IssueLibraryStatus>> $completion) {
    final String _sql = "select * from IssueLibraryStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IssueLibraryStatus>>() {
      @Override
      @Nullable
      public List<IssueLibraryStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfAdditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionName");
          final int _cursorIndexOfAdditionDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDownload");
          final int _cursorIndexOfAdditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<IssueLibraryStatus> _result = new ArrayList<IssueLibraryStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IssueLibraryStatus _item;
            // issueId is read directly because its column is NOT NULL.
            final String _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            final LibraryStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                // Stored status text is mapped back by exact name; a value none of the cases knows
                // throws IllegalArgumentException and fails the whole read, not just that row.
                _tmpStatus = AccountRoomService_Impl.this.__LibraryStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Long _tmpDownloadDate_db;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
                _tmpDownloadDate_db = null;
            } else {
                _tmpDownloadDate_db = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            final Date _tmpDownloadDate = AccountRoomService_Impl.this.__converters.toDate(_tmpDownloadDate_db);
            final String _tmpPaperId;
            if (_cursor.isNull(_cursorIndexOfPaperId)) {
                _tmpPaperId = null;
            } else {
                _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
            }
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
            } else {
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            final Long _tmpIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmpIssueDate_db = null;
            } else {
                _tmpIssueDate_db = _cursor.getLong(_cursorIndexOfIssueDate);
            }
            final Date _tmpIssueDate = AccountRoomService_Impl.this.__converters.toDate(_tmpIssueDate_db);
            final String _tmpAdditionName;
            if (_cursor.isNull(_cursorIndexOfAdditionName)) {
                _tmpAdditionName = null;
            } else {
                _tmpAdditionName = _cursor.getString(_cursorIndexOfAdditionName);
            }
            final Integer _tmpAdditionDownload_db;
            if (_cursor.isNull(_cursorIndexOfAdditionDownload)) {
                _tmpAdditionDownload_db = null;
            } else {
                _tmpAdditionDownload_db = _cursor.getInt(_cursorIndexOfAdditionDownload);
            }
            final Boolean _tmpAdditionDownload = _tmpAdditionDownload_db == null ? null : _tmpAdditionDownload_db != 0;
            final String _tmpAdditionId;
            if (_cursor.isNull(_cursorIndexOfAdditionId)) {
                _tmpAdditionId = null;
            } else {
                _tmpAdditionId = _cursor.getString(_cursorIndexOfAdditionId);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // Built from nine columns, with the id set afterwards, as for InterestCategory.
            _item = new IssueLibraryStatus(_tmpIssueId, _tmpStatus, _tmpDownloadDate, _tmpPaperId, _tmpSize, _tmpIssueDate, _tmpAdditionName, _tmpAdditionDownload, _tmpAdditionId);
            _item.setId(_tmpId);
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

  // A blocking read of every screenshot on the calling thread.
  @Override
  public List<Screenshot> getScreenshots() {
    final String _sql = "select * from Screenshot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAdditionScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "additionScreenshot");
      final int _cursorIndexOfAdditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Screenshot> _result = new ArrayList<Screenshot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Screenshot _item;
        final String _tmpIssueId;
        if (_cursor.isNull(_cursorIndexOfIssueId)) {
            _tmpIssueId = null;
        } else {
            _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
        }
        final Long _tmpIssueDate_db;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
            _tmpIssueDate_db = null;
        } else {
            _tmpIssueDate_db = _cursor.getLong(_cursorIndexOfIssueDate);
        }
        final Date _tmpIssueDate = AccountRoomService_Impl.this.__converters.toDate(_tmpIssueDate_db);
        final String _tmpPaperId;
        if (_cursor.isNull(_cursorIndexOfPaperId)) {
            _tmpPaperId = null;
        } else {
            _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
        }
        // page is NOT NULL and read as a plain int.
        final int _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final PaperType _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
        } else {
            // The stored name goes back through the PaperType switch; an unknown name throws and
            // ends the read.
            _tmpType = AccountRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        final Integer _tmpAdditionScreenshot_db;
        if (_cursor.isNull(_cursorIndexOfAdditionScreenshot)) {
            _tmpAdditionScreenshot_db = null;
        } else {
            _tmpAdditionScreenshot_db = _cursor.getInt(_cursorIndexOfAdditionScreenshot);
        }
        final Boolean _tmpAdditionScreenshot = _tmpAdditionScreenshot_db == null ? null : _tmpAdditionScreenshot_db != 0;
        final String _tmpAdditionId;
        if (_cursor.isNull(_cursorIndexOfAdditionId)) {
            _tmpAdditionId = null;
        } else {
            _tmpAdditionId = _cursor.getString(_cursorIndexOfAdditionId);
        }
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = AccountRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final Integer _tmpPageCount;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
            _tmpPageCount = null;
        } else {
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        }
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
        } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        // The TEXT id is read without a null check and set after construction, since the
        // constructor takes only the ten other columns.
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        _item = new Screenshot(_tmpIssueId, _tmpIssueDate, _tmpPaperId, _tmpPage, _tmpType, _tmpAdditionScreenshot, _tmpAdditionId, _tmpDate, _tmpPageCount, _tmpSize);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking write on the calling thread; the Screenshot adapter's OR REPLACE makes a repeat
  // insert with the same id overwrite the stored screenshot.
  @Override
  public void createScreenshot(final Screenshot screenshot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScreenshot.insert(screenshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // id is bound with no null branch; deleting an id that is not stored changes nothing.
  @Override
  public void deleteScreenshot(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreenshot.acquire();
    _stmt.bindString(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteScreenshot.release(_stmt);
    }
  }

  // Empties IssueFavorite whatever additionFav holds.
  @Override
  public void clearFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorites.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFavorites.release(_stmt);
    }
  }

  // Removes every interest category row; AUTOINCREMENT still never hands out their old ids again.
  @Override
  public void clearInterestCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInterestCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearInterestCategories.release(_stmt);
    }
  }

  // Removes every bookmark, issue and addition ones alike.
  @Override
  public void clearBookmarks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookmarks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBookmarks.release(_stmt);
    }
  }

  // Removes the whole mystery card history.
  @Override
  public void clearUserMysteryCard() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserMysteryCard.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserMysteryCard.release(_stmt);
    }
  }

  // The whole list goes in one transaction: if any row fails, setTransactionSuccessful is never
  // reached and none of the list is kept. An empty list commits an empty transaction.
  @Override
  public void insertUserMysteryCard(final List<UserMysteryCard> userMysteryCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMysteryCard.insert(userMysteryCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No assertNotSuspendingTransaction here: the blocking transaction wraps the default body
  // directly, so whatever that body writes through this instance commits together, or not at all
  // if it throws.
  @Override
  public void setUserMysteryCardHistory(final List<UserMysteryCard> userMysteryCards) {
    __db.beginTransaction();
    try {
      AccountRoomService.DefaultImpls.setUserMysteryCardHistory(AccountRoomService_Impl.this, userMysteryCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A blocking read with no ORDER BY, so rows come back in whatever order SQLite returns them.
  @Override
  public List<UserMysteryCard> getUserMysteryCardHistory() {
    final String _sql = "select * from UserMysteryCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMysteryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "mysteryCardId");
      final int _cursorIndexOfMysteryCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "mysteryCardName");
      final int _cursorIndexOfMysteryCardText = CursorUtil.getColumnIndexOrThrow(_cursor, "mysteryCardText");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
      final List<UserMysteryCard> _result = new ArrayList<UserMysteryCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserMysteryCard _item;
        // mysteryCardId is read directly because it is the NOT NULL key.
        final String _tmpMysteryCardId = _cursor.getString(_cursorIndexOfMysteryCardId);
        final String _tmpMysteryCardName;
        if (_cursor.isNull(_cursorIndexOfMysteryCardName)) {
            _tmpMysteryCardName = null;
        } else {
            _tmpMysteryCardName = _cursor.getString(_cursorIndexOfMysteryCardName);
        }
        final String _tmpMysteryCardText;
        if (_cursor.isNull(_cursorIndexOfMysteryCardText)) {
            _tmpMysteryCardText = null;
        } else {
            _tmpMysteryCardText = _cursor.getString(_cursorIndexOfMysteryCardText);
        }
        final Long _tmpCreationDate_db;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmpCreationDate_db = null;
        } else {
            _tmpCreationDate_db = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate = AccountRoomService_Impl.this.__converters.toDate(_tmpCreationDate_db);
        // creationDate is non-null in UserMysteryCard; a NULL column, or a value toDate turns into
        // null, stops the whole read with this exception rather than skipping the row.
        if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
        }
        final Integer _tmpConsumed_db;
        if (_cursor.isNull(_cursorIndexOfConsumed)) {
            _tmpConsumed_db = null;
        } else {
            _tmpConsumed_db = _cursor.getInt(_cursorIndexOfConsumed);
        }
        final Boolean _tmpConsumed = _tmpConsumed_db == null ? null : _tmpConsumed_db != 0;
        _item = new UserMysteryCard(_tmpMysteryCardId, _tmpMysteryCardName, _tmpMysteryCardText, _tmpCreationDate, _tmpConsumed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the whole colour card history.
  @Override
  public void clearUserColorCard() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserColorCard.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserColorCard.release(_stmt);
    }
  }

  // Same all-or-nothing list insert as insertUserMysteryCard, through the UserColorCard adapter,
  // so a card whose id is already stored is overwritten.
  @Override
  public void insertUserColorCard(final List<UserColorCard> userColorCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserColorCard.insert(userColorCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A blocking transaction around the default body, as for setUserMysteryCardHistory.
  @Override
  public void setUserColorCardHistory(final List<UserColorCard> userColorCards) {
    __db.beginTransaction();
    try {
      AccountRoomService.DefaultImpls.setUserColorCardHistory(AccountRoomService_Impl.this, userColorCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserColorCard> getUserColorCardHistory() {
    final String _sql = "select * from UserColorCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCardId");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCardName");
      final int _cursorIndexOfColorCardText = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCardText");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final List<UserColorCard> _result = new ArrayList<UserColorCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserColorCard _item;
        final String _tmpColorCardId = _cursor.getString(_cursorIndexOfColorCardId);
        final Long _tmpCreationDate_db;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmpCreationDate_db = null;
        } else {
            _tmpCreationDate_db = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate = AccountRoomService_Impl.this.__converters.toDate(_tmpCreationDate_db);
        // The same non-null rule for creationDate as in the mystery card history.
        if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
        }
        final CardColor _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
            _tmpCardColor = null;
        } else {
            // An unrecognised colour name throws here and fails the whole history read.
            _tmpCardColor = AccountRoomService_Impl.this.__CardColor_stringToEnum(_cursor.getString(_cursorIndexOfCardColor));
        }
        final String _tmpColorCardName;
        if (_cursor.isNull(_cursorIndexOfColorCardName)) {
            _tmpColorCardName = null;
        } else {
            _tmpColorCardName = _cursor.getString(_cursorIndexOfColorCardName);
        }
        final String _tmpColorCardText;
        if (_cursor.isNull(_cursorIndexOfColorCardText)) {
            _tmpColorCardText = null;
        } else {
            _tmpColorCardText = _cursor.getString(_cursorIndexOfColorCardText);
        }
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
            _tmpColorName = null;
        } else {
            _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
            _tmpColorCode = null;
        } else {
            _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        _item = new UserColorCard(_tmpColorCardId, _tmpCreationDate, _tmpCardColor, _tmpColorCardName, _tmpColorCardText, _tmpColorName, _tmpColorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every bookmark, issue and addition ones alike; getIssueBookmarks and getAdditionBookmarks
  // narrow this down.
  @Override
  public List<Bookmark> getBookmarks() {
    final String _sql = "select * from Bookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
      final int _cursorIndexOfAdditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionName");
      final int _cursorIndexOfAdditionBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "additionBookmark");
      final int _cursorIndexOfAdditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionId");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        final String _tmpIssueId;
        if (_cursor.isNull(_cursorIndexOfIssueId)) {
            _tmpIssueId = null;
        } else {
            _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
        }
        // index is NOT NULL and read as a plain int.
        final int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = AccountRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final String _tmpPaperId;
        if (_cursor.isNull(_cursorIndexOfPaperId)) {
            _tmpPaperId = null;
        } else {
            _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
        }
        final String _tmpAdditionName;
        if (_cursor.isNull(_cursorIndexOfAdditionName)) {
            _tmpAdditionName = null;
        } else {
            _tmpAdditionName = _cursor.getString(_cursorIndexOfAdditionName);
        }
        final Integer _tmpAdditionBookmark_db;
        if (_cursor.isNull(_cursorIndexOfAdditionBookmark)) {
            _tmpAdditionBookmark_db = null;
        } else {
            _tmpAdditionBookmark_db = _cursor.getInt(_cursorIndexOfAdditionBookmark);
        }
        final Boolean _tmpAdditionBookmark = _tmpAdditionBookmark_db == null ? null : _tmpAdditionBookmark_db != 0;
        final String _tmpAdditionId;
        if (_cursor.isNull(_cursorIndexOfAdditionId)) {
            _tmpAdditionId = null;
        } else {
            _tmpAdditionId = _cursor.getString(_cursorIndexOfAdditionId);
        }
        final Long _tmpIssueDate_db;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
            _tmpIssueDate_db = null;
        } else {
            _tmpIssueDate_db = _cursor.getLong(_cursorIndexOfIssueDate);
        }
        final Date _tmpIssueDate = AccountRoomService_Impl.this.__converters.toDate(_tmpIssueDate_db);
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        // Bookmark is built from eight columns and its TEXT key is set afterwards, so a bookmark
        // read here and inserted again replaces its own row.
        _item = new Bookmark(_tmpIssueId, _tmpIndex, _tmpDate, _tmpPaperId, _tmpAdditionName, _tmpAdditionBookmark, _tmpAdditionId, _tmpIssueDate);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking: empties IssueLibraryStatus on the calling thread.
  @Override
  public void clearLibraryRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLibraryRecords.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLibraryRecords.release(_stmt);
    }
  }

  @Override
  public Object updateLibraryRecords(final List<IssueLibraryStatus> records, final Continuation<? super Unit> $completion) {
    // The default body runs under one suspending transaction, as in updateFavorites.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountRoomService.DefaultImpls.updateLibraryRecords(AccountRoomService_Impl.this, records, __cont), $completion);
  }

  @Override
  public Object deleteLibraryRecord(final String issueId, final String additionId, final Continuation<? super Unit> $completion) {
    // A suspending delete using the IS comparison of its statement, so passing a null additionId
    // targets the issue's own rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLibraryRecord.acquire();
        if (issueId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, issueId);
        }
        if (additionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, additionId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLibraryRecord.release(_stmt);
        }
      }
    }, $completion);
  }

  // Goes through the OR ABORT adapter: the insert throws rather than replacing when the record's
  // id is already stored, and that exception reaches the suspended caller.
  @Override
  public Object addLibraryRecordInternal(final IssueLibraryStatus record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIssueLibraryStatus_Abort.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addLibraryRecord(final IssueLibraryStatus record, final Continuation<? super Unit> $completion) {
    // The interface's default body runs as one suspending transaction; addLibraryRecordInternal
    // above is the plain insert without that body.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountRoomService.DefaultImpls.addLibraryRecord(AccountRoomService_Impl.this, record, __cont), $completion);
  }

  @Override
  public Object getIssueBookmarks(final String issueId, final Continuation<? super List<Bookmark>> $completion) {
    // Issue bookmarks only, meaning rows whose additionBookmark is 0; addition bookmarks (1) and
    // rows with a NULL flag are left out.
    final String _sql = "select * from Bookmark where issueId = ? and additionBookmark != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (issueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, issueId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bookmark>>() {
      @Override
      @Nullable
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
          final int _cursorIndexOfAdditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionName");
          final int _cursorIndexOfAdditionBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "additionBookmark");
          final int _cursorIndexOfAdditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionId");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item;
            final String _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
                _tmpIssueId = null;
            } else {
                _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            }
            final int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = AccountRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final String _tmpPaperId;
            if (_cursor.isNull(_cursorIndexOfPaperId)) {
                _tmpPaperId = null;
            } else {
                _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
            }
            final String _tmpAdditionName;
            if (_cursor.isNull(_cursorIndexOfAdditionName)) {
                _tmpAdditionName = null;
            } else {
                _tmpAdditionName = _cursor.getString(_cursorIndexOfAdditionName);
            }
            final Integer _tmpAdditionBookmark_db;
            if (_cursor.isNull(_cursorIndexOfAdditionBookmark)) {
                _tmpAdditionBookmark_db = null;
            } else {
                _tmpAdditionBookmark_db = _cursor.getInt(_cursorIndexOfAdditionBookmark);
            }
            final Boolean _tmpAdditionBookmark = _tmpAdditionBookmark_db == null ? null : _tmpAdditionBookmark_db != 0;
            final String _tmpAdditionId;
            if (_cursor.isNull(_cursorIndexOfAdditionId)) {
                _tmpAdditionId = null;
            } else {
                _tmpAdditionId = _cursor.getString(_cursorIndexOfAdditionId);
            }
            final Long _tmpIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmpIssueDate_db = null;
            } else {
                _tmpIssueDate_db = _cursor.getLong(_cursorIndexOfIssueDate);
            }
            final Date _tmpIssueDate = AccountRoomService_Impl.this.__converters.toDate(_tmpIssueDate_db);
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new Bookmark(_tmpIssueId, _tmpIndex, _tmpDate, _tmpPaperId, _tmpAdditionName, _tmpAdditionBookmark, _tmpAdditionId, _tmpIssueDate);
            _item.setId(_tmpId);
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
  public Object getAdditionBookmarks(final String issueId, final String additionId, final Continuation<? super List<Bookmark>> $completion) {
    // An addition's bookmarks, matched with =, so a null additionId returns an empty list;
    // additionBookmark is not checked.
    final String _sql = "select * from Bookmark where issueId = ? and additionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (issueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, issueId);
    }
    if (additionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, additionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bookmark>>() {
      @Override
      @Nullable
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
          final int _cursorIndexOfAdditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionName");
          final int _cursorIndexOfAdditionBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "additionBookmark");
          final int _cursorIndexOfAdditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "additionId");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item;
            final String _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
                _tmpIssueId = null;
            } else {
                _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            }
            final int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = AccountRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final String _tmpPaperId;
            if (_cursor.isNull(_cursorIndexOfPaperId)) {
                _tmpPaperId = null;
            } else {
                _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
            }
            final String _tmpAdditionName;
            if (_cursor.isNull(_cursorIndexOfAdditionName)) {
                _tmpAdditionName = null;
            } else {
                _tmpAdditionName = _cursor.getString(_cursorIndexOfAdditionName);
            }
            final Integer _tmpAdditionBookmark_db;
            if (_cursor.isNull(_cursorIndexOfAdditionBookmark)) {
                _tmpAdditionBookmark_db = null;
            } else {
                _tmpAdditionBookmark_db = _cursor.getInt(_cursorIndexOfAdditionBookmark);
            }
            final Boolean _tmpAdditionBookmark = _tmpAdditionBookmark_db == null ? null : _tmpAdditionBookmark_db != 0;
            final String _tmpAdditionId;
            if (_cursor.isNull(_cursorIndexOfAdditionId)) {
                _tmpAdditionId = null;
            } else {
                _tmpAdditionId = _cursor.getString(_cursorIndexOfAdditionId);
            }
            final Long _tmpIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmpIssueDate_db = null;
            } else {
                _tmpIssueDate_db = _cursor.getLong(_cursorIndexOfIssueDate);
            }
            final Date _tmpIssueDate = AccountRoomService_Impl.this.__converters.toDate(_tmpIssueDate_db);
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new Bookmark(_tmpIssueId, _tmpIndex, _tmpDate, _tmpPaperId, _tmpAdditionName, _tmpAdditionBookmark, _tmpAdditionId, _tmpIssueDate);
            _item.setId(_tmpId);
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

  // This overload deletes directly by the TEXT key; a null id binds NULL and removes nothing.
  @Override
  public Object deleteBookmark(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookmark.release(_stmt);
        }
      }
    }, $completion);
  }

  // All bookmarks in one transaction through the OR REPLACE adapter; duplicate ids in the list
  // leave one row holding the later element, so two bookmarks both keyed x store one row, the
  // second.
  @Override
  public Object insertBookmarks(final List<Bookmark> bookmarks, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmark.insert(bookmarks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Favourites with null ids each get a new row, so inserting the same such list twice doubles it,
  // while favourites with ids overwrite their rows.
  @Override
  public Object insertFavorites(final List<IssueFavorite> favorites, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIssueFavorite.insert(favorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // As with favourites, categories with null ids always add rows, and those with a stored id
  // overwrite it.
  @Override
  public Object insertInterestCategories(final List<InterestCategory> categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInterestCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The OR REPLACE variant for a list of library records, in one transaction, whereas
  // addLibraryRecordInternal refuses an id already stored.
  @Override
  public Object insertLibraryRecords(final List<IssueLibraryStatus> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIssueLibraryStatus.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getReadableBookmarks(final String issueId, final String additionId, final Continuation<? super List<Bookmark>> $completion) {
    // Answered by the default body against this instance, with no transaction around it.
    return AccountRoomService.DefaultImpls.getReadableBookmarks(AccountRoomService_Impl.this, issueId, additionId, $completion);
  }

  // Maps each CardColor constant to its name for storage; the default branch is reached only by a
  // constant missing from the cases and throws IllegalArgumentException.
  private String __CardColor_enumToString(@NonNull final CardColor _value) {
    switch (_value) {
      case Red: return "Red";
      case Orange: return "Orange";
      case Yellow: return "Yellow";
      case Green: return "Green";
      case Blue: return "Blue";
      case Purple: return "Purple";
      case Pink: return "Pink";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // A case-sensitive exact match on the stored text: Red maps to CardColor.Red, while red throws
  // IllegalArgumentException.
  private CardColor __CardColor_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Red": return CardColor.Red;
      case "Orange": return CardColor.Orange;
      case "Yellow": return CardColor.Yellow;
      case "Green": return CardColor.Green;
      case "Blue": return CardColor.Blue;
      case "Purple": return CardColor.Purple;
      case "Pink": return CardColor.Pink;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // LibraryStatus is stored by constant name: None, Downloaded or Delete.
  private String __LibraryStatus_enumToString(@NonNull final LibraryStatus _value) {
    switch (_value) {
      case None: return "None";
      case Downloaded: return "Downloaded";
      case Delete: return "Delete";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of __LibraryStatus_enumToString; getLibraryRecords relies on it for every non-null
  // status.
  private LibraryStatus __LibraryStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "None": return LibraryStatus.None;
      case "Downloaded": return LibraryStatus.Downloaded;
      case "Delete": return LibraryStatus.Delete;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // PaperType is stored by constant name for the Screenshot type column.
  private String __PaperType_enumToString(@NonNull final PaperType _value) {
    switch (_value) {
      case Unknown: return "Unknown";
      case Magazine: return "Magazine";
      case Newspaper: return "Newspaper";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of __PaperType_enumToString, used by getScreenshots.
  private PaperType __PaperType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Unknown": return PaperType.Unknown;
      case "Magazine": return PaperType.Magazine;
      case "Newspaper": return PaperType.Newspaper;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // A static entry point that runs the interest category default body against a given instance;
  // the continuation is cast unchecked to the Unit type the default expects, and the annotation
  // silences that warning.
  @SuppressWarnings("unchecked")
  public static Object runUpdateInterestCategories(final AccountRoomService_Impl _this, final List<InterestCategory> categories, final Continuation<?> $completion) {
    return AccountRoomService.DefaultImpls.updateInterestCategories(_this, categories, (Continuation<? super Unit>) $completion);
  }

  /** The default body of updateLibraryRecords, as the transaction's block runs it. */
  public static Object runUpdateLibraryRecords(AccountRoomService_Impl _this, List<IssueLibraryStatus> records, Continuation<? super Unit> $completion) {
    return AccountRoomService.DefaultImpls.updateLibraryRecords(_this, records, $completion);
  }

  // Room asks for the type converters the database builder must supply; the list is empty because
  // this class creates its own Converters instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
