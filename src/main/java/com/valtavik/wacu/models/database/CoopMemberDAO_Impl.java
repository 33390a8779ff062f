/*
 * Implements CoopMemberDAO by running each query on the RoomDatabase passed to the constructor and
 * copying the surname, first_name and member_id columns of each row into a new CoopMember. Each
 * method acquires a RoomSQLiteQuery, opens a cursor and, in a finally block, closes the cursor and
 * releases the statement, so both are freed even when a column lookup or a read throws.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class CoopMemberDAO_Impl implements CoopMemberDAO {
  private final RoomDatabase __db;

  public CoopMemberDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CoopMember> getCoopMembers() {
    final String _sql = "Select * from member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the table lacks one of the three columns.
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      // The list is sized to the row count; on an empty table the loop never runs and an empty
      // list, not null, is returned.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        _item = new CoopMember();
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _item.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirst_name(_tmpFirst_name);
        final String _tmpMember_id;
        _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMember_id(_tmpMember_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoopMember getCoopMemberByMemberId(final String member_id) {
    final String _sql = "SELECT * FROM member where member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null member_id is bound as SQL NULL; member_id = NULL is never true in SQL, so that call
    // finds no row and returns null.
    if (member_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, member_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final CoopMember _result;
      // Only the first matching row is read; if several members share a member_id, the others are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new CoopMember();
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _result.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirst_name(_tmpFirst_name);
        final String _tmpMember_id;
        _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        _result.setMember_id(_tmpMember_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
