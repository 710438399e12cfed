/*
 * Lets SearchAddressActivity register one object as an activity-result callback, an event handler
 * and a failure listener. Only activity results are split by caseId, and events and failures each
 * have a single handler.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Result, event and failure callbacks for SearchAddressActivity, chosen by caseId.
 */
public final class SearchAddressCallbackHandler implements ActivityResultCallback, EventHandler, OnFailureListener {
    public final int caseId;
    public final SearchAddressActivity activity;

    public SearchAddressCallbackHandler(SearchAddressActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object a1) {
        // Case 0 expects an ActivityResult, and the other cases expect a Boolean, the output type
        // of a single permission request launcher.
        switch (caseId) {
            case 0:
                SearchAddressActivity.onSettingsResult(activity, (ActivityResult)a1);
                return;
            case 1:
                // booleanValue unboxes the result, so a null payload throws NullPointerException
                // here and in the default branch.
                SearchAddressActivity.onLocationPermissionResult(activity, ((Boolean)a1).booleanValue());
                return;
            default:
                SearchAddressActivity.onOnlyLocationPermissionResult(activity, ((Boolean)a1).booleanValue());
                return;
        }
    }

    @Override
    public void onEventUnHandled(Object a1) {
        // caseId has no effect here or in onFailure.
        SearchAddressActivity.onNetworkErrorEvent(activity, a1);
    }

    @Override
    public void onFailure(Exception a1) {
        SearchAddressActivity.handleLocationSettingsFailure(activity, a1);
    }
}
