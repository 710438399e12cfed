package theflyy.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.OnFlyyTaskComplete;
import theflyy.com.flyy.model.FlyyEvent;

/**
 * Worker that sends one key/value event; the same send is also reachable statically without
 * scheduling work.
 */
public class FlyySendExtraEventWorker extends Worker {
    Context context;
    private SharedPreferences app_preferences;

    public FlyySendExtraEventWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        app_preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Does nothing when context is null or when no events client is returned; no caller is told in
     * either case.
     */
    public static void sendExtraEvent(Context context, String key, String value) {
        if (context == null) {
            return;
        }

        FlyyEvent flyyEvent = new FlyyEvent(key, value);
        Retrofit retrofit = FlyyAPIClient.getEventsAPIClient(context);
        if (retrofit != null) {
            FlyyAPIInterface apiInterface = retrofit.create(FlyyAPIInterface.class);
            Call<FlyyEvent> call = apiInterface.sendExtraEvent(flyyEvent);
            call.enqueue(new Callback<FlyyEvent>() {
                @Override
                public void onResponse(@NonNull Call<FlyyEvent> call, @NonNull Response<FlyyEvent> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().isSuccess()) {
                                // The pending task callback fires once and is then cleared, so a
                                // later event cannot invoke it again.
                                OnFlyyTaskComplete taskComplete = Flyy.taskComplete;
                                if (taskComplete != null) {
                                    taskComplete.onComplete();
                                    Flyy.taskComplete = null;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FlyyEvent> call, @NonNull Throwable t) {
                    // Failures are only printed; the listener is not called and no retry happens.
                    t.printStackTrace();
                }
            });
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        String key = getInputData().getString("key");
        String value = getInputData().getString("value");

        sendExtraEvent(context, key, value);
        // Returns success as soon as the call is queued, whatever the server later answers.
        return Result.success();
    }
}
