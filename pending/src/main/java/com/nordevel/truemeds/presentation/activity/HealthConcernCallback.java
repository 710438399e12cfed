/*
 * Connects HealthConcernActivity to AndroidX activity results and to the app's event handler
 * through one object, with lambdaId choosing the event branch.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Forwards results and events to the HealthConcernActivity handler picked by lambdaId.
public final class HealthConcernCallback implements ActivityResultCallback, EventHandler {
    public final int lambdaId;
    public final HealthConcernActivity activity;

    public HealthConcernCallback(HealthConcernActivity healthConcernActivity, int i) {
        this.lambdaId = i;
        this.activity = healthConcernActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Every instance, whatever its id, sends activity results to onLoginResult.
        HealthConcernActivity.onLoginResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Only id 1 casts the payload to MESSAGES. Id 0 and every other id pass the object uncast
        // to onEventReceived, so those paths accept any payload type.
        switch (this.lambdaId) {
            case 1:
                HealthConcernActivity.onMessageEvent(this.activity, (MESSAGES) obj);
                return;
            default:
                HealthConcernActivity.onEventReceived(this.activity, obj);
                return;
        }
    }
}
