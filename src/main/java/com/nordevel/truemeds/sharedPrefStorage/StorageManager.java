/*
 * Lazily created singleton that copies a logged-in user's profile values into the preferences
 * exposed by SharedPrefManager. updateLoginDetails writes most fields directly under fixed string
 * keys and passes gender and age to SharedPrefManager setters.
 */
package com.nordevel.truemeds.sharedPrefStorage;

public class StorageManager {

    public static StorageManager instance;

    /**
     * Creates the instance on the first call and returns that stored object on later calls;
     * because the static field is public, any code that assigns it changes what later calls
     * return.
     */
    public static StorageManager getInstance() {
        if (instance == null) {
            StorageManager manager = new StorageManager();
            instance = manager;
            synchronized (manager) {

            }
        }
        return instance;
    }

    public StorageManager() {

    }


    public void updateLoginDetails(String pref_current_user_mobile, String pref_current_user_accessstoken, String pref_current_user_email, String pref_current_user_imageurl, String pref_current_user_name, String pref_current_user_gender,String pref_current_user_age, String pref_current_user_id,int pref_lang,String pref_current_user_last_name) {
        // Each put gets its own edit().apply(), so the fields are saved as separate commits; apply
        // updates memory at once and writes to disk in the background, so a process death partway
        // through can leave only some fields persisted.
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_accessstoken", pref_current_user_accessstoken).apply();
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_mobile", pref_current_user_mobile).apply();
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_email", pref_current_user_email).apply();
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_imageurl", pref_current_user_imageurl).apply();
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_name", pref_current_user_name).apply();
        SharedPrefManager.getInstance().setCurrentUserGender(pref_current_user_gender);
        SharedPrefManager.getInstance().setCurrentUserAge(pref_current_user_age);
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_id", pref_current_user_id).apply();
        // The int language value is stored under the key pref_app_lang, whose name differs from
        // the parameter's.
        SharedPrefManager.getInstance().sharedPreferences.edit().putInt("pref_app_lang", pref_lang).apply();
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_last_name", pref_current_user_last_name).apply();

    }


}
