// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed key/value store in the application's SharedPreferences. It learns the application context
 * from {@link #init(Context)}, which MjManager.getjson calls with the checking activity; before
 * that, put does nothing and get returns the default.
 */
public final class SharePreferenceUtils {

    private static final String FILE = "domain_check";
    private static Context appContext;

    private SharePreferenceUtils() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    private static SharedPreferences prefs() {
        return appContext == null ? null : appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Long, Float or Boolean as itself, anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The stored value, read as the type of defaultValue; defaultValue when absent. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        if (prefs == null || !prefs.contains(key)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Integer) {
                return prefs.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return prefs.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return prefs.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return prefs.getBoolean(key, (Boolean) defaultValue);
            }
            return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
