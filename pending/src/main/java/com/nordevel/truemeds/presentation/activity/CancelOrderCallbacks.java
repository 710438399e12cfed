package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Adapts one CancelOrderActivity to two callback interfaces. Activity results are cast to
 * ActivityResult and passed to handleActivityResult, and unhandled events are cast to MESSAGES and
 * passed to handleMessage. Both are static calls that take the stored activity first.
 */
public final class CancelOrderCallbacks implements ActivityResultCallback, EventHandler {
    public final CancelOrderActivity activity;

    public CancelOrderCallbacks(CancelOrderActivity cancelOrderActivity) {
        this.activity = cancelOrderActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CancelOrderActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        CancelOrderActivity.handleMessage(this.activity, (MESSAGES) obj);
    }
}
