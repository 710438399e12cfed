/*
 * Adapts AddAddressActivity to four callback interfaces: AndroidX activity results, Play services
 * task completion and failure, and the app's event handler. One object can therefore be passed
 * wherever any of these is expected. Each method casts its argument and hands it, with the stored
 * activity, to a static handler on AddAddressActivity.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Forwards results, task completion, events and failures to AddAddressActivity.
public final class AddAddressCallback implements OnFailureListener, EventHandler, ActivityResultCallback, OnCompleteListener {
    public final int lambdaId;
    public final AddAddressActivity activity;

    public AddAddressCallback(AddAddressActivity addAddressActivity, int i) {
        this.lambdaId = i;
        this.activity = addAddressActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AddAddressActivity.onLocationSettingsResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onComplete(Task task) {
        AddAddressActivity.onLocationTaskComplete(this.activity, task);
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // The cast throws ClassCastException if the event payload is not a MessageConstant.
        AddAddressActivity.onMessageEvent(this.activity, (MessageConstant) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only this method reads lambdaId, and the other three ignore it. Id 0 routes to
        // onLocationFailure, while 1 or any other value routes to onAddressLookupFailure.
        switch (this.lambdaId) {
            case 0:
                AddAddressActivity.onLocationFailure(this.activity, exc);
                return;
            default:
                AddAddressActivity.onAddressLookupFailure(this.activity, exc);
                return;
        }
    }
}
