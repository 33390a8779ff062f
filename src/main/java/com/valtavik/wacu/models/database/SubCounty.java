/*
 * Defines the Room entity for the sub_county table, keyed by subCountyId, with plain getters and
 * setters that Room uses to read and fill each field.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "sub_county")
public class SubCounty
{
    /**
     * subCountyId is the primary key, so a second row with the same id conflicts and
     * SubCountyDAO.insert skips it.
     */
    @PrimaryKey
    @NonNull
    private Integer subCountyId;
    private String subCountyName;
    private String subCountyCountyId;

    public String getSubCountyName() {
        return subCountyName;
    }

    public void setSubCountyName(String subCountyName) {
        this.subCountyName = subCountyName;
    }

    public String getSubCountyCountyId() {
        return subCountyCountyId;
    }

    public void setSubCountyCountyId(String subCountyCountyId) {
        this.subCountyCountyId = subCountyCountyId;
    }

    @NonNull
    public Integer getSubCountyId() {
        return subCountyId;
    }

    public void setSubCountyId(Integer subCountyId) {
        this.subCountyId = subCountyId;
    }
}
