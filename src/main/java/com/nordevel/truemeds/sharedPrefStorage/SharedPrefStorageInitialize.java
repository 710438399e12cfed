/*
 * Wraps one private SharedPreferences file, named by the token string, to check whether a key
 * exists and to read float values with a fallback.
 */
package com.nordevel.truemeds.sharedPrefStorage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefStorageInitialize {

    public final SharedPreferences sharedPreferences;

    public SharedPrefStorageInitialize(Context context, String token) {
        sharedPreferences = context.getSharedPreferences(token, Context.MODE_PRIVATE);
    }

    public boolean containsKey(String key) {
        return sharedPreferences.contains(key);
    }

    public float getFloat(String pref, float defaultVal) {
        try {
            return sharedPreferences.getFloat(pref, defaultVal);
        } catch (Exception ex) {
            // Any exception from the read, such as a non-float value stored under pref, returns
            // 0.0f instead of defaultVal.
            return 0.0f;
        }
    }
}
