/*
 * Routes unhandled events to EditProfileActivity by kind: 0 carries CustomerInfo to K, 1 a Boolean
 * to G, 2 a MessageConstant to O, and every other kind a Boolean to H. The cast happens before the
 * call, so a mismatched payload throws ClassCastException before the activity method runs.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.user.CustomerInfo;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class EditProfileEventHandler implements EventHandler {
    public final int kind;
    public final EditProfileActivity activity;

    public EditProfileEventHandler(EditProfileActivity editProfileActivity, int i) {
        this.kind = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        switch (this.kind) {
            case 0:
                EditProfileActivity.K(this.activity, (CustomerInfo) obj);
                return;
            case 1:
                EditProfileActivity.G(this.activity, (Boolean) obj);
                return;
            case 2:
                EditProfileActivity.O(this.activity, (MessageConstant) obj);
                return;
            default:
                EditProfileActivity.H(this.activity, (Boolean) obj);
                return;
        }
    }
}
