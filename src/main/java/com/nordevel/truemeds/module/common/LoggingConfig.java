package com.nordevel.truemeds.module.common;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Where the component's HttpLoggingInterceptor writes: each line goes to logcat under "OkHttp".
 */
public final class LoggingConfig implements HttpLoggingInterceptor.Logger {

    public static final LoggingConfig INSTANCE = new LoggingConfig();

    private LoggingConfig() {
    }

    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
