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
import app.startup2.k_2
import schema.ForeignKeyUtil

/**
 * Room database holding 32 tables. It exposes six lazily built room services, and it keeps table
 * creation, dropping, schema validation, change tracking and clearing in step with one another.
 * Adding a table means touching each of those places: its statements in createAllTables,
 * dropAllTables and clearAllTables, a validation block in onValidateSchema, and its name in
 * createInvalidationTracker.
 */
class EmagDatabase_Impl : EmagDatabase() {
  /**
   * Each service is built on first use and bound to this database instance. Kotlin's default lazy
   * is synchronized, so concurrent callers still share a single instance.
   */
  private val _contentRoomService: Lazy<ContentRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl(this@EmagDatabase_Impl)
  }

  private val _promotionRoomService: Lazy<PromotionRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService_Impl(this@EmagDatabase_Impl)
  }

  private val _resourceRoomService: Lazy<ResourceRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.resource.ResourceRoomService_Impl(this@EmagDatabase_Impl)
  }

  private val _searchRoomService: Lazy<SearchRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.search.SearchRoomService_Impl(this@EmagDatabase_Impl)
  }

  private val _accountRoomService: Lazy<AccountRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.account.AccountRoomService_Impl(this@EmagDatabase_Impl)
  }

  private val _analyticsRoomService: Lazy<AnalyticsRoomService> = lazy {
    com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService_Impl(this@EmagDatabase_Impl)
  }

  /**
   * Builds the SQLite helper that Room opens the database through. Schema work happens in the
   * delegate callbacks below, not at construction time.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version, 91, is the schema version. RoomOpenHelper compares it with the
    // version stored on disk to decide between create, migrate and open, so it must change
    // whenever the expected tables below change. The two trailing arguments are the identity
    // hashes RoomOpenHelper checks against the ones recorded in the database; they must change
    // together with the version.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(91) {
      // Runs only for a database with no schema yet, or after dropAllTables during a destructive
      // migration. The statements run one after another in this order, with nothing rolled back
      // here if a later one throws. A new statement depends on every earlier one it relies on
      // having already run.
      override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(k_2.qby())
                db.execSQL(k_2.aix())
                db.execSQL(k_2.fds())
                db.execSQL(k_2.pxx())
                db.execSQL(k_2.npy())
                db.execSQL(k_2.uxe())
                db.execSQL(k_2.zwt())
                db.execSQL(k_2.jsu())
                db.execSQL(k_2.epy())
                db.execSQL(k_2.ord())
                db.execSQL(k_2.foi())
                db.execSQL(k_2.vrx())
                db.execSQL(k_2.xsp())
                db.execSQL(k_2.ufk())
                db.execSQL(k_2.ncz())
                db.execSQL(k_2.bjb())
                db.execSQL(k_2.wzj())
                db.execSQL(k_2.ydp())
                db.execSQL(k_2.hrk())
                db.execSQL(k_2.ejf())
                db.execSQL(k_2.xuh())
                db.execSQL(k_2.uia())
                db.execSQL(k_2.lfo())
                db.execSQL(k_2.ihu())
                db.execSQL(k_2.xxs())
                db.execSQL(k_2.tub())
                db.execSQL(k_2.xnc())
                db.execSQL(k_2.caj())
                db.execSQL(k_2.bdv())
                db.execSQL(k_2.qpm())
                db.execSQL(k_2.ybe())
                db.execSQL(k_2.hte())
                db.execSQL(k_2.xwo())
                db.execSQL(k_2.bxl())
      }

      // Called by Room when it rebuilds the schema destructively. The drops run first so that the
      // callbacks below see the database with its tables already removed, just before
      // createAllTables runs again.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(k_2.tgk())
                db.execSQL(k_2.hxn())
                db.execSQL(k_2.swl())
                db.execSQL(k_2.igb())
                db.execSQL(k_2.dgt())
                db.execSQL(k_2.cam())
                db.execSQL(k_2.csr())
                db.execSQL(k_2.muu())
                db.execSQL(k_2.reg())
                db.execSQL(k_2.zls())
                db.execSQL(k_2.owq())
                db.execSQL(k_2.qwk())
                db.execSQL(k_2.jxx())
                db.execSQL(k_2.esw())
                db.execSQL(k_2.ypk())
                db.execSQL(k_2.tfb())
                db.execSQL(k_2.okb())
                db.execSQL(k_2.vxf())
                db.execSQL(k_2.bgo())
                db.execSQL(k_2.uhv())
                db.execSQL(k_2.pam())
                db.execSQL(k_2.jtf())
                db.execSQL(k_2.zhk())
                db.execSQL(k_2.yty())
                db.execSQL(k_2.xby())
                db.execSQL(k_2.lki())
                db.execSQL(k_2.mbz())
                db.execSQL(k_2.eeh())
                db.execSQL(k_2.xvj())
                db.execSQL(k_2.yvm())
                db.execSQL(k_2.cis())
                db.execSQL(k_2.rdk())
        // mCallbacks is null when no callback was registered on the builder, and the loop is then
        // skipped. Callbacks are invoked in registration order.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after the tables have been created. Callbacks therefore see the full, empty schema
      // and can seed rows into it.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database must be stored before the tracker is initialised, since the tracker works
        // through this connection. Callbacks run last so that anything they write is already
        // observed by the tracker.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Removes any FTS content-sync triggers before migration statements run, so those statements
      // are not intercepted by triggers that belong to the old schema.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Intentionally does nothing: this database has no triggers or views that need restoring
      // after migrations.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each entity's expected schema with the table found on disk.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected layout of table fl. Maps are keyed by column name, so putting the same name
        // twice silently replaces the earlier column. Each Column passes, in order: name, type,
        // not-null flag, primary-key position (0 means not part of the key), default value, and
        // origin. Room compares columns by type affinity rather than the exact type text.
        val _columnsFl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // Primary-key position 1 makes this the first, and here the only listed, key column.
        // Changing the key order or adding a second key column changes the expected layout, and
        // validation then fails until a migration reshapes the table on disk.
        _columnsFl.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.bs(), TableInfo.Column(k_2.bs(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.trw(), TableInfo.Column(k_2.trw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.dbb(), TableInfo.Column(k_2.dbb(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.lqa(), TableInfo.Column(k_2.lqa(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.dix(), TableInfo.Column(k_2.dix(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFl.put(k_2.pp(), TableInfo.Column(k_2.pp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected foreign keys come from ForeignKeyUtil. Whatever set it returns takes part
        // in the equality check below, so any difference from the keys read off disk fails
        // validation just as a column difference would.
        val _foreignKeysFl: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsFl, k_2.tvt(),
            TableInfo.Column(k_2.tvt(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        // An empty set rather than null. Room then compares indices too, so an index that exists
        // on disk but is not listed here makes the two tables unequal.
        val _indicesFl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFl: TableInfo = TableInfo(k_2.fl(), _columnsFl, _foreignKeysFl, _indicesFl)
        // Reads the table's actual columns, foreign keys and indices from the open database. A
        // missing table comes back with no columns and so never matches.
        val _existingFl: TableInfo = TableInfo.read(db, k_2.fl())
        // The first table that differs ends validation. Later tables are not checked, so the
        // message names only this one even when several tables are off.
        if (!_infoFl.equals(_existingFl)) {
          // The message joins the expected layout and the one found on disk. RoomOpenHelper turns
          // an invalid result into an exception, which fails the open or migration rather than
          // letting queries run against the wrong columns.
          return RoomOpenHelper.ValidationResult(false, k_2.ued() + _infoFl + k_2.bnb() + _existingFl)
        }
        // Shares most columns with il, but the two differ: vp is not-null here and nullable there,
        // and this table also lists lop and aih.
        val _columnsSim: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsSim.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.lse(), TableInfo.Column(k_2.lse(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.dov(), TableInfo.Column(k_2.dov(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.trw(), TableInfo.Column(k_2.trw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.ctb(), TableInfo.Column(k_2.ctb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.ek(), TableInfo.Column(k_2.ek(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.zwc(), TableInfo.Column(k_2.zwc(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.lop(), TableInfo.Column(k_2.lop(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.aih(), TableInfo.Column(k_2.aih(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Not-null here, while the same column in il is nullable. A migration that touches both
        // tables has to keep this difference.
        _columnsSim.put(k_2.vp(), TableInfo.Column(k_2.vp(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.zpq(), TableInfo.Column(k_2.zpq(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSim.put(k_2.iha(), TableInfo.Column(k_2.iha(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSim: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSim, k_2.szo(),
            TableInfo.Column(k_2.szo(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSim: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSim: TableInfo = TableInfo(k_2.sim(), _columnsSim, _foreignKeysSim, _indicesSim)
        val _existingSim: TableInfo = TableInfo.read(db, k_2.sim())
        if (!_infoSim.equals(_existingSim)) {
          return RoomOpenHelper.ValidationResult(false, k_2.mhn() + _infoSim + k_2.bnb() + _existingSim)
        }
        // Expected layout of il. See the note on sim for how it differs.
        val _columnsIl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsIl.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.ek(), TableInfo.Column(k_2.ek(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.lse(), TableInfo.Column(k_2.lse(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.vmk(), TableInfo.Column(k_2.vmk(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.ksn(), TableInfo.Column(k_2.ksn(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.ctb(), TableInfo.Column(k_2.ctb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.zwc(), TableInfo.Column(k_2.zwc(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.dov(), TableInfo.Column(k_2.dov(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.iha(), TableInfo.Column(k_2.iha(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIl.put(k_2.zpq(), TableInfo.Column(k_2.zpq(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable, unlike vp in sim.
        _columnsIl.put(k_2.vp(), TableInfo.Column(k_2.vp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIl: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsIl, k_2.szo(),
            TableInfo.Column(k_2.szo(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesIl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIl: TableInfo = TableInfo(k_2.il(), _columnsIl, _foreignKeysIl, _indicesIl)
        val _existingIl: TableInfo = TableInfo.read(db, k_2.il())
        if (!_infoIl.equals(_existingIl)) {
          return RoomOpenHelper.ValidationResult(false, k_2.kxy() + _infoIl + k_2.bnb() + _existingIl)
        }
        // A single-column table keyed by zs. bra follows the same pattern, and vii does too with
        // sx as its key. Each is still validated on its own.
        val _columnsRlz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsRlz.put(k_2.zs(), TableInfo.Column(k_2.zs(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRlz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsRlz, k_2.bvg(),
            TableInfo.Column(k_2.bvg(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesRlz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRlz: TableInfo = TableInfo(k_2.rlz(), _columnsRlz, _foreignKeysRlz, _indicesRlz)
        val _existingRlz: TableInfo = TableInfo.read(db, k_2.rlz())
        if (!_infoRlz.equals(_existingRlz)) {
          return RoomOpenHelper.ValidationResult(false, k_2.dkg() + _infoRlz + k_2.bnb() + _existingRlz)
        }
        val _columnsVii: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsVii.put(k_2.sx(), TableInfo.Column(k_2.sx(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVii: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsVii, k_2.bvg(),
            TableInfo.Column(k_2.bvg(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesVii: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVii: TableInfo = TableInfo(k_2.vii(), _columnsVii, _foreignKeysVii, _indicesVii)
        val _existingVii: TableInfo = TableInfo.read(db, k_2.vii())
        if (!_infoVii.equals(_existingVii)) {
          return RoomOpenHelper.ValidationResult(false, k_2.jkm() + _infoVii + k_2.bnb() + _existingVii)
        }
        // The capacity of 11 is larger than the ten puts below. Capacity only sizes the map and
        // has no effect on what is compared.
        val _columnsRr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsRr.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.ydi(), TableInfo.Column(k_2.ydi(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.lbp(), TableInfo.Column(k_2.lbp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.bfh(), TableInfo.Column(k_2.bfh(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.trw(), TableInfo.Column(k_2.trw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.vmk(), TableInfo.Column(k_2.vmk(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.ksn(), TableInfo.Column(k_2.ksn(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRr.put(k_2.oap(), TableInfo.Column(k_2.oap(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Not-null here, while the mkr column in pr, yd and wz is nullable. Every table is
        // compared separately.
        _columnsRr.put(k_2.mkr(), TableInfo.Column(k_2.mkr(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsRr, k_2.yyy(),
            TableInfo.Column(k_2.yyy(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesRr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRr: TableInfo = TableInfo(k_2.rr(), _columnsRr, _foreignKeysRr, _indicesRr)
        val _existingRr: TableInfo = TableInfo.read(db, k_2.rr())
        if (!_infoRr.equals(_existingRr)) {
          return RoomOpenHelper.ValidationResult(false, k_2.sdb() + _infoRr + k_2.bnb() + _existingRr)
        }
        // Most of this table's columns are declared not-null. Existing rows must already hold
        // values in them before a migration can produce this layout, because the check compares
        // nullability exactly.
        val _columnsTsh: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsTsh.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.zb(), TableInfo.Column(k_2.zb(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.da(), TableInfo.Column(k_2.da(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.mo(), TableInfo.Column(k_2.mo(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.aw(), TableInfo.Column(k_2.aw(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.yh(), TableInfo.Column(k_2.yh(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.ecp(), TableInfo.Column(k_2.ecp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.krh(), TableInfo.Column(k_2.krh(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.hds(), TableInfo.Column(k_2.hds(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.wyf(), TableInfo.Column(k_2.wyf(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.fq(), TableInfo.Column(k_2.fq(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.vp(), TableInfo.Column(k_2.vp(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTsh.put(k_2.gh(), TableInfo.Column(k_2.gh(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTsh: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsTsh, k_2.kw(),
            TableInfo.Column(k_2.kw(), k_2.mez(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesTsh: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTsh: TableInfo = TableInfo(k_2.tsh(), _columnsTsh, _foreignKeysTsh, _indicesTsh)
        val _existingTsh: TableInfo = TableInfo.read(db, k_2.tsh())
        if (!_infoTsh.equals(_existingTsh)) {
          return RoomOpenHelper.ValidationResult(false, k_2.ktk() + _infoTsh + k_2.bnb() + _existingTsh)
        }
        // Here the first key column uses the edi type, where most tables use mez for wn. The
        // comparison goes by affinity, so a change in type affinity here is a schema change.
        val _columnsBr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsBr.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(k_2.s(), TableInfo.Column(k_2.s(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(k_2.kmy(), TableInfo.Column(k_2.kmy(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(k_2.ci(), TableInfo.Column(k_2.ci(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBr.put(k_2.tmb(), TableInfo.Column(k_2.tmb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsBr, k_2.ek(),
            TableInfo.Column(k_2.ek(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesBr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBr: TableInfo = TableInfo(k_2.br(), _columnsBr, _foreignKeysBr, _indicesBr)
        val _existingBr: TableInfo = TableInfo.read(db, k_2.br())
        if (!_infoBr.equals(_existingBr)) {
          return RoomOpenHelper.ValidationResult(false, k_2.cha() + _infoBr + k_2.bnb() + _existingBr)
        }
        val _columnsHdb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHdb.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHdb.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHdb.put(k_2.epq(), TableInfo.Column(k_2.epq(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHdb.put(k_2.zih(), TableInfo.Column(k_2.zih(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHdb: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsHdb, k_2.xss(),
            TableInfo.Column(k_2.xss(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesHdb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHdb: TableInfo = TableInfo(k_2.hdb(), _columnsHdb, _foreignKeysHdb,
            _indicesHdb)
        val _existingHdb: TableInfo = TableInfo.read(db, k_2.hdb())
        if (!_infoHdb.equals(_existingHdb)) {
          return RoomOpenHelper.ValidationResult(false, k_2.cms() + _infoHdb + k_2.bnb() + _existingHdb)
        }
        // The widest table validated with a single key column; every one of its 18 listed columns,
        // other than wn, is nullable.
        val _columnsVge: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsVge.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.zb(), TableInfo.Column(k_2.zb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.fvh(), TableInfo.Column(k_2.fvh(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.me(), TableInfo.Column(k_2.me(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.ytc(), TableInfo.Column(k_2.ytc(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.qi(), TableInfo.Column(k_2.qi(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.ecp(), TableInfo.Column(k_2.ecp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.zmq(), TableInfo.Column(k_2.zmq(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.mzo(), TableInfo.Column(k_2.mzo(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.yw(), TableInfo.Column(k_2.yw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.tdu(), TableInfo.Column(k_2.tdu(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.hyp(), TableInfo.Column(k_2.hyp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.agx(), TableInfo.Column(k_2.agx(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.pza(), TableInfo.Column(k_2.pza(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.mp(), TableInfo.Column(k_2.mp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.ird(), TableInfo.Column(k_2.ird(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVge.put(k_2.uch(), TableInfo.Column(k_2.uch(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVge: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsVge, k_2.txy(),
            TableInfo.Column(k_2.txy(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesVge: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVge: TableInfo = TableInfo(k_2.vge(), _columnsVge, _foreignKeysVge,
            _indicesVge)
        val _existingVge: TableInfo = TableInfo.read(db, k_2.vge())
        if (!_infoVge.equals(_existingVge)) {
          return RoomOpenHelper.ValidationResult(false, k_2.oca() + _infoVge + k_2.bnb() + _existingVge)
        }
        // Only the key column is listed in the map itself. The other column in this table's
        // expected layout is the one handed to ForeignKeyUtil.
        val _columnsSbn: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSbn.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.edi(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSbn: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSbn, k_2.iq(),
            TableInfo.Column(k_2.iq(), k_2.mez(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSbn: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSbn: TableInfo = TableInfo(k_2.sbn(), _columnsSbn, _foreignKeysSbn,
            _indicesSbn)
        val _existingSbn: TableInfo = TableInfo.read(db, k_2.sbn())
        if (!_infoSbn.equals(_existingSbn)) {
          return RoomOpenHelper.ValidationResult(false, k_2.ksz() + _infoSbn + k_2.bnb() + _existingSbn)
        }
        // No column put into this map carries a primary-key position. The only column built with
        // position 1 is the wn column handed to ForeignKeyUtil below.
        val _columnsIqp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsIqp.put(k_2.u(), TableInfo.Column(k_2.u(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.prr(), TableInfo.Column(k_2.prr(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.bs(), TableInfo.Column(k_2.bs(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.yje(), TableInfo.Column(k_2.yje(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.taw(), TableInfo.Column(k_2.taw(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.vo(), TableInfo.Column(k_2.vo(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIqp.put(k_2.it(), TableInfo.Column(k_2.it(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIqp: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsIqp, k_2.wn(),
            TableInfo.Column(k_2.wn(), k_2.mez(), true, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesIqp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIqp: TableInfo = TableInfo(k_2.iqp(), _columnsIqp, _foreignKeysIqp,
            _indicesIqp)
        val _existingIqp: TableInfo = TableInfo.read(db, k_2.iqp())
        if (!_infoIqp.equals(_existingIqp)) {
          return RoomOpenHelper.ValidationResult(false, k_2.jwh() + _infoIqp + k_2.bnb() + _existingIqp)
        }
        // The only column put here, kt, is not-null but is not a key column. Key position 1
        // appears only on the wn column passed to ForeignKeyUtil.
        val _columnsFcr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsFcr.put(k_2.kt(), TableInfo.Column(k_2.kt(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFcr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsFcr, k_2.wn(),
            TableInfo.Column(k_2.wn(), k_2.edi(), false, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesFcr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFcr: TableInfo = TableInfo(k_2.fcr(), _columnsFcr, _foreignKeysFcr,
            _indicesFcr)
        val _existingFcr: TableInfo = TableInfo.read(db, k_2.fcr())
        if (!_infoFcr.equals(_existingFcr)) {
          return RoomOpenHelper.ValidationResult(false, k_2.uhl() + _infoFcr + k_2.bnb() + _existingFcr)
        }
        val _columnsEm: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // Key position 1 combined with not-null set to false. The on-disk column has to match
        // exactly, so declaring it NOT NULL in a migration would fail this check.
        _columnsEm.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.edi(), false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.u(), TableInfo.Column(k_2.u(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.yje(), TableInfo.Column(k_2.yje(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.vo(), TableInfo.Column(k_2.vo(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.cak(), TableInfo.Column(k_2.cak(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.bs(), TableInfo.Column(k_2.bs(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEm.put(k_2.it(), TableInfo.Column(k_2.it(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEm: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsEm, k_2.dbb(),
            TableInfo.Column(k_2.dbb(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesEm: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEm: TableInfo = TableInfo(k_2.em(), _columnsEm, _foreignKeysEm,
            _indicesEm)
        val _existingEm: TableInfo = TableInfo.read(db, k_2.em())
        if (!_infoEm.equals(_existingEm)) {
          return RoomOpenHelper.ValidationResult(false, k_2.kce() + _infoEm + k_2.bnb() + _existingEm)
        }
        // u is the only not-null column in this table, and no column put here is a key column. Key
        // position 1 is given only to the wn column passed to ForeignKeyUtil.
        val _columnsZn: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsZn.put(k_2.u(), TableInfo.Column(k_2.u(), k_2.mez(),
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.y(), TableInfo.Column(k_2.y(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.jzb(), TableInfo.Column(k_2.jzb(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.bs(), TableInfo.Column(k_2.bs(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.dbb(), TableInfo.Column(k_2.dbb(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.it(), TableInfo.Column(k_2.it(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.yje(), TableInfo.Column(k_2.yje(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.phc(), TableInfo.Column(k_2.phc(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZn.put(k_2.vo(), TableInfo.Column(k_2.vo(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZn: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsZn, k_2.wn(),
            TableInfo.Column(k_2.wn(), k_2.edi(), false, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesZn: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoZn: TableInfo = TableInfo(k_2.zn(), _columnsZn, _foreignKeysZn,
            _indicesZn)
        val _existingZn: TableInfo = TableInfo.read(db, k_2.zn())
        if (!_infoZn.equals(_existingZn)) {
          return RoomOpenHelper.ValidationResult(false, k_2.eag() + _infoZn + k_2.bnb() + _existingZn)
        }
        // Apart from yw, every column listed here is nullable. yw is declared not-null with the
        // edi type, unlike the nullable, mez-typed yw in vge.
        val _columnsSb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsSb.put(k_2.u(), TableInfo.Column(k_2.u(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.it(), TableInfo.Column(k_2.it(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.bs(), TableInfo.Column(k_2.bs(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.yw(), TableInfo.Column(k_2.yw(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.ek(), TableInfo.Column(k_2.ek(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.wju(), TableInfo.Column(k_2.wju(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.vo(), TableInfo.Column(k_2.vo(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.lqa(), TableInfo.Column(k_2.lqa(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSb.put(k_2.dbb(), TableInfo.Column(k_2.dbb(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSb: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSb, k_2.wn(),
            TableInfo.Column(k_2.wn(), k_2.mez(), true, 1, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSb: TableInfo = TableInfo(k_2.sb(), _columnsSb, _foreignKeysSb,
            _indicesSb)
        val _existingSb: TableInfo = TableInfo.read(db, k_2.sb())
        if (!_infoSb.equals(_existingSb)) {
          return RoomOpenHelper.ValidationResult(false, k_2.rqa() + _infoSb + k_2.bnb() + _existingSb)
        }
        val _columnsPr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPr.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(k_2.mkr(), TableInfo.Column(k_2.mkr(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(k_2.az(), TableInfo.Column(k_2.az(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPr.put(k_2.ejt(), TableInfo.Column(k_2.ejt(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPr: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsPr, k_2.buo(),
            TableInfo.Column(k_2.buo(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesPr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPr: TableInfo = TableInfo(k_2.pr(), _columnsPr, _foreignKeysPr,
            _indicesPr)
        val _existingPr: TableInfo = TableInfo.read(db, k_2.pr())
        if (!_infoPr.equals(_existingPr)) {
          return RoomOpenHelper.ValidationResult(false, k_2.zsh() + _infoPr + k_2.bnb() + _existingPr)
        }
        // The widest table here, with 23 listed columns. Only wn is not-null, so rows can be
        // written with any of the others left empty without failing this check.
        val _columnsYd: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsYd.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ek(), TableInfo.Column(k_2.ek(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.y(), TableInfo.Column(k_2.y(), k_2.edi(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.mkr(), TableInfo.Column(k_2.mkr(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ejt(), TableInfo.Column(k_2.ejt(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ggo(), TableInfo.Column(k_2.ggo(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.kt(), TableInfo.Column(k_2.kt(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.fgu(), TableInfo.Column(k_2.fgu(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.gkz(), TableInfo.Column(k_2.gkz(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.yjw(), TableInfo.Column(k_2.yjw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ior(), TableInfo.Column(k_2.ior(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.lxf(), TableInfo.Column(k_2.lxf(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.rag(), TableInfo.Column(k_2.rag(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.lzy(), TableInfo.Column(k_2.lzy(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.pdn(), TableInfo.Column(k_2.pdn(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.djp(), TableInfo.Column(k_2.djp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ink(), TableInfo.Column(k_2.ink(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.az(), TableInfo.Column(k_2.az(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.fcy(), TableInfo.Column(k_2.fcy(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ci(), TableInfo.Column(k_2.ci(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYd.put(k_2.ttm(), TableInfo.Column(k_2.ttm(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysYd: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsYd, k_2.bvg(),
            TableInfo.Column(k_2.bvg(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesYd: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoYd: TableInfo = TableInfo(k_2.yd(), _columnsYd, _foreignKeysYd,
            _indicesYd)
        val _existingYd: TableInfo = TableInfo.read(db, k_2.yd())
        if (!_infoYd.equals(_existingYd)) {
          return RoomOpenHelper.ValidationResult(false, k_2.otw() + _infoYd + k_2.bnb() + _existingYd)
        }
        // Same shape as rlz: one key column zs, with bvg passed to ForeignKeyUtil.
        val _columnsBra: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBra.put(k_2.zs(), TableInfo.Column(k_2.zs(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBra: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsBra, k_2.bvg(),
            TableInfo.Column(k_2.bvg(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesBra: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBra: TableInfo = TableInfo(k_2.bra(), _columnsBra, _foreignKeysBra,
            _indicesBra)
        val _existingBra: TableInfo = TableInfo.read(db, k_2.bra())
        if (!_infoBra.equals(_existingBra)) {
          return RoomOpenHelper.ValidationResult(false, k_2.vkt() + _infoBra + k_2.bnb() + _existingBra)
        }
        val _columnsLqz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsLqz.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLqz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLqz, k_2.jhz(),
            TableInfo.Column(k_2.jhz(), k_2.edi(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLqz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLqz: TableInfo = TableInfo(k_2.lqz(), _columnsLqz, _foreignKeysLqz,
            _indicesLqz)
        val _existingLqz: TableInfo = TableInfo.read(db, k_2.lqz())
        if (!_infoLqz.equals(_existingLqz)) {
          return RoomOpenHelper.ValidationResult(false, k_2.rdf() + _infoLqz + k_2.bnb() + _existingLqz)
        }
        val _columnsCh: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCh.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCh.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCh.put(k_2.az(), TableInfo.Column(k_2.az(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCh: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsCh, k_2.pmf(),
            TableInfo.Column(k_2.pmf(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesCh: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCh: TableInfo = TableInfo(k_2.ch(), _columnsCh, _foreignKeysCh,
            _indicesCh)
        val _existingCh: TableInfo = TableInfo.read(db, k_2.ch())
        if (!_infoCh.equals(_existingCh)) {
          return RoomOpenHelper.ValidationResult(false, k_2.tst() + _infoCh + k_2.bnb() + _existingCh)
        }
        val _columnsWz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsWz.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.kmy(), TableInfo.Column(k_2.kmy(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.eom(), TableInfo.Column(k_2.eom(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.mkr(), TableInfo.Column(k_2.mkr(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.az(), TableInfo.Column(k_2.az(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.ci(), TableInfo.Column(k_2.ci(), k_2.mez(),
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.cua(), TableInfo.Column(k_2.cua(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.miw(), TableInfo.Column(k_2.miw(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.bvg(), TableInfo.Column(k_2.bvg(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.ctb(), TableInfo.Column(k_2.ctb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.ral(), TableInfo.Column(k_2.ral(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.oxk(), TableInfo.Column(k_2.oxk(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWz.put(k_2.ipi(), TableInfo.Column(k_2.ipi(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsWz, k_2.bcm(),
            TableInfo.Column(k_2.bcm(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesWz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWz: TableInfo = TableInfo(k_2.wz(), _columnsWz, _foreignKeysWz,
            _indicesWz)
        val _existingWz: TableInfo = TableInfo.read(db, k_2.wz())
        if (!_infoWz.equals(_existingWz)) {
          return RoomOpenHelper.ValidationResult(false, k_2.hdx() + _infoWz + k_2.bnb() + _existingWz)
        }
        val _columnsHkj: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHkj.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHkj.put(k_2.ejt(), TableInfo.Column(k_2.ejt(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHkj.put(k_2.kmy(), TableInfo.Column(k_2.kmy(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHkj.put(k_2.az(), TableInfo.Column(k_2.az(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHkj: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsHkj, k_2.ci(),
            TableInfo.Column(k_2.ci(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesHkj: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHkj: TableInfo = TableInfo(k_2.hkj(), _columnsHkj, _foreignKeysHkj,
            _indicesHkj)
        val _existingHkj: TableInfo = TableInfo.read(db, k_2.hkj())
        if (!_infoHkj.equals(_existingHkj)) {
          return RoomOpenHelper.ValidationResult(false, k_2.ovl() + _infoHkj + k_2.bnb() + _existingHkj)
        }
        // The key column here is pm rather than wn. pz is not-null, matching pz in syx, nzb and
        // fct.
        val _columnsLpa: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsLpa.put(k_2.pm(), TableInfo.Column(k_2.pm(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(k_2.pz(), TableInfo.Column(k_2.pz(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(k_2.yjl(), TableInfo.Column(k_2.yjl(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(k_2.dei(), TableInfo.Column(k_2.dei(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(k_2.cwq(), TableInfo.Column(k_2.cwq(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLpa.put(k_2.ktw(), TableInfo.Column(k_2.ktw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLpa: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLpa, k_2.ccm(),
            TableInfo.Column(k_2.ccm(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLpa: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLpa: TableInfo = TableInfo(k_2.lpa(), _columnsLpa, _foreignKeysLpa,
            _indicesLpa)
        val _existingLpa: TableInfo = TableInfo.read(db, k_2.lpa())
        if (!_infoLpa.equals(_existingLpa)) {
          return RoomOpenHelper.ValidationResult(false, k_2.egy() + _infoLpa + k_2.bnb() + _existingLpa)
        }
        val _columnsSyx: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSyx.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(k_2.lbp(), TableInfo.Column(k_2.lbp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(k_2.rvw(), TableInfo.Column(k_2.rvw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(k_2.pz(), TableInfo.Column(k_2.pz(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyx.put(k_2.ktw(), TableInfo.Column(k_2.ktw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyx: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSyx, k_2.ccm(),
            TableInfo.Column(k_2.ccm(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSyx: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSyx: TableInfo = TableInfo(k_2.syx(), _columnsSyx, _foreignKeysSyx,
            _indicesSyx)
        val _existingSyx: TableInfo = TableInfo.read(db, k_2.syx())
        if (!_infoSyx.equals(_existingSyx)) {
          return RoomOpenHelper.ValidationResult(false, k_2.pdj() + _infoSyx + k_2.bnb() + _existingSyx)
        }
        // The key column is wf. The pz column is not-null, as in lpa, syx and fct.
        val _columnsNzb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsNzb.put(k_2.wf(), TableInfo.Column(k_2.wf(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNzb.put(k_2.iwn(), TableInfo.Column(k_2.iwn(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNzb.put(k_2.hwk(), TableInfo.Column(k_2.hwk(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNzb.put(k_2.pz(), TableInfo.Column(k_2.pz(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNzb: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsNzb, k_2.lvg(),
            TableInfo.Column(k_2.lvg(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesNzb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNzb: TableInfo = TableInfo(k_2.nzb(), _columnsNzb, _foreignKeysNzb,
            _indicesNzb)
        val _existingNzb: TableInfo = TableInfo.read(db, k_2.nzb())
        if (!_infoNzb.equals(_existingNzb)) {
          return RoomOpenHelper.ValidationResult(false, k_2.brt() + _infoNzb + k_2.bnb() + _existingNzb)
        }
        val _columnsFct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsFct.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFct.put(k_2.jb(), TableInfo.Column(k_2.jb(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFct.put(k_2.rvw(), TableInfo.Column(k_2.rvw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFct.put(k_2.pz(), TableInfo.Column(k_2.pz(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFct: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsFct, k_2.lvg(),
            TableInfo.Column(k_2.lvg(), k_2.edi(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesFct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFct: TableInfo = TableInfo(k_2.fct(), _columnsFct, _foreignKeysFct,
            _indicesFct)
        val _existingFct: TableInfo = TableInfo.read(db, k_2.fct())
        if (!_infoFct.equals(_existingFct)) {
          return RoomOpenHelper.ValidationResult(false, k_2.etn() + _infoFct + k_2.bnb() + _existingFct)
        }
        // Column for column the same expected layout as fl and qu. Each is validated separately,
        // so a column change meant for all three must be repeated in every block.
        val _columnsLv: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsLv.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.bs(), TableInfo.Column(k_2.bs(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.trw(), TableInfo.Column(k_2.trw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.dbb(), TableInfo.Column(k_2.dbb(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.lqa(), TableInfo.Column(k_2.lqa(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.dix(), TableInfo.Column(k_2.dix(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLv.put(k_2.pp(), TableInfo.Column(k_2.pp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLv: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLv, k_2.tvt(),
            TableInfo.Column(k_2.tvt(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLv: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLv: TableInfo = TableInfo(k_2.lv(), _columnsLv, _foreignKeysLv,
            _indicesLv)
        val _existingLv: TableInfo = TableInfo.read(db, k_2.lv())
        if (!_infoLv.equals(_existingLv)) {
          return RoomOpenHelper.ValidationResult(false, k_2.vgo() + _infoLv + k_2.bnb() + _existingLv)
        }
        // Same layout as fl and lv. See the note on lv.
        val _columnsQu: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsQu.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.bs(), TableInfo.Column(k_2.bs(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.trw(), TableInfo.Column(k_2.trw(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.dbb(), TableInfo.Column(k_2.dbb(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.lqa(), TableInfo.Column(k_2.lqa(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.dix(), TableInfo.Column(k_2.dix(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQu.put(k_2.pp(), TableInfo.Column(k_2.pp(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQu: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsQu, k_2.tvt(),
            TableInfo.Column(k_2.tvt(), k_2.mez(), false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesQu: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQu: TableInfo = TableInfo(k_2.qu(), _columnsQu, _foreignKeysQu,
            _indicesQu)
        val _existingQu: TableInfo = TableInfo.read(db, k_2.qu())
        if (!_infoQu.equals(_existingQu)) {
          return RoomOpenHelper.ValidationResult(false, k_2.vte() + _infoQu + k_2.bnb() + _existingQu)
        }
        val _columnsSkg: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsSkg.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.ke(), TableInfo.Column(k_2.ke(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.jfa(), TableInfo.Column(k_2.jfa(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.hqu(), TableInfo.Column(k_2.hqu(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only column in the schema declared with the ung type. Its affinity must match on
        // disk just like the others.
        _columnsSkg.put(k_2.nwh(), TableInfo.Column(k_2.nwh(),
            k_2.ung(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.xxc(), TableInfo.Column(k_2.xxc(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.bs(), TableInfo.Column(k_2.bs(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.prr(), TableInfo.Column(k_2.prr(),
            k_2.edi(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkg.put(k_2.kez(), TableInfo.Column(k_2.kez(),
            k_2.mez(), false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSkg: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsSkg, k_2.aoc(),
            TableInfo.Column(k_2.aoc(), k_2.edi(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesSkg: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSkg: TableInfo = TableInfo(k_2.skg(), _columnsSkg, _foreignKeysSkg,
            _indicesSkg)
        val _existingSkg: TableInfo = TableInfo.read(db, k_2.skg())
        if (!_infoSkg.equals(_existingSkg)) {
          return RoomOpenHelper.ValidationResult(false, k_2.ajo() + _infoSkg + k_2.bnb() + _existingSkg)
        }
        // Every column listed here is not-null. my and du appear again in aiz below, where my is
        // the key.
        val _columnsLyo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsLyo.put(k_2.wn(), TableInfo.Column(k_2.wn(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyo.put(k_2.my(), TableInfo.Column(k_2.my(),
            k_2.mez(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyo.put(k_2.du(), TableInfo.Column(k_2.du(),
            k_2.edi(), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLyo: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsLyo, k_2.zl(),
            TableInfo.Column(k_2.zl(), k_2.mez(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesLyo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLyo: TableInfo = TableInfo(k_2.lyo(), _columnsLyo, _foreignKeysLyo,
            _indicesLyo)
        val _existingLyo: TableInfo = TableInfo.read(db, k_2.lyo())
        if (!_infoLyo.equals(_existingLyo)) {
          return RoomOpenHelper.ValidationResult(false, k_2.jfs() + _infoLyo + k_2.bnb() + _existingLyo)
        }
        // my is the key column here, while in lyo it is a not-null non-key column. The two tables
        // are validated independently.
        val _columnsAiz: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAiz.put(k_2.my(), TableInfo.Column(k_2.my(),
            k_2.mez(), true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAiz: HashSet<TableInfo.ForeignKey> =
            ForeignKeyUtil.collectForeignKeys(_columnsAiz, k_2.du(),
            TableInfo.Column(k_2.du(), k_2.edi(), true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), 0)
        val _indicesAiz: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAiz: TableInfo = TableInfo(k_2.aiz(), _columnsAiz, _foreignKeysAiz,
            _indicesAiz)
        val _existingAiz: TableInfo = TableInfo.read(db, k_2.aiz())
        if (!_infoAiz.equals(_existingAiz)) {
          return RoomOpenHelper.ValidationResult(false, k_2.tey() + _infoAiz + k_2.bnb() + _existingAiz)
        }
        // Reached only when every one of the 32 tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, k_2.hqa(), k_2.mqi())
    // A null config.name gives an in-memory database, so nothing survives once it is closed.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The helper comes from the factory set on the builder. It opens nothing yet; the callbacks
    // above run on the first access to a readable or writable database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the tables whose writes notify observers and invalidate observable queries.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS tables here have shadow tables that need mapping to a parent table.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    // Empty because the schema declares no views; an observer can only watch the 32 tables named
    // below.
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These names have to match the validated table names exactly. A table left out here can still
    // be written to, but observers of it are never notified.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, k_2.fl(),
        k_2.sim(), k_2.il(), k_2.rlz(), k_2.vii(),
        k_2.rr(), k_2.tsh(), k_2.br(), k_2.hdb(),
        k_2.vge(), k_2.sbn(), k_2.iqp(), k_2.fcr(),
        k_2.em(), k_2.zn(), k_2.sb(), k_2.pr(),
        k_2.yd(), k_2.bra(), k_2.lqz(), k_2.ch(),
        k_2.wz(), k_2.hkj(), k_2.lpa(), k_2.syx(),
        k_2.nzb(), k_2.fct(), k_2.lv(), k_2.qu(),
        k_2.skg(), k_2.lyo(), k_2.aiz())
  }

  /**
   * Empties every table while leaving the schema in place. The 32 statements match the 32 table
   * names given to the tracker.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    // The writable database is taken outside the try block, so a failure to open it never reaches
    // endTransaction below.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All statements commit together. If any one of them throws, none of the tables is cleared.
      super.beginTransaction()
      _db.execSQL(k_2.rbs())
      _db.execSQL(k_2.dyr())
      _db.execSQL(k_2.ium())
      _db.execSQL(k_2.mfe())
      _db.execSQL(k_2.gme())
      _db.execSQL(k_2.ijh())
      _db.execSQL(k_2.kxr())
      _db.execSQL(k_2.wcq())
      _db.execSQL(k_2.cfb())
      _db.execSQL(k_2.aph())
      _db.execSQL(k_2.dcc())
      _db.execSQL(k_2.pyl())
      _db.execSQL(k_2.aez())
      _db.execSQL(k_2.dwl())
      _db.execSQL(k_2.mbl())
      _db.execSQL(k_2.ttk())
      _db.execSQL(k_2.zdx())
      _db.execSQL(k_2.hut())
      _db.execSQL(k_2.trx())
      _db.execSQL(k_2.nzc())
      _db.execSQL(k_2.tyu())
      _db.execSQL(k_2.gov())
      _db.execSQL(k_2.reo())
      _db.execSQL(k_2.xzh())
      _db.execSQL(k_2.usc())
      _db.execSQL(k_2.cxw())
      _db.execSQL(k_2.fwp())
      _db.execSQL(k_2.rmu())
      _db.execSQL(k_2.rau())
      _db.execSQL(k_2.yvf())
      _db.execSQL(k_2.cxv())
      _db.execSQL(k_2.nwf())
      // Reached only when every statement has run; without it, endTransaction rolls back.
      super.setTransactionSuccessful()
    } finally {
      // Always ends the transaction, whether it committed or failed, before the follow-up
      // statements run.
      super.endTransaction()
      // The query runs only for its effect on the database. The cursor is closed at once and no
      // rows are read.
      _db.query(k_2.spu()).close()
      // Skipped while a caller's enclosing transaction is still open, because ending the nested
      // transaction above does not close the outer one.
      if (!_db.inTransaction()) {
        _db.execSQL(k_2.dth())
      }
    }
  }

  /**
   * Each accessor returns the same lazily created instance every time it is called.
   */
  override fun contentService(): ContentRoomService = _contentRoomService.value

  override fun promotionService(): PromotionRoomService = _promotionRoomService.value

  override fun resourceService(): ResourceRoomService = _resourceRoomService.value

  override fun searchService(): SearchRoomService = _searchRoomService.value

  override fun accountService(): AccountRoomService = _accountRoomService.value

  override fun analyticsService(): AnalyticsRoomService = _analyticsRoomService.value

  /**
   * Maps each service interface to the converter classes its implementation needs. Room checks
   * this map at initialisation against the converters passed to the builder.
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
   * No automatic migration needs a spec class, so the set is empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Empty, so every upgrade path to version 91 has to come from migrations supplied to the
   * builder, or from a destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
