/*
 * Builds the single app-wide OkHttpClient together with its disk cache and interceptors. file
 * supplies the cache directory, cache wraps it in an OkHttp Cache, and providesOkHttpClient chains
 * its application interceptors before attaching the token authenticator and timeouts. The logging
 * interceptor and the Authorization-header interceptor are also offered to the graph as
 * singletons.
 */
package com.nordevel.truemeds.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.sentry.HttpStatusCodeRange
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class OkHttpClientModule {

    /**
     * The limit is 10 * 1000 * 1000 = 10,000,000 bytes. The parameter is nullable, but the !!
     * requires the File provider below to return a directory, otherwise it throws.
     */
    @Provides
    @Singleton
    fun cache(cacheFile: File?): Cache {
        return Cache(cacheFile!!, 10 * 1000 * 1000) //10MB Cache
    }

    /**
     * Returns <app cache dir>/HttpCache. mkdirs creates it when absent, and its result is ignored,
     * so an existing directory is fine.
     */
    @Provides
    @Singleton
    fun file(@ApplicationContext context: Context): File {
        val file = File(context.cacheDir, "HttpCache")
        file.mkdirs()
        return file
    }

    /**
     * Level BODY would record headers and bodies, but the logger lambda is empty, so nothing is
     * written anywhere.
     */
    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        // Log messages are discarded
        val httpLoggingInterceptor =
            HttpLoggingInterceptor { }
        httpLoggingInterceptor.apply {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }
        return httpLoggingInterceptor
    }

    /*
   Add App Version if doesn't exists
   */
    private fun addAppVersionToRequest(originalRequest: Request): Request {
        var originalUrl = originalRequest.url
        val versionName = "9.0.0"
        // Check if the version parameter is already added
        if (originalUrl.queryParameter("version") == null && originalUrl.queryParameter("versionName") == null) {
            val newBuilder = originalUrl.newBuilder()
            newBuilder.addQueryParameter("versionName", versionName)
            originalUrl = newBuilder.build()
        }
        return originalRequest.newBuilder().url(originalUrl).build()
    }

    /**
     * Wraps addAppVersionToRequest so that every later interceptor and the server see the request
     * with the version parameter added.
     */
    private fun appVersionInterceptor(): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            val modifiedRequest = addAppVersionToRequest(originalRequest)
            chain.proceed(modifiedRequest)
        }
    }

    /**
     * Adds the signed-in user's access token (stored with its "Bearer " prefix) as Authorization
     * to a request that carries none; a request that sets its own, or a user without a token,
     * goes out unchanged.
     */
    @Provides
    @Singleton
    fun headerInterceptor(@ApplicationContext context: Context): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            val accessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
            // The stored token is sent as is, so it must already include its "Bearer " prefix.
            if (originalRequest.header("Authorization") != null || accessToken.isEmpty()) {
                chain.proceed(originalRequest)
            } else {
                chain.proceed(originalRequest.newBuilder().header("Authorization", accessToken).build())
            }
        }
    }




    /**
     * Application interceptors run in the order they are added: version parameter, Sentry capture
     * of 400–599 responses, host setting, then Chucker. OkHttp calls tokenAuthenticator on 401
     * challenges. Each of the connect, read and write timeouts is 300 s, which is 5 minutes.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(
        cache: Cache,
        @ApplicationContext context: Context,
        tokenAuthenticator: TokenAuthenticator,
    ): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .cache(cache)
            .addInterceptor(appVersionInterceptor())
            .addInterceptor(
                SentryOkHttpInterceptor(
                    // Capture failed requests
                    captureFailedRequests = true,
                    // Failed request status codes
                    failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599)),
                )
            )
            // the article service that ChronicDiseaseApi and HomePageApi name in full comes from a setting
            .addInterceptor(com.nordevel.truemeds.utils.HostSettingInterceptor(
                "articleservice.example", "truemeds.articlesUrl", "truemeds.baseUrl"))
            .addInterceptor(ChuckerInterceptor.Builder(context).build())
            .authenticator(tokenAuthenticator)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()

}
