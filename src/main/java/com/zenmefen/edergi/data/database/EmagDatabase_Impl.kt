/*
 * Builds, validates, clears and exposes a Room-backed SQLite database of 32 tracked tables, with
 * every SQL statement, table name and column name supplied by StartupHelper. createOpenHelper
 * wires a RoomOpenHelper delegate whose hooks create or drop the tables, forward lifecycle events
 * to registered callbacks, and compare each table's expected layout with what is on disk. The
 * invalidation tracker watches the same 32 table names that validation checks, so the two lists
 * must change together. Six lazily built service objects hold this database instance as their link
 * to storage. clearAllTables empties the tables inside one transaction.
 */
package com.zenmefen.edergi.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zenmefen.edergi.data.service.local.account.AccountRoomService
import com.zenmefen.edergi.data.service.local.account.AccountRoomService_Impl
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService_Impl
import com.zenmefen.edergi.data.service.local.content.ContentRoomService
import com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService_Impl
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService_Impl
import com.zenmefen.edergi.data.service.local.search.SearchRoomService
import com.zenmefen.edergi.data.service.local.search.SearchRoomService_Impl
import app.startup2.StartupHelper
import schema.ForeignKeyUtil

/**
 * Concrete EmagDatabase whose overrides are called by RoomDatabase itself: createOpenHelper and
 * createInvalidationTracker during initialization, the service accessors whenever callers need
 * data access, and the type-converter and auto-migration hooks while the database is being
 * configured. The class holds no state beyond the six lazy service holders and what it inherits.
 */
