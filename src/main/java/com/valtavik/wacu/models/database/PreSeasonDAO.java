/*
 * Declares the database access for the pre_season table: reading every row, inserting, deleting
 * and updating one entity, and looking rows up by id or by name.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface PreSeasonDAO {
    @Query("Select * from pre_season")
    List<PreSeason> getPreSeason();

    /**
     * IGNORE skips an insert that conflicts with an existing row instead of failing or replacing
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(PreSeason preSeason);

    @Delete
    void delete(PreSeason preSeason);

    @Update
    void update(PreSeason preSeason);

    @Query("SELECT * FROM pre_season where preseason_id = :id" )
    PreSeason getPreSeasonByID(Integer id);

    /**
     * Returns a list, so every row sharing the name comes back.
     */
    @Query("SELECT * FROM pre_season where name = :name" )
    List<PreSeason> getPreSeasonByName(String name);

}
