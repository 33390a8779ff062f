/*
 * Implements ThematicAreaDAO, which has no queries, by holding the given database.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.RoomDatabase;

public class ThematicAreaDAO_Impl implements ThematicAreaDAO {
  private final RoomDatabase __db;

  public ThematicAreaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
