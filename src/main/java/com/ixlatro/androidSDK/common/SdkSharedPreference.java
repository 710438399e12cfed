/*
 * Wraps one private SharedPreferences file that holds every value the SDK stores. It offers
 * package-private reads and writes by key, plus a public clear used at logout.
 */
package com.ixlatro.androidSDK.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own private preferences file. Missing values read as "".
 */
public class SdkSharedPreference {
    static final String FILE_NAME = "ixlatro_sdk_preferences";

    static final String KEY_ACCESS_ID = "access_id";
    static final String KEY_AUTH_TOKEN = "auth_token";
    static final String KEY_USER_SAMPLING = "user_sampling";
    static final String KEY_TARGET_PLATFORM = "target_platform";
    static final String KEY_PREFERRED_LANGUAGE = "preferred_language";
    static final String KEY_PREFERRED_THEME = "preferred_theme";
    static final String KEY_CAN_SHOW_SURVEY = "can_show_survey";
    static final String KEY_LAST_API_CALL = "last_api_call_date_time";
    static final String KEY_LAST_EMAIL = "last_updated_email";
    static final String KEY_LAST_NAME = "last_updated_name";
    static final String KEY_LAST_ATTRIBUTE = "last_updated_attribute";
    static final String KEY_USER_PROPERTIES = "user_properties_attribute";

    /** What belongs to the signed-in user; the access id and the app's settings stay. */
    private static final String[] USER_KEYS = {
            KEY_AUTH_TOKEN, KEY_USER_SAMPLING, KEY_CAN_SHOW_SURVEY, KEY_LAST_API_CALL,
            KEY_LAST_EMAIL, KEY_LAST_NAME, KEY_LAST_ATTRIBUTE, KEY_USER_PROPERTIES};

    private final SharedPreferences preferences;

    public SdkSharedPreference(Context context) {
        // Opening the file through the application context gives every instance the same file,
        // whichever Context the caller passes.
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    String getString(String key) {
        return preferences.getString(key, "");
    }

    void putString(String key, String value) {
        // commit writes before it returns. A null value removes the key, so that key then reads as
        // an empty string.
        preferences.edit().putString(key, value).commit();
    }

    public void clearDataOnLogout() {
        // All removals go through one editor and one commit, so the user keys disappear together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.commit();
    }
}
