// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk): the served SDK's internals look up Android
// runtime pieces by reflection, their class initialisation fails on the JVM, and the failure takes the process down
// through the app's crash handlers. An attribution (ads) service is not rebuilt here: this plain stand-in takes the app's
// init, start and events, and answers each event's listener (an error until the SDK is started).
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The app passes no conversion listener. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null && !devKey.isEmpty();
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        if (!started) {
            if (listener != null) {
                listener.onError(41, "SDK is not started");
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
