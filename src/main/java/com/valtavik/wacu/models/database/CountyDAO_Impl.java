/*
 * Keeps the database for CountyDAO, which declares no methods to implement.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.RoomDatabase;

public class CountyDAO_Impl implements CountyDAO {
  private final RoomDatabase __db;

  public CountyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
