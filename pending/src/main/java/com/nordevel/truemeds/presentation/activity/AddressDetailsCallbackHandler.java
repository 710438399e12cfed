/*
 * Gathers four callback interfaces in one object bound to an AddAddressDetailsActivityV3. The same
 * instance can be registered as an activity-result callback, a task completion or failure
 * listener, or an event handler. caseId matters only for results and failures, and completion and
 * events each have a single target regardless of it.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Result, task and event callbacks for AddAddressDetailsActivityV3, chosen by caseId.
 */
public final class AddressDetailsCallbackHandler implements OnFailureListener, EventHandler, ActivityResultCallback, OnCompleteListener {
    public final int caseId;
    public final AddAddressDetailsActivityV3 activity;

    public AddressDetailsCallbackHandler(AddAddressDetailsActivityV3 activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object a1) {
        // Case 2 goes to the permission-settings handler, and every other value, 0 and 1 included,
        // goes to the resolution handler.
        switch (caseId) {
            case 2:
                AddAddressDetailsActivityV3.onPermissionSettingsResult(activity, (ActivityResult)a1);
                return;
            default:
                AddAddressDetailsActivityV3.onResolutionResult(activity, (ActivityResult)a1);
                return;
        }
    }

    @Override
    public void onComplete(Task a1) {
        // caseId is ignored here, so every instance registered on a Task reaches the same handler.
        AddAddressDetailsActivityV3.handleLocationSettingsResult(activity, a1);
    }

    @Override
    public void onEventUnHandled(Object a1) {
        AddAddressDetailsActivityV3.handleMessageEvent(activity, (MessageConstant)a1);
    }

    @Override
    public void onFailure(Exception a1) {
        // Case 0 sends the exception to the current-location failure handler, and any other value
        // sends it to the last-location one.
        switch (caseId) {
            case 0:
                AddAddressDetailsActivityV3.onCurrentLocationFailure(activity, a1);
                return;
            default:
                AddAddressDetailsActivityV3.onLastLocationFailure(activity, a1);
                return;
        }
    }
}
