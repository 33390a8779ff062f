/*
 * Declares the Room reads and writes for the sub_county table, with inserts that skip conflicting
 * rows and lookups by id or by county.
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
public interface SubCountyDAO
{
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SubCounty subCounties);

    @Delete
    void delete(SubCounty subCounties);

    @Update
    void update(SubCounty subCounties);

    @Query("Select * from sub_county")
    List<SubCounty> getSubCountys();

    /**
     * LIKE without wildcards compares the text forms, so id 12 matches a stored 12 but not 120.
     */
    @Query("SELECT * FROM sub_county where subCountyId LIKE :id")
    SubCounty getSubCountyById(Integer id);

    /**
     * Returns a list because many rows can share one subCountyCountyId; the Integer argument is
     * matched against that String column through LIKE.
     */
    @Query("SELECT * FROM sub_county where subCountyCountyId LIKE :id")
    List<SubCounty> getSubCountyByCounty(Integer id);
}
