/*
 * Maps PreSeasonActivity objects to rows of the pre_season_activity table and back, working
 * through a RoomDatabase for queries and transactions. The constructor builds three adapters once.
 * Each holds the SQL for insert, delete or update and binds an entity's getters to that
 * statement's placeholders. The insert, delete and update methods each run one adapter inside a
 * transaction of their own. The three read methods bind their arguments into a pooled
 * RoomSQLiteQuery, find column positions by name, and copy each row field by field into a new
 * PreSeasonActivity through its setters; null values stay null in both directions, and is_sync is
 * kept as 1 or 0.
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

public class PreSeasonActivityDAO_Impl implements PreSeasonActivityDAO {
  /**
   * The database shared by the three adapters and every query method; all statements and
   * transactions go through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter. INSERT OR IGNORE makes SQLite skip a row that clashes with an existing key or
   * unique constraint without raising an error, so insert never overwrites an existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPreSeasonActivity;

  /**
   * Delete adapter; it matches rows by preseason_activity_id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPreSeasonActivity;

  /**
   * Update adapter; it rewrites every column of the row whose preseason_activity_id matches the
   * entity's.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPreSeasonActivity;

  public PreSeasonActivityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreSeasonActivity = new EntityInsertionAdapter<PreSeasonActivity>(__db) {
      @Override
      public String createQuery() {
        // The order of the columns here fixes placeholder indexes 1 to 13 in bind below. Changing
        // the column list without changing the indexes the same way would write values into the
        // wrong columns.
        return "INSERT OR IGNORE INTO `pre_season_activity`(`preseason`,`member`,`reference`,`product`,`other_product`,`acreage`,`method_of_plough`,`remark`,`preseason_reference`,`is_sync`,`create_date`,`update_date`,`preseason_activity_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreSeasonActivity value) {
        // Each field follows the same pattern: a null getter binds SQL NULL, and anything else
        // binds by type. The Integer preseason is widened and bound as a long.
        if (value.getPreseason() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPreseason());
        }
        if (value.getMember() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMember());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct());
        }
        if (value.getOther_product() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOther_product());
        }
        if (value.getAcreage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcreage());
        }
        if (value.getMethod_of_plough() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethod_of_plough());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getPreseason_reference() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreseason_reference());
        }
        // SQLite has no boolean type, so is_sync goes through an Integer: true becomes 1, false
        // becomes 0, and null stays null and is stored as NULL, which keeps all three states.
        final Integer _tmp;
        if (value.getIs_sync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdate_date());
        }
        // The key is bound last, at index 13, to match its place at the end of the column list; a
        // null id binds NULL.
        if (value.getPreseason_activity_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPreseason_activity_id());
        }
      }
    };
    this.__deletionAdapterOfPreSeasonActivity = new EntityDeletionOrUpdateAdapter<PreSeasonActivity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the entity's other fields do not affect which row is removed. A
        // null id binds NULL, and in SQL `= NULL` is never true, so nothing is deleted.
        return "DELETE FROM `pre_season_activity` WHERE `preseason_activity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreSeasonActivity value) {
        if (value.getPreseason_activity_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPreseason_activity_id());
        }
      }
    };
    this.__updateAdapterOfPreSeasonActivity = new EntityDeletionOrUpdateAdapter<PreSeasonActivity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an error on a constraint violation.
        // Placeholders 1 to 13 set the columns, including the id itself, and placeholder 14 is the
        // key in the WHERE clause.
        return "UPDATE OR ABORT `pre_season_activity` SET `preseason` = ?,`member` = ?,`reference` = ?,`product` = ?,`other_product` = ?,`acreage` = ?,`method_of_plough` = ?,`remark` = ?,`preseason_reference` = ?,`is_sync` = ?,`create_date` = ?,`update_date` = ?,`preseason_activity_id` = ? WHERE `preseason_activity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreSeasonActivity value) {
        if (value.getPreseason() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPreseason());
        }
        if (value.getMember() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMember());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct());
        }
        if (value.getOther_product() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOther_product());
        }
        if (value.getAcreage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcreage());
        }
        if (value.getMethod_of_plough() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethod_of_plough());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getPreseason_reference() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreseason_reference());
        }
        final Integer _tmp;
        if (value.getIs_sync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdate_date());
        }
        if (value.getPreseason_activity_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPreseason_activity_id());
        }
        // The id is bound a second time because the statement uses it twice: index 13 writes it
        // back to the column and index 14 chooses the row. Both values come from the same getter,
        // so an update through this adapter leaves the key unchanged.
        if (value.getPreseason_activity_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPreseason_activity_id());
        }
      }
    };
  }

  @Override
  public void insert(final PreSeasonActivity user) {
    // A transaction is marked successful only if the insert returns without throwing.
    // endTransaction sits in finally, so it commits a successful insert and rolls back a failed
    // one while the exception still propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreSeasonActivity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PreSeasonActivity user) {
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the delete; the count of affected rows it returns is not
      // used, so a missing row goes unreported.
      __deletionAdapterOfPreSeasonActivity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PreSeasonActivity user) {
    __db.beginTransaction();
    try {
      // Runs in its own transaction like insert and delete. When no row has the entity's id, the
      // update changes nothing and no error is raised.
      __updateAdapterOfPreSeasonActivity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PreSeasonActivity> getPreSeasonActivity() {
    // Reads the whole table. There is no ORDER BY, so the list follows whatever order SQLite
    // returns.
    final String _sql = "Select * from pre_season_activity";
    // acquire takes a statement from a shared pool, sized for zero arguments here. The release
    // call in finally returns it to the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfPreseason = _cursor.getColumnIndexOrThrow("preseason");
      final int _cursorIndexOfMember = _cursor.getColumnIndexOrThrow("member");
      final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfOtherProduct = _cursor.getColumnIndexOrThrow("other_product");
      final int _cursorIndexOfAcreage = _cursor.getColumnIndexOrThrow("acreage");
      final int _cursorIndexOfMethodOfPlough = _cursor.getColumnIndexOrThrow("method_of_plough");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPreseasonReference = _cursor.getColumnIndexOrThrow("preseason_reference");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfPreseasonActivityId = _cursor.getColumnIndexOrThrow("preseason_activity_id");
      // The list is sized to the row count, and an empty table gives an empty list, not null.
      final List<PreSeasonActivity> _result = new ArrayList<PreSeasonActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreSeasonActivity _item;
        _item = new PreSeasonActivity();
        final Integer _tmpPreseason;
        // isNull is checked first because getInt on a NULL column yields 0, which would make a
        // missing preseason look like 0. Text columns need no check, since getString returns null
        // for NULL.
        if (_cursor.isNull(_cursorIndexOfPreseason)) {
          _tmpPreseason = null;
        } else {
          _tmpPreseason = _cursor.getInt(_cursorIndexOfPreseason);
        }
        _item.setPreseason(_tmpPreseason);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        _item.setMember(_tmpMember);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        _item.setProduct(_tmpProduct);
        final String _tmpOther_product;
        _tmpOther_product = _cursor.getString(_cursorIndexOfOtherProduct);
        _item.setOther_product(_tmpOther_product);
        final String _tmpAcreage;
        _tmpAcreage = _cursor.getString(_cursorIndexOfAcreage);
        _item.setAcreage(_tmpAcreage);
        final String _tmpMethod_of_plough;
        _tmpMethod_of_plough = _cursor.getString(_cursorIndexOfMethodOfPlough);
        _item.setMethod_of_plough(_tmpMethod_of_plough);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreseason_reference;
        _tmpPreseason_reference = _cursor.getString(_cursorIndexOfPreseasonReference);
        _item.setPreseason_reference(_tmpPreseason_reference);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync;
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          // Any nonzero value reads as true: 1 gives true, 0 gives false, and 2 would also give
          // true.
          _tmpIs_sync = _tmp != 0;
        }
        _item.setIs_sync(_tmpIs_sync);
        final String _tmpCreate_date;
        _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdate_date(_tmpUpdate_date);
        final Integer _tmpPreseason_activity_id;
        if (_cursor.isNull(_cursorIndexOfPreseasonActivityId)) {
          _tmpPreseason_activity_id = null;
        } else {
          _tmpPreseason_activity_id = _cursor.getInt(_cursorIndexOfPreseasonActivityId);
        }
        _item.setPreseason_activity_id(_tmpPreseason_activity_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen even when a
      // column lookup or a setter throws part-way through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PreSeasonActivity getPreSeasonActivityByID(Integer id) {
    // Same mapping as getPreSeasonActivity, narrowed to one key value.
    final String _sql = "SELECT * FROM pre_season_activity where preseason_activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPreseason = _cursor.getColumnIndexOrThrow("preseason");
      final int _cursorIndexOfMember = _cursor.getColumnIndexOrThrow("member");
      final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfOtherProduct = _cursor.getColumnIndexOrThrow("other_product");
      final int _cursorIndexOfAcreage = _cursor.getColumnIndexOrThrow("acreage");
      final int _cursorIndexOfMethodOfPlough = _cursor.getColumnIndexOrThrow("method_of_plough");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPreseasonReference = _cursor.getColumnIndexOrThrow("preseason_reference");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfPreseasonActivityId = _cursor.getColumnIndexOrThrow("preseason_activity_id");
      final PreSeasonActivity _result;
      // Only the first row is read, and any further rows are ignored. With no match the method
      // returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new PreSeasonActivity();
        final Integer _tmpPreseason;
        if (_cursor.isNull(_cursorIndexOfPreseason)) {
          _tmpPreseason = null;
        } else {
          _tmpPreseason = _cursor.getInt(_cursorIndexOfPreseason);
        }
        _result.setPreseason(_tmpPreseason);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        _result.setMember(_tmpMember);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _result.setReference(_tmpReference);
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        _result.setProduct(_tmpProduct);
        final String _tmpOther_product;
        _tmpOther_product = _cursor.getString(_cursorIndexOfOtherProduct);
        _result.setOther_product(_tmpOther_product);
        final String _tmpAcreage;
        _tmpAcreage = _cursor.getString(_cursorIndexOfAcreage);
        _result.setAcreage(_tmpAcreage);
        final String _tmpMethod_of_plough;
        _tmpMethod_of_plough = _cursor.getString(_cursorIndexOfMethodOfPlough);
        _result.setMethod_of_plough(_tmpMethod_of_plough);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final String _tmpPreseason_reference;
        _tmpPreseason_reference = _cursor.getString(_cursorIndexOfPreseasonReference);
        _result.setPreseason_reference(_tmpPreseason_reference);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync;
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _result.setIs_sync(_tmpIs_sync);
        final String _tmpCreate_date;
        _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        _result.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        _result.setUpdate_date(_tmpUpdate_date);
        final Integer _tmpPreseason_activity_id;
        if (_cursor.isNull(_cursorIndexOfPreseasonActivityId)) {
          _tmpPreseason_activity_id = null;
        } else {
          _tmpPreseason_activity_id = _cursor.getInt(_cursorIndexOfPreseasonActivityId);
        }
        _result.setPreseason_activity_id(_tmpPreseason_activity_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PreSeasonActivity> getPreSeasonActivityByMemeberPreseason(String member_id,
      Integer preseason_id, String product_id) {
    // A row must match all three values. A null argument binds NULL, and `= NULL` never matches,
    // so passing null gives an empty list instead of dropping that filter.
    final String _sql = "SELECT * FROM pre_season_activity where member = ? and preseason = ? and product = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (member_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, member_id);
    }
    // The argument indexes follow the order of the placeholders in the SQL: member at 1, preseason
    // at 2 and product at 3. Swapping them would compare values against the wrong columns.
    _argIndex = 2;
    if (preseason_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, preseason_id);
    }
    _argIndex = 3;
    if (product_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPreseason = _cursor.getColumnIndexOrThrow("preseason");
      final int _cursorIndexOfMember = _cursor.getColumnIndexOrThrow("member");
      final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfOtherProduct = _cursor.getColumnIndexOrThrow("other_product");
      final int _cursorIndexOfAcreage = _cursor.getColumnIndexOrThrow("acreage");
      final int _cursorIndexOfMethodOfPlough = _cursor.getColumnIndexOrThrow("method_of_plough");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPreseasonReference = _cursor.getColumnIndexOrThrow("preseason_reference");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfPreseasonActivityId = _cursor.getColumnIndexOrThrow("preseason_activity_id");
      // With no matching rows the loop never runs and an empty list is returned.
      final List<PreSeasonActivity> _result = new ArrayList<PreSeasonActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreSeasonActivity _item;
        _item = new PreSeasonActivity();
        final Integer _tmpPreseason;
        if (_cursor.isNull(_cursorIndexOfPreseason)) {
          _tmpPreseason = null;
        } else {
          _tmpPreseason = _cursor.getInt(_cursorIndexOfPreseason);
        }
        _item.setPreseason(_tmpPreseason);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        _item.setMember(_tmpMember);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        _item.setProduct(_tmpProduct);
        final String _tmpOther_product;
        _tmpOther_product = _cursor.getString(_cursorIndexOfOtherProduct);
        _item.setOther_product(_tmpOther_product);
        final String _tmpAcreage;
        _tmpAcreage = _cursor.getString(_cursorIndexOfAcreage);
        _item.setAcreage(_tmpAcreage);
        final String _tmpMethod_of_plough;
        _tmpMethod_of_plough = _cursor.getString(_cursorIndexOfMethodOfPlough);
        _item.setMethod_of_plough(_tmpMethod_of_plough);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreseason_reference;
        _tmpPreseason_reference = _cursor.getString(_cursorIndexOfPreseasonReference);
        _item.setPreseason_reference(_tmpPreseason_reference);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync;
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _item.setIs_sync(_tmpIs_sync);
        final String _tmpCreate_date;
        _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdate_date(_tmpUpdate_date);
        final Integer _tmpPreseason_activity_id;
        if (_cursor.isNull(_cursorIndexOfPreseasonActivityId)) {
          _tmpPreseason_activity_id = null;
        } else {
          _tmpPreseason_activity_id = _cursor.getInt(_cursorIndexOfPreseasonActivityId);
        }
        _item.setPreseason_activity_id(_tmpPreseason_activity_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
