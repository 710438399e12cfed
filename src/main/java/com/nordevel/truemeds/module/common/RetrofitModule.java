package com.nordevel.truemeds.module.common;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordevel.truemeds.utils.Constants;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module of the legacy Dagger graph that builds the Retrofit every API accessor of the component
 * uses. The base URL is Constants.getBaseUrl().
 */
public class RetrofitModule {

    /**
     * Lenient, so a slightly malformed JSON answer still parses.
     */
    public Gson gson() {
        return new GsonBuilder().setLenient().create();
    }

    /**
     * Callbacks of enqueued calls run on the main thread, as Retrofit does by default on a device (it picks its
     * Android platform only when the VM is Dalvik, so a JVM host would otherwise call back on OkHttp's threads).
     */
    public Retrofit retrofit(OkHttpClient client, GsonConverterFactory factory) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Constants.getBaseUrl())
                .client(client)
                .addConverterFactory(factory)
                .callbackExecutor(mainThread::post)
                .build();
    }
}
