/*
 * Implements AppDatabase on Room by building the SQLite open helper whose callbacks create, drop
 * and verify the seven tables. It also clears all tables on request, registers them for change
 * tracking and lazily creates each DAO once. Room calls createOpenHelper during setup, and the
 * helper then runs createAllTables on first creation, dropAllTables plus createAllTables on a
 * destructive upgrade, and validateMigration after a migration. Every table name recurs in the
 * create, drop, clear, schema-check and tracker code, and all five must stay in step.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter; volatile lets the unsynchronized
   * first check see a fully built DAO.
   */
  private volatile DistrictDAO _districtDAO;

  private volatile CountyDAO _countyDAO;

  private volatile SubCountyDAO _subCountyDAO;

  private volatile ThematicAreaDAO _thematicAreaDAO;

  private volatile CoopMemberDAO _coopMemberDAO;

  private volatile PreSeasonDAO _preSeasonDAO;

  private volatile PreSeasonActivityDAO _preSeasonActivityDAO;

  /**
   * Wraps the table lifecycle in a RoomOpenHelper callback tagged with schema version 12 and the
   * identity hash, then asks the configured factory for a helper that uses that callback and the
   * configured file name.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This 12 must equal the version on AppDatabase's @Database annotation, and the trailing hash
    // argument must equal the one written into room_master_table, or Room refuses to open the
    // stored database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs when the database file is first created or after dropAllTables; IF NOT EXISTS makes a
      // repeat run leave existing tables untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`districtName` TEXT, `districtId` INTEGER NOT NULL, PRIMARY KEY(`districtId`))");
        // County and sub-county rows name their parent by a TEXT column holding the parent's id
        // and declare no foreign key, so deleting a district leaves its counties in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `county` (`countyName` TEXT, `countyDistrictId` TEXT, `countyId` INTEGER NOT NULL, PRIMARY KEY(`countyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_county` (`subCountyName` TEXT, `subCountyCountyId` TEXT, `subCountyId` INTEGER NOT NULL, PRIMARY KEY(`subCountyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `thematic_area` (`thematicArea` TEXT, `thematicId` INTEGER NOT NULL, PRIMARY KEY(`thematicId`))");
        // The member table holds 27 columns, far more than the twelve fields of the models
        // CoopMember; image is TEXT while image_url is a BLOB, and only id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER NOT NULL, `surname` TEXT, `first_name` TEXT, `other_name` TEXT, `is_refugee` INTEGER, `gender` TEXT, `date_of_birth` TEXT, `phone_number` TEXT, `email` TEXT, `land_acreage` TEXT, `products` TEXT, `role` TEXT, `image` TEXT, `district` TEXT, `county` TEXT, `sub_county` TEXT, `village` TEXT, `member_id` TEXT, `nin` TEXT, `gps` TEXT, `is_sync` INTEGER, `sync_fail_remark` TEXT, `create_date` TEXT, `update_date` TEXT, `coopertive` TEXT, `coop_role` TEXT, `image_url` BLOB, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pre_season` (`name` TEXT, `month` INTEGER, `year` INTEGER, `remark` TEXT, `preseason_reference` TEXT, `is_sync` INTEGER, `created_by` TEXT, `create_date` TEXT, `update_date` TEXT, `preseason_id` INTEGER NOT NULL, PRIMARY KEY(`preseason_id`))");
        // Activities point at their season twice, by the integer preseason and the text
        // preseason_reference, and at their member by text, with no foreign key on either link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pre_season_activity` (`preseason` INTEGER, `member` TEXT, `reference` TEXT, `product` TEXT, `other_product` TEXT, `acreage` TEXT, `method_of_plough` TEXT, `remark` TEXT, `preseason_reference` TEXT, `is_sync` INTEGER, `create_date` TEXT, `update_date` TEXT, `preseason_activity_id` INTEGER NOT NULL, PRIMARY KEY(`preseason_activity_id`))");
        // room_master_table keeps one row, id 42, holding the schema identity hash. INSERT OR
        // REPLACE keeps it to that single row when tables are recreated, since dropAllTables
        // leaves this table in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5dbe3d6bd2d9db2f016c17e8170d9c0e\")");
      }

      // Used by destructive migration before createAllTables runs again; IF EXISTS lets it run
      // against a file missing some tables, and drop order is free because no table declares a
      // foreign key.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `district`");
        _db.execSQL("DROP TABLE IF EXISTS `county`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_county`");
        _db.execSQL("DROP TABLE IF EXISTS `thematic_area`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
        _db.execSQL("DROP TABLE IF EXISTS `pre_season`");
        _db.execSQL("DROP TABLE IF EXISTS `pre_season_activity`");
      }

      // Forwards first creation to callbacks registered on the Room builder, in registration
      // order; mCallbacks may be null when none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open database and starts the invalidation tracker before the user callbacks
      // run, so a callback that queries already finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(2);
        // Column takes name, SQL type, NOT NULL flag and primary-key position. For example,
        // districtName is TEXT, nullable and outside the key (0), while districtId is INTEGER, NOT
        // NULL and the first key column (1).
        _columnsDistrict.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0));
        _columnsDistrict.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 1));
        // Empty sets expect the table to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "district");
        // Equality compares the table's columns (type, nullability and key position), foreign keys
        // and indices; the message shows the expected and found schemas together.
        if (! _infoDistrict.equals(_existingDistrict)) {
          throw new IllegalStateException("Migration didn't properly handle district(com.valtavik.wacu.models.database.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, TableInfo.Column> _columnsCounty = new HashMap<String, TableInfo.Column>(3);
        _columnsCounty.put("countyName", new TableInfo.Column("countyName", "TEXT", false, 0));
        // Parent ids are checked as TEXT, matching createAllTables; changing the type on one side
        // alone makes validation fail after any migration.
        _columnsCounty.put("countyDistrictId", new TableInfo.Column("countyDistrictId", "TEXT", false, 0));
        _columnsCounty.put("countyId", new TableInfo.Column("countyId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounty = new TableInfo("county", _columnsCounty, _foreignKeysCounty, _indicesCounty);
        final TableInfo _existingCounty = TableInfo.read(_db, "county");
        if (! _infoCounty.equals(_existingCounty)) {
          throw new IllegalStateException("Migration didn't properly handle county(com.valtavik.wacu.models.database.County).\n"
                  + " Expected:\n" + _infoCounty + "\n"
                  + " Found:\n" + _existingCounty);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCounty = new HashMap<String, TableInfo.Column>(3);
        _columnsSubCounty.put("subCountyName", new TableInfo.Column("subCountyName", "TEXT", false, 0));
        _columnsSubCounty.put("subCountyCountyId", new TableInfo.Column("subCountyCountyId", "TEXT", false, 0));
        _columnsSubCounty.put("subCountyId", new TableInfo.Column("subCountyId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCounty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCounty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCounty = new TableInfo("sub_county", _columnsSubCounty, _foreignKeysSubCounty, _indicesSubCounty);
        final TableInfo _existingSubCounty = TableInfo.read(_db, "sub_county");
        if (! _infoSubCounty.equals(_existingSubCounty)) {
          throw new IllegalStateException("Migration didn't properly handle sub_county(com.valtavik.wacu.models.database.SubCounty).\n"
                  + " Expected:\n" + _infoSubCounty + "\n"
                  + " Found:\n" + _existingSubCounty);
        }
        final HashMap<String, TableInfo.Column> _columnsThematicArea = new HashMap<String, TableInfo.Column>(2);
        _columnsThematicArea.put("thematicArea", new TableInfo.Column("thematicArea", "TEXT", false, 0));
        _columnsThematicArea.put("thematicId", new TableInfo.Column("thematicId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThematicArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThematicArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThematicArea = new TableInfo("thematic_area", _columnsThematicArea, _foreignKeysThematicArea, _indicesThematicArea);
        final TableInfo _existingThematicArea = TableInfo.read(_db, "thematic_area");
        if (! _infoThematicArea.equals(_existingThematicArea)) {
          throw new IllegalStateException("Migration didn't properly handle thematic_area(com.valtavik.wacu.models.database.ThematicArea).\n"
                  + " Expected:\n" + _infoThematicArea + "\n"
                  + " Found:\n" + _existingThematicArea);
        }
        // All 27 member columns must match createAllTables exactly in name, type, nullability and
        // key position, and id is the only required, keyed column.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(27);
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMember.put("surname", new TableInfo.Column("surname", "TEXT", false, 0));
        _columnsMember.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsMember.put("other_name", new TableInfo.Column("other_name", "TEXT", false, 0));
        _columnsMember.put("is_refugee", new TableInfo.Column("is_refugee", "INTEGER", false, 0));
        _columnsMember.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsMember.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0));
        _columnsMember.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsMember.put("land_acreage", new TableInfo.Column("land_acreage", "TEXT", false, 0));
        _columnsMember.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        _columnsMember.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsMember.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsMember.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsMember.put("county", new TableInfo.Column("county", "TEXT", false, 0));
        _columnsMember.put("sub_county", new TableInfo.Column("sub_county", "TEXT", false, 0));
        _columnsMember.put("village", new TableInfo.Column("village", "TEXT", false, 0));
        _columnsMember.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0));
        _columnsMember.put("nin", new TableInfo.Column("nin", "TEXT", false, 0));
        _columnsMember.put("gps", new TableInfo.Column("gps", "TEXT", false, 0));
        _columnsMember.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", false, 0));
        _columnsMember.put("sync_fail_remark", new TableInfo.Column("sync_fail_remark", "TEXT", false, 0));
        _columnsMember.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsMember.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsMember.put("coopertive", new TableInfo.Column("coopertive", "TEXT", false, 0));
        _columnsMember.put("coop_role", new TableInfo.Column("coop_role", "TEXT", false, 0));
        // image_url is checked as BLOB, so a migration that adds it as TEXT throws here.
        _columnsMember.put("image_url", new TableInfo.Column("image_url", "BLOB", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          throw new IllegalStateException("Migration didn't properly handle member(com.valtavik.wacu.models.database.CoopMember).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        final HashMap<String, TableInfo.Column> _columnsPreSeason = new HashMap<String, TableInfo.Column>(10);
        _columnsPreSeason.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPreSeason.put("month", new TableInfo.Column("month", "INTEGER", false, 0));
        _columnsPreSeason.put("year", new TableInfo.Column("year", "INTEGER", false, 0));
        _columnsPreSeason.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsPreSeason.put("preseason_reference", new TableInfo.Column("preseason_reference", "TEXT", false, 0));
        _columnsPreSeason.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", false, 0));
        _columnsPreSeason.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsPreSeason.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsPreSeason.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        // preseason_id is the only NOT NULL column in pre_season, while month and year are
        // nullable integers.
        _columnsPreSeason.put("preseason_id", new TableInfo.Column("preseason_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreSeason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreSeason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreSeason = new TableInfo("pre_season", _columnsPreSeason, _foreignKeysPreSeason, _indicesPreSeason);
        final TableInfo _existingPreSeason = TableInfo.read(_db, "pre_season");
        if (! _infoPreSeason.equals(_existingPreSeason)) {
          throw new IllegalStateException("Migration didn't properly handle pre_season(com.valtavik.wacu.models.database.PreSeason).\n"
                  + " Expected:\n" + _infoPreSeason + "\n"
                  + " Found:\n" + _existingPreSeason);
        }
        final HashMap<String, TableInfo.Column> _columnsPreSeasonActivity = new HashMap<String, TableInfo.Column>(13);
        _columnsPreSeasonActivity.put("preseason", new TableInfo.Column("preseason", "INTEGER", false, 0));
        _columnsPreSeasonActivity.put("member", new TableInfo.Column("member", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("product", new TableInfo.Column("product", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("other_product", new TableInfo.Column("other_product", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("acreage", new TableInfo.Column("acreage", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("method_of_plough", new TableInfo.Column("method_of_plough", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("preseason_reference", new TableInfo.Column("preseason_reference", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", false, 0));
        _columnsPreSeasonActivity.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsPreSeasonActivity.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        // preseason_activity_id is the sole key; preseason is a nullable INTEGER and
        // preseason_reference a nullable TEXT, both checked as such.
        _columnsPreSeasonActivity.put("preseason_activity_id", new TableInfo.Column("preseason_activity_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreSeasonActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreSeasonActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreSeasonActivity = new TableInfo("pre_season_activity", _columnsPreSeasonActivity, _foreignKeysPreSeasonActivity, _indicesPreSeasonActivity);
        final TableInfo _existingPreSeasonActivity = TableInfo.read(_db, "pre_season_activity");
        if (! _infoPreSeasonActivity.equals(_existingPreSeasonActivity)) {
          throw new IllegalStateException("Migration didn't properly handle pre_season_activity(com.valtavik.wacu.models.database.PreSeasonActivity).\n"
                  + " Expected:\n" + _infoPreSeasonActivity + "\n"
                  + " Found:\n" + _existingPreSeasonActivity);
        }
      }
    }, "5dbe3d6bd2d9db2f016c17e8170d9c0e");
    // Builds the helper for the file name carried in the Room configuration (DATABASE_NAME here),
    // with the callback above driving create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // AppDatabase sets no factory on its builder, so Room's default framework-backed factory
    // creates the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table in one transaction while keeping the schema, then checkpoints the
   * write-ahead log and vacuums to shrink the file.
   */
  @Override
  public void clearAllTables() {
    // Room's main-thread guard, which the allowMainThreadQueries setting in AppDatabase switches
    // off, so this may run on the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven DELETEs commit together or, if one throws, roll back together when
      // endTransaction runs without setTransactionSuccessful.
      super.beginTransaction();
      // Delete order does not matter because no table declares a foreign key.
      _db.execSQL("DELETE FROM `district`");
      _db.execSQL("DELETE FROM `county`");
      _db.execSQL("DELETE FROM `sub_county`");
      _db.execSQL("DELETE FROM `thematic_area`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `pre_season`");
      _db.execSQL("DELETE FROM `pre_season_activity`");
      super.setTransactionSuccessful();
    } finally {
      // Always runs, so a failing DELETE does not leave the connection stuck inside the
      // transaction.
      super.endTransaction();
      // A FULL checkpoint copies any write-ahead log pages into the main file; the returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction on
      // this connection is still open, such as when clearAllTables is called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the seven tables whose writes notify registered observers; a table left off this list
   * would change without notifying anyone watching it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "district","county","sub_county","thematic_area","member","pre_season","pre_season_activity");
  }

  /**
   * Uses double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
   * second check under the lock keeps two racing threads from building two instances. All seven
   * getters lock on this same database object, so they contend only while a DAO is first created.
   */
  @Override
  public DistrictDAO districtDAO() {
    if (_districtDAO != null) {
      return _districtDAO;
    } else {
      synchronized(this) {
        if(_districtDAO == null) {
          // The DAO is built around this database instance and then cached for as long as the
          // instance lives.
          _districtDAO = new DistrictDAO_Impl(this);
        }
        return _districtDAO;
      }
    }
  }

  @Override
  public CountyDAO countyDAO() {
    if (_countyDAO != null) {
      return _countyDAO;
    } else {
      synchronized(this) {
        if(_countyDAO == null) {
          _countyDAO = new CountyDAO_Impl(this);
        }
        return _countyDAO;
      }
    }
  }

  @Override
  public SubCountyDAO subCountyDAO() {
    if (_subCountyDAO != null) {
      return _subCountyDAO;
    } else {
      synchronized(this) {
        if(_subCountyDAO == null) {
          _subCountyDAO = new SubCountyDAO_Impl(this);
        }
        return _subCountyDAO;
      }
    }
  }

  @Override
  public ThematicAreaDAO thematicAreaDAO() {
    if (_thematicAreaDAO != null) {
      return _thematicAreaDAO;
    } else {
      synchronized(this) {
        if(_thematicAreaDAO == null) {
          _thematicAreaDAO = new ThematicAreaDAO_Impl(this);
        }
        return _thematicAreaDAO;
      }
    }
  }

  @Override
  public CoopMemberDAO coopMemberDAO() {
    if (_coopMemberDAO != null) {
      return _coopMemberDAO;
    } else {
      synchronized(this) {
        if(_coopMemberDAO == null) {
          _coopMemberDAO = new CoopMemberDAO_Impl(this);
        }
        return _coopMemberDAO;
      }
    }
  }

  @Override
  public PreSeasonDAO preSeasonDAO() {
    if (_preSeasonDAO != null) {
      return _preSeasonDAO;
    } else {
      synchronized(this) {
        if(_preSeasonDAO == null) {
          _preSeasonDAO = new PreSeasonDAO_Impl(this);
        }
        return _preSeasonDAO;
      }
    }
  }

  /**
   * This is the last of seven identical lazy getters. A new entity needs a matching field, getter,
   * create and drop statements, clear statement, schema check and tracker entry.
   */
  @Override
  public PreSeasonActivityDAO preSeasonActivityDAO() {
    if (_preSeasonActivityDAO != null) {
      return _preSeasonActivityDAO;
    } else {
      synchronized(this) {
        if(_preSeasonActivityDAO == null) {
          _preSeasonActivityDAO = new PreSeasonActivityDAO_Impl(this);
        }
        return _preSeasonActivityDAO;
      }
    }
  }
}
