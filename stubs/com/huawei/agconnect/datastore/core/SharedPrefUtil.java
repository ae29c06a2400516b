/*
 * Stand-in for AGConnect's SharedPrefUtil (not served): typed values in Android preferences
 * files, on the context the credential module keeps in BaseContext. Values are stored without
 * encryption whatever crypto class is named.
 */
package com.huawei.agconnect.datastore.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.agconnect.credential.internal.BaseContext;

public final class SharedPrefUtil {
    private static final SharedPrefUtil instance = new SharedPrefUtil();

    public static SharedPrefUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs(String fileName) {
        return BaseContext.instance.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /** The value under key, or defaultValue when the file has none. */
    public Object get(String fileName, String key, Class<?> type, Object defaultValue, Class<?> crypto) {
        SharedPreferences prefs = prefs(fileName);
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        if (type == Long.class) {
            return prefs.getLong(key, 0L);
        } else if (type == Integer.class) {
            return prefs.getInt(key, 0);
        } else if (type == Boolean.class) {
            return prefs.getBoolean(key, false);
        } else if (type == Float.class) {
            return prefs.getFloat(key, 0f);
        }
        return prefs.getString(key, null);
    }

    public void put(String fileName, String key, Class<?> type, Object value, Class<?> crypto) {
        SharedPreferences.Editor editor = prefs(fileName).edit();
        if (value == null) {
            editor.remove(key);
        } else if (type == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (type == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (type == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (type == Float.class) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
