/*
 * Calls revokeStamp with the stamp id from the input data and the live campaign id read from
 * shared preferences, synchronously on the worker thread. The result depends on the status code
 * alone; the response body is never read.
 */
package theflyy.com.flyy.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Response;

import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.scratch.GiftSharedDataResponse;

/**
 * Takes back a shared stamp (input "id", the stamp transfer id); a network or server error asks
 * WorkManager to retry.
 */
public class FlyyRevokeStampWorker extends Worker {

    public FlyyRevokeStampWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String id = getInputData().getString("id");
        // Without an id the work fails outright, so WorkManager does not run it again.
        if (id == null) return Result.failure();
        try {
            Response<GiftSharedDataResponse> response = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class)
                    .revokeStamp(id, FlyyUtility.getLiveCampaignIdFromSP(context)).execute();
            // Only 5xx statuses retry, and every other status ends as success: a 404 succeeds,
            // while a 502 retries.
            return response.code() >= 500 ? Result.retry() : Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
