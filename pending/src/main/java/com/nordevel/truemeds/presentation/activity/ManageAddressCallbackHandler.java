/*
 * Binds a ManageAddressActivity to two callbacks with no case switch. Results go to the
 * add-address result handler, and events go to the message handler.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Activity result and event callbacks for ManageAddressActivity.
 */
public final class ManageAddressCallbackHandler implements ActivityResultCallback, EventHandler {
    public final ManageAddressActivity activity;

    public ManageAddressCallbackHandler(ManageAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * The result is cast to ActivityResult, so this callback fits only a launcher whose output
     * type is ActivityResult, such as one using StartActivityForResult.
     */
    @Override
    public void onActivityResult(Object a1) {
        ManageAddressActivity.onAddAddressResult(activity, (ActivityResult)a1);
    }

    @Override
    public void onEventUnHandled(Object a1) {
        ManageAddressActivity.onMessageEvent(activity, (MessageConstant)a1);
    }
}
