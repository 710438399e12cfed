/*
 * Each call builds a new OkHttpClient and Retrofit instance. The base URL comes from the stored
 * environment, or from a JVM system property override when one is set. An interceptor stamps every
 * outgoing request with partner, user and app-package headers read from FlyyUtility at send time,
 * so values saved after the client was built still reach later requests. Connect and read timeouts
 * are 5 and 10 seconds.
 */
package theflyy.com.flyy.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import theflyy.com.flyy.Flyy;

/**
 * Builds the SDK's Retrofit clients. The host comes from the environment given to Flyy.init; the system
 * properties flyy.apiUrl and flyy.eventsUrl replace it when set.
 */
public class FlyyAPIClient {

    /**
     * Retrofit rejects a base URL that does not end in "/", so an override through the system
     * properties needs the trailing slash too.
     */
    static final String PRODUCTION_URL = "https://api.sdk.example/";
    static final String STAGE_URL = "https://stage-api.sdk.example/";
    static final String EVENTS_URL = "https://events.sdk.example/";

    public static Retrofit getClient(final Context context) {
        String defaultUrl = FlyyUtility.getCurrentEnvironment(context) == Flyy.STAGE ? STAGE_URL : PRODUCTION_URL;
        return build(context, System.getProperty("flyy.apiUrl", defaultUrl));
    }

    public static Retrofit getEventsAPIClient(final Context context) {
        return build(context, System.getProperty("flyy.eventsUrl", EVENTS_URL));
    }

    private static Retrofit build(final Context context, String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String partnerId = FlyyUtility.getPartnerToken(context);
                    // Each header is left out when its value is null rather than sent empty.
                    // header() replaces any value of the same name already on the request.
                    if (partnerId != null) builder.header("partner-id", partnerId);
                    String extUid = FlyyUtility.getExtUid(context);
                    if (extUid != null) builder.header("ext-uid", extUid);
                    String packageName = FlyyUtility.getAppPackage(context);
                    if (packageName != null) builder.header("app-package", packageName);
                    return chain.proceed(builder.build());
                })
                .build();
        // Answers are delivered on the main thread: the screens update their views from the callbacks.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
