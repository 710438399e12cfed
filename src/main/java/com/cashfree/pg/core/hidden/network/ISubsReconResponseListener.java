/*
 * Callback for one reconciliation request: it gets either a parsed response on success or a bare
 * failure signal.
 */
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.hidden.network.response.models.SubsReconResponse;

public interface ISubsReconResponseListener {
    void onSuccess(SubsReconResponse subsReconResponse);

    void onFailure();
}
