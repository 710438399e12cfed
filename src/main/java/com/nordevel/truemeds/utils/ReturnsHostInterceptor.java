package com.nordevel.truemeds.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the return lookup (DashboardApi.getClickpostReturnLink names its host in full, so the Retrofit base URL does
 * not apply) to the host of the setting truemeds.returnsLookupUrl; other calls, and no setting, leave the request as
 * it is (the first commit's address).
 */
public final class ReturnsHostInterceptor implements Interceptor {

    /** The host getClickpostReturnLink names. */
    static final String RETURNS_HOST = "internal.clickpost.in";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String setting = System.getProperty("truemeds.returnsLookupUrl");
        HttpUrl target = setting == null ? null : HttpUrl.parse(setting);
        if (target == null || !RETURNS_HOST.equals(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
