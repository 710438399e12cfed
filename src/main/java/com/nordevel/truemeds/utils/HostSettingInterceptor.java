package com.nordevel.truemeds.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the calls to a host that an API interface names in full (so the Retrofit base URL does not apply) to the host
 * of the first of the given settings that is set; other calls, and no setting at all, leave the request as it is
 * (the first commit's address).
 */
public final class HostSettingInterceptor implements Interceptor {

    private final String host;
    private final String[] settings;

    /** host: the host the interface names; settings: system properties, in order of preference. */
    public HostSettingInterceptor(String host, String... settings) {
        this.host = host;
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String setting = null;
        for (int i = 0; i < settings.length && setting == null; i++) {
            setting = System.getProperty(settings[i]);
        }
        HttpUrl target = setting == null ? null : HttpUrl.parse(setting);
        if (target == null || !host.equals(request.url().host())) {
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
