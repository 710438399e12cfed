/*
 * Delivers events from the app's event handler to PolicyDetailActivity. Depending on lambdaId, the
 * payload is either a message constant or a loaded policy list.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import java.util.List;

// Forwards events to the PolicyDetailActivity handler picked by lambdaId.
public final class PolicyDetailEventHandler implements EventHandler {
    public final int lambdaId;
    public final PolicyDetailActivity activity;

    public PolicyDetailEventHandler(PolicyDetailActivity policyDetailActivity, int i) {
        this.lambdaId = i;
        this.activity = policyDetailActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Id 0 expects MESSAGES, and any other id expects a List whose element type is not checked
        // here.
        switch (this.lambdaId) {
            case 0:
                PolicyDetailActivity.onMessageEvent(this.activity, (MESSAGES) obj);
                return;
            default:
                PolicyDetailActivity.onPolicyListLoaded(this.activity, (List) obj);
                return;
        }
    }
}
