/*
 * Caches the app's catalogue in SQLite through Room. Per-table insert adapters copy entity getters
 * into INSERT OR REPLACE placeholders, readers rebuild entities from cursors, and shared DELETE
 * statements empty a table or only the rows of one type. Enum fields are stored as their constant
 * names by private mapper pairs. Dates, category lists, nested papers, issue additions and news
 * segments pass through one shared Converters instance. Suspend methods run through
 * CoroutinesRoom, reads with a cancellation signal and writes on the transaction path. Most
 * blocking methods assert they are not inside a suspending transaction, and each set method wraps
 * the interface's default body in one transaction.
 */
package com.zenmefen.edergi.data.service.local.content;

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
import com.zenmefen.edergi.data.model.entity.content.Article;
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount;
import com.zenmefen.edergi.data.model.entity.content.Banner;
import com.zenmefen.edergi.data.model.entity.content.Category;
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage;
import com.zenmefen.edergi.data.model.entity.content.Horoscope;
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation;
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.data.model.entity.content.IssueAddition;
import com.zenmefen.edergi.data.model.entity.content.NewsSegment;
import com.zenmefen.edergi.data.model.entity.content.Newsletter;
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline;
import com.zenmefen.edergi.data.model.entity.content.Paper;
import com.zenmefen.edergi.data.model.entity.content.PaperMeta;
import com.zenmefen.edergi.data.model.entity.content.ReadIssue;
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue;
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType;
import com.zenmefen.edergi.data.model.enums.ArticleType;
import com.zenmefen.edergi.data.model.enums.BannerRedirectionType;
import com.zenmefen.edergi.data.model.enums.DiscoverType;
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval;
import com.zenmefen.edergi.data.model.enums.PaperInterval;
import com.zenmefen.edergi.data.model.enums.PaperType;
import com.zenmefen.edergi.data.model.response.content.ContentAuthorDTO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the cached catalogue: categories, papers and their meta, issues,
 * headlines, banners, articles, interviews, horoscopes, discover pages, newsletters and view counts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentRoomService_Impl implements ContentRoomService {
  // Database handle that every adapter, shared statement and query in this class is bound to. The
  // transactions opened by the write, clear and set methods all begin and end on this handle.
  private final RoomDatabase __db;

  // Shared by every bind and every read below. A Date, category list, nested Paper, issue-addition
  // list or news-segment list is therefore decoded by the same instance that encoded it.
  private final Converters __converters = new Converters();

  // Insertion adapters, one per table. Each holds a compiled INSERT OR REPLACE statement and a
  // bind method, and is reused by every call to its insert methods, which loop over the given list
  // and execute once per element.
  private final EntityInsertionAdapter<ArticleViewCount> __insertionAdapterOfArticleViewCount;

  private final EntityInsertionAdapter<HoroscopeInterpretationViewCount> __insertionAdapterOfHoroscopeInterpretationViewCount;

  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  private final EntityInsertionAdapter<DiscoverPage> __insertionAdapterOfDiscoverPage;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<Paper> __insertionAdapterOfPaper;

  // Serves both insertArticles and insertInterviews. Which type filter a row later falls under is
  // decided by each Article's type value, not by which of the two methods inserted it.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  private final EntityInsertionAdapter<Horoscope> __insertionAdapterOfHoroscope;

  private final EntityInsertionAdapter<HoroscopeInterpretation> __insertionAdapterOfHoroscopeInterpretation;

  private final EntityInsertionAdapter<Newsletter> __insertionAdapterOfNewsletter;

  private final EntityInsertionAdapter<SuggestedIssue> __insertionAdapterOfSuggestedIssue;

  private final EntityInsertionAdapter<PaperMeta> __insertionAdapterOfPaperMeta;

  private final EntityInsertionAdapter<Issue> __insertionAdapterOfIssue;

  private final EntityInsertionAdapter<ReadIssue> __insertionAdapterOfReadIssue;

  private final EntityInsertionAdapter<NewspaperHeadline> __insertionAdapterOfNewspaperHeadline;

  // Shared DELETE statements, each compiled once and handed out by acquire. Every user must give
  // the statement back with release afterwards, which all clear methods do in an outer finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfClearCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearNewspapers;

  private final SharedSQLiteStatement __preparedStmtOfClearMagazines;

  private final SharedSQLiteStatement __preparedStmtOfClearNewsLetters;

  private final SharedSQLiteStatement __preparedStmtOfClearArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearInterviews;

  private final SharedSQLiteStatement __preparedStmtOfClearHoroscopes;

  private final SharedSQLiteStatement __preparedStmtOfClearHoroscopeInterpretation;

  private final SharedSQLiteStatement __preparedStmtOfClearBanners;

  private final SharedSQLiteStatement __preparedStmtOfClearDiscoverPages;

  private final SharedSQLiteStatement __preparedStmtOfClearAllArticleViewCounts;

  private final SharedSQLiteStatement __preparedStmtOfClearHoroscopeInterpretationViewCounts;

  private final SharedSQLiteStatement __preparedStmtOfClearSuggestedIssuesForUser;

  private final SharedSQLiteStatement __preparedStmtOfClearPapersMeta;

  private final SharedSQLiteStatement __preparedStmtOfClearAllUserRecords;

  private final SharedSQLiteStatement __preparedStmtOfClearNewspaperHeadlines;

  // Builds every adapter and shared statement against the given database. No SQL runs here; each
  // statement is only used once a method below acquires it.
  public ContentRoomService_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // View counts for articles. Re-inserting a count for a key that is already stored overwrites
    // the old count, because of OR REPLACE.
    this.__insertionAdapterOfArticleViewCount = new EntityInsertionAdapter<ArticleViewCount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ArticleViewCount` (`articleId`,`viewCount`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ArticleViewCount value) {
        // articleId is bound without a null check and must be non-null; only viewCount may be
        // stored as NULL.
        stmt.bindString(1, value.getArticleId());
        if (value.getViewCount() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getViewCount());
        }
      }
    };
    // Same two-column shape as ArticleViewCount, keyed by horoscopeInterpretationId instead of an
    // article id.
    this.__insertionAdapterOfHoroscopeInterpretationViewCount = new EntityInsertionAdapter<HoroscopeInterpretationViewCount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `HoroscopeInterpretationViewCount` (`horoscopeInterpretationId`,`viewCount`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HoroscopeInterpretationViewCount value) {
        stmt.bindString(1, value.getHoroscopeInterpretationId());
        if (value.getViewCount() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getViewCount());
        }
      }
    };
    // Banner rows: a text id that is always bound, then a nullable name, display order, image,
    // redirect type and redirect value.
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Banner` (`id`,`name`,`displayOrder`,`image`,`redirectionType`,`redirectValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Banner value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getDisplayOrder() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getDisplayOrder());
        }
        if (value.getImage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getImage());
        }
        if (value.getRedirectionType() == null) {
            stmt.bindNull(5);
        } else {
            // redirectionType is stored as its constant name by
            // __BannerRedirectionType_enumToString. For example, BannerRedirectionType.OutSource
            // is written as the text OutSource and read back by getBanners as the same constant.
            stmt.bindString(5, ContentRoomService_Impl.this.__BannerRedirectionType_enumToString(value.getRedirectionType()));
        }
        if (value.getRedirectValue() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getRedirectValue());
        }
      }
    };
    // Discover pages: a text id plus a DiscoverType, title, image and content, all nullable apart
    // from the id.
    this.__insertionAdapterOfDiscoverPage = new EntityInsertionAdapter<DiscoverPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DiscoverPage` (`id`,`redirectionType`,`title`,`image`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DiscoverPage value) {
        stmt.bindString(1, value.getId());
        if (value.getRedirectionType() == null) {
            stmt.bindNull(2);
        } else {
            // The DiscoverType is stored under the column name redirectionType, written as the
            // constant's name; ColorOfTheDay, for instance, becomes the text ColorOfTheDay.
            stmt.bindString(2, ContentRoomService_Impl.this.__DiscoverType_enumToString(value.getRedirectionType()));
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        if (value.getImage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getImage());
        }
        if (value.getContent() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getContent());
        }
      }
    };
    // Category rows with eleven columns. id and displayOrder are always bound; the other nine text
    // fields may be NULL.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Category` (`id`,`categoryCode`,`name`,`color`,`icon`,`description`,`banner`,`banner2`,`tabbarBackground`,`displayOrder`,`interestImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Category value) {
        stmt.bindString(1, value.getId());
        if (value.getCategoryCode() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCategoryCode());
        }
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        if (value.getColor() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getColor());
        }
        if (value.getIcon() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getIcon());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDescription());
        }
        if (value.getBanner() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getBanner());
        }
        if (value.getBanner2() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getBanner2());
        }
        if (value.getTabbarBackground() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getTabbarBackground());
        }
        // displayOrder is a primitive int, so it is always bound and this adapter never stores it
        // as NULL. Both category readers rely on that by reading it with getInt and no null check.
        stmt.bindLong(10, value.getDisplayOrder());
        if (value.getInterestImage() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getInterestImage());
        }
      }
    };
    // Paper rows hold two enums, a Date and a string list. Each of these passes through an enum
    // mapper or a converter before binding, and through the matching inverse on read.
    this.__insertionAdapterOfPaper = new EntityInsertionAdapter<Paper>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Paper` (`id`,`name`,`type`,`thumbnail`,`banner`,`banner2`,`interval`,`publisherId`,`keywords`,`latestIssueId`,`latestIssueDate`,`categories`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Paper value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
            stmt.bindNull(3);
        } else {
            // type is written as Unknown, Magazine or Newspaper. clearNewspapers, clearMagazines
            // and getNewspapers compare against those exact texts, so a change to the text the
            // PaperType mapper writes would leave stored rows that those queries no longer match.
            stmt.bindString(3, ContentRoomService_Impl.this.__PaperType_enumToString(value.getType()));
        }
        if (value.getThumbnail() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getThumbnail());
        }
        if (value.getBanner() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getBanner());
        }
        if (value.getBanner2() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getBanner2());
        }
        if (value.getInterval() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, ContentRoomService_Impl.this.__PaperInterval_enumToString(value.getInterval()));
        }
        if (value.getPublisherId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getPublisherId());
        }
        if (value.getKeywords() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getKeywords());
        }
        if (value.getLatestIssueId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getLatestIssueId());
        }
        // latestIssueDate goes through fromDate; a null Long binds NULL, and the readers hand that
        // back to toDate.
        final Long _tmp_11 = ContentRoomService_Impl.this.__converters.fromDate(value.getLatestIssueDate());
        if (_tmp_11 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _tmp_11);
        }
        // The categories list is flattened into one text column by Converters.toString and rebuilt
        // by fromString in the readers. A null string binds NULL.
        final String _tmp_12 = ContentRoomService_Impl.this.__converters.toString(value.getCategories());
        if (_tmp_12 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, _tmp_12);
        }
        if (value.getLogoUrl() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getLogoUrl());
        }
      }
    };
    // Articles and interviews share this 24-column table and are told apart only by the type
    // column. Every field except id may be NULL.
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Article` (`id`,`type`,`status`,`displayOrder`,`redirectionType`,`redirectionIssuePage`,`name`,`categoryId`,`redirectionCategoryId`,`redirectionPaperType`,`redirectionPaperName`,`redirectionIssueId`,`redirectionPaperId`,`redirectionRecommendedId`,`redirectionOutsourceUrl`,`redirectionHoroscopeId`,`redirectionHoroscopeInterpretationId`,`header`,`image`,`editorName`,`content`,`date`,`active`,`viewCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Article value) {
        stmt.bindString(1, value.getId());
        if (value.getType() == null) {
            stmt.bindNull(2);
        } else {
            // type becomes Article or Interview, the same literals that the filters in
            // getArticles, getInterviews, clearArticles and clearInterviews compare against. An
            // Article with a null type is stored with NULL, and none of those four filters reach
            // it.
            stmt.bindString(2, ContentRoomService_Impl.this.__ArticleType_enumToString(value.getType()));
        }
        if (value.getStatus() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getStatus());
        }
        if (value.getDisplayOrder() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getDisplayOrder());
        }
        if (value.getRedirectionType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, ContentRoomService_Impl.this.__ArticleRedirectionType_enumToString(value.getRedirectionType()));
        }
        if (value.getRedirectionIssuePage() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getRedirectionIssuePage());
        }
        if (value.getName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getName());
        }
        if (value.getCategoryId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getCategoryId());
        }
        if (value.getRedirectionCategoryId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getRedirectionCategoryId());
        }
        if (value.getRedirectionPaperType() == null) {
            stmt.bindNull(10);
        } else {
            // redirectionPaperType reuses the PaperType mapper, so its stored values are the same
            // three texts used in Paper.type.
            stmt.bindString(10, ContentRoomService_Impl.this.__PaperType_enumToString(value.getRedirectionPaperType()));
        }
        if (value.getRedirectionPaperName() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getRedirectionPaperName());
        }
        if (value.getRedirectionIssueId() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getRedirectionIssueId());
        }
        if (value.getRedirectionPaperId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getRedirectionPaperId());
        }
        if (value.getRedirectionRecommendedId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getRedirectionRecommendedId());
        }
        if (value.getRedirectionOutsourceUrl() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getRedirectionOutsourceUrl());
        }
        if (value.getRedirectionHoroscopeId() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getRedirectionHoroscopeId());
        }
        if (value.getRedirectionHoroscopeInterpretationId() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getRedirectionHoroscopeInterpretationId());
        }
        if (value.getHeader() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getHeader());
        }
        if (value.getImage() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getImage());
        }
        if (value.getEditorName() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getEditorName());
        }
        if (value.getContent() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getContent());
        }
        final Long _tmp_22 = ContentRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_22 == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindLong(22, _tmp_22);
        }
        if (value.getActive() == null) {
            stmt.bindNull(23);
        } else {
            // Booleans are stored as integers: true binds 1, false binds 0, and null stays NULL.
            // The readers turn any non-zero value back into true.
            stmt.bindLong(23, value.getActive() ? 1 : 0);
        }
        if (value.getViewCount() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindLong(24, value.getViewCount());
        }
      }
    };
    // Horoscope rows: an id plus three nullable text fields.
    this.__insertionAdapterOfHoroscope = new EntityInsertionAdapter<Horoscope>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Horoscope` (`id`,`name`,`image`,`interpretationDefaultImage`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Horoscope value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getImage());
        }
        if (value.getInterpretationDefaultImage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getInterpretationDefaultImage());
        }
      }
    };
    // HoroscopeInterpretation stores its author object flattened into four horoscope_-prefixed
    // columns, next to the interpretation's own fields, so no second table is needed for authors.
    this.__insertionAdapterOfHoroscopeInterpretation = new EntityInsertionAdapter<HoroscopeInterpretation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `HoroscopeInterpretation` (`id`,`title`,`horoscopeId`,`displayOrder`,`image`,`horoscope_id`,`horoscope_name`,`horoscope_biography`,`horoscope_image`,`content`,`dateRangeStart`,`dateRangeEnd`,`date`,`viewCount`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HoroscopeInterpretation value) {
        // The author is fetched once. If it is null, all four author columns below bind NULL.
        final ContentAuthorDTO _tmpAuthor = value.getAuthor();
        stmt.bindString(1, value.getId());
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getHoroscopeId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getHoroscopeId());
        }
        if (value.getDisplayOrder() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getDisplayOrder());
        }
        if (value.getImage() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getImage());
        }
        // Author columns are bound field by field, so a present author with a null name binds NULL
        // at placeholder 7 while its other fields keep their values. On read, the author is
        // rebuilt unless all four columns are NULL, so an author whose four fields are all null
        // reads back as a null author.
        if (_tmpAuthor != null) {
          if (_tmpAuthor.getId() == null) {
              stmt.bindNull(6);
          } else {
              stmt.bindString(6, _tmpAuthor.getId());
          }
        } else {
          stmt.bindNull(6);
        }
        if (_tmpAuthor != null) {
          if (_tmpAuthor.getName() == null) {
              stmt.bindNull(7);
          } else {
              stmt.bindString(7, _tmpAuthor.getName());
          }
        } else {
          stmt.bindNull(7);
        }
        if (_tmpAuthor != null) {
          if (_tmpAuthor.getBiography() == null) {
              stmt.bindNull(8);
          } else {
              stmt.bindString(8, _tmpAuthor.getBiography());
          }
        } else {
          stmt.bindNull(8);
        }
        if (_tmpAuthor != null) {
          if (_tmpAuthor.getImage() == null) {
              stmt.bindNull(9);
          } else {
              stmt.bindString(9, _tmpAuthor.getImage());
          }
        } else {
          stmt.bindNull(9);
        }
        if (value.getContent() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getContent());
        }
        // Range start, range end and date each pass through fromDate on their own, and any of the
        // three may be NULL independently.
        final Long _tmp_11 = ContentRoomService_Impl.this.__converters.fromDate(value.getDateRangeStart());
        if (_tmp_11 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _tmp_11);
        }
        final Long _tmp_12 = ContentRoomService_Impl.this.__converters.fromDate(value.getDateRangeEnd());
        if (_tmp_12 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _tmp_12);
        }
        final Long _tmp_13 = ContentRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_13 == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, _tmp_13);
        }
        if (value.getViewCount() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, value.getViewCount());
        }
        if (value.getInterval() == null) {
            stmt.bindNull(15);
        } else {
            // interval is written as None, Weekly or Monthly by its own mapper, which is separate
            // from the PaperInterval mapper even where the texts coincide.
            stmt.bindString(15, ContentRoomService_Impl.this.__HoroscopeInterpretationInterval_enumToString(value.getInterval()));
        }
      }
    };
    this.__insertionAdapterOfNewsletter = new EntityInsertionAdapter<Newsletter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // index and on are quoted with backticks because both are SQL keywords. The readers look
        // these columns up by their bare names.
        return "INSERT OR REPLACE INTO `Newsletter` (`id`,`date`,`newsSegments`,`introText`,`introDuration`,`audioFileLink`,`paperId`,`index`,`paperName`,`on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Newsletter value) {
        stmt.bindString(1, value.getId());
        final Long _tmp_2 = ContentRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_2 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp_2);
        }
        // The news segments list is stored in one text column by fromNewsSegments and rebuilt by
        // toNewsSegments in getNewsLetters.
        final String _tmp_3 = ContentRoomService_Impl.this.__converters.fromNewsSegments(value.getNewsSegments());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp_3);
        }
        if (value.getIntroText() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getIntroText());
        }
        if (value.getIntroDuration() == null) {
            stmt.bindNull(5);
        } else {
            // introDuration is a Float bound with bindDouble. For example, 12.5f is stored as 12.5
            // and read back by getFloat as 12.5f.
            stmt.bindDouble(5, value.getIntroDuration());
        }
        if (value.getAudioFileLink() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getAudioFileLink());
        }
        if (value.getPaperId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getPaperId());
        }
        if (value.getIndex() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getIndex());
        }
        if (value.getPaperName() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getPaperName());
        }
        // on is a primitive boolean, so this column always receives 1 or 0, never NULL.
        stmt.bindLong(10, value.getOn() ? 1 : 0);
      }
    };
    // SuggestedIssue, Issue and NewspaperHeadline share the same nine columns and the same
    // conversions, each kept in its own table.
    this.__insertionAdapterOfSuggestedIssue = new EntityInsertionAdapter<SuggestedIssue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SuggestedIssue` (`id`,`paperId`,`date`,`description`,`size`,`pageCount`,`free`,`paper`,`additions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SuggestedIssue value) {
        stmt.bindString(1, value.getId());
        if (value.getPaperId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPaperId());
        }
        final Long _tmp_3 = ContentRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getDescription() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDescription());
        }
        if (value.getSize() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getSize());
        }
        if (value.getPageCount() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getPageCount());
        }
        if (value.getFree() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getFree() ? 1 : 0);
        }
        // The nested Paper is serialized into one text column by fromPaper and rebuilt by toPaper.
        // Additions are handled the same way through fromIssueAdditions and toIssueAdditions.
        final String _tmp_8 = ContentRoomService_Impl.this.__converters.fromPaper(value.getPaper());
        if (_tmp_8 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = ContentRoomService_Impl.this.__converters.fromIssueAdditions(value.getAdditions());
        if (_tmp_9 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_9);
        }
      }
    };
    // PaperMeta is a wider paper record, with description, publisher name and issue count. Its
    // column order differs from Paper's, so placeholder numbers do not line up between the two
    // adapters; for example, type is placeholder 3 in Paper and 7 here.
    this.__insertionAdapterOfPaperMeta = new EntityInsertionAdapter<PaperMeta>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PaperMeta` (`id`,`name`,`thumbnail`,`keywords`,`description`,`interval`,`type`,`publisherId`,`publisherName`,`issueCount`,`categories`,`latestIssueDate`,`latestIssueId`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PaperMeta value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getThumbnail() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getThumbnail());
        }
        if (value.getKeywords() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getKeywords());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDescription());
        }
        if (value.getInterval() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, ContentRoomService_Impl.this.__PaperInterval_enumToString(value.getInterval()));
        }
        if (value.getType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, ContentRoomService_Impl.this.__PaperType_enumToString(value.getType()));
        }
        if (value.getPublisherId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getPublisherId());
        }
        if (value.getPublisherName() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getPublisherName());
        }
        if (value.getIssueCount() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getIssueCount());
        }
        // Categories are written the same way as in Paper, but getPapersMeta and getPapersMetaSync
        // reject any row whose decoded list is null.
        final String _tmp_11 = ContentRoomService_Impl.this.__converters.toString(value.getCategories());
        if (_tmp_11 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, _tmp_11);
        }
        final Long _tmp_12 = ContentRoomService_Impl.this.__converters.fromDate(value.getLatestIssueDate());
        if (_tmp_12 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _tmp_12);
        }
        if (value.getLatestIssueId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getLatestIssueId());
        }
        if (value.getLogoUrl() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getLogoUrl());
        }
      }
    };
    // Issues keyed by id. This adapter serves insertIssues, which returns row ids, and the
    // single-row insertIssue.
    this.__insertionAdapterOfIssue = new EntityInsertionAdapter<Issue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Issue` (`id`,`paperId`,`date`,`description`,`size`,`pageCount`,`free`,`paper`,`additions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Issue value) {
        stmt.bindString(1, value.getId());
        if (value.getPaperId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPaperId());
        }
        final Long _tmp_3 = ContentRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getDescription() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDescription());
        }
        if (value.getSize() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getSize());
        }
        if (value.getPageCount() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getPageCount());
        }
        if (value.getFree() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getFree() ? 1 : 0);
        }
        final String _tmp_8 = ContentRoomService_Impl.this.__converters.fromPaper(value.getPaper());
        if (_tmp_8 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = ContentRoomService_Impl.this.__converters.fromIssueAdditions(value.getAdditions());
        if (_tmp_9 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_9);
        }
      }
    };
    // Reading progress per issue: id and lastReadPage, both always bound. OR REPLACE lets
    // addReadIssue overwrite the page already stored for a key, so only the latest page is kept.
    this.__insertionAdapterOfReadIssue = new EntityInsertionAdapter<ReadIssue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReadIssue` (`id`,`lastReadPage`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ReadIssue value) {
        stmt.bindString(1, value.getId());
        // lastReadPage is a primitive int and is bound without any null branch.
        stmt.bindLong(2, value.getLastReadPage());
      }
    };
    // Headlines repeat the Issue shape and conversions in their own table.
    this.__insertionAdapterOfNewspaperHeadline = new EntityInsertionAdapter<NewspaperHeadline>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NewspaperHeadline` (`id`,`paperId`,`date`,`description`,`size`,`pageCount`,`free`,`paper`,`additions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NewspaperHeadline value) {
        stmt.bindString(1, value.getId());
        if (value.getPaperId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPaperId());
        }
        final Long _tmp_3 = ContentRoomService_Impl.this.__converters.fromDate(value.getDate());
        if (_tmp_3 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp_3);
        }
        if (value.getDescription() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDescription());
        }
        if (value.getSize() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getSize());
        }
        if (value.getPageCount() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getPageCount());
        }
        if (value.getFree() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getFree() ? 1 : 0);
        }
        final String _tmp_8 = ContentRoomService_Impl.this.__converters.fromPaper(value.getPaper());
        if (_tmp_8 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = ContentRoomService_Impl.this.__converters.fromIssueAdditions(value.getAdditions());
        if (_tmp_9 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_9);
        }
      }
    };
    // Removes every category row, with no filter.
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Category";
        return _query;
      }
    };
    this.__preparedStmtOfClearNewspapers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only rows whose type holds the exact text Newspaper written by the PaperType
        // mapper. Rows with type Unknown or NULL are left in place by both this and
        // clearMagazines.
        final String _query = "delete from Paper where type = 'Newspaper'";
        return _query;
      }
    };
    this.__preparedStmtOfClearMagazines = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Counterpart of the newspaper delete for rows typed Magazine.
        final String _query = "delete from Paper where type = 'Magazine'";
        return _query;
      }
    };
    this.__preparedStmtOfClearNewsLetters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The trailing space in the SQL has no effect; the statement deletes every newsletter.
        final String _query = "delete from Newsletter ";
        return _query;
      }
    };
    this.__preparedStmtOfClearArticles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only Article-typed rows of the shared table, leaving interviews in place.
        final String _query = "delete from Article where type = 'Article'";
        return _query;
      }
    };
    this.__preparedStmtOfClearInterviews = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Counterpart of the article delete for Interview-typed rows.
        final String _query = "delete from Article where type = 'Interview'";
        return _query;
      }
    };
    this.__preparedStmtOfClearHoroscopes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Horoscope";
        return _query;
      }
    };
    this.__preparedStmtOfClearHoroscopeInterpretation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from HoroscopeInterpretation";
        return _query;
      }
    };
    this.__preparedStmtOfClearBanners = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Banner";
        return _query;
      }
    };
    this.__preparedStmtOfClearDiscoverPages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DiscoverPage";
        return _query;
      }
    };
    // Wipes every stored article view count.
    this.__preparedStmtOfClearAllArticleViewCounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ArticleViewCount";
        return _query;
      }
    };
    // Wipes every stored horoscope interpretation view count.
    this.__preparedStmtOfClearHoroscopeInterpretationViewCounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from HoroscopeInterpretationViewCount";
        return _query;
      }
    };
    // Empties the SuggestedIssue table.
    this.__preparedStmtOfClearSuggestedIssuesForUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from SuggestedIssue";
        return _query;
      }
    };
    this.__preparedStmtOfClearPapersMeta = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from PaperMeta";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllUserRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every SuggestedIssue row; this is the only table that clearAllUserRecords
        // touches.
        final String _query = "delete from SuggestedIssue";
        return _query;
      }
    };
    this.__preparedStmtOfClearNewspaperHeadlines = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the NewspaperHeadline table.
        final String _query = "DELETE FROM NewspaperHeadline";
        return _query;
      }
    };
  }

  // Suspends until every category row is loaded. The list comes in whatever order SQLite returns,
  // since the query has no ORDER BY; an empty table yields an empty list.
  @Override
  public Object getCategories(final Continuation<? super List<Category>> $completion) {
    final String _sql = "select * from Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal ties the query to the coroutine: cancelling the caller cancels the
    // signal, which aborts a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so Room runs the callable on its query executor without opening
    // a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      @Nullable
      public List<Category> call() throws Exception {
        // The cursor is opened inside the callable, on the executor thread, with the same
        // cancellation signal, and is closed in the finally block below together with the pooled
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfBanner2 = CursorUtil.getColumnIndexOrThrow(_cursor, "banner2");
          final int _cursorIndexOfTabbarBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "tabbarBackground");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfInterestImage = CursorUtil.getColumnIndexOrThrow(_cursor, "interestImage");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                _tmpCategoryCode = null;
            } else {
                _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
            } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
            } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
                _tmpBanner = null;
            } else {
                _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpBanner2;
            if (_cursor.isNull(_cursorIndexOfBanner2)) {
                _tmpBanner2 = null;
            } else {
                _tmpBanner2 = _cursor.getString(_cursorIndexOfBanner2);
            }
            final String _tmpTabbarBackground;
            if (_cursor.isNull(_cursorIndexOfTabbarBackground)) {
                _tmpTabbarBackground = null;
            } else {
                _tmpTabbarBackground = _cursor.getString(_cursorIndexOfTabbarBackground);
            }
            // displayOrder is read with getInt and no null check, mirroring the adapter, which
            // always binds it.
            final int _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final String _tmpInterestImage;
            if (_cursor.isNull(_cursorIndexOfInterestImage)) {
                _tmpInterestImage = null;
            } else {
                _tmpInterestImage = _cursor.getString(_cursorIndexOfInterestImage);
            }
            _item = new Category(_tmpId, _tmpCategoryCode, _tmpName, _tmpColor, _tmpIcon, _tmpDescription, _tmpBanner, _tmpBanner2, _tmpTabbarBackground, _tmpDisplayOrder, _tmpInterestImage);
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

  // Blocking twin of getCategories: same query and mapping, run on the calling thread and with no
  // cancellation support.
  @Override
  public List<Category> getCategoriesSync() {
    final String _sql = "select * from Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails at once if called from inside a suspending transaction, where this blocking read could
    // not use that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfBanner2 = CursorUtil.getColumnIndexOrThrow(_cursor, "banner2");
      final int _cursorIndexOfTabbarBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "tabbarBackground");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfInterestImage = CursorUtil.getColumnIndexOrThrow(_cursor, "interestImage");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
            _tmpCategoryCode = null;
        } else {
            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
        } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
        } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
        } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
            _tmpBanner = null;
        } else {
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpBanner2;
        if (_cursor.isNull(_cursorIndexOfBanner2)) {
            _tmpBanner2 = null;
        } else {
            _tmpBanner2 = _cursor.getString(_cursorIndexOfBanner2);
        }
        final String _tmpTabbarBackground;
        if (_cursor.isNull(_cursorIndexOfTabbarBackground)) {
            _tmpTabbarBackground = null;
        } else {
            _tmpTabbarBackground = _cursor.getString(_cursorIndexOfTabbarBackground);
        }
        final int _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpInterestImage;
        if (_cursor.isNull(_cursorIndexOfInterestImage)) {
            _tmpInterestImage = null;
        } else {
            _tmpInterestImage = _cursor.getString(_cursorIndexOfInterestImage);
        }
        _item = new Category(_tmpId, _tmpCategoryCode, _tmpName, _tmpColor, _tmpIcon, _tmpDescription, _tmpBanner, _tmpBanner2, _tmpTabbarBackground, _tmpDisplayOrder, _tmpInterestImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every Paper of any type in one suspending read.
  @Override
  public Object getAllPapers(final Continuation<? super List<Paper>> $completion) {
    final String _sql = "select * from Paper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Paper>>() {
      @Override
      @Nullable
      public List<Paper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfBanner2 = CursorUtil.getColumnIndexOrThrow(_cursor, "banner2");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfLatestIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueId");
          final int _cursorIndexOfLatestIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueDate");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final List<Paper> _result = new ArrayList<Paper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Paper _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // A NULL type stays null. Any other text is mapped back by __PaperType_stringToEnum,
            // which throws IllegalArgumentException for text it does not list, so one bad row
            // fails the whole read.
            final PaperType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = ContentRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
            } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
                _tmpBanner = null;
            } else {
                _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpBanner2;
            if (_cursor.isNull(_cursorIndexOfBanner2)) {
                _tmpBanner2 = null;
            } else {
                _tmpBanner2 = _cursor.getString(_cursorIndexOfBanner2);
            }
            final PaperInterval _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfInterval)) {
                _tmpInterval = null;
            } else {
                _tmpInterval = ContentRoomService_Impl.this.__PaperInterval_stringToEnum(_cursor.getString(_cursorIndexOfInterval));
            }
            final Integer _tmpPublisherId;
            if (_cursor.isNull(_cursorIndexOfPublisherId)) {
                _tmpPublisherId = null;
            } else {
                _tmpPublisherId = _cursor.getInt(_cursorIndexOfPublisherId);
            }
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
                _tmpKeywords = null;
            } else {
                _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpLatestIssueId;
            if (_cursor.isNull(_cursorIndexOfLatestIssueId)) {
                _tmpLatestIssueId = null;
            } else {
                _tmpLatestIssueId = _cursor.getString(_cursorIndexOfLatestIssueId);
            }
            final Long _tmpLatestIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfLatestIssueDate)) {
                _tmpLatestIssueDate_db = null;
            } else {
                _tmpLatestIssueDate_db = _cursor.getLong(_cursorIndexOfLatestIssueDate);
            }
            final Date _tmpLatestIssueDate = ContentRoomService_Impl.this.__converters.toDate(_tmpLatestIssueDate_db);
            final String _tmpCategories_db;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
                _tmpCategories_db = null;
            } else {
                _tmpCategories_db = _cursor.getString(_cursorIndexOfCategories);
            }
            // fromString rebuilds the category list from the stored text. Unlike the PaperMeta
            // readers, this reader accepts a null result and passes it into the Paper as is.
            final List<String> _tmpCategories = ContentRoomService_Impl.this.__converters.fromString(_tmpCategories_db);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
            } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item = new Paper(_tmpId, _tmpName, _tmpType, _tmpThumbnail, _tmpBanner, _tmpBanner2, _tmpInterval, _tmpPublisherId, _tmpKeywords, _tmpLatestIssueId, _tmpLatestIssueDate, _tmpCategories, _tmpLogoUrl);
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

  // Same mapping as getAllPapers, restricted by the literal filter type = 'Newspaper'.
  @Override
  public Object getNewspapers(final Continuation<? super List<Paper>> $completion) {
    final String _sql = "select * from Paper where type = 'Newspaper'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Paper>>() {
      @Override
      @Nullable
      public List<Paper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfBanner2 = CursorUtil.getColumnIndexOrThrow(_cursor, "banner2");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfLatestIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueId");
          final int _cursorIndexOfLatestIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueDate");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final List<Paper> _result = new ArrayList<Paper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Paper _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final PaperType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = ContentRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
            } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
                _tmpBanner = null;
            } else {
                _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpBanner2;
            if (_cursor.isNull(_cursorIndexOfBanner2)) {
                _tmpBanner2 = null;
            } else {
                _tmpBanner2 = _cursor.getString(_cursorIndexOfBanner2);
            }
            final PaperInterval _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfInterval)) {
                _tmpInterval = null;
            } else {
                _tmpInterval = ContentRoomService_Impl.this.__PaperInterval_stringToEnum(_cursor.getString(_cursorIndexOfInterval));
            }
            final Integer _tmpPublisherId;
            if (_cursor.isNull(_cursorIndexOfPublisherId)) {
                _tmpPublisherId = null;
            } else {
                _tmpPublisherId = _cursor.getInt(_cursorIndexOfPublisherId);
            }
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
                _tmpKeywords = null;
            } else {
                _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpLatestIssueId;
            if (_cursor.isNull(_cursorIndexOfLatestIssueId)) {
                _tmpLatestIssueId = null;
            } else {
                _tmpLatestIssueId = _cursor.getString(_cursorIndexOfLatestIssueId);
            }
            final Long _tmpLatestIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfLatestIssueDate)) {
                _tmpLatestIssueDate_db = null;
            } else {
                _tmpLatestIssueDate_db = _cursor.getLong(_cursorIndexOfLatestIssueDate);
            }
            final Date _tmpLatestIssueDate = ContentRoomService_Impl.this.__converters.toDate(_tmpLatestIssueDate_db);
            final String _tmpCategories_db;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
                _tmpCategories_db = null;
            } else {
                _tmpCategories_db = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<String> _tmpCategories = ContentRoomService_Impl.this.__converters.fromString(_tmpCategories_db);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
            } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item = new Paper(_tmpId, _tmpName, _tmpType, _tmpThumbnail, _tmpBanner, _tmpBanner2, _tmpInterval, _tmpPublisherId, _tmpKeywords, _tmpLatestIssueId, _tmpLatestIssueDate, _tmpCategories, _tmpLogoUrl);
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

  // Hands this DAO to the interface's default body. No transaction or dispatch is added here, so
  // any queries the body makes follow their own threading and transaction rules.
  @Override
  public Object getCategoryPapers(final String categoryCode, final Continuation<? super List<Paper>> $completion) {
    return ContentRoomService.DefaultImpls.getCategoryPapers(ContentRoomService_Impl.this, categoryCode, $completion);
  }

  // Blocking read of Article-typed rows only; interviews in the same table are excluded by the
  // filter.
  @Override
  public List<Article> getArticles() {
    final String _sql = "select * from Article where type = 'Article'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfRedirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionType");
      final int _cursorIndexOfRedirectionIssuePage = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionIssuePage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRedirectionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionCategoryId");
      final int _cursorIndexOfRedirectionPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionPaperType");
      final int _cursorIndexOfRedirectionPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionPaperName");
      final int _cursorIndexOfRedirectionIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionIssueId");
      final int _cursorIndexOfRedirectionPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionPaperId");
      final int _cursorIndexOfRedirectionRecommendedId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionRecommendedId");
      final int _cursorIndexOfRedirectionOutsourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionOutsourceUrl");
      final int _cursorIndexOfRedirectionHoroscopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionHoroscopeId");
      final int _cursorIndexOfRedirectionHoroscopeInterpretationId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionHoroscopeInterpretationId");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "editorName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Article _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final ArticleType _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
        } else {
            // Type text is mapped back by the ArticleType mapper, which accepts only Article and
            // Interview; under this filter it always receives Article.
            _tmpType = ContentRoomService_Impl.this.__ArticleType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
        } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
            _tmpDisplayOrder = null;
        } else {
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final ArticleRedirectionType _tmpRedirectionType;
        if (_cursor.isNull(_cursorIndexOfRedirectionType)) {
            _tmpRedirectionType = null;
        } else {
            _tmpRedirectionType = ContentRoomService_Impl.this.__ArticleRedirectionType_stringToEnum(_cursor.getString(_cursorIndexOfRedirectionType));
        }
        final Integer _tmpRedirectionIssuePage;
        if (_cursor.isNull(_cursorIndexOfRedirectionIssuePage)) {
            _tmpRedirectionIssuePage = null;
        } else {
            _tmpRedirectionIssuePage = _cursor.getInt(_cursorIndexOfRedirectionIssuePage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
        } else {
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpRedirectionCategoryId;
        if (_cursor.isNull(_cursorIndexOfRedirectionCategoryId)) {
            _tmpRedirectionCategoryId = null;
        } else {
            _tmpRedirectionCategoryId = _cursor.getString(_cursorIndexOfRedirectionCategoryId);
        }
        final PaperType _tmpRedirectionPaperType;
        if (_cursor.isNull(_cursorIndexOfRedirectionPaperType)) {
            _tmpRedirectionPaperType = null;
        } else {
            _tmpRedirectionPaperType = ContentRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfRedirectionPaperType));
        }
        final String _tmpRedirectionPaperName;
        if (_cursor.isNull(_cursorIndexOfRedirectionPaperName)) {
            _tmpRedirectionPaperName = null;
        } else {
            _tmpRedirectionPaperName = _cursor.getString(_cursorIndexOfRedirectionPaperName);
        }
        final String _tmpRedirectionIssueId;
        if (_cursor.isNull(_cursorIndexOfRedirectionIssueId)) {
            _tmpRedirectionIssueId = null;
        } else {
            _tmpRedirectionIssueId = _cursor.getString(_cursorIndexOfRedirectionIssueId);
        }
        final String _tmpRedirectionPaperId;
        if (_cursor.isNull(_cursorIndexOfRedirectionPaperId)) {
            _tmpRedirectionPaperId = null;
        } else {
            _tmpRedirectionPaperId = _cursor.getString(_cursorIndexOfRedirectionPaperId);
        }
        final String _tmpRedirectionRecommendedId;
        if (_cursor.isNull(_cursorIndexOfRedirectionRecommendedId)) {
            _tmpRedirectionRecommendedId = null;
        } else {
            _tmpRedirectionRecommendedId = _cursor.getString(_cursorIndexOfRedirectionRecommendedId);
        }
        final String _tmpRedirectionOutsourceUrl;
        if (_cursor.isNull(_cursorIndexOfRedirectionOutsourceUrl)) {
            _tmpRedirectionOutsourceUrl = null;
        } else {
            _tmpRedirectionOutsourceUrl = _cursor.getString(_cursorIndexOfRedirectionOutsourceUrl);
        }
        final String _tmpRedirectionHoroscopeId;
        if (_cursor.isNull(_cursorIndexOfRedirectionHoroscopeId)) {
            _tmpRedirectionHoroscopeId = null;
        } else {
            _tmpRedirectionHoroscopeId = _cursor.getString(_cursorIndexOfRedirectionHoroscopeId);
        }
        final String _tmpRedirectionHoroscopeInterpretationId;
        if (_cursor.isNull(_cursorIndexOfRedirectionHoroscopeInterpretationId)) {
            _tmpRedirectionHoroscopeInterpretationId = null;
        } else {
            _tmpRedirectionHoroscopeInterpretationId = _cursor.getString(_cursorIndexOfRedirectionHoroscopeInterpretationId);
        }
        final String _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
            _tmpHeader = null;
        } else {
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
        } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpEditorName;
        if (_cursor.isNull(_cursorIndexOfEditorName)) {
            _tmpEditorName = null;
        } else {
            _tmpEditorName = _cursor.getString(_cursorIndexOfEditorName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
        } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final Integer _tmpActive_db;
        if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive_db = null;
        } else {
            _tmpActive_db = _cursor.getInt(_cursorIndexOfActive);
        }
        // Converts the integer to a Boolean: NULL stays null, 0 becomes false, and any other
        // value, whether 1 or 5, becomes true.
        final Boolean _tmpActive = _tmpActive_db == null ? null : _tmpActive_db != 0;
        final Integer _tmpViewCount;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
            _tmpViewCount = null;
        } else {
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        }
        _item = new Article(_tmpId, _tmpType, _tmpStatus, _tmpDisplayOrder, _tmpRedirectionType, _tmpRedirectionIssuePage, _tmpName, _tmpCategoryId, _tmpRedirectionCategoryId, _tmpRedirectionPaperType, _tmpRedirectionPaperName, _tmpRedirectionIssueId, _tmpRedirectionPaperId, _tmpRedirectionRecommendedId, _tmpRedirectionOutsourceUrl, _tmpRedirectionHoroscopeId, _tmpRedirectionHoroscopeInterpretationId, _tmpHeader, _tmpImage, _tmpEditorName, _tmpContent, _tmpDate, _tmpActive, _tmpViewCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of Interview-typed rows, with the same column-by-column mapping as
  // getArticles.
  @Override
  public Object getInterviews(final Continuation<? super List<Article>> $completion) {
    final String _sql = "select * from Article where type = 'Interview'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Article>>() {
      @Override
      @Nullable
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfRedirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionType");
          final int _cursorIndexOfRedirectionIssuePage = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionIssuePage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfRedirectionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionCategoryId");
          final int _cursorIndexOfRedirectionPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionPaperType");
          final int _cursorIndexOfRedirectionPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionPaperName");
          final int _cursorIndexOfRedirectionIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionIssueId");
          final int _cursorIndexOfRedirectionPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionPaperId");
          final int _cursorIndexOfRedirectionRecommendedId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionRecommendedId");
          final int _cursorIndexOfRedirectionOutsourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionOutsourceUrl");
          final int _cursorIndexOfRedirectionHoroscopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionHoroscopeId");
          final int _cursorIndexOfRedirectionHoroscopeInterpretationId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionHoroscopeInterpretationId");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "editorName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Article _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArticleType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = ContentRoomService_Impl.this.__ArticleType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
            } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            final ArticleRedirectionType _tmpRedirectionType;
            if (_cursor.isNull(_cursorIndexOfRedirectionType)) {
                _tmpRedirectionType = null;
            } else {
                _tmpRedirectionType = ContentRoomService_Impl.this.__ArticleRedirectionType_stringToEnum(_cursor.getString(_cursorIndexOfRedirectionType));
            }
            final Integer _tmpRedirectionIssuePage;
            if (_cursor.isNull(_cursorIndexOfRedirectionIssuePage)) {
                _tmpRedirectionIssuePage = null;
            } else {
                _tmpRedirectionIssuePage = _cursor.getInt(_cursorIndexOfRedirectionIssuePage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
            } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpRedirectionCategoryId;
            if (_cursor.isNull(_cursorIndexOfRedirectionCategoryId)) {
                _tmpRedirectionCategoryId = null;
            } else {
                _tmpRedirectionCategoryId = _cursor.getString(_cursorIndexOfRedirectionCategoryId);
            }
            final PaperType _tmpRedirectionPaperType;
            if (_cursor.isNull(_cursorIndexOfRedirectionPaperType)) {
                _tmpRedirectionPaperType = null;
            } else {
                _tmpRedirectionPaperType = ContentRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfRedirectionPaperType));
            }
            final String _tmpRedirectionPaperName;
            if (_cursor.isNull(_cursorIndexOfRedirectionPaperName)) {
                _tmpRedirectionPaperName = null;
            } else {
                _tmpRedirectionPaperName = _cursor.getString(_cursorIndexOfRedirectionPaperName);
            }
            final String _tmpRedirectionIssueId;
            if (_cursor.isNull(_cursorIndexOfRedirectionIssueId)) {
                _tmpRedirectionIssueId = null;
            } else {
                _tmpRedirectionIssueId = _cursor.getString(_cursorIndexOfRedirectionIssueId);
            }
            final String _tmpRedirectionPaperId;
            if (_cursor.isNull(_cursorIndexOfRedirectionPaperId)) {
                _tmpRedirectionPaperId = null;
            } else {
                _tmpRedirectionPaperId = _cursor.getString(_cursorIndexOfRedirectionPaperId);
            }
            final String _tmpRedirectionRecommendedId;
            if (_cursor.isNull(_cursorIndexOfRedirectionRecommendedId)) {
                _tmpRedirectionRecommendedId = null;
            } else {
                _tmpRedirectionRecommendedId = _cursor.getString(_cursorIndexOfRedirectionRecommendedId);
            }
            final String _tmpRedirectionOutsourceUrl;
            if (_cursor.isNull(_cursorIndexOfRedirectionOutsourceUrl)) {
                _tmpRedirectionOutsourceUrl = null;
            } else {
                _tmpRedirectionOutsourceUrl = _cursor.getString(_cursorIndexOfRedirectionOutsourceUrl);
            }
            final String _tmpRedirectionHoroscopeId;
            if (_cursor.isNull(_cursorIndexOfRedirectionHoroscopeId)) {
                _tmpRedirectionHoroscopeId = null;
            } else {
                _tmpRedirectionHoroscopeId = _cursor.getString(_cursorIndexOfRedirectionHoroscopeId);
            }
            final String _tmpRedirectionHoroscopeInterpretationId;
            if (_cursor.isNull(_cursorIndexOfRedirectionHoroscopeInterpretationId)) {
                _tmpRedirectionHoroscopeInterpretationId = null;
            } else {
                _tmpRedirectionHoroscopeInterpretationId = _cursor.getString(_cursorIndexOfRedirectionHoroscopeInterpretationId);
            }
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
            } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpEditorName;
            if (_cursor.isNull(_cursorIndexOfEditorName)) {
                _tmpEditorName = null;
            } else {
                _tmpEditorName = _cursor.getString(_cursorIndexOfEditorName);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
            } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final Integer _tmpActive_db;
            if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpActive_db = null;
            } else {
                _tmpActive_db = _cursor.getInt(_cursorIndexOfActive);
            }
            final Boolean _tmpActive = _tmpActive_db == null ? null : _tmpActive_db != 0;
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
                _tmpViewCount = null;
            } else {
                _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item = new Article(_tmpId, _tmpType, _tmpStatus, _tmpDisplayOrder, _tmpRedirectionType, _tmpRedirectionIssuePage, _tmpName, _tmpCategoryId, _tmpRedirectionCategoryId, _tmpRedirectionPaperType, _tmpRedirectionPaperName, _tmpRedirectionIssueId, _tmpRedirectionPaperId, _tmpRedirectionRecommendedId, _tmpRedirectionOutsourceUrl, _tmpRedirectionHoroscopeId, _tmpRedirectionHoroscopeInterpretationId, _tmpHeader, _tmpImage, _tmpEditorName, _tmpContent, _tmpDate, _tmpActive, _tmpViewCount);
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

  // Suspending read of every Horoscope row; only id is read without a null check.
  @Override
  public Object getHoroscopes(final Continuation<? super List<Horoscope>> $completion) {
    final String _sql = "select * from Horoscope";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Horoscope>>() {
      @Override
      @Nullable
      public List<Horoscope> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfInterpretationDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "interpretationDefaultImage");
          final List<Horoscope> _result = new ArrayList<Horoscope>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Horoscope _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpInterpretationDefaultImage;
            if (_cursor.isNull(_cursorIndexOfInterpretationDefaultImage)) {
                _tmpInterpretationDefaultImage = null;
            } else {
                _tmpInterpretationDefaultImage = _cursor.getString(_cursorIndexOfInterpretationDefaultImage);
            }
            _item = new Horoscope(_tmpId, _tmpName, _tmpImage, _tmpInterpretationDefaultImage);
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

  // Suspending read of every interpretation, rebuilding the embedded author from its four prefixed
  // columns.
  @Override
  public Object getHoroscopeInterpretation(final Continuation<? super List<HoroscopeInterpretation>> $completion) {
    final String _sql = "select * from HoroscopeInterpretation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HoroscopeInterpretation>>() {
      @Override
      @Nullable
      public List<HoroscopeInterpretation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHoroscopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeId");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfHoroscope_id = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope_id");
          final int _cursorIndexOfHoroscope_name = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope_name");
          final int _cursorIndexOfHoroscope_biography = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope_biography");
          final int _cursorIndexOfHoroscope_image = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope_image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDateRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRangeStart");
          final int _cursorIndexOfDateRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRangeEnd");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final List<HoroscopeInterpretation> _result = new ArrayList<HoroscopeInterpretation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HoroscopeInterpretation _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpHoroscopeId;
            if (_cursor.isNull(_cursorIndexOfHoroscopeId)) {
                _tmpHoroscopeId = null;
            } else {
                _tmpHoroscopeId = _cursor.getString(_cursorIndexOfHoroscopeId);
            }
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
            } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // The horoscope_ columns fill the author's fields, not any field of the horoscope
            // itself.
            final String _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfHoroscope_id)) {
                _tmpAuthorId = null;
            } else {
                _tmpAuthorId = _cursor.getString(_cursorIndexOfHoroscope_id);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfHoroscope_name)) {
                _tmpAuthorName = null;
            } else {
                _tmpAuthorName = _cursor.getString(_cursorIndexOfHoroscope_name);
            }
            final String _tmpAuthorBiography;
            if (_cursor.isNull(_cursorIndexOfHoroscope_biography)) {
                _tmpAuthorBiography = null;
            } else {
                _tmpAuthorBiography = _cursor.getString(_cursorIndexOfHoroscope_biography);
            }
            final String _tmpAuthorImage;
            if (_cursor.isNull(_cursorIndexOfHoroscope_image)) {
                _tmpAuthorImage = null;
            } else {
                _tmpAuthorImage = _cursor.getString(_cursorIndexOfHoroscope_image);
            }
            final ContentAuthorDTO _tmpAuthor;
            // The author is null only when all four columns are NULL. A single non-null column,
            // such as only horoscope_name, yields an author whose other three fields are null.
            if (_cursor.isNull(_cursorIndexOfHoroscope_id) && _cursor.isNull(_cursorIndexOfHoroscope_name) && _cursor.isNull(_cursorIndexOfHoroscope_biography) && _cursor.isNull(_cursorIndexOfHoroscope_image)) {
                _tmpAuthor = null;
            } else {
                _tmpAuthor = new ContentAuthorDTO(_tmpAuthorId, _tmpAuthorName, _tmpAuthorBiography, _tmpAuthorImage);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
            } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmpDateRangeStart_db;
            if (_cursor.isNull(_cursorIndexOfDateRangeStart)) {
                _tmpDateRangeStart_db = null;
            } else {
                _tmpDateRangeStart_db = _cursor.getLong(_cursorIndexOfDateRangeStart);
            }
            final Date _tmpDateRangeStart = ContentRoomService_Impl.this.__converters.toDate(_tmpDateRangeStart_db);
            final Long _tmpDateRangeEnd_db;
            if (_cursor.isNull(_cursorIndexOfDateRangeEnd)) {
                _tmpDateRangeEnd_db = null;
            } else {
                _tmpDateRangeEnd_db = _cursor.getLong(_cursorIndexOfDateRangeEnd);
            }
            final Date _tmpDateRangeEnd = ContentRoomService_Impl.this.__converters.toDate(_tmpDateRangeEnd_db);
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
                _tmpViewCount = null;
            } else {
                _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            final HoroscopeInterpretationInterval _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfInterval)) {
                _tmpInterval = null;
            } else {
                // The interval text goes through the interpretation's own mapper, so a stored
                // value outside None, Weekly and Monthly throws IllegalArgumentException.
                _tmpInterval = ContentRoomService_Impl.this.__HoroscopeInterpretationInterval_stringToEnum(_cursor.getString(_cursorIndexOfInterval));
            }
            _item = new HoroscopeInterpretation(_tmpId, _tmpTitle, _tmpHoroscopeId, _tmpDisplayOrder, _tmpImage, _tmpAuthor, _tmpContent, _tmpDateRangeStart, _tmpDateRangeEnd, _tmpDate, _tmpViewCount, _tmpInterval);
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

  // Suspending read of all banners. The redirectionType text is mapped back by the banner mapper,
  // which throws for text it does not list.
  @Override
  public Object getBanners(final Continuation<? super List<Banner>> $completion) {
    final String _sql = "select * from Banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Banner>>() {
      @Override
      @Nullable
      public List<Banner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfRedirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionType");
          final int _cursorIndexOfRedirectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectValue");
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Banner _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
            } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final BannerRedirectionType _tmpRedirectionType;
            if (_cursor.isNull(_cursorIndexOfRedirectionType)) {
                _tmpRedirectionType = null;
            } else {
                _tmpRedirectionType = ContentRoomService_Impl.this.__BannerRedirectionType_stringToEnum(_cursor.getString(_cursorIndexOfRedirectionType));
            }
            final String _tmpRedirectValue;
            if (_cursor.isNull(_cursorIndexOfRedirectValue)) {
                _tmpRedirectValue = null;
            } else {
                _tmpRedirectValue = _cursor.getString(_cursorIndexOfRedirectValue);
            }
            _item = new Banner(_tmpId, _tmpName, _tmpDisplayOrder, _tmpImage, _tmpRedirectionType, _tmpRedirectValue);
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

  // Suspending read of all discover pages, mapping the redirectionType column back to a
  // DiscoverType.
  @Override
  public Object getDiscoverPages(final Continuation<? super List<DiscoverPage>> $completion) {
    final String _sql = "select * from DiscoverPage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiscoverPage>>() {
      @Override
      @Nullable
      public List<DiscoverPage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRedirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<DiscoverPage> _result = new ArrayList<DiscoverPage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiscoverPage _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final DiscoverType _tmpRedirectionType;
            if (_cursor.isNull(_cursorIndexOfRedirectionType)) {
                _tmpRedirectionType = null;
            } else {
                _tmpRedirectionType = ContentRoomService_Impl.this.__DiscoverType_stringToEnum(_cursor.getString(_cursorIndexOfRedirectionType));
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
            } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new DiscoverPage(_tmpId, _tmpRedirectionType, _tmpTitle, _tmpImage, _tmpContent);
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

  // Blocking read of all horoscope interpretation view counts. horoscopeInterpretationId is read
  // without a null check; viewCount may be null.
  @Override
  public List<HoroscopeInterpretationViewCount> getHoroscopeInterpretationViewCounts() {
    final String _sql = "select * from HoroscopeInterpretationViewCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHoroscopeInterpretationId = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeInterpretationId");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final List<HoroscopeInterpretationViewCount> _result = new ArrayList<HoroscopeInterpretationViewCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HoroscopeInterpretationViewCount _item;
        final String _tmpHoroscopeInterpretationId = _cursor.getString(_cursorIndexOfHoroscopeInterpretationId);
        final Integer _tmpViewCount;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
            _tmpViewCount = null;
        } else {
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        }
        _item = new HoroscopeInterpretationViewCount(_tmpHoroscopeInterpretationId, _tmpViewCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of all article view counts, with the same nullable viewCount rule.
  @Override
  public List<ArticleViewCount> getAllArticleViewCounts() {
    final String _sql = "select * from ArticleViewCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final List<ArticleViewCount> _result = new ArrayList<ArticleViewCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleViewCount _item;
        final String _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
        final Integer _tmpViewCount;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
            _tmpViewCount = null;
        } else {
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        }
        _item = new ArticleViewCount(_tmpArticleId, _tmpViewCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of all suggested issues, rebuilding the nested Paper and the additions from
  // their text columns.
  @Override
  public Object getSuggestedIssuesForUser(final Continuation<? super List<SuggestedIssue>> $completion) {
    final String _sql = "select * from SuggestedIssue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SuggestedIssue>>() {
      @Override
      @Nullable
      public List<SuggestedIssue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
          final int _cursorIndexOfAdditions = CursorUtil.getColumnIndexOrThrow(_cursor, "additions");
          final List<SuggestedIssue> _result = new ArrayList<SuggestedIssue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SuggestedIssue _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPaperId;
            if (_cursor.isNull(_cursorIndexOfPaperId)) {
                _tmpPaperId = null;
            } else {
                _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
            }
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
            } else {
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
                _tmpPageCount = null;
            } else {
                _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            final Integer _tmpFree_db;
            if (_cursor.isNull(_cursorIndexOfFree)) {
                _tmpFree_db = null;
            } else {
                _tmpFree_db = _cursor.getInt(_cursorIndexOfFree);
            }
            // free follows the integer-to-Boolean rule: NULL becomes null, 0 becomes false, and
            // any other value becomes true.
            final Boolean _tmpFree = _tmpFree_db == null ? null : _tmpFree_db != 0;
            final String _tmpPaper_db;
            if (_cursor.isNull(_cursorIndexOfPaper)) {
                _tmpPaper_db = null;
            } else {
                _tmpPaper_db = _cursor.getString(_cursorIndexOfPaper);
            }
            // toPaper receives null for a NULL column and the stored text otherwise; its result
            // goes into the item unchecked.
            final Paper _tmpPaper = ContentRoomService_Impl.this.__converters.toPaper(_tmpPaper_db);
            final String _tmpAdditions_db;
            if (_cursor.isNull(_cursorIndexOfAdditions)) {
                _tmpAdditions_db = null;
            } else {
                _tmpAdditions_db = _cursor.getString(_cursorIndexOfAdditions);
            }
            final List<IssueAddition> _tmpAdditions = ContentRoomService_Impl.this.__converters.toIssueAdditions(_tmpAdditions_db);
            _item = new SuggestedIssue(_tmpId, _tmpPaperId, _tmpDate, _tmpDescription, _tmpSize, _tmpPageCount, _tmpFree, _tmpPaper, _tmpAdditions);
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

  // Suspending read of all PaperMeta rows.
  @Override
  public Object getPapersMeta(final Continuation<? super List<PaperMeta>> $completion) {
    final String _sql = "select * from PaperMeta";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PaperMeta>>() {
      @Override
      @Nullable
      public List<PaperMeta> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
          final int _cursorIndexOfIssueCount = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCount");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfLatestIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueDate");
          final int _cursorIndexOfLatestIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueId");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final List<PaperMeta> _result = new ArrayList<PaperMeta>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaperMeta _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
            } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
                _tmpKeywords = null;
            } else {
                _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final PaperInterval _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfInterval)) {
                _tmpInterval = null;
            } else {
                _tmpInterval = ContentRoomService_Impl.this.__PaperInterval_stringToEnum(_cursor.getString(_cursorIndexOfInterval));
            }
            final PaperType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = ContentRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Integer _tmpPublisherId;
            if (_cursor.isNull(_cursorIndexOfPublisherId)) {
                _tmpPublisherId = null;
            } else {
                _tmpPublisherId = _cursor.getInt(_cursorIndexOfPublisherId);
            }
            final String _tmpPublisherName;
            if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                _tmpPublisherName = null;
            } else {
                _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
            }
            final Integer _tmpIssueCount;
            if (_cursor.isNull(_cursorIndexOfIssueCount)) {
                _tmpIssueCount = null;
            } else {
                _tmpIssueCount = _cursor.getInt(_cursorIndexOfIssueCount);
            }
            final String _tmpCategories_db;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
                _tmpCategories_db = null;
            } else {
                _tmpCategories_db = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<String> _tmpCategories = ContentRoomService_Impl.this.__converters.fromString(_tmpCategories_db);
            // PaperMeta requires a non-null categories list. If fromString returns null for any
            // row, the read throws IllegalStateException and the caller gets no list at all.
            if (_tmpCategories == null) {
                throw new IllegalStateException("Expected NON-NULL 'List<String>', but it was NULL.");
            }
            final Long _tmpLatestIssueDate_db;
            if (_cursor.isNull(_cursorIndexOfLatestIssueDate)) {
                _tmpLatestIssueDate_db = null;
            } else {
                _tmpLatestIssueDate_db = _cursor.getLong(_cursorIndexOfLatestIssueDate);
            }
            final Date _tmpLatestIssueDate = ContentRoomService_Impl.this.__converters.toDate(_tmpLatestIssueDate_db);
            final String _tmpLatestIssueId;
            if (_cursor.isNull(_cursorIndexOfLatestIssueId)) {
                _tmpLatestIssueId = null;
            } else {
                _tmpLatestIssueId = _cursor.getString(_cursorIndexOfLatestIssueId);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
            } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item = new PaperMeta(_tmpId, _tmpName, _tmpThumbnail, _tmpKeywords, _tmpDescription, _tmpInterval, _tmpType, _tmpPublisherId, _tmpPublisherName, _tmpIssueCount, _tmpCategories, _tmpLatestIssueDate, _tmpLatestIssueId, _tmpLogoUrl);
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

  // Blocking twin of getPapersMeta, with the same non-null categories rule, run on the calling
  // thread.
  @Override
  public List<PaperMeta> getPapersMetaSync() {
    final String _sql = "select * from PaperMeta";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfIssueCount = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCount");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfLatestIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueDate");
      final int _cursorIndexOfLatestIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestIssueId");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final List<PaperMeta> _result = new ArrayList<PaperMeta>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaperMeta _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
        } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
        } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
        } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final PaperInterval _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
            _tmpInterval = null;
        } else {
            _tmpInterval = ContentRoomService_Impl.this.__PaperInterval_stringToEnum(_cursor.getString(_cursorIndexOfInterval));
        }
        final PaperType _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
        } else {
            _tmpType = ContentRoomService_Impl.this.__PaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        final Integer _tmpPublisherId;
        if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
        } else {
            _tmpPublisherId = _cursor.getInt(_cursorIndexOfPublisherId);
        }
        final String _tmpPublisherName;
        if (_cursor.isNull(_cursorIndexOfPublisherName)) {
            _tmpPublisherName = null;
        } else {
            _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        }
        final Integer _tmpIssueCount;
        if (_cursor.isNull(_cursorIndexOfIssueCount)) {
            _tmpIssueCount = null;
        } else {
            _tmpIssueCount = _cursor.getInt(_cursorIndexOfIssueCount);
        }
        final String _tmpCategories_db;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories_db = null;
        } else {
            _tmpCategories_db = _cursor.getString(_cursorIndexOfCategories);
        }
        final List<String> _tmpCategories = ContentRoomService_Impl.this.__converters.fromString(_tmpCategories_db);
        if (_tmpCategories == null) {
            throw new IllegalStateException("Expected NON-NULL 'List<String>', but it was NULL.");
        }
        final Long _tmpLatestIssueDate_db;
        if (_cursor.isNull(_cursorIndexOfLatestIssueDate)) {
            _tmpLatestIssueDate_db = null;
        } else {
            _tmpLatestIssueDate_db = _cursor.getLong(_cursorIndexOfLatestIssueDate);
        }
        final Date _tmpLatestIssueDate = ContentRoomService_Impl.this.__converters.toDate(_tmpLatestIssueDate_db);
        final String _tmpLatestIssueId;
        if (_cursor.isNull(_cursorIndexOfLatestIssueId)) {
            _tmpLatestIssueId = null;
        } else {
            _tmpLatestIssueId = _cursor.getString(_cursorIndexOfLatestIssueId);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
        } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item = new PaperMeta(_tmpId, _tmpName, _tmpThumbnail, _tmpKeywords, _tmpDescription, _tmpInterval, _tmpType, _tmpPublisherId, _tmpPublisherName, _tmpIssueCount, _tmpCategories, _tmpLatestIssueDate, _tmpLatestIssueId, _tmpLogoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every newsletter.
  @Override
  public List<Newsletter> getNewsLetters() {
    final String _sql = "select * from Newsletter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNewsSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "newsSegments");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "introText");
      final int _cursorIndexOfIntroDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "introDuration");
      final int _cursorIndexOfAudioFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFileLink");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final List<Newsletter> _result = new ArrayList<Newsletter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Newsletter _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final String _tmpNewsSegments_db;
        if (_cursor.isNull(_cursorIndexOfNewsSegments)) {
            _tmpNewsSegments_db = null;
        } else {
            _tmpNewsSegments_db = _cursor.getString(_cursorIndexOfNewsSegments);
        }
        // toNewsSegments receives the stored text or null, and its result goes into the Newsletter
        // unchecked.
        final List<NewsSegment> _tmpNewsSegments = ContentRoomService_Impl.this.__converters.toNewsSegments(_tmpNewsSegments_db);
        final String _tmpIntroText;
        if (_cursor.isNull(_cursorIndexOfIntroText)) {
            _tmpIntroText = null;
        } else {
            _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
        }
        // introDuration is read as a Float, matching the bindDouble write; NULL stays null.
        final Float _tmpIntroDuration;
        if (_cursor.isNull(_cursorIndexOfIntroDuration)) {
            _tmpIntroDuration = null;
        } else {
            _tmpIntroDuration = _cursor.getFloat(_cursorIndexOfIntroDuration);
        }
        final String _tmpAudioFileLink;
        if (_cursor.isNull(_cursorIndexOfAudioFileLink)) {
            _tmpAudioFileLink = null;
        } else {
            _tmpAudioFileLink = _cursor.getString(_cursorIndexOfAudioFileLink);
        }
        final String _tmpPaperId;
        if (_cursor.isNull(_cursorIndexOfPaperId)) {
            _tmpPaperId = null;
        } else {
            _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
        }
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
            _tmpIndex = null;
        } else {
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
            _tmpPaperName = null;
        } else {
            _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        // on is read with getInt and no null check, then compared against 0 directly into a
        // primitive boolean.
        final boolean _tmpOn = _cursor.getInt(_cursorIndexOfOn) != 0;
        _item = new Newsletter(_tmpId, _tmpDate, _tmpNewsSegments, _tmpIntroText, _tmpIntroDuration, _tmpAudioFileLink, _tmpPaperId, _tmpIndex, _tmpPaperName, _tmpOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the reading progress stored for one issue id, or null if nothing is stored for it.
  @Override
  public ReadIssue getReadIssue(final String issueId) {
    final String _sql = "select * from ReadIssue where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bindString on the pooled query, so issueId must be non-null.
    _statement.bindString(1, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastReadPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPage");
      final ReadIssue _result;
      // moveToFirst is false on an empty result, which is the path to the null return.
      if (_cursor.moveToFirst()) {
        final ReadIssue _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpLastReadPage = _cursor.getInt(_cursorIndexOfLastReadPage);
        _item = new ReadIssue(_tmpId, _tmpLastReadPage);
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

  // Blocking batch write of article view counts in one transaction. It throws if called from
  // inside a suspending transaction.
  @Override
  public void insertAllArticleViewCounts(final List<ArticleViewCount> allArticleViewCounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleViewCount.insert(allArticleViewCounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch write of horoscope interpretation view counts, with the same transaction and
  // assertion as the article counts.
  @Override
  public void insertHoroscopeInterpretationViewCounts(final List<HoroscopeInterpretationViewCount> horoscopeInterpretationViewCounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoroscopeInterpretationViewCount.insert(horoscopeInterpretationViewCounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch insert of banners in one transaction; a failure on any banner rolls back all
  // of them.
  @Override
  public Object insertBanners(final List<Banner> banners, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBanner.insert(banners);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of discover pages, committed together.
  @Override
  public Object insertDiscoverPages(final List<DiscoverPage> discoverPages, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiscoverPage.insert(discoverPages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of categories, committed together or not at all.
  @Override
  public Object insertCategories(final List<Category> categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of papers of any type; each row's type decides which type-filtered
  // query will see it.
  @Override
  public Object insertPapers(final List<Paper> papers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaper.insert(papers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts into the shared Article table. Only each article's type decides whether getArticles or
  // getInterviews later returns it.
  @Override
  public Object insertArticles(final List<Article> articles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticle.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same adapter and table as insertArticles. Of the items written here, only those whose type is
  // Interview are returned by getInterviews.
  @Override
  public Object insertInterviews(final List<Article> articles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticle.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of horoscopes.
  @Override
  public Object insertHoroscopes(final List<Horoscope> horoscopes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHoroscope.insert(horoscopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of interpretations, each flattening its author into the four prefixed
  // columns.
  @Override
  public Object insertHoroscopeInterpretation(final List<HoroscopeInterpretation> horoscopes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHoroscopeInterpretation.insert(horoscopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of newsletters.
  @Override
  public Object insertNewsLetters(final List<Newsletter> newsletters, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsletter.insert(newsletters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns one row id per issue, in the list's order, from insertAndReturnIdsList. The
  // transaction covers the whole list, so a failure returns no ids and keeps none of the rows.
  @Override
  public Object insertSuggestedIssuesForUser(final List<SuggestedIssue> issues, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSuggestedIssue.insertAndReturnIdsList(issues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending batch insert of PaperMeta rows.
  @Override
  public Object insertPapersMeta(final List<PaperMeta> papers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaperMeta.insert(papers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same as the suggested-issue insert but into the Issue table, again returning one row id per
  // element.
  @Override
  public Object insertIssues(final List<Issue> issues, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfIssue.insertAndReturnIdsList(issues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking insert or replace of one issue, in its own transaction.
  @Override
  public void insertIssue(final Issue issue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIssue.insert(issue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of every stored Issue, with the nine-column mapping shared with suggested issues
  // and headlines.
  @Override
  public List<Issue> getAllIssues() {
    final String _sql = "select * from Issue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
      final int _cursorIndexOfAdditions = CursorUtil.getColumnIndexOrThrow(_cursor, "additions");
      final List<Issue> _result = new ArrayList<Issue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Issue _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPaperId;
        if (_cursor.isNull(_cursorIndexOfPaperId)) {
            _tmpPaperId = null;
        } else {
            _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
        }
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
        } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
        } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
            _tmpPageCount = null;
        } else {
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        }
        final Integer _tmpFree_db;
        if (_cursor.isNull(_cursorIndexOfFree)) {
            _tmpFree_db = null;
        } else {
            _tmpFree_db = _cursor.getInt(_cursorIndexOfFree);
        }
        final Boolean _tmpFree = _tmpFree_db == null ? null : _tmpFree_db != 0;
        final String _tmpPaper_db;
        if (_cursor.isNull(_cursorIndexOfPaper)) {
            _tmpPaper_db = null;
        } else {
            _tmpPaper_db = _cursor.getString(_cursorIndexOfPaper);
        }
        final Paper _tmpPaper = ContentRoomService_Impl.this.__converters.toPaper(_tmpPaper_db);
        final String _tmpAdditions_db;
        if (_cursor.isNull(_cursorIndexOfAdditions)) {
            _tmpAdditions_db = null;
        } else {
            _tmpAdditions_db = _cursor.getString(_cursorIndexOfAdditions);
        }
        final List<IssueAddition> _tmpAdditions = ContentRoomService_Impl.this.__converters.toIssueAdditions(_tmpAdditions_db);
        _item = new Issue(_tmpId, _tmpPaperId, _tmpDate, _tmpDescription, _tmpSize, _tmpPageCount, _tmpFree, _tmpPaper, _tmpAdditions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking twin of getNewspaperHeadlines, with the same mapping.
  @Override
  public List<NewspaperHeadline> getNewspaperHeadlinesSync() {
    final String _sql = "SELECT * FROM NewspaperHeadline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
      final int _cursorIndexOfAdditions = CursorUtil.getColumnIndexOrThrow(_cursor, "additions");
      final List<NewspaperHeadline> _result = new ArrayList<NewspaperHeadline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewspaperHeadline _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPaperId;
        if (_cursor.isNull(_cursorIndexOfPaperId)) {
            _tmpPaperId = null;
        } else {
            _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
        }
        final Long _tmpDate_db;
        if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_db = null;
        } else {
            _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
        } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
        } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
            _tmpPageCount = null;
        } else {
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        }
        final Integer _tmpFree_db;
        if (_cursor.isNull(_cursorIndexOfFree)) {
            _tmpFree_db = null;
        } else {
            _tmpFree_db = _cursor.getInt(_cursorIndexOfFree);
        }
        final Boolean _tmpFree = _tmpFree_db == null ? null : _tmpFree_db != 0;
        final String _tmpPaper_db;
        if (_cursor.isNull(_cursorIndexOfPaper)) {
            _tmpPaper_db = null;
        } else {
            _tmpPaper_db = _cursor.getString(_cursorIndexOfPaper);
        }
        final Paper _tmpPaper = ContentRoomService_Impl.this.__converters.toPaper(_tmpPaper_db);
        final String _tmpAdditions_db;
        if (_cursor.isNull(_cursorIndexOfAdditions)) {
            _tmpAdditions_db = null;
        } else {
            _tmpAdditions_db = _cursor.getString(_cursorIndexOfAdditions);
        }
        final List<IssueAddition> _tmpAdditions = ContentRoomService_Impl.this.__converters.toIssueAdditions(_tmpAdditions_db);
        _item = new NewspaperHeadline(_tmpId, _tmpPaperId, _tmpDate, _tmpDescription, _tmpSize, _tmpPageCount, _tmpFree, _tmpPaper, _tmpAdditions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending delete of every category. The statement is acquired and released inside the
  // callable, around the transaction, so the release in the outer finally runs even when the
  // delete throws.
  @Override
  public Object clearCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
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
          __preparedStmtOfClearCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of Newspaper-typed papers only.
  @Override
  public Object clearNewspapers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNewspapers.acquire();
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
          __preparedStmtOfClearNewspapers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of Magazine-typed papers only.
  @Override
  public Object clearMagazines(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMagazines.acquire();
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
          __preparedStmtOfClearMagazines.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every newsletter.
  @Override
  public Object clearNewsLetters(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNewsLetters.acquire();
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
          __preparedStmtOfClearNewsLetters.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of Article-typed rows; interviews stay.
  @Override
  public Object clearArticles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearArticles.acquire();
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
          __preparedStmtOfClearArticles.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of Interview-typed rows; articles stay.
  @Override
  public Object clearInterviews(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearInterviews.acquire();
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
          __preparedStmtOfClearInterviews.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every horoscope.
  @Override
  public Object clearHoroscopes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHoroscopes.acquire();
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
          __preparedStmtOfClearHoroscopes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every horoscope interpretation.
  @Override
  public Object clearHoroscopeInterpretation(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHoroscopeInterpretation.acquire();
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
          __preparedStmtOfClearHoroscopeInterpretation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every banner.
  @Override
  public Object clearBanners(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBanners.acquire();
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
          __preparedStmtOfClearBanners.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every discover page.
  @Override
  public Object clearDiscoverPages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDiscoverPages.acquire();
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
          __preparedStmtOfClearDiscoverPages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking delete of all article view counts in its own transaction.
  @Override
  public void clearAllArticleViewCounts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllArticleViewCounts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllArticleViewCounts.release(_stmt);
    }
  }

  // Blocking delete of all horoscope interpretation view counts.
  @Override
  public void clearHoroscopeInterpretationViewCounts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHoroscopeInterpretationViewCounts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearHoroscopeInterpretationViewCounts.release(_stmt);
    }
  }

  // Suspending delete that empties SuggestedIssue.
  @Override
  public Object clearSuggestedIssuesForUser(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSuggestedIssuesForUser.acquire();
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
          __preparedStmtOfClearSuggestedIssuesForUser.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every PaperMeta row.
  @Override
  public Object clearPapersMeta(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPapersMeta.acquire();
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
          __preparedStmtOfClearPapersMeta.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking delete that empties SuggestedIssue through its own shared statement.
  @Override
  public void clearAllUserRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllUserRecords.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllUserRecords.release(_stmt);
    }
  }

  // withTransaction runs the interface's default setCategories body as a suspending transaction,
  // so every suspending DAO call it makes on this database commits together or rolls back
  // together.
  @Override
  public Object setCategories(final List<Category> categories, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setCategories(ContentRoomService_Impl.this, categories, __cont), $completion);
  }

  // The same transactional wrapper around the default newspaper body.
  @Override
  public Object setNewspapers(final List<Paper> papers, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setNewspapers(ContentRoomService_Impl.this, papers, __cont), $completion);
  }

  // The same transactional wrapper around the default magazine body.
  @Override
  public Object setMagazines(final List<Paper> papers, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setMagazines(ContentRoomService_Impl.this, papers, __cont), $completion);
  }

  // The same wrapper around the default newsletter body.
  @Override
  public Object setNewsLetters(final List<Newsletter> newsletters, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setNewsLetters(ContentRoomService_Impl.this, newsletters, __cont), $completion);
  }

  // The same wrapper around the default article body.
  @Override
  public Object setArticles(final List<Article> articles, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setArticles(ContentRoomService_Impl.this, articles, __cont), $completion);
  }

  // The same wrapper around the default interview body.
  @Override
  public Object setInterviews(final List<Article> articles, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setInterviews(ContentRoomService_Impl.this, articles, __cont), $completion);
  }

  // The same wrapper around the default horoscope body.
  @Override
  public Object setHoroscopes(final List<Horoscope> horoscopes, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setHoroscopes(ContentRoomService_Impl.this, horoscopes, __cont), $completion);
  }

  // The same wrapper around the default interpretation body.
  @Override
  public Object setHoroscopeInterpretations(final List<HoroscopeInterpretation> horoscopeInterpretations, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setHoroscopeInterpretations(ContentRoomService_Impl.this, horoscopeInterpretations, __cont), $completion);
  }

  // The same wrapper around the default banner body.
  @Override
  public Object setBanners(final List<Banner> banners, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setBanners(ContentRoomService_Impl.this, banners, __cont), $completion);
  }

  // The same wrapper around the default discover-page body.
  @Override
  public Object setDiscoverPages(final List<DiscoverPage> discoverPages, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setDiscoverPages(ContentRoomService_Impl.this, discoverPages, __cont), $completion);
  }

  // Wraps the default body in a blocking transaction on the calling thread, using begin and end
  // directly. A throw before setTransactionSuccessful rolls back everything the body wrote.
  @Override
  public void setAllArticleViewCounts(final List<ArticleViewCount> allArticleViewCounts) {
    __db.beginTransaction();
    try {
      ContentRoomService.DefaultImpls.setAllArticleViewCounts(ContentRoomService_Impl.this, allArticleViewCounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same blocking transaction around the default body for interpretation view counts.
  @Override
  public void setHoroscopeInterpretationViewCounts(final List<HoroscopeInterpretationViewCount> horoscopeInterpretationViewCounts) {
    __db.beginTransaction();
    try {
      ContentRoomService.DefaultImpls.setHoroscopeInterpretationViewCounts(ContentRoomService_Impl.this, horoscopeInterpretationViewCounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same suspending wrapper around the default suggested-issue body.
  @Override
  public Object setSuggestedIssuesForUser(final List<SuggestedIssue> issues, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setSuggestedIssuesForUser(ContentRoomService_Impl.this, issues, __cont), $completion);
  }

  // The same suspending wrapper around the default PaperMeta body.
  @Override
  public Object setPapersMeta(final List<PaperMeta> papers, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setPapersMeta(ContentRoomService_Impl.this, papers, __cont), $completion);
  }

  // Records or overwrites the last-read page for one issue in a suspending write.
  @Override
  public Object addReadIssue(final ReadIssue issue, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadIssue.insert(issue);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending read of every headline, with the Issue-style mapping and cancellation support.
  @Override
  public Object getNewspaperHeadlines(final Continuation<? super List<NewspaperHeadline>> $completion) {
    final String _sql = "SELECT * FROM NewspaperHeadline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewspaperHeadline>>() {
      @Override
      @Nullable
      public List<NewspaperHeadline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
          final int _cursorIndexOfAdditions = CursorUtil.getColumnIndexOrThrow(_cursor, "additions");
          final List<NewspaperHeadline> _result = new ArrayList<NewspaperHeadline>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewspaperHeadline _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPaperId;
            if (_cursor.isNull(_cursorIndexOfPaperId)) {
                _tmpPaperId = null;
            } else {
                _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
            }
            final Long _tmpDate_db;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate_db = null;
            } else {
                _tmpDate_db = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = ContentRoomService_Impl.this.__converters.toDate(_tmpDate_db);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
            } else {
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
                _tmpPageCount = null;
            } else {
                _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            final Integer _tmpFree_db;
            if (_cursor.isNull(_cursorIndexOfFree)) {
                _tmpFree_db = null;
            } else {
                _tmpFree_db = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree = _tmpFree_db == null ? null : _tmpFree_db != 0;
            final String _tmpPaper_db;
            if (_cursor.isNull(_cursorIndexOfPaper)) {
                _tmpPaper_db = null;
            } else {
                _tmpPaper_db = _cursor.getString(_cursorIndexOfPaper);
            }
            final Paper _tmpPaper = ContentRoomService_Impl.this.__converters.toPaper(_tmpPaper_db);
            final String _tmpAdditions_db;
            if (_cursor.isNull(_cursorIndexOfAdditions)) {
                _tmpAdditions_db = null;
            } else {
                _tmpAdditions_db = _cursor.getString(_cursorIndexOfAdditions);
            }
            final List<IssueAddition> _tmpAdditions = ContentRoomService_Impl.this.__converters.toIssueAdditions(_tmpAdditions_db);
            _item = new NewspaperHeadline(_tmpId, _tmpPaperId, _tmpDate, _tmpDescription, _tmpSize, _tmpPageCount, _tmpFree, _tmpPaper, _tmpAdditions);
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

  // Suspending batch insert of headlines in one transaction.
  @Override
  public Object insertNewspaperHeadlines(final List<NewspaperHeadline> headlines, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewspaperHeadline.insert(headlines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of every headline.
  @Override
  public Object clearNewspaperHeadlines(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNewspaperHeadlines.acquire();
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
          __preparedStmtOfClearNewspaperHeadlines.release(_stmt);
        }
      }
    }, $completion);
  }

  // The same suspending wrapper around the default headline body.
  @Override
  public Object setNewspaperHeadlines(final List<NewspaperHeadline> headlines, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentRoomService.DefaultImpls.setNewspaperHeadlines(ContentRoomService_Impl.this, headlines, __cont), $completion);
  }

  // Maps each ArticleRedirectionType to its constant name for storage. The default branch is
  // reached only by a constant not listed here, and it throws rather than write unknown text.
  private String __ArticleRedirectionType_enumToString(@NonNull final ArticleRedirectionType _value) {
    switch (_value) {
      case Home: return "Home";
      case Issue: return "Issue";
      case Paper: return "Paper";
      case Category: return "Category";
      case IssuePage: return "IssuePage";
      case Recommended: return "Recommended";
      case Profile: return "Profile";
      case Outsource: return "Outsource";
      case Horoscope: return "Horoscope";
      case HoroscopeInterpretation: return "HoroscopeInterpretation";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse mapping, and it is case-sensitive: Outsource maps to ArticleRedirectionType.Outsource,
  // while outsource, or the banner spelling OutSource, throws IllegalArgumentException.
  private ArticleRedirectionType __ArticleRedirectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Home": return ArticleRedirectionType.Home;
      case "Issue": return ArticleRedirectionType.Issue;
      case "Paper": return ArticleRedirectionType.Paper;
      case "Category": return ArticleRedirectionType.Category;
      case "IssuePage": return ArticleRedirectionType.IssuePage;
      case "Recommended": return ArticleRedirectionType.Recommended;
      case "Profile": return ArticleRedirectionType.Profile;
      case "Outsource": return ArticleRedirectionType.Outsource;
      case "Horoscope": return ArticleRedirectionType.Horoscope;
      case "HoroscopeInterpretation": return ArticleRedirectionType.HoroscopeInterpretation;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Article and Interview are the only texts written; the same texts are hard-coded in the type
  // filters of the queries and deletes above.
  private String __ArticleType_enumToString(@NonNull final ArticleType _value) {
    switch (_value) {
      case Article: return "Article";
      case Interview: return "Interview";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Any other stored type text makes the article readers throw.
  private ArticleType __ArticleType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Article": return ArticleType.Article;
      case "Interview": return ArticleType.Interview;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // BannerRedirectionType uses its own spelling, OutSource, and adds constants such as Highlight
  // and Lottery, so banner values are not interchangeable with article redirection values.
  private String __BannerRedirectionType_enumToString(@NonNull final BannerRedirectionType _value) {
    switch (_value) {
      case Home: return "Home";
      case Issue: return "Issue";
      case Paper: return "Paper";
      case Category: return "Category";
      case Highlight: return "Highlight";
      case IssuePage: return "IssuePage";
      case Recommended: return "Recommended";
      case Profile: return "Profile";
      case OutSource: return "OutSource";
      case Article: return "Article";
      case Interview: return "Interview";
      case Horoscope: return "Horoscope";
      case HoroscopeInterpretation: return "HoroscopeInterpretation";
      case Lottery: return "Lottery";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive inverse of the banner mapper; unlisted text throws.
  private BannerRedirectionType __BannerRedirectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Home": return BannerRedirectionType.Home;
      case "Issue": return BannerRedirectionType.Issue;
      case "Paper": return BannerRedirectionType.Paper;
      case "Category": return BannerRedirectionType.Category;
      case "Highlight": return BannerRedirectionType.Highlight;
      case "IssuePage": return BannerRedirectionType.IssuePage;
      case "Recommended": return BannerRedirectionType.Recommended;
      case "Profile": return BannerRedirectionType.Profile;
      case "OutSource": return BannerRedirectionType.OutSource;
      case "Article": return BannerRedirectionType.Article;
      case "Interview": return BannerRedirectionType.Interview;
      case "Horoscope": return BannerRedirectionType.Horoscope;
      case "HoroscopeInterpretation": return BannerRedirectionType.HoroscopeInterpretation;
      case "Lottery": return BannerRedirectionType.Lottery;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Four discover types, each stored under its constant name.
  private String __DiscoverType_enumToString(@NonNull final DiscoverType _value) {
    switch (_value) {
      case Tarot: return "Tarot";
      case ColorOfTheDay: return "ColorOfTheDay";
      case PersonalityAnalysis: return "PersonalityAnalysis";
      case CareerAnalysis: return "CareerAnalysis";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive inverse; unlisted text throws.
  private DiscoverType __DiscoverType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Tarot": return DiscoverType.Tarot;
      case "ColorOfTheDay": return DiscoverType.ColorOfTheDay;
      case "PersonalityAnalysis": return DiscoverType.PersonalityAnalysis;
      case "CareerAnalysis": return DiscoverType.CareerAnalysis;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Three interpretation intervals, stored by name.
  private String __HoroscopeInterpretationInterval_enumToString(@NonNull final HoroscopeInterpretationInterval _value) {
    switch (_value) {
      case None: return "None";
      case Weekly: return "Weekly";
      case Monthly: return "Monthly";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive inverse; unlisted text throws.
  private HoroscopeInterpretationInterval __HoroscopeInterpretationInterval_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "None": return HoroscopeInterpretationInterval.None;
      case "Weekly": return HoroscopeInterpretationInterval.Weekly;
      case "Monthly": return HoroscopeInterpretationInterval.Monthly;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Nine interval constants stored by name; for example, TwoWeeks is stored as the text TwoWeeks.
  private String __PaperInterval_enumToString(@NonNull final PaperInterval _value) {
    switch (_value) {
      case Unknown: return "Unknown";
      case Daily: return "Daily";
      case Weekly: return "Weekly";
      case TwoWeeks: return "TwoWeeks";
      case Monthly: return "Monthly";
      case TwoMonths: return "TwoMonths";
      case Quarter: return "Quarter";
      case HalfYear: return "HalfYear";
      case Yearly: return "Yearly";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive inverse; lowercase text such as weekly throws.
  private PaperInterval __PaperInterval_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Unknown": return PaperInterval.Unknown;
      case "Daily": return PaperInterval.Daily;
      case "Weekly": return PaperInterval.Weekly;
      case "TwoWeeks": return PaperInterval.TwoWeeks;
      case "Monthly": return PaperInterval.Monthly;
      case "TwoMonths": return PaperInterval.TwoMonths;
      case "Quarter": return PaperInterval.Quarter;
      case "HalfYear": return PaperInterval.HalfYear;
      case "Yearly": return PaperInterval.Yearly;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The Newspaper and Magazine texts written here must match the literal filters in the newspaper
  // and magazine queries and deletes.
  private String __PaperType_enumToString(@NonNull final PaperType _value) {
    switch (_value) {
      case Unknown: return "Unknown";
      case Magazine: return "Magazine";
      case Newspaper: return "Newspaper";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive inverse used for both Paper.type and Article.redirectionPaperType.
  private PaperType __PaperType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Unknown": return PaperType.Unknown;
      case "Magazine": return PaperType.Magazine;
      case "Newspaper": return PaperType.Newspaper;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Runs the default setHoroscopes body directly, without withTransaction, unlike the instance
  // method setHoroscopes.
  public static Object replaceInTransaction(final ContentRoomService_Impl _this, final List<Horoscope> horoscopes, final Continuation<? super Unit> $completion) {
    return ContentRoomService.DefaultImpls.setHoroscopes(_this, horoscopes, $completion);
  }

  // Both casts are unchecked, so the list must hold NewspaperHeadline items and the continuation
  // must expect Unit.
  @SuppressWarnings("unchecked")
  public static Object insertList(final ContentRoomService_Impl _this, final List<?> headlines, final Continuation<?> $completion) {
    return ContentRoomService.DefaultImpls.setNewspaperHeadlines(_this, (List<NewspaperHeadline>) headlines, (Continuation<? super Unit>) $completion);
  }

  /** The default body of setCategories, as the transaction's block runs it. */
  public static Object setCategories(ContentRoomService_Impl _this, List<Category> categories, Continuation<? super Unit> $completion) {
    // Invokes the default body directly; when called outside a transaction, no transaction is
    // opened here.
    return ContentRoomService.DefaultImpls.setCategories(_this, categories, $completion);
  }

  /** The default body of setHoroscopeInterpretations, as the transaction's block runs it. */
  public static Object setHoroscopeInterpretations(ContentRoomService_Impl _this, List<HoroscopeInterpretation> horoscopeInterpretations, Continuation<? super Unit> $completion) {
    // Direct call to the default body; the transaction comes only from a caller such as
    // setHoroscopeInterpretations.
    return ContentRoomService.DefaultImpls.setHoroscopeInterpretations(_this, horoscopeInterpretations, $completion);
  }

  /** The default body of setNewsLetters, as the transaction's block runs it. */
  public static Object setNewsLettersLambda(ContentRoomService_Impl _this, List<Newsletter> newsletters, Continuation<? super Unit> $completion) {
    // Direct call to the default newsletter body with no transaction of its own.
    return ContentRoomService.DefaultImpls.setNewsLetters(_this, newsletters, $completion);
  }

  /** The default body of setSuggestedIssuesForUser, as the transaction's block runs it (mapping inferred). */
  @SuppressWarnings("unchecked")
  public static Object applyInTransaction(final ContentRoomService_Impl _this, final List<?> issues, final Continuation<? super Unit> $completion) {
    // The unchecked cast requires the list to hold SuggestedIssue items; no transaction is opened
    // here.
    return ContentRoomService.DefaultImpls.setSuggestedIssuesForUser(_this, (List<SuggestedIssue>) issues, $completion);
  }

  // No externally supplied converters are needed; Converters is created by this class's own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
