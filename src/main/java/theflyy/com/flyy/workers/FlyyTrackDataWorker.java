/*
 * Sends one session record (user id, partner, model, platform and timestamp from the input data)
 * to the tracking server without waiting for or reading the reply.
 */
package theflyy.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyTrackingAPIClient;
import theflyy.com.flyy.model.FlyyUserTracker;

public class FlyyTrackDataWorker extends Worker {
    Context context;
    SharedPreferences sharedPreferences;

    public FlyyTrackDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        String ext_uid = getInputData().getString("ext_uid");
        String partner = getInputData().getString("partner");
        String model = getInputData().getString("model");
        String platform = getInputData().getString("platform");
        String timestamp = getInputData().getString("timestamp");

        // A null client means nothing is sent, and the job still ends as a success.
        Retrofit retrofit = FlyyTrackingAPIClient.getClient(context);
        if (retrofit != null) {
            FlyyUserTracker flyyUserTracker = new FlyyUserTracker(ext_uid, partner, model, platform, timestamp);
            FlyyAPIInterface apiInterface = retrofit.create(FlyyAPIInterface.class);
            Call<FlyyUserTracker> call = apiInterface.trackSession(flyyUserTracker);
            // Both callbacks are empty, so neither a rejected response nor a network error is
            // logged, reported or retried.
            call.enqueue(new Callback<FlyyUserTracker>() {
                @Override
                public void onResponse(@NotNull Call<FlyyUserTracker> call, @NotNull Response<FlyyUserTracker> response) {

                }

                @Override
                public void onFailure(@NotNull Call<FlyyUserTracker> call, @NotNull Throwable t) {

                }
            });
        }
        // Returned as soon as the call is enqueued, so WorkManager treats every run as done and
        // never reschedules it.
        return Result.success();
    }
}
