/*
 * Builds a Retrofit client for the tracking endpoint and queues a one-off background job carrying
 * user, partner and device identifiers. Both methods do nothing in the STAGE environment:
 * getClient returns null and track returns early. track hands its data to FlyyTrackDataWorker
 * through WorkManager input data and does not call getClient itself.
 */
package theflyy.com.flyy.helpers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.workers.FlyyTrackDataWorker;

public class FlyyTrackingAPIClient {

    /**
     * Returns null in STAGE, so callers must check for null. Each call builds a new OkHttp client
     * and Retrofit instance.
     */
    public static Retrofit getClient(final Context context) {

        if (FlyyUtility.getCurrentEnvironment(context) == Flyy.STAGE) {
            return null;
        }

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies along with headers.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(5000, TimeUnit.MILLISECONDS);
        // The package is looked up on each request and the "app-package" header is left off when
        // it is null.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                String packageName = FlyyUtility.getAppPackage(context);
                if (packageName != null) {
                    builder.header("app-package", packageName);
                }
                Request request = builder.build();
                return chain.proceed(request);
            }
        });
        OkHttpClient okHttpClient = httpClient.build();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("flyy.trackingUrl", "https://tracking.sdk.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static void track(Context context) {

        if (FlyyUtility.getCurrentEnvironment(context) == Flyy.STAGE) {
            return;
        }

        // The timestamp is the epoch milliseconds at enqueue time, not when the worker eventually
        // runs.
        Data data = new Data.Builder().putString("ext_uid", FlyyUtility.getExtUid(context))
                .putString("partner", FlyyUtility.getPartnerToken(context))
                .putString("model", FlyyUtility.getDeviceManufacturer())
                .putString("platform", "Android")
                .putString("timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()))
                .build();

        // The job is held until a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FlyyTrackDataWorker.class)
                .setConstraints(constraints)
                .setInputData(data)
                .build();

        // Every call enqueues a new request, so repeated calls produce repeated jobs.
        FlyyUtility.getWorkManager(context).enqueue(oneTimeWorkRequest);
    }
}
