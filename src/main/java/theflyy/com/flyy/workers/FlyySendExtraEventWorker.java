package theflyy.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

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
     * Does nothing when context is null or when no events client is returned. done is counted down
     * once the send is over, and failed is set when the call could not reach the server.
     */
    public static void sendExtraEvent(Context context, String key, String value, CountDownLatch done, AtomicBoolean failed) {
        if (context == null) {
            done.countDown();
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
                    done.countDown();
                }

                @Override
                public void onFailure(@NonNull Call<FlyyEvent> call, @NonNull Throwable t) {
                    // The listener is not called; the work is tried again.
                    t.printStackTrace();
                    failed.set(true);
                    done.countDown();
                }
            });
        } else {
            done.countDown();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        String key = getInputData().getString("key");
        String value = getInputData().getString("value");

        // Waits for the call's outcome: a call that could not reach the server asks WorkManager
        // to retry, so the event is sent again once the network is back.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean failed = new AtomicBoolean();
        sendExtraEvent(context, key, value, done, failed);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        return failed.get() ? Result.retry() : Result.success();
    }
}
