package com.valtavik.wacu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the values that the app's login keeps in its session: token, coop_id, produce_variation.
 */
public class SessionManager {

    public static final String PREF_NAME = "wacu_session";

    private SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the session holds no such value.
     */
    public String getStringItem(String key) {
        return pref.getString(key, null);
    }
}
