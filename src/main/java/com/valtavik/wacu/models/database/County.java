package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Entity;

/**
 * Stored in county, which the app's other screens fill. No code here reads its columns, so it has
 * no fields.
 */
@Entity(tableName = "county")
public class County
{
}