class EmagDatabase_Impl : EmagDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to
   * contentService() still build exactly one ContentRoomService_Impl. That instance receives this
   * database, not a connection, so it reaches storage through whatever helper createOpenHelper
   * produced.
   */
  private val _contentRoomService: Lazy<ContentRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Backs promotionService() with the same one-instance-per-database rule; nothing is constructed
   * until the accessor is first read.
   */
  private val _promotionRoomService: Lazy<PromotionRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Backs resourceService(); built once on first access and reused for the lifetime of this
   * database object.
   */
  private val _resourceRoomService: Lazy<ResourceRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.resource.ResourceRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Backs searchService(); like the other holders, the implementation is bound to this specific
   * database instance and is never swapped afterwards.
   */
  private val _searchRoomService: Lazy<SearchRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.search.SearchRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Backs accountService(); lazily created so that opening the database does not pay for services
   * a caller never touches.
   */
  private val _accountRoomService: Lazy<AccountRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.account.AccountRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Backs analyticsService(); the last of the six holders, each of which is matched by one
   * accessor and one entry in getRequiredTypeConverters.
   */
  private val _analyticsRoomService: Lazy<AnalyticsRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Called by RoomDatabase during initialization with the builder's configuration. It wraps the
   * delegate below in a RoomOpenHelper callback, packages that callback with the context and file
   * name, and asks the configured factory for the actual SupportSQLiteOpenHelper. No database file
   * is opened here; that happens on the first readable or writable access.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper takes the configuration, the delegate, an identity hash and a legacy hash
    // (the two StartupHelper values after the delegate). On open it compares the hash stored in
    // the file against both and refuses to proceed on a mismatch, so changing any table definition
    // here without changing those hashes leaves old files accepted under a new layout. The 91 is
    // the version argument the delegate reports to RoomOpenHelper.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(91) {
      // Runs when RoomOpenHelper creates a fresh database, and again after a destructive drop. It
      // executes 34 statements, two more than the number of tracked tables. They run strictly in
      // this order; if any statement throws, the exception propagates and the remaining statements
      // are not executed.
      override fun createAllTables(db: SupportSQLiteDatabase) {
                // Keep this sequence intact: a statement may rely on objects created by an earlier
                // one, and reordering or skipping entries changes what the file contains before
                // onValidateSchema inspects it.
                db.execSQL(StartupHelper.qby())
                db.execSQL(StartupHelper.aix())
                db.execSQL(StartupHelper.fds())
                db.execSQL(StartupHelper.pxx())
                db.execSQL(StartupHelper.npy())
                db.execSQL(StartupHelper.uxe())
                db.execSQL(StartupHelper.zwt())
                db.execSQL(StartupHelper.jsu())
                db.execSQL(StartupHelper.epy())
                db.execSQL(StartupHelper.ord())
                db.execSQL(StartupHelper.foi())
                db.execSQL(StartupHelper.vrx())
                db.execSQL(StartupHelper.xsp())
                db.execSQL(StartupHelper.ufk())
                db.execSQL(StartupHelper.ncz())
                db.execSQL(StartupHelper.bjb())
                db.execSQL(StartupHelper.wzj())
                db.execSQL(StartupHelper.ydp())
                db.execSQL(StartupHelper.hrk())
                db.execSQL(StartupHelper.ejf())
                db.execSQL(StartupHelper.xuh())
                db.execSQL(StartupHelper.uia())
                db.execSQL(StartupHelper.lfo())
                db.execSQL(StartupHelper.ihu())
                db.execSQL(StartupHelper.xxs())
                db.execSQL(StartupHelper.tub())
                db.execSQL(StartupHelper.xnc())
                db.execSQL(StartupHelper.caj())
                db.execSQL(StartupHelper.bdv())
                db.execSQL(StartupHelper.qpm())
                db.execSQL(StartupHelper.ybe())
                db.execSQL(StartupHelper.hte())
                db.execSQL(StartupHelper.xwo())
                db.execSQL(StartupHelper.bxl())
      }

      // Used when RoomOpenHelper falls back to destroying the schema rather than migrating it. The
      // 32 statements here run before the registered callbacks are told about the destructive
      // migration, so callbacks see a database whose tables are already gone.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(StartupHelper.tgk())
                db.execSQL(StartupHelper.hxn())
                db.execSQL(StartupHelper.swl())
                db.execSQL(StartupHelper.igb())
                db.execSQL(StartupHelper.dgt())
                db.execSQL(StartupHelper.cam())
                db.execSQL(StartupHelper.csr())
                db.execSQL(StartupHelper.muu())
                db.execSQL(StartupHelper.reg())
                db.execSQL(StartupHelper.zls())
                db.execSQL(StartupHelper.owq())
                db.execSQL(StartupHelper.qwk())
                db.execSQL(StartupHelper.jxx())
                db.execSQL(StartupHelper.esw())
                db.execSQL(StartupHelper.ypk())
                db.execSQL(StartupHelper.tfb())
                db.execSQL(StartupHelper.okb())
                db.execSQL(StartupHelper.vxf())
                db.execSQL(StartupHelper.bgo())
                db.execSQL(StartupHelper.uhv())
                db.execSQL(StartupHelper.pam())
                db.execSQL(StartupHelper.jtf())
                db.execSQL(StartupHelper.zhk())
                db.execSQL(StartupHelper.yty())
                db.execSQL(StartupHelper.xby())
                db.execSQL(StartupHelper.lki())
                db.execSQL(StartupHelper.mbz())
                db.execSQL(StartupHelper.eeh())
                db.execSQL(StartupHelper.xvj())
                db.execSQL(StartupHelper.yvm())
                db.execSQL(StartupHelper.cis())
                db.execSQL(StartupHelper.rdk())
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        // The loop indexes the list directly, so each callback is notified in registration order;
        // a callback that throws stops the ones after it.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      // Fires once, only when the file was just created and createAllTables has already run, so
      // callbacks may insert seed rows into tables that exist. A database opened from an existing
      // file never reaches this hook.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // Runs on every open, after creation or migration, and is the point where this RoomDatabase
      // starts treating the connection as live.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Assigning mDatabase first matters: internalInitInvalidationTracker and any callback that
        // queries through the database expect this connection to be the current one.
        mDatabase = db
        // Prepares change tracking on this exact connection before user callbacks run, so writes
        // made inside onOpen callbacks are already visible to observers of the 32 tracked tables.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Before any migration step runs, FTS synchronization triggers are removed so that migration
      // SQL does not fire them while tables are being altered.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Intentionally does nothing: after migrations complete, nothing is recreated here and
      // control passes straight to schema validation and then onOpen.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each entity's expected schema with the table found on disk.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The tables are checked one at a time in a fixed order, and the first mismatch returns
        // immediately, so a failure on the fl() table leaves the other 31 unread. HashMap
        // capacities are only sizing hints and play no part in the comparison.
        val _columnsFl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // TableInfo.Column takes name, declared type, not-null flag, primary-key position, default
        // value and origin. Here the wn() column is not-null with position 1, meaning it is the
        // first (and in this table the only) primary-key column, with no default.
        _columnsFl.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.trw(), TableInfo.Column(StartupHelper.trw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.dbb(), TableInfo.Column(StartupHelper.dbb(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.lqa(), TableInfo.Column(StartupHelper.lqa(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.dix(), TableInfo.Column(StartupHelper.dix(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(StartupHelper.pp(), TableInfo.Column(StartupHelper.pp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected foreign keys are whatever ForeignKeyUtil.collectForeignKeys returns when
        // given this column map, one more column description built from tvt() and the value 0.
        // That column is not put into the map on this line; the returned set is what must equal
        // the foreign keys read from disk.
        val _foreignKeysFl: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsFl, StartupHelper.tvt(),
            TableInfo.Column(StartupHelper.tvt(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        // The expected index set is empty, so this check asserts no indices for the table; adding
        // an index to the entity requires adding it to this set as well.
        val _indicesFl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFl: TableInfo = TableInfo(StartupHelper.fl(), _columnsFl, _foreignKeysFl, _indicesFl)
        val _existingFl: TableInfo = TableInfo.read(db, StartupHelper.fl())
        // Example: if the file's fl() table has a ninth column, the read info holds nine columns
        // against eight expected, equality fails, and the result carries ued(), then the expected
        // info, then the shared bnb() separator, then the found info. RoomOpenHelper reports a
        // false result as an error using that text.
        if (!_infoFl.equals(_existingFl)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.ued() + _infoFl + StartupHelper.bnb() + _existingFl)
        }
        // The sim() table is expected with 13 columns plus the szo() column handed to
        // collectForeignKeys. Its shape resembles il() but not exactly: lop() and aih() appear
        // only here, and vp() is declared not-null.
        val _columnsSim: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsSim.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.lse(), TableInfo.Column(StartupHelper.lse(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.dov(), TableInfo.Column(StartupHelper.dov(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.trw(), TableInfo.Column(StartupHelper.trw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.ctb(), TableInfo.Column(StartupHelper.ctb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.ek(), TableInfo.Column(StartupHelper.ek(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.zwc(), TableInfo.Column(StartupHelper.zwc(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.lop(), TableInfo.Column(StartupHelper.lop(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.aih(), TableInfo.Column(StartupHelper.aih(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // vp() is not-null in this table while the same-named column in il() is nullable; these
        // flags are compared exactly, so a nullable vp() on disk fails validation here.
        _columnsSim.put(StartupHelper.vp(), TableInfo.Column(StartupHelper.vp(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.zpq(), TableInfo.Column(StartupHelper.zpq(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(StartupHelper.iha(), TableInfo.Column(StartupHelper.iha(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSim: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSim, StartupHelper.szo(),
            TableInfo.Column(StartupHelper.szo(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSim: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSim: TableInfo = TableInfo(StartupHelper.sim(), _columnsSim, _foreignKeysSim, _indicesSim)
        val _existingSim: TableInfo = TableInfo.read(db, StartupHelper.sim())
        if (!_infoSim.equals(_existingSim)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.mhn() + _infoSim + StartupHelper.bnb() + _existingSim)
        }
        // The il() table carries 12 mapped columns, including vmk() and ksn(), which it shares
        // with rr() rather than with sim(). Its foreign-key input again uses szo().
        val _columnsIl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsIl.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.ek(), TableInfo.Column(StartupHelper.ek(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.lse(), TableInfo.Column(StartupHelper.lse(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.vmk(), TableInfo.Column(StartupHelper.vmk(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.ksn(), TableInfo.Column(StartupHelper.ksn(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.ctb(), TableInfo.Column(StartupHelper.ctb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.zwc(), TableInfo.Column(StartupHelper.zwc(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.dov(), TableInfo.Column(StartupHelper.dov(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.iha(), TableInfo.Column(StartupHelper.iha(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(StartupHelper.zpq(), TableInfo.Column(StartupHelper.zpq(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Unlike in sim() and tsh(), vp() here allows null, so rows without that value remain
        // valid in this table.
        _columnsIl.put(StartupHelper.vp(), TableInfo.Column(StartupHelper.vp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIl: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsIl, StartupHelper.szo(),
            TableInfo.Column(StartupHelper.szo(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesIl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIl: TableInfo = TableInfo(StartupHelper.il(), _columnsIl, _foreignKeysIl, _indicesIl)
        val _existingIl: TableInfo = TableInfo.read(db, StartupHelper.il())
        if (!_infoIl.equals(_existingIl)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.kxy() + _infoIl + StartupHelper.bnb() + _existingIl)
        }
        // The rlz() table has only one mapped column, zs(), which is not-null and the first
        // primary-key column; the bvg() column passed to collectForeignKeys uses the edi() type
        // rather than mez().
        val _columnsRlz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsRlz.put(StartupHelper.zs(), TableInfo.Column(StartupHelper.zs(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRlz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsRlz, StartupHelper.bvg(),
            TableInfo.Column(StartupHelper.bvg(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesRlz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRlz: TableInfo = TableInfo(StartupHelper.rlz(), _columnsRlz, _foreignKeysRlz, _indicesRlz)
        val _existingRlz: TableInfo = TableInfo.read(db, StartupHelper.rlz())
        if (!_infoRlz.equals(_existingRlz)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.dkg() + _infoRlz + StartupHelper.bnb() + _existingRlz)
        }
        // Same single-column shape as rlz() but keyed on sx() instead of zs(); both pass the same
        // bvg() column description to collectForeignKeys.
        val _columnsVii: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsVii.put(StartupHelper.sx(), TableInfo.Column(StartupHelper.sx(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVii: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsVii, StartupHelper.bvg(),
            TableInfo.Column(StartupHelper.bvg(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesVii: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVii: TableInfo = TableInfo(StartupHelper.vii(), _columnsVii, _foreignKeysVii, _indicesVii)
        val _existingVii: TableInfo = TableInfo.read(db, StartupHelper.vii())
        if (!_infoVii.equals(_existingVii)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.jkm() + _infoVii + StartupHelper.bnb() + _existingVii)
        }
        // The rr() table expects ten mapped columns keyed by wn(), with yyy() as the column given
        // to collectForeignKeys.
        val _columnsRr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsRr.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.ydi(), TableInfo.Column(StartupHelper.ydi(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.lbp(), TableInfo.Column(StartupHelper.lbp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.bfh(), TableInfo.Column(StartupHelper.bfh(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.trw(), TableInfo.Column(StartupHelper.trw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.vmk(), TableInfo.Column(StartupHelper.vmk(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.ksn(), TableInfo.Column(StartupHelper.ksn(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(StartupHelper.oap(), TableInfo.Column(StartupHelper.oap(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // mkr() is the only not-null column besides the key in rr(), and its edi() type matches
        // the mkr() column in pr(), yd() and wz(), where it is nullable instead.
        _columnsRr.put(StartupHelper.mkr(), TableInfo.Column(StartupHelper.mkr(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsRr, StartupHelper.yyy(),
            TableInfo.Column(StartupHelper.yyy(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesRr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRr: TableInfo = TableInfo(StartupHelper.rr(), _columnsRr, _foreignKeysRr, _indicesRr)
        val _existingRr: TableInfo = TableInfo.read(db, StartupHelper.rr())
        if (!_infoRr.equals(_existingRr)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.sdb() + _infoRr + StartupHelper.bnb() + _existingRr)
        }
        // tsh() is the strictest table here: besides the key, zb(), da(), mo(), aw(), yh(), fq(),
        // vp() and gh() are all declared not-null, so a file holding a nullable version of any of
        // them fails validation.
        val _columnsTsh: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsTsh.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.zb(), TableInfo.Column(StartupHelper.zb(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.da(), TableInfo.Column(StartupHelper.da(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.mo(), TableInfo.Column(StartupHelper.mo(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.aw(), TableInfo.Column(StartupHelper.aw(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.yh(), TableInfo.Column(StartupHelper.yh(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.ecp(), TableInfo.Column(StartupHelper.ecp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.krh(), TableInfo.Column(StartupHelper.krh(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.hds(), TableInfo.Column(StartupHelper.hds(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.wyf(), TableInfo.Column(StartupHelper.wyf(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.fq(), TableInfo.Column(StartupHelper.fq(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.vp(), TableInfo.Column(StartupHelper.vp(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(StartupHelper.gh(), TableInfo.Column(StartupHelper.gh(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The kw() column passed here is itself described as not-null, unlike the nullable extra
        // columns given to collectForeignKeys for most other tables.
        val _foreignKeysTsh: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsTsh, StartupHelper.kw(),
            TableInfo.Column(StartupHelper.kw(), StartupHelper.mez(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesTsh: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTsh: TableInfo = TableInfo(StartupHelper.tsh(), _columnsTsh, _foreignKeysTsh, _indicesTsh)
        val _existingTsh: TableInfo = TableInfo.read(db, StartupHelper.tsh())
        if (!_infoTsh.equals(_existingTsh)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.ktk() + _infoTsh + StartupHelper.bnb() + _existingTsh)
        }
        // br() is keyed by wn() with the edi() type, whereas most tables here declare their wn()
        // key with mez(); the declared type is part of the comparison, so the two forms are not
        // interchangeable.
        val _columnsBr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsBr.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(StartupHelper.s(), TableInfo.Column(StartupHelper.s(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(StartupHelper.kmy(), TableInfo.Column(StartupHelper.kmy(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(StartupHelper.ci(), TableInfo.Column(StartupHelper.ci(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(StartupHelper.tmb(), TableInfo.Column(StartupHelper.tmb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsBr, StartupHelper.ek(),
            TableInfo.Column(StartupHelper.ek(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesBr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBr: TableInfo = TableInfo(StartupHelper.br(), _columnsBr, _foreignKeysBr, _indicesBr)
        val _existingBr: TableInfo = TableInfo.read(db, StartupHelper.br())
        if (!_infoBr.equals(_existingBr)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.cha() + _infoBr + StartupHelper.bnb() + _existingBr)
        }
        // hdb() has four mapped columns keyed by an edi()-typed wn(), and passes xss(), also
        // edi(), to collectForeignKeys.
        val _columnsHdb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHdb.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHdb.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHdb.put(StartupHelper.epq(), TableInfo.Column(StartupHelper.epq(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHdb.put(StartupHelper.zih(), TableInfo.Column(StartupHelper.zih(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHdb: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsHdb, StartupHelper.xss(),
            TableInfo.Column(StartupHelper.xss(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesHdb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHdb: TableInfo = TableInfo(StartupHelper.hdb(), _columnsHdb, _foreignKeysHdb,
            _indicesHdb)
        val _existingHdb: TableInfo = TableInfo.read(db, StartupHelper.hdb())
        if (!_infoHdb.equals(_existingHdb)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.cms() + _infoHdb + StartupHelper.bnb() + _existingHdb)
        }
        // vge() is the second-widest table with 18 mapped columns, every one nullable except the
        // key, plus txy() as the foreign-key input column.
        val _columnsVge: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsVge.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.zb(), TableInfo.Column(StartupHelper.zb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.fvh(), TableInfo.Column(StartupHelper.fvh(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.me(), TableInfo.Column(StartupHelper.me(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.ytc(), TableInfo.Column(StartupHelper.ytc(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.qi(), TableInfo.Column(StartupHelper.qi(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.ecp(), TableInfo.Column(StartupHelper.ecp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.zmq(), TableInfo.Column(StartupHelper.zmq(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.mzo(), TableInfo.Column(StartupHelper.mzo(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.yw(), TableInfo.Column(StartupHelper.yw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.tdu(), TableInfo.Column(StartupHelper.tdu(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.hyp(), TableInfo.Column(StartupHelper.hyp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.agx(), TableInfo.Column(StartupHelper.agx(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.pza(), TableInfo.Column(StartupHelper.pza(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.mp(), TableInfo.Column(StartupHelper.mp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.ird(), TableInfo.Column(StartupHelper.ird(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(StartupHelper.uch(), TableInfo.Column(StartupHelper.uch(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVge: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsVge, StartupHelper.txy(),
            TableInfo.Column(StartupHelper.txy(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesVge: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVge: TableInfo = TableInfo(StartupHelper.vge(), _columnsVge, _foreignKeysVge,
            _indicesVge)
        val _existingVge: TableInfo = TableInfo.read(db, StartupHelper.vge())
        if (!_infoVge.equals(_existingVge)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.oca() + _infoVge + StartupHelper.bnb() + _existingVge)
        }
        // sbn() maps only its key column; the iq() column handed to collectForeignKeys is the sole
        // not-null non-key description for this table.
        val _columnsSbn: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSbn.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSbn: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSbn, StartupHelper.iq(),
            TableInfo.Column(StartupHelper.iq(), StartupHelper.mez(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSbn: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSbn: TableInfo = TableInfo(StartupHelper.sbn(), _columnsSbn, _foreignKeysSbn,
            _indicesSbn)
        val _existingSbn: TableInfo = TableInfo.read(db, StartupHelper.sbn())
        if (!_infoSbn.equals(_existingSbn)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.ksz() + _infoSbn + StartupHelper.bnb() + _existingSbn)
        }
        // In iqp() no column put into the map has a primary-key position: every mapped entry uses
        // 0. The only description with position 1 is the wn() column given to collectForeignKeys
        // below.
        val _columnsIqp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsIqp.put(StartupHelper.u(), TableInfo.Column(StartupHelper.u(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.prr(), TableInfo.Column(StartupHelper.prr(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.yje(), TableInfo.Column(StartupHelper.yje(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.taw(), TableInfo.Column(StartupHelper.taw(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.vo(), TableInfo.Column(StartupHelper.vo(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(StartupHelper.it(), TableInfo.Column(StartupHelper.it(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Here the wn() description is not-null with primary-key position 1, and it is passed to
        // collectForeignKeys instead of being put into _columnsIqp.
        val _foreignKeysIqp: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsIqp, StartupHelper.wn(),
            TableInfo.Column(StartupHelper.wn(), StartupHelper.mez(), true, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesIqp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIqp: TableInfo = TableInfo(StartupHelper.iqp(), _columnsIqp, _foreignKeysIqp,
            _indicesIqp)
        val _existingIqp: TableInfo = TableInfo.read(db, StartupHelper.iqp())
        if (!_infoIqp.equals(_existingIqp)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.jwh() + _infoIqp + StartupHelper.bnb() + _existingIqp)
        }
        // fcr() maps a single not-null kt() column with position 0, and the wn() description
        // passed below carries position 1 with an edi() type and no not-null flag.
        val _columnsFcr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsFcr.put(StartupHelper.kt(), TableInfo.Column(StartupHelper.kt(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFcr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsFcr, StartupHelper.wn(),
            TableInfo.Column(StartupHelper.wn(), StartupHelper.edi(), false, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesFcr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFcr: TableInfo = TableInfo(StartupHelper.fcr(), _columnsFcr, _foreignKeysFcr,
            _indicesFcr)
        val _existingFcr: TableInfo = TableInfo.read(db, StartupHelper.fcr())
        if (!_infoFcr.equals(_existingFcr)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.uhl() + _infoFcr + StartupHelper.bnb() + _existingFcr)
        }
        // em() puts wn() in the map with primary-key position 1 but not-null false, so the on-disk
        // key column must also be declared without NOT NULL for the tables to compare equal.
        val _columnsEm: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsEm.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.edi(), false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.u(), TableInfo.Column(StartupHelper.u(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.yje(), TableInfo.Column(StartupHelper.yje(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.vo(), TableInfo.Column(StartupHelper.vo(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.cak(), TableInfo.Column(StartupHelper.cak(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(StartupHelper.it(), TableInfo.Column(StartupHelper.it(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEm: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsEm, StartupHelper.dbb(),
            TableInfo.Column(StartupHelper.dbb(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesEm: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEm: TableInfo = TableInfo(StartupHelper.em(), _columnsEm, _foreignKeysEm,
            _indicesEm)
        val _existingEm: TableInfo = TableInfo.read(db, StartupHelper.em())
        if (!_infoEm.equals(_existingEm)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.kce() + _infoEm + StartupHelper.bnb() + _existingEm)
        }
        // zn() has nine mapped columns led by a not-null u(), none with a primary-key position;
        // the wn() description with position 1 is again given to collectForeignKeys instead.
        val _columnsZn: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsZn.put(StartupHelper.u(), TableInfo.Column(StartupHelper.u(), StartupHelper.mez(),
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.y(), TableInfo.Column(StartupHelper.y(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.jzb(), TableInfo.Column(StartupHelper.jzb(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.dbb(), TableInfo.Column(StartupHelper.dbb(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.it(), TableInfo.Column(StartupHelper.it(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.yje(), TableInfo.Column(StartupHelper.yje(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.phc(), TableInfo.Column(StartupHelper.phc(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(StartupHelper.vo(), TableInfo.Column(StartupHelper.vo(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZn: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsZn, StartupHelper.wn(),
            TableInfo.Column(StartupHelper.wn(), StartupHelper.edi(), false, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesZn: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoZn: TableInfo = TableInfo(StartupHelper.zn(), _columnsZn, _foreignKeysZn,
            _indicesZn)
        val _existingZn: TableInfo = TableInfo.read(db, StartupHelper.zn())
        if (!_infoZn.equals(_existingZn)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.eag() + _infoZn + StartupHelper.bnb() + _existingZn)
        }
        // sb() mixes the u(), it(), bs(), vo() and ke() columns seen in iqp(), em() and zn(); yw()
        // is its only not-null mapped column and uses edi(), while in vge() yw() is a nullable
        // mez() column.
        val _columnsSb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsSb.put(StartupHelper.u(), TableInfo.Column(StartupHelper.u(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.it(), TableInfo.Column(StartupHelper.it(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.yw(), TableInfo.Column(StartupHelper.yw(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.ek(), TableInfo.Column(StartupHelper.ek(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.wju(), TableInfo.Column(StartupHelper.wju(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.vo(), TableInfo.Column(StartupHelper.vo(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.lqa(), TableInfo.Column(StartupHelper.lqa(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(StartupHelper.dbb(), TableInfo.Column(StartupHelper.dbb(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSb: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSb, StartupHelper.wn(),
            TableInfo.Column(StartupHelper.wn(), StartupHelper.mez(), true, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSb: TableInfo = TableInfo(StartupHelper.sb(), _columnsSb, _foreignKeysSb,
            _indicesSb)
        val _existingSb: TableInfo = TableInfo.read(db, StartupHelper.sb())
        if (!_infoSb.equals(_existingSb)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.rqa() + _infoSb + StartupHelper.bnb() + _existingSb)
        }
        // pr() expects five mapped columns keyed by wn(), with buo() as the foreign-key input;
        // mkr() here is nullable.
        val _columnsPr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPr.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(StartupHelper.mkr(), TableInfo.Column(StartupHelper.mkr(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(StartupHelper.az(), TableInfo.Column(StartupHelper.az(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(StartupHelper.ejt(), TableInfo.Column(StartupHelper.ejt(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsPr, StartupHelper.buo(),
            TableInfo.Column(StartupHelper.buo(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesPr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPr: TableInfo = TableInfo(StartupHelper.pr(), _columnsPr, _foreignKeysPr,
            _indicesPr)
        val _existingPr: TableInfo = TableInfo.read(db, StartupHelper.pr())
        if (!_infoPr.equals(_existingPr)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.zsh() + _infoPr + StartupHelper.bnb() + _existingPr)
        }
        // yd() is the widest table with 23 mapped columns, only the wn() key being not-null. Its
        // foreign-key input is the same bvg() description used by rlz(), vii() and bra().
        val _columnsYd: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsYd.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ek(), TableInfo.Column(StartupHelper.ek(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.y(), TableInfo.Column(StartupHelper.y(), StartupHelper.edi(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.mkr(), TableInfo.Column(StartupHelper.mkr(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ejt(), TableInfo.Column(StartupHelper.ejt(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ggo(), TableInfo.Column(StartupHelper.ggo(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.kt(), TableInfo.Column(StartupHelper.kt(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.fgu(), TableInfo.Column(StartupHelper.fgu(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.gkz(), TableInfo.Column(StartupHelper.gkz(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.yjw(), TableInfo.Column(StartupHelper.yjw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ior(), TableInfo.Column(StartupHelper.ior(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.lxf(), TableInfo.Column(StartupHelper.lxf(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.rag(), TableInfo.Column(StartupHelper.rag(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.lzy(), TableInfo.Column(StartupHelper.lzy(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.pdn(), TableInfo.Column(StartupHelper.pdn(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.djp(), TableInfo.Column(StartupHelper.djp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ink(), TableInfo.Column(StartupHelper.ink(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.az(), TableInfo.Column(StartupHelper.az(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.fcy(), TableInfo.Column(StartupHelper.fcy(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ci(), TableInfo.Column(StartupHelper.ci(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(StartupHelper.ttm(), TableInfo.Column(StartupHelper.ttm(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysYd: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsYd, StartupHelper.bvg(),
            TableInfo.Column(StartupHelper.bvg(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesYd: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoYd: TableInfo = TableInfo(StartupHelper.yd(), _columnsYd, _foreignKeysYd,
            _indicesYd)
        val _existingYd: TableInfo = TableInfo.read(db, StartupHelper.yd())
        if (!_infoYd.equals(_existingYd)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.otw() + _infoYd + StartupHelper.bnb() + _existingYd)
        }
        // bra() is declared identically to rlz(): one not-null zs() key and the same bvg() input.
        // They are still separate checks against separate table names, so editing one does not
        // change the other.
        val _columnsBra: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBra.put(StartupHelper.zs(), TableInfo.Column(StartupHelper.zs(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBra: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsBra, StartupHelper.bvg(),
            TableInfo.Column(StartupHelper.bvg(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesBra: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBra: TableInfo = TableInfo(StartupHelper.bra(), _columnsBra, _foreignKeysBra,
            _indicesBra)
        val _existingBra: TableInfo = TableInfo.read(db, StartupHelper.bra())
        if (!_infoBra.equals(_existingBra)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.vkt() + _infoBra + StartupHelper.bnb() + _existingBra)
        }
        // lqz() maps only its key; the jhz() description passed to collectForeignKeys is not-null
        // and typed edi().
        val _columnsLqz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsLqz.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLqz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLqz, StartupHelper.jhz(),
            TableInfo.Column(StartupHelper.jhz(), StartupHelper.edi(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLqz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLqz: TableInfo = TableInfo(StartupHelper.lqz(), _columnsLqz, _foreignKeysLqz,
            _indicesLqz)
        val _existingLqz: TableInfo = TableInfo.read(db, StartupHelper.lqz())
        if (!_infoLqz.equals(_existingLqz)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.rdf() + _infoLqz + StartupHelper.bnb() + _existingLqz)
        }
        // ch() has three mapped columns, wn(), jb() and az(), with pmf() as the extra column
        // description.
        val _columnsCh: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCh.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCh.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCh.put(StartupHelper.az(), TableInfo.Column(StartupHelper.az(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCh: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsCh, StartupHelper.pmf(),
            TableInfo.Column(StartupHelper.pmf(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesCh: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCh: TableInfo = TableInfo(StartupHelper.ch(), _columnsCh, _foreignKeysCh,
            _indicesCh)
        val _existingCh: TableInfo = TableInfo.read(db, StartupHelper.ch())
        if (!_infoCh.equals(_existingCh)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.tst() + _infoCh + StartupHelper.bnb() + _existingCh)
        }
        // wz() has 14 mapped columns. bvg() appears here as a regular nullable edi() column inside
        // the map, whereas several other tables pass bvg() only to collectForeignKeys.
        val _columnsWz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsWz.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.kmy(), TableInfo.Column(StartupHelper.kmy(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.eom(), TableInfo.Column(StartupHelper.eom(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.mkr(), TableInfo.Column(StartupHelper.mkr(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.az(), TableInfo.Column(StartupHelper.az(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.ci(), TableInfo.Column(StartupHelper.ci(), StartupHelper.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.cua(), TableInfo.Column(StartupHelper.cua(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.miw(), TableInfo.Column(StartupHelper.miw(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.bvg(), TableInfo.Column(StartupHelper.bvg(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.ctb(), TableInfo.Column(StartupHelper.ctb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.ral(), TableInfo.Column(StartupHelper.ral(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.oxk(), TableInfo.Column(StartupHelper.oxk(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(StartupHelper.ipi(), TableInfo.Column(StartupHelper.ipi(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsWz, StartupHelper.bcm(),
            TableInfo.Column(StartupHelper.bcm(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesWz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWz: TableInfo = TableInfo(StartupHelper.wz(), _columnsWz, _foreignKeysWz,
            _indicesWz)
        val _existingWz: TableInfo = TableInfo.read(db, StartupHelper.wz())
        if (!_infoWz.equals(_existingWz)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.hdx() + _infoWz + StartupHelper.bnb() + _existingWz)
        }
        // hkj() has four mapped columns; ci(), which is a mapped column in br(), yd() and wz(), is
        // used here only as the foreign-key input.
        val _columnsHkj: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHkj.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHkj.put(StartupHelper.ejt(), TableInfo.Column(StartupHelper.ejt(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHkj.put(StartupHelper.kmy(), TableInfo.Column(StartupHelper.kmy(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHkj.put(StartupHelper.az(), TableInfo.Column(StartupHelper.az(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHkj: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsHkj, StartupHelper.ci(),
            TableInfo.Column(StartupHelper.ci(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesHkj: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHkj: TableInfo = TableInfo(StartupHelper.hkj(), _columnsHkj, _foreignKeysHkj,
            _indicesHkj)
        val _existingHkj: TableInfo = TableInfo.read(db, StartupHelper.hkj())
        if (!_infoHkj.equals(_existingHkj)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.ovl() + _infoHkj + StartupHelper.bnb() + _existingHkj)
        }
        // lpa() is keyed by pm() instead of wn(), and pz() is a not-null edi() column; ccm() is
        // the extra description, shared with syx().
        val _columnsLpa: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsLpa.put(StartupHelper.pm(), TableInfo.Column(StartupHelper.pm(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(StartupHelper.pz(), TableInfo.Column(StartupHelper.pz(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(StartupHelper.yjl(), TableInfo.Column(StartupHelper.yjl(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(StartupHelper.dei(), TableInfo.Column(StartupHelper.dei(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(StartupHelper.cwq(), TableInfo.Column(StartupHelper.cwq(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(StartupHelper.ktw(), TableInfo.Column(StartupHelper.ktw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLpa: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLpa, StartupHelper.ccm(),
            TableInfo.Column(StartupHelper.ccm(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLpa: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLpa: TableInfo = TableInfo(StartupHelper.lpa(), _columnsLpa, _foreignKeysLpa,
            _indicesLpa)
        val _existingLpa: TableInfo = TableInfo.read(db, StartupHelper.lpa())
        if (!_infoLpa.equals(_existingLpa)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.egy() + _infoLpa + StartupHelper.bnb() + _existingLpa)
        }
        // syx() shares pz(), ktw() and the ccm() input with lpa() but is keyed by wn() and adds
        // lbp() and rvw().
        val _columnsSyx: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSyx.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(StartupHelper.lbp(), TableInfo.Column(StartupHelper.lbp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(StartupHelper.rvw(), TableInfo.Column(StartupHelper.rvw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(StartupHelper.pz(), TableInfo.Column(StartupHelper.pz(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(StartupHelper.ktw(), TableInfo.Column(StartupHelper.ktw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyx: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSyx, StartupHelper.ccm(),
            TableInfo.Column(StartupHelper.ccm(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSyx: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSyx: TableInfo = TableInfo(StartupHelper.syx(), _columnsSyx, _foreignKeysSyx,
            _indicesSyx)
        val _existingSyx: TableInfo = TableInfo.read(db, StartupHelper.syx())
        if (!_infoSyx.equals(_existingSyx)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.pdj() + _infoSyx + StartupHelper.bnb() + _existingSyx)
        }
        // nzb() is keyed by wf(), the only table using that key name, and requires a not-null pz()
        // like lpa(), syx() and fct().
        val _columnsNzb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsNzb.put(StartupHelper.wf(), TableInfo.Column(StartupHelper.wf(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNzb.put(StartupHelper.iwn(), TableInfo.Column(StartupHelper.iwn(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNzb.put(StartupHelper.hwk(), TableInfo.Column(StartupHelper.hwk(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNzb.put(StartupHelper.pz(), TableInfo.Column(StartupHelper.pz(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNzb: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsNzb, StartupHelper.lvg(),
            TableInfo.Column(StartupHelper.lvg(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesNzb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNzb: TableInfo = TableInfo(StartupHelper.nzb(), _columnsNzb, _foreignKeysNzb,
            _indicesNzb)
        val _existingNzb: TableInfo = TableInfo.read(db, StartupHelper.nzb())
        if (!_infoNzb.equals(_existingNzb)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.brt() + _infoNzb + StartupHelper.bnb() + _existingNzb)
        }
        // fct() mirrors nzb() in shape, including the lvg() input, but is keyed by wn() and
        // carries jb() and rvw() instead of iwn() and hwk().
        val _columnsFct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsFct.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFct.put(StartupHelper.jb(), TableInfo.Column(StartupHelper.jb(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFct.put(StartupHelper.rvw(), TableInfo.Column(StartupHelper.rvw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFct.put(StartupHelper.pz(), TableInfo.Column(StartupHelper.pz(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFct: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsFct, StartupHelper.lvg(),
            TableInfo.Column(StartupHelper.lvg(), StartupHelper.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesFct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFct: TableInfo = TableInfo(StartupHelper.fct(), _columnsFct, _foreignKeysFct,
            _indicesFct)
        val _existingFct: TableInfo = TableInfo.read(db, StartupHelper.fct())
        if (!_infoFct.equals(_existingFct)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.etn() + _infoFct + StartupHelper.bnb() + _existingFct)
        }
        // lv() repeats the fl() definition column for column, including the tvt() input; each copy
        // must be updated on its own when either entity changes.
        val _columnsLv: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsLv.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.trw(), TableInfo.Column(StartupHelper.trw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.dbb(), TableInfo.Column(StartupHelper.dbb(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.lqa(), TableInfo.Column(StartupHelper.lqa(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.dix(), TableInfo.Column(StartupHelper.dix(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(StartupHelper.pp(), TableInfo.Column(StartupHelper.pp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLv: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLv, StartupHelper.tvt(),
            TableInfo.Column(StartupHelper.tvt(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLv: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLv: TableInfo = TableInfo(StartupHelper.lv(), _columnsLv, _foreignKeysLv,
            _indicesLv)
        val _existingLv: TableInfo = TableInfo.read(db, StartupHelper.lv())
        if (!_infoLv.equals(_existingLv)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.vgo() + _infoLv + StartupHelper.bnb() + _existingLv)
        }
        // qu() is a third copy of the fl() layout; if its table differs on disk, the message
        // starts with vte(), which tells it apart from the fl() and lv() failures.
        val _columnsQu: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsQu.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.trw(), TableInfo.Column(StartupHelper.trw(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.dbb(), TableInfo.Column(StartupHelper.dbb(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.lqa(), TableInfo.Column(StartupHelper.lqa(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.dix(), TableInfo.Column(StartupHelper.dix(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(StartupHelper.pp(), TableInfo.Column(StartupHelper.pp(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQu: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsQu, StartupHelper.tvt(),
            TableInfo.Column(StartupHelper.tvt(), StartupHelper.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesQu: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQu: TableInfo = TableInfo(StartupHelper.qu(), _columnsQu, _foreignKeysQu,
            _indicesQu)
        val _existingQu: TableInfo = TableInfo.read(db, StartupHelper.qu())
        if (!_infoQu.equals(_existingQu)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.vte() + _infoQu + StartupHelper.bnb() + _existingQu)
        }
        // skg() is the only table with a column, nwh(), declared with the ung() type; its aoc()
        // input description is a not-null edi() column.
        val _columnsSkg: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsSkg.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.ke(), TableInfo.Column(StartupHelper.ke(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.jfa(), TableInfo.Column(StartupHelper.jfa(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.hqu(), TableInfo.Column(StartupHelper.hqu(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.nwh(), TableInfo.Column(StartupHelper.nwh(),
            StartupHelper.ung(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.xxc(), TableInfo.Column(StartupHelper.xxc(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.bs(), TableInfo.Column(StartupHelper.bs(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.prr(), TableInfo.Column(StartupHelper.prr(),
            StartupHelper.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(StartupHelper.kez(), TableInfo.Column(StartupHelper.kez(),
            StartupHelper.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSkg: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSkg, StartupHelper.aoc(),
            TableInfo.Column(StartupHelper.aoc(), StartupHelper.edi(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSkg: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSkg: TableInfo = TableInfo(StartupHelper.skg(), _columnsSkg, _foreignKeysSkg,
            _indicesSkg)
        val _existingSkg: TableInfo = TableInfo.read(db, StartupHelper.skg())
        if (!_infoSkg.equals(_existingSkg)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.ajo() + _infoSkg + StartupHelper.bnb() + _existingSkg)
        }
        // lyo() requires all three mapped columns to be non-null: the wn() key, my() and du(). The
        // zl() description passed below is not-null as well.
        val _columnsLyo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsLyo.put(StartupHelper.wn(), TableInfo.Column(StartupHelper.wn(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyo.put(StartupHelper.my(), TableInfo.Column(StartupHelper.my(),
            StartupHelper.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyo.put(StartupHelper.du(), TableInfo.Column(StartupHelper.du(),
            StartupHelper.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLyo: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLyo, StartupHelper.zl(),
            TableInfo.Column(StartupHelper.zl(), StartupHelper.mez(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLyo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLyo: TableInfo = TableInfo(StartupHelper.lyo(), _columnsLyo, _foreignKeysLyo,
            _indicesLyo)
        val _existingLyo: TableInfo = TableInfo.read(db, StartupHelper.lyo())
        if (!_infoLyo.equals(_existingLyo)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.jfs() + _infoLyo + StartupHelper.bnb() + _existingLyo)
        }
        // aiz() is the last table checked: my() is the key here, and du(), a mapped column in
        // lyo(), is the foreign-key input.
        val _columnsAiz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAiz.put(StartupHelper.my(), TableInfo.Column(StartupHelper.my(),
            StartupHelper.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAiz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsAiz, StartupHelper.du(),
            TableInfo.Column(StartupHelper.du(), StartupHelper.edi(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesAiz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAiz: TableInfo = TableInfo(StartupHelper.aiz(), _columnsAiz, _foreignKeysAiz,
            _indicesAiz)
        val _existingAiz: TableInfo = TableInfo.read(db, StartupHelper.aiz())
        if (!_infoAiz.equals(_existingAiz)) {
          return RoomOpenHelper.ValidationResult(false, StartupHelper.tey() + _infoAiz + StartupHelper.bnb() + _existingAiz)
        }
        // Only reached when all 32 tables matched; a true result with no message lets
        // RoomOpenHelper finish opening or migrating the file.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, StartupHelper.hqa(), StartupHelper.mqi())
    // config.name becomes the database file name; a null name is how the framework opens an
    // in-memory database instead of a file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder, so the concrete SQLite implementation is chosen there;
    // this method only supplies the configuration and callback.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists every table whose writes should notify observers. The names must match those created and
   * validated, or changes to an omitted table would never reach observers of it.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no table maps to a shadow content table and no view depends on any
    // table, so each notification is keyed only by the 32 names below.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, StartupHelper.fl(),
        StartupHelper.sim(), StartupHelper.il(), StartupHelper.rlz(), StartupHelper.vii(),
        StartupHelper.rr(), StartupHelper.tsh(), StartupHelper.br(), StartupHelper.hdb(),
        StartupHelper.vge(), StartupHelper.sbn(), StartupHelper.iqp(), StartupHelper.fcr(),
        StartupHelper.em(), StartupHelper.zn(), StartupHelper.sb(), StartupHelper.pr(),
        StartupHelper.yd(), StartupHelper.bra(), StartupHelper.lqz(), StartupHelper.ch(),
        StartupHelper.wz(), StartupHelper.hkj(), StartupHelper.lpa(), StartupHelper.syx(),
        StartupHelper.nzb(), StartupHelper.fct(), StartupHelper.lv(), StartupHelper.qu(),
        StartupHelper.skg(), StartupHelper.lyo(), StartupHelper.aiz())
  }

  /**
   * Empties all tables in one write transaction on the calling thread. RoomDatabase exposes this
   * publicly, and each of the 32 statements runs in the fixed order shown.
   */
  public override fun clearAllTables() {
    // Throws when called from the main thread unless the builder allowed main-thread queries,
    // because this does blocking disk work.
    super.assertNotMainThread()
    // Taking the writable database also opens the file if it was not open yet, so this call can
    // trigger creation, migration and validation first.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Statements run inside one transaction so either every table is cleared or, if any
      // statement throws, endTransaction rolls them all back.
      super.beginTransaction()
      _db.execSQL(StartupHelper.rbs())
      _db.execSQL(StartupHelper.dyr())
      _db.execSQL(StartupHelper.ium())
      _db.execSQL(StartupHelper.mfe())
      _db.execSQL(StartupHelper.gme())
      _db.execSQL(StartupHelper.ijh())
      _db.execSQL(StartupHelper.kxr())
      _db.execSQL(StartupHelper.wcq())
      _db.execSQL(StartupHelper.cfb())
      _db.execSQL(StartupHelper.aph())
      _db.execSQL(StartupHelper.dcc())
      _db.execSQL(StartupHelper.pyl())
      _db.execSQL(StartupHelper.aez())
      _db.execSQL(StartupHelper.dwl())
      _db.execSQL(StartupHelper.mbl())
      _db.execSQL(StartupHelper.ttk())
      _db.execSQL(StartupHelper.zdx())
      _db.execSQL(StartupHelper.hut())
      _db.execSQL(StartupHelper.trx())
      _db.execSQL(StartupHelper.nzc())
      _db.execSQL(StartupHelper.tyu())
      _db.execSQL(StartupHelper.gov())
      _db.execSQL(StartupHelper.reo())
      _db.execSQL(StartupHelper.xzh())
      _db.execSQL(StartupHelper.usc())
      _db.execSQL(StartupHelper.cxw())
      _db.execSQL(StartupHelper.fwp())
      _db.execSQL(StartupHelper.rmu())
      _db.execSQL(StartupHelper.rau())
      _db.execSQL(StartupHelper.yvf())
      _db.execSQL(StartupHelper.cxv())
      _db.execSQL(StartupHelper.nwf())
      // Marks the transaction for commit; if an earlier statement threw, this line is skipped and
      // the finally block rolls back instead.
      super.setTransactionSuccessful()
    } finally {
      // Ends the transaction in every case. When clearAllTables runs inside a transaction the
      // caller already opened, this only ends the nested level and the outer transaction stays
      // active.
      super.endTransaction()
      // The cursor is closed at once, so only the side effect of running this query matters; it
      // still runs after a failed clear.
      _db.query(StartupHelper.spu()).close()
      // Skips the final statement while an outer transaction remains open on this connection.
      // Example: a caller wraps clearAllTables in its own transaction, inTransaction() stays true
      // after endTransaction, and dth() is never executed here.
      if (!_db.inTransaction()) {
        _db.execSQL(StartupHelper.dth())
      }
    }
  }

  /**
   * Each accessor returns the instance held by its lazy field, so repeated calls on one database
   * yield the same service object.
   */
  override fun contentService(): ContentRoomService = _contentRoomService.value

  override fun promotionService(): PromotionRoomService = _promotionRoomService.value

  override fun resourceService(): ResourceRoomService = _resourceRoomService.value

  override fun searchService(): SearchRoomService = _searchRoomService.value

  override fun accountService(): AccountRoomService = _accountRoomService.value

  override fun analyticsService(): AnalyticsRoomService = _analyticsRoomService.value

  /**
   * RoomDatabase uses this map while initializing to match the converter classes each service
   * implementation asks for against the converters supplied on the builder. Each of the six
   * services contributes one entry keyed by its interface class; adding a service means adding a
   * line here.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ContentRoomService::class.java,
        ContentRoomService_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromotionRoomService::class.java,
        PromotionRoomService_Impl.getRequiredConverters())
    _typeConvertersMap.put(ResourceRoomService::class.java,
        ResourceRoomService_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchRoomService::class.java,
        SearchRoomService_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountRoomService::class.java,
        AccountRoomService_Impl.getRequiredConverters())
    _typeConvertersMap.put(AnalyticsRoomService::class.java,
        AnalyticsRoomService_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no AutoMigrationSpec instances have to be supplied on the builder for
   * this database.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Contributes no automatic migrations; the spec map argument is not read, and a new empty list
   * is returned on every call.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
