package com.nordevel.truemeds.module.common;

import android.content.Context;

import java.io.File;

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
}
