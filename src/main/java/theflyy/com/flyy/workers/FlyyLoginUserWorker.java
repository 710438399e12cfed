/*
 * Logs a user in to the Flyy server from a background WorkManager job and reports the outcome both
 * to WorkManager and to the listener held in Flyy.loggedIn. doWork builds a LoginFlyyUser from the
 * input data, enqueues it through the Retrofit client, and blocks on a one-count latch until one
 * of the callbacks counts it down. The callbacks write the chosen Result into a shared
 * AtomicReference that doWork reads after the wait. A confirmed login also stores the user id and
 * name in the default shared preferences and calls Flyy.checkAppInfo.
 */
package theflyy.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyLog;
import theflyy.com.flyy.helpers.OnFlyyLoginUserListener;
import theflyy.com.flyy.model.LoginFlyyUser;

public class FlyyLoginUserWorker extends Worker {
    Context context;
    SharedPreferences sharedPreferences;

    public FlyyLoginUserWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Any key missing from the input data gives null, which is passed on into LoginFlyyUser
        // unchecked.
        final String ext_uid = getInputData().getString("ext_uid");
        final String user_name = getInputData().getString("user_name");
        String referral_code = getInputData().getString("referral_code");

        LoginFlyyUser loginFlyyUser = new LoginFlyyUser(ext_uid, user_name, referral_code);
        Retrofit retrofit = FlyyAPIClient.getClient(getApplicationContext());
        FlyyAPIInterface apiInterface = retrofit.create(FlyyAPIInterface.class);
        Call<LoginFlyyUser> call = apiInterface.loginUser(loginFlyyUser);
        // The call is enqueued and doWork waits for its outcome, so WorkManager sees the login
        // result; network errors and non-2xx responses ask for a retry.
        final CountDownLatch latch = new CountDownLatch(1);
        // Starts as retry because the onFailure path and the non-2xx path never set it; only a
        // received body decides between success and failure.
        final AtomicReference<Result> result = new AtomicReference<>(Result.retry());
        call.enqueue(new Callback<LoginFlyyUser>() {
            @Override
            public void onFailure(@NotNull Call<LoginFlyyUser> call, @NotNull Throwable t) {
                t.printStackTrace();
                FlyyLog.e(Flyy.TAG, t.getMessage());
                // Flyy.loggedIn is read once into a local, so the null check and the call use the
                // same listener even if the static field changes between them.
                OnFlyyLoginUserListener onFlyyLoginUserListener = Flyy.loggedIn;
                if (onFlyyLoginUserListener != null) {
                    onFlyyLoginUserListener.onLoginFailure(t.getMessage());
                }
                latch.countDown();
            }

            @Override
            public void onResponse(@NotNull Call<LoginFlyyUser> call, @NotNull Response<LoginFlyyUser> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // The id and name are saved before the listener runs; apply updates
                            // the in-memory preferences at once and writes to disk in the
                            // background.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("_flyy_user_id", ext_uid);
                            editor.putString("flyy_user_name", user_name);
                            editor.apply();
                            Flyy.checkAppInfo();
                            OnFlyyLoginUserListener onFlyyLoginUserListener = Flyy.loggedIn;
                            if (onFlyyLoginUserListener != null) {
                                onFlyyLoginUserListener.onLoginSuccess(ext_uid, user_name);
                            }
                            result.set(Result.success());
                        } else {
                            OnFlyyLoginUserListener onFlyyLoginUserListener = Flyy.loggedIn;
                            if (onFlyyLoginUserListener != null) {
                                onFlyyLoginUserListener.onLoginFailure(response.body().getMessage());
                            }
                            // The server answered but refused the login, so no retry of the same
                            // input is asked for.
                            result.set(Result.failure());
                        }
                    } else {
                        OnFlyyLoginUserListener onFlyyLoginUserListener = Flyy.loggedIn;
                        if (onFlyyLoginUserListener != null) {
                            onFlyyLoginUserListener.onLoginFailure(response.message());
                        }
                        // A 2xx with no body is a final failure, reported with the HTTP status
                        // message.
                        result.set(Result.failure());
                    }
                } else {
                    OnFlyyLoginUserListener onFlyyLoginUserListener = Flyy.loggedIn;
                    if (onFlyyLoginUserListener != null) {
                        // Result stays retry here, so WorkManager runs the job again after its
                        // backoff.
                        onFlyyLoginUserListener.onLoginFailure("Something went wrong.");
                    }
                }
                // Counted down on every onResponse branch; without it doWork would wait forever.
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored so WorkManager can see the worker was stopped.
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        // The result reflects the outcome of the login request.
        return result.get();
    }
}
