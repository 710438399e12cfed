package com.nordevel.truemeds.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the article service's calls (ArticleApi names its host in full, so the Retrofit base URL does not apply) to
 * the host of the setting truemeds.articlesUrl, or when that is not set to the API's host setting truemeds.baseUrl
 * (Constants.getBaseUrl); other calls, and no setting at all, leave the request as it is.
 */
public final class ArticlesHostInterceptor implements Interceptor {

    /** The host ArticleApi's endpoints name. */
    static final String ARTICLES_HOST = "article.pharmacy-blog.example";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String setting = System.getProperty("truemeds.articlesUrl", System.getProperty("truemeds.baseUrl"));
        HttpUrl target = setting == null ? null : HttpUrl.parse(setting);
        if (target == null || !ARTICLES_HOST.equals(request.url().host())) {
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
