/*
 * Declares the queries Room implements for pre_season_activity: all rows, one row by id, or rows
 * by member, pre season and product, plus insert, update and delete of single rows.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * Room data access for the pre_season_activity table.
 */
@Dao
public interface PreSeasonActivityDAO {
    @Query("Select * from pre_season_activity")
    List<PreSeasonActivity> getPreSeasonActivity();

    /**
     * IGNORE skips an insert whose preseason_activity_id already exists, without error, leaving
     * the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(PreSeasonActivity user);

    /**
     * Delete and update find the row by the passed object's preseason_activity_id; when no row
     * matches, nothing changes.
     */
    @Delete
    void delete(PreSeasonActivity user);

    @Update
    void update(PreSeasonActivity user);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM pre_season_activity where preseason_activity_id = :id")
    PreSeasonActivity getPreSeasonActivityByID(Integer id);

    /**
     * The activities of one member in one pre season for one product.
     */
    @Query("SELECT * FROM pre_season_activity where member = :member_id and preseason = :preseason_id and product = :product_id")
    List<PreSeasonActivity> getPreSeasonActivityByMemeberPreseason(String member_id, Integer preseason_id, String product_id);
}
