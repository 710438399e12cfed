/*
 * Gives the SDK one place to reach its stored state and its helpers. Each getter and save pair
 * reads or writes one key of SdkSharedPreference, and a read of an unset key yields an empty
 * string. The executor is static, so all instances queue work on the same single thread. Each
 * instance creates its own Endpoints on first use. Saves commit before they return, so a value
 * saved on one thread is there for the next read.
 */
package com.ixlatro.androidSDK.common;

import android.content.Context;

import com.ixlatro.androidSDK.networking.Endpoints;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What SdkManagerImpl and the survey dialog share: the stored SDK state (access id, auth token,
 * survey flags, last values sent), the request sender and one background executor. Every instance
 * reads and writes the same preferences file, so a new CompositionRoot sees what another saved.
 */
public class CompositionRoot {
    /** One worker for the whole process, so init, user creation and attributes run in order. */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        // The thread is a daemon, so queued work alone never keeps the JVM alive. Its name marks
        // it in traces and thread dumps.
        Thread thread = new Thread(runnable, "ixlatro-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private final SdkSharedPreference sdkSharedPreference;
    private Endpoints endpoints;

    public CompositionRoot(Context context) {
        this.sdkSharedPreference = new SdkSharedPreference(context);
    }

    /**
     * Every instance gets the same executor. Tasks run one at a time in submission order, so a
     * later task sees the values an earlier one saved.
     */
    public ExecutorService getExecutorService() {
        return EXECUTOR;
    }

    public Endpoints getEndpoints() {
        // Endpoints is created on the first request and then reused by this instance. Another
        // instance gets its own, which still uses the shared network pool of Endpoints.
        if (endpoints == null) {
            endpoints = new Endpoints();
        }
        return endpoints;
    }

    public SdkSharedPreference getSdkSharedPreference() {
        return sdkSharedPreference;
    }

    public String getAccessID() {
        // Each call reads the preferences file anew, so no cached copy can go stale between
        // instances.
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_ACCESS_ID);
    }

    public void saveAccessID(String accessId) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_ACCESS_ID, accessId);
    }

    public String getAuthToken() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_AUTH_TOKEN);
    }

    public void saveAuthToken(String authToken) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_AUTH_TOKEN, authToken);
    }

    public String getUserSampling() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_USER_SAMPLING);
    }

    /**
     * The value is stored as given, with no parsing, and getUserSampling returns the same text.
     */
    public void saveUserSampling(String userSamplingDate) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_USER_SAMPLING, userSamplingDate);
    }

    public String getTargetPlatform() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_TARGET_PLATFORM);
    }

    public void saveTargetPlatform(String platform) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_TARGET_PLATFORM, platform);
    }

    public String getPreferredLanguage() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_PREFERRED_LANGUAGE);
    }

    public void savePreferredLanguage(String language) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_PREFERRED_LANGUAGE, language);
    }

    public String getPreferredTheme() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_PREFERRED_THEME);
    }

    public void savePreferredTheme(String theme) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_PREFERRED_THEME, theme);
    }

    /** "f" while a survey is being fetched or shown, "t" once another may show, "" before any. */
    public String getSurveyStatus() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_CAN_SHOW_SURVEY);
    }

    public void saveCanShowSurvey(String canShow) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_CAN_SHOW_SURVEY, canShow);
    }

    public String getLastApiCallDateTime() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_LAST_API_CALL);
    }

    public void saveLastApiCallDateTime(String dateTime) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_LAST_API_CALL, dateTime);
    }

    public String getLastUpdatedEmail() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_LAST_EMAIL);
    }

    /**
     * The object is stored as its JSON text, and getLastUpdatedEmail returns that text, not a
     * JSONObject. The name and attribute pairs below work the same way, and a null object throws a
     * NullPointerException.
     */
    public void saveLastUpdatedEmail(JSONObject email) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_LAST_EMAIL, email.toString());
    }

    public String getLastUpdatedName() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_LAST_NAME);
    }

    public void saveLastUpdatedName(JSONObject name) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_LAST_NAME, name.toString());
    }

    public String getLastUpdatedAttribute() {
        return sdkSharedPreference.getString(SdkSharedPreference.KEY_LAST_ATTRIBUTE);
    }

    public void saveLastUpdatedAttribute(JSONObject attributes) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_LAST_ATTRIBUTE, attributes.toString());
    }

    /**
     * Kept under its own key, which clearDataOnLogout removes along with the other user keys.
     */
    public void saveUserPropertiesAttribute(JSONObject userProperties) {
        sdkSharedPreference.putString(SdkSharedPreference.KEY_USER_PROPERTIES, userProperties.toString());
    }
}
