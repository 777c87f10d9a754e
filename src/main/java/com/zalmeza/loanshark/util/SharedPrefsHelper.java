package com.zalmeza.loanshark.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps int values in the app's shared preferences, so they span launches.
 */
public class SharedPrefsHelper {
    SharedPreferences prefs;

    public SharedPrefsHelper(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public int get(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void save(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
