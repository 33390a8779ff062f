/*
 * Declares the app's Room database over seven entity tables and hands out one shared instance,
 * built lazily on the first request, from which callers get the seven DAOs.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

@Database(entities = {District.class, County.class, SubCounty.class, ThematicArea.class,CoopMember.class, PreSeason.class, PreSeasonActivity.class},version = 12)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DistrictDAO districtDAO();
    public abstract CountyDAO countyDAO();
    public abstract SubCountyDAO subCountyDAO();
    public abstract ThematicAreaDAO thematicAreaDAO();
    public abstract CoopMemberDAO coopMemberDAO();
    public abstract PreSeasonDAO preSeasonDAO();
    public abstract PreSeasonActivityDAO preSeasonActivityDAO();
    public final static String DATABASE_NAME="wacu_database";
    // Volatile so that the double-checked lock in getAppDatabase never hands another thread a
    // half-built instance.
    private static volatile AppDatabase INSTANCE;
    public static AppDatabase getAppDatabase(final Context context){
        if(INSTANCE==null){
            synchronized (AppDatabase.class){
                if (INSTANCE==null){
                    // Uses the application context so the singleton holds no activity. Queries may
                    // run on the main thread, and a version change with no migration wipes and
                    // recreates every table, losing local data.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class,
                            DATABASE_NAME).allowMainThreadQueries().fallbackToDestructiveMigration().build();

                }
            }
        }
        return INSTANCE;
    }
}
