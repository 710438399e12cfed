// Stand-in for the Cashfree PG SDK's subscription reconciliation repository: one recon request at a time, sent
// through the SDK's SubsReconRequestHandler with the session's headers and the given online check.
package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.network.ISubsReconResponseListener;
import com.cashfree.pg.core.hidden.network.SubsReconRequestHandler;
import com.cashfree.pg.core.hidden.utils.CFNetworkUtil;
import com.cashfree.pg.network.INetworkChecks;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class SubsReconRepo {
    private final ExecutorService executor;
    private final INetworkChecks networkChecks;
    private SubsReconRequestHandler current;

    public SubsReconRepo(ExecutorService executor, INetworkChecks networkChecks) {
        this.executor = executor;
        this.networkChecks = networkChecks;
    }

    public void getSubsReconData(CFSession cfSession, ISubsReconResponseListener listener) {
        current = SubsReconRequestHandler.GET(cfSession, executor);
        current.execute(new INetworkDetails() {
            @Override
            public Map<String, String> getDefaultHeaders() {
                return CFNetworkUtil.getHeaders(cfSession);
            }

            @Override
            public boolean getNetworkCheckHeaders() {
                return networkChecks == null || networkChecks.isNetworkConnected();
            }
        }, listener);
    }

    public void cancel() {
        if (current != null) {
            current.cancel();
        }
    }
}
