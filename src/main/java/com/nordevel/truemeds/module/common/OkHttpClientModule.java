package com.nordevel.truemeds.module.common;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Module of the legacy Dagger graph for the HTTP client. The component builds the client itself
 * (cache, logging, Chucker, timeouts); from here it takes only the cache directory, through
 * OkHttpClientModule_FileFactory.
 */
public class OkHttpClientModule {

    /**
     * The HTTP cache directory, cacheDir/HttpCache. It is created when missing.
     */
    public File file(Context context) {
        File file = new File(context.getCacheDir(), "HttpCache");
        file.mkdirs();
        return file;
    }

    /**
     * A client like the component's: the 10 MB response cache in file(context) and 300 s
     * connect, read and write timeouts. Each service call carries its access token as a
     * parameter, so the client adds no header of its own.
     */
    public OkHttpClient getOkHttpClientWithAuth(Context context) {
        return new OkHttpClient.Builder()
                .cache(new Cache(file(context), 10000000L))
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .build();
    }
}
