/*
 * Fetches the user's scratch-card counts through a synchronous Retrofit call, which blocks the
 * worker's background thread until a reply or an exception. The reply body is stored in shared
 * preferences as a Gson JSON string under SCRATCH_CARD_COUNT.
 */
package theflyy.com.flyy.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import retrofit2.Response;

import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.externals.FlyyScrachCardCount;

/**
 * After the user is set: fetches the user's scratch-card counts (pending ones included) and caches
 * them; a failed call asks WorkManager to retry.
 */
public class FlyyCheckSCPendingWorker extends Worker {

    /**
     * The stored value is the whole FlyyScrachCardCount object as JSON, not a bare number.
     */
    public static final String SCRATCH_CARD_COUNT = "_flyy_sp_scratch_card_count";

    public FlyyCheckSCPendingWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            Response<FlyyScrachCardCount> response = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class)
                    .fetchScratchCardCount().execute();
            // Any status outside 2xx means retry, 4xx included, and so does a 2xx with no body;
            // for example, a 404 and a 503 both lead to a retry.
            if (!response.isSuccessful() || response.body() == null) {
                return Result.retry();
            }
            FlyyUtility.putSharedPrefData(context, SCRATCH_CARD_COUNT, new Gson().toJson(response.body()));
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
