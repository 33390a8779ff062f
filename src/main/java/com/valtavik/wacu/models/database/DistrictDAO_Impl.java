/*
 * Keeps the database for DistrictDAO, which declares no methods to implement.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.RoomDatabase;

public class DistrictDAO_Impl implements DistrictDAO {
  private final RoomDatabase __db;

  public DistrictDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
