package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Dao;

/**
 * Data access for District. The queries of the app's other screens are not part of this source.
 */
@Dao
public interface DistrictDAO
{
}
