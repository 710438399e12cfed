/*
 * Declares the operations callers use to initialize the survey SDK, identify and describe the
 * user, set survey presentation, and fire events that may show surveys. All methods return void,
 * so outcomes reach the caller only through the callback or listener arguments of the overloads
 * that take them.
 */
package com.ixlatro.androidSDK;

import android.app.Activity;
import android.content.Context;

import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Public API of the survey SDK; the implementation is obtained through IxlaTroSDK.init or
 * getSdkManager.
 */
public interface SdkManager {
    void createUser(String userId);

    void createUser(String userId, SdkInitialisationSuccessCallback callback);

    void createUserWithSampling(String userId, SdkInitialisationSuccessCallback callback);

    void getUser();

    /**
     * IxlaTroSDK.init calls this right after constructing the implementation, passing on the same
     * key and HTTPS flag.
     */
    void initializeIxlaTroSDK(Context context, String key, boolean useHttps);

    void logout();

    void setPlatform(String platform);

    void setSurveyLanguage(String language);

    void setSurveyTheme(String theme);

    void setUserAttribute(String key, String value, String valueType);

    void setUserEmail(String email);

    void setUserName(String userName);

    void setUserProperties(Map<String, String> userProperties);

    void triggerEvent(String event);

    /**
     * Properties use the same map type that IxlaTroSDK.checkNewPropertyInTrigger compares against
     * a trigger's declared property names.
     */
    void triggerEvent(String event, HashMap<String, Object> properties);

    void triggerEvent(String event, HashMap<String, Object> properties, OnSurveyCompletionListener listener);

    void triggerEventWithActivity(Activity activity, String event);

    void triggerEventWithActivity(Activity activity, String event, HashMap<String, Object> properties);
}
