/*
 * Implements PreSeasonDAO for Room. Each write uses a reusable SQL statement held by an adapter,
 * and each read maps cursor rows into PreSeason objects from the pre_season table. The constructor
 * builds the three adapters once around the shared RoomDatabase, and every call reuses them.
 * Insert, delete and update each wrap their adapter call in a transaction. Each query acquires a
 * pooled statement, reads a cursor, and releases both in a finally block. Bind positions and
 * column names must stay in step with the SQL strings.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class PreSeasonDAO_Impl implements PreSeasonDAO {
  /**
   * The shared database handle used by all three adapters and by every query, so all reads and
   * writes in this class pass through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement and binds each PreSeason into it; only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPreSeason;

  /**
   * Binds only preseason_id into the DELETE statement, so the other fields of the passed object
   * have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPreSeason;

  /**
   * Binds all ten columns, then binds preseason_id again for the WHERE clause; only update uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPreSeason;

  public PreSeasonDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind call fills the ten placeholders in the same order as the column list in
    // createQuery.
    this.__insertionAdapterOfPreSeason = new EntityInsertionAdapter<PreSeason>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a table constraint is skipped without an
        // exception, so insert can return normally even when nothing was written.
        return "INSERT OR IGNORE INTO `pre_season`(`name`,`month`,`year`,`remark`,`preseason_reference`,`is_sync`,`created_by`,`create_date`,`update_date`,`preseason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreSeason value) {
        // Each nullable field is checked first because unboxing a null Integer for bindLong would
        // throw, so a null field is bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonth());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getYear());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getPreseason_reference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPreseason_reference());
        }
        // is_sync is stored as an integer: true becomes 1, false becomes 0, and null stays NULL,
        // which matches the reverse mapping in the queries.
        final Integer _tmp;
        if (value.getIs_sync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_by());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdate_date());
        }
        // preseason_id goes in position 10 to match the last column of the INSERT list, and a null
        // id is written as NULL.
        if (value.getPreseason_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPreseason_id());
        }
      }
    };
    this.__deletionAdapterOfPreSeason = new EntityDeletionOrUpdateAdapter<PreSeason>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pre_season` WHERE `preseason_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreSeason value) {
        // A null id binds NULL, and since preseason_id = NULL is never true in SQL, such a delete
        // removes no rows.
        if (value.getPreseason_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPreseason_id());
        }
      }
    };
    this.__updateAdapterOfPreSeason = new EntityDeletionOrUpdateAdapter<PreSeason>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception, so update
        // never marks its transaction successful and the change is rolled back.
        return "UPDATE OR ABORT `pre_season` SET `name` = ?,`month` = ?,`year` = ?,`remark` = ?,`preseason_reference` = ?,`is_sync` = ?,`created_by` = ?,`create_date` = ?,`update_date` = ?,`preseason_id` = ? WHERE `preseason_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreSeason value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonth());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getYear());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getPreseason_reference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPreseason_reference());
        }
        final Integer _tmp;
        if (value.getIs_sync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_by());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdate_date());
        }
        // preseason_id is bound twice. Position 10 sets the column to its current value and
        // position 11 selects the row in the WHERE clause, so an update never changes the id
        // itself.
        if (value.getPreseason_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPreseason_id());
        }
        if (value.getPreseason_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPreseason_id());
        }
      }
    };
  }

  /**
   * Runs the insert inside its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back.
   */
  @Override
  public void insert(final PreSeason preSeason) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreSeason.insert(preSeason);
      // Success must be marked after the write and before endTransaction, or the insert would be
      // discarded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose preseason_id equals the object's id, inside a transaction with the same
   * commit-or-rollback pattern as insert.
   */
  @Override
  public void delete(final PreSeason preSeason) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPreSeason.handle(preSeason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row matched by preseason_id, using the same transaction pattern
   * as insert; if no row matches the id, the table is left unchanged.
   */
  @Override
  public void update(final PreSeason preSeason) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPreSeason.handle(preSeason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every pre_season row as a new list of PreSeason objects; an empty table gives an empty
   * list, not null.
   */
  @Override
  public List<PreSeason> getPreSeason() {
    final String _sql = "Select * from pre_season";
    // The second argument is the number of bound parameters, zero here. The pooled statement has
    // to be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPreseasonReference = _cursor.getColumnIndexOrThrow("preseason_reference");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfPreseasonId = _cursor.getColumnIndexOrThrow("preseason_id");
      // Sizing the list from getCount means it does not have to grow while rows are read.
      final List<PreSeason> _result = new ArrayList<PreSeason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreSeason _item;
        final String _tmpName;
        // String columns are read directly. The Integer and Boolean columns below check isNull
        // first, so a NULL stays null instead of being read as a number.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PreSeason();
        _item.setName(_tmpName);
        final Integer _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreseason_reference;
        _tmpPreseason_reference = _cursor.getString(_cursorIndexOfPreseasonReference);
        _item.setPreseason_reference(_tmpPreseason_reference);
        // is_sync is read back as an Integer and turned into a Boolean: NULL gives null, 0 gives
        // false, and any other value gives true, so a stored 2 reads as true.
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _item.setIs_sync(_tmpIs_sync);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpCreate_date;
        _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdate_date(_tmpUpdate_date);
        final Integer _tmpPreseason_id;
        if (_cursor.isNull(_cursorIndexOfPreseasonId)) {
          _tmpPreseason_id = null;
        } else {
          _tmpPreseason_id = _cursor.getInt(_cursorIndexOfPreseasonId);
        }
        _item.setPreseason_id(_tmpPreseason_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose preseason_id equals id, or null when no row matches.
   */
  @Override
  public PreSeason getPreSeasonByID(final Integer id) {
    final String _sql = "SELECT * FROM pre_season where preseason_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a null id makes the WHERE clause compare with NULL, which never matches, so the
    // method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPreseasonReference = _cursor.getColumnIndexOrThrow("preseason_reference");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfPreseasonId = _cursor.getColumnIndexOrThrow("preseason_id");
      final PreSeason _result;
      // Only the first row is mapped. On an empty cursor moveToFirst returns false, which leads to
      // the null result.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new PreSeason();
        _result.setName(_tmpName);
        final Integer _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        }
        _result.setMonth(_tmpMonth);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final String _tmpPreseason_reference;
        _tmpPreseason_reference = _cursor.getString(_cursorIndexOfPreseasonReference);
        _result.setPreseason_reference(_tmpPreseason_reference);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _result.setIs_sync(_tmpIs_sync);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreated_by(_tmpCreated_by);
        final String _tmpCreate_date;
        _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        _result.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        _result.setUpdate_date(_tmpUpdate_date);
        final Integer _tmpPreseason_id;
        if (_cursor.isNull(_cursorIndexOfPreseasonId)) {
          _tmpPreseason_id = null;
        } else {
          _tmpPreseason_id = _cursor.getInt(_cursorIndexOfPreseasonId);
        }
        _result.setPreseason_id(_tmpPreseason_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose name equals seasonName exactly, mapped the same way as in getPreSeason;
   * no match gives an empty list.
   */
  @Override
  public List<PreSeason> getPreSeasonByName(final String seasonName) {
    final String _sql = "SELECT * FROM pre_season where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seasonName binds NULL, so name = NULL matches nothing and the list comes back empty.
    if (seasonName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPreseasonReference = _cursor.getColumnIndexOrThrow("preseason_reference");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfPreseasonId = _cursor.getColumnIndexOrThrow("preseason_id");
      final List<PreSeason> _result = new ArrayList<PreSeason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreSeason _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PreSeason();
        _item.setName(_tmpName);
        final Integer _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreseason_reference;
        _tmpPreseason_reference = _cursor.getString(_cursorIndexOfPreseasonReference);
        _item.setPreseason_reference(_tmpPreseason_reference);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _item.setIs_sync(_tmpIs_sync);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpCreate_date;
        _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdate_date(_tmpUpdate_date);
        final Integer _tmpPreseason_id;
        if (_cursor.isNull(_cursorIndexOfPreseasonId)) {
          _tmpPreseason_id = null;
        } else {
          _tmpPreseason_id = _cursor.getInt(_cursorIndexOfPreseasonId);
        }
        _item.setPreseason_id(_tmpPreseason_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
