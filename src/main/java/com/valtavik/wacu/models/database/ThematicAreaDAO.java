package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Dao;

/**
 * Data access for ThematicArea. The queries of the app's other screens are not part of this source.
 */
@Dao
public interface ThematicAreaDAO
{
}
