/*
 * Registers the external user id with the Flyy server and, on success, starts the follow-up work
 * that depends on a known user. doWork enqueues the request and returns success at once, so
 * WorkManager never sees the call's outcome; failures are retried by the callbacks instead,
 * through a counter kept in shared preferences under the key passed in the input data. A confirmed
 * result removes that counter, refreshes app info, schedules FlyyCheckSCPendingWorker, sends the
 * Firebase token and fires the one-shot Flyy.taskComplete listener.
 */
package theflyy.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.helpers.OnFlyyTaskComplete;
import theflyy.com.flyy.model.FlyySetUserId;

public class FlyySetUserWorker extends Worker {
    Context context;
    private final SharedPreferences app_preferences;

    public FlyySetUserWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        app_preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The request runs only once a network connection exists; if that worker asks to retry, the
     * linear backoff waits one minute more for each further attempt.
     */
    private void checkSCPending() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FlyyCheckSCPendingWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES)
                .build();
        WorkManager workManager = FlyyUtility.getWorkManager(context);
        workManager.enqueue(workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        final String key = getInputData().getString("key");
        final String ext_uid = getInputData().getString("ext_uid");
        String referral_code = getInputData().getString("referral_code");

        // One editor is shared by the callbacks below, which run after doWork has already
        // returned.
        SharedPreferences.Editor editor = app_preferences.edit();
        FlyySetUserId setUserId = new FlyySetUserId(ext_uid, referral_code);
        Retrofit retrofit = FlyyAPIClient.getClient(getApplicationContext());
        FlyyAPIInterface apiInterface = retrofit.create(FlyyAPIInterface.class);
        Call<FlyySetUserId> call = apiInterface.setUserId(setUserId);
        call.enqueue(new Callback<FlyySetUserId>() {
            @Override
            public void onResponse(Call<FlyySetUserId> call, Response<FlyySetUserId> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // Clearing the counter lets a later failure for the same key start
                            // again with nine fresh retries.
                            editor.remove(key);
                            editor.apply();
                            Flyy.checkAppInfo();
                            checkSCPending();
                            FlyyUtility.sendFirebaseToken(context);
                            // The static field is cleared after the call, so a later success does
                            // not fire the same listener again.
                            OnFlyyTaskComplete taskComplete = Flyy.taskComplete;
                            if (taskComplete != null) {
                                taskComplete.onComplete();
                                Flyy.taskComplete = null;
                            }
                        }
                    }
                } else {
                    // A non-2xx response schedules a retry after 5000 ms; a 2xx whose body is null
                    // or not successful ends with no retry.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The counter starts at 0 and stops at 9: a stored 8 becomes 9 and
                            // calls Flyy.setUser once more, while a stored 9 does nothing, so at
                            // most nine retries happen until a success clears it.
                            int count = app_preferences.getInt(key, 0);
                            if (count < 9) {
                                editor.putInt(key, count + 1);
                                editor.apply();
                                Flyy.setUser(ext_uid, true);
                            }
                        }
                    }, 5000);
                }
            }

            @Override
            public void onFailure(Call<FlyySetUserId> call, Throwable t) {
                t.printStackTrace();
                // Network errors take the same delayed, counted retry as a non-2xx response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int count = app_preferences.getInt(key, 0);
                        if (count < 9) {
                            editor.putInt(key, count + 1);
                            editor.apply();
                            Flyy.setUser(ext_uid, true);
                        }
                    }
                }, 5000);
            }
        });
        return Result.success();
    }
}
