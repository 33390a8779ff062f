/*
 * Implements SubCountyDAO on the sub_county table, whose columns are subCountyName,
 * subCountyCountyId and subCountyId. The constructor builds one insertion adapter and two
 * deletion-or-update adapters, each pairing an SQL statement with a bind method that copies a
 * SubCounty's fields into its ? placeholders; insert, delete and update each run their adapter
 * inside a transaction. The three read methods run a query, copy each cursor row into a new
 * SubCounty, and close the cursor and release the statement in a finally block.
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

public class SubCountyDAO_Impl implements SubCountyDAO {
  private final RoomDatabase __db;

  /**
   * Each adapter is built once in the constructor and reused by every call to its method.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubCounty;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubCounty;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubCounty;

  public SubCountyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubCounty = new EntityInsertionAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips, without error, a row whose subCountyId already exists, so
        // inserting a known sub county keeps the stored values.
        return "INSERT OR IGNORE INTO `sub_county`(`subCountyName`,`subCountyCountyId`,`subCountyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        // Placeholders are numbered from 1 in the column order of the statement; a null field is
        // bound as SQL NULL, since bindString and bindLong do not accept null.
        if (value.getSubCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCountyName());
        }
        if (value.getSubCountyCountyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubCountyCountyId());
        }
        if (value.getSubCountyId() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer id is widened to a long for binding; the county id, by contrast, is bound
          // as text.
          stmt.bindLong(3, value.getSubCountyId());
        }
      }
    };
    this.__deletionAdapterOfSubCounty = new EntityDeletionOrUpdateAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        // Delete matches only on subCountyId; the name and county id of the passed object play no
        // part.
        return "DELETE FROM `sub_county` WHERE `subCountyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        if (value.getSubCountyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubCountyId());
        }
      }
    };
    this.__updateAdapterOfSubCounty = new EntityDeletionOrUpdateAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all three columns, the key included, on the row found by
        // subCountyId; a constraint violation aborts the statement.
        return "UPDATE OR ABORT `sub_county` SET `subCountyName` = ?,`subCountyCountyId` = ?,`subCountyId` = ? WHERE `subCountyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        if (value.getSubCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCountyName());
        }
        if (value.getSubCountyCountyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubCountyCountyId());
        }
        if (value.getSubCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCountyId());
        }
        // Placeholder 4 is the WHERE key, bound from the same getter as placeholder 3, so the key
        // is written back as its own value and an update never moves a row to another id.
        if (value.getSubCountyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSubCountyId());
        }
      }
    };
  }

  @Override
  public void insert(final SubCounty subCounties) {
    // The work is committed only if setTransactionSuccessful is reached; if the adapter throws,
    // endTransaction in finally rolls it back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCounty.insert(subCounties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubCounty subCounties) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object; a missing row is not an error.
      __deletionAdapterOfSubCounty.handle(subCounties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SubCounty subCounties) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSubCounty.handle(subCounties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubCounty> getSubCountys() {
    final String _sql = "Select * from sub_county";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read.
      final int _cursorIndexOfSubCountyName = _cursor.getColumnIndexOrThrow("subCountyName");
      final int _cursorIndexOfSubCountyCountyId = _cursor.getColumnIndexOrThrow("subCountyCountyId");
      final int _cursorIndexOfSubCountyId = _cursor.getColumnIndexOrThrow("subCountyId");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<SubCounty> _result = new ArrayList<SubCounty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCounty _item;
        _item = new SubCounty();
        final String _tmpSubCountyName;
        _tmpSubCountyName = _cursor.getString(_cursorIndexOfSubCountyName);
        _item.setSubCountyName(_tmpSubCountyName);
        final String _tmpSubCountyCountyId;
        _tmpSubCountyCountyId = _cursor.getString(_cursorIndexOfSubCountyCountyId);
        _item.setSubCountyCountyId(_tmpSubCountyCountyId);
        final Integer _tmpSubCountyId;
        // getInt cannot return null, so a NULL subCountyId is checked with isNull first and stored
        // as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _item.setSubCountyId(_tmpSubCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubCounty getSubCountyById(final Integer id) {
    // LIKE compares the integer column and the bound number as text; with no % or _ in it, id 12
    // matches only the id written "12", not 120.
    final String _sql = "SELECT * FROM sub_county where subCountyId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; LIKE against NULL is never true, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubCountyName = _cursor.getColumnIndexOrThrow("subCountyName");
      final int _cursorIndexOfSubCountyCountyId = _cursor.getColumnIndexOrThrow("subCountyCountyId");
      final int _cursorIndexOfSubCountyId = _cursor.getColumnIndexOrThrow("subCountyId");
      final SubCounty _result;
      // Only the first matching row is returned; null when none matches.
      if(_cursor.moveToFirst()) {
        _result = new SubCounty();
        final String _tmpSubCountyName;
        _tmpSubCountyName = _cursor.getString(_cursorIndexOfSubCountyName);
        _result.setSubCountyName(_tmpSubCountyName);
        final String _tmpSubCountyCountyId;
        _tmpSubCountyCountyId = _cursor.getString(_cursorIndexOfSubCountyCountyId);
        _result.setSubCountyCountyId(_tmpSubCountyCountyId);
        final Integer _tmpSubCountyId;
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _result.setSubCountyId(_tmpSubCountyId);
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
  public List<SubCounty> getSubCountyByCounty(final Integer id) {
    // The number bound here and the text column subCountyCountyId are compared as text, so id 3
    // matches rows whose county id is exactly "3".
    final String _sql = "SELECT * FROM sub_county where subCountyCountyId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubCountyName = _cursor.getColumnIndexOrThrow("subCountyName");
      final int _cursorIndexOfSubCountyCountyId = _cursor.getColumnIndexOrThrow("subCountyCountyId");
      final int _cursorIndexOfSubCountyId = _cursor.getColumnIndexOrThrow("subCountyId");
      // A county with no sub counties gives an empty list, not null.
      final List<SubCounty> _result = new ArrayList<SubCounty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCounty _item;
        _item = new SubCounty();
        final String _tmpSubCountyName;
        _tmpSubCountyName = _cursor.getString(_cursorIndexOfSubCountyName);
        _item.setSubCountyName(_tmpSubCountyName);
        final String _tmpSubCountyCountyId;
        _tmpSubCountyCountyId = _cursor.getString(_cursorIndexOfSubCountyCountyId);
        _item.setSubCountyCountyId(_tmpSubCountyCountyId);
        final Integer _tmpSubCountyId;
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _item.setSubCountyId(_tmpSubCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
