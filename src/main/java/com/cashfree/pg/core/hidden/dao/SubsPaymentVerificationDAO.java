/*
 * Polls the subscription reconciliation endpoint and turns each result into one of three outcomes:
 * complete, fail or pending. getSubsReconData makes one request through the repo and translates
 * its callback. startSubsRecon wraps that in an Android CountDownTimer, which repeats the request
 * every five seconds until a final outcome arrives or the timeout runs out. The timer is returned
 * unstarted, so the caller must call start() on it. Every tick uses the one repo this object owns.
 */
package com.cashfree.pg.core.hidden.dao;

import android.os.CountDownTimer;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.hidden.network.ISubsReconResponseListener;
import com.cashfree.pg.core.hidden.network.response.models.SubsReconResponse;
import com.cashfree.pg.core.hidden.repo.SubsReconRepo;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.cashfree.pg.network.INetworkChecks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SubsPaymentVerificationDAO {


    private final SubsReconRepo subsReconRepo;

    /**
     * Outcome callbacks: onComplete and onFail end the polling timer, while onPending lets it keep
     * ticking.
     */
    public interface PollingListener {
        void onComplete();
        void onFail();
        void onPending();
    }

    public SubsPaymentVerificationDAO(ExecutorService executor, INetworkChecks networkChecks) {
        this.subsReconRepo = new SubsReconRepo(executor, networkChecks);
    }

    public void getSubsReconData(CFSession cfSession, PollingListener pollingListener) {
        ISubsReconResponseListener subsReconResponseListener = new ISubsReconResponseListener() {
            @Override
            public void onSuccess(SubsReconResponse subsReconResponse) {
                // SUCCESS is tested before the terminal check, so it always maps to onComplete.
                // Other terminal states map to onFail, and anything else is still pending.
                if (subsReconResponse.getTxStatus() == TxnState.SUCCESS) {
                    pollingListener.onComplete();
                } else if (ValidationUtil.isSubscriptionTransactionTerminal(subsReconResponse.getTxStatus())) {
                    pollingListener.onFail();
                } else {
                    pollingListener.onPending();
                }
            }

            @Override
            public void onFailure() {
                // A failed request counts as a failure, not as pending, so under startSubsRecon
                // one failed request ends polling.
                pollingListener.onFail();
            }
        };

        subsReconRepo.getSubsReconData(cfSession, subsReconResponseListener);
    }

    public CountDownTimer startSubsRecon(CFSession cfSession, int timeoutInMinutes, PollingListener pollingListener) {
        // Total duration and tick interval are both in milliseconds. A 10 minute timeout gives
        // 600000 ms with 5000 ms ticks, so about 120 polls.
        return new CountDownTimer(TimeUnit.MINUTES.toMillis(timeoutInMinutes), TimeUnit.SECONDS.toMillis(5)) {
            @Override
            public void onTick(long l) {
                // Since one repo serves every tick, cancel() is called on it before each new
                // request is issued.
                subsReconRepo.cancel();
                getSubsReconData(cfSession, new PollingListener() {
                    @Override
                    public void onComplete() {
                        pollingListener.onComplete();
                        // PollingListener has no cancel(), so this call resolves to the enclosing
                        // CountDownTimer's cancel() and stops further ticks.
                        cancel();
                    }

                    @Override
                    public void onFail() {
                        pollingListener.onFail();
                        cancel();
                    }

                    @Override
                    public void onPending() {
                        pollingListener.onPending();
                    }
                });
            }

            @Override
            public void onFinish() {
                // If the timeout runs out with only pending results, nothing further reaches
                // pollingListener; the repo is cancelled and polling simply stops.
                subsReconRepo.cancel();
            }
        };
    }

}
