/*
 * Serves PrescriptionActivity as both an AndroidX activity-result callback and an event handler.
 * lambdaId decides the branch in each method.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

// Forwards results and events to the PrescriptionActivity handler picked by lambdaId.
public final class PrescriptionCallback implements ActivityResultCallback, EventHandler {
    public final int lambdaId;
    public final PrescriptionActivity activity;

    public PrescriptionCallback(PrescriptionActivity prescriptionActivity, int i) {
        this.lambdaId = i;
        this.activity = prescriptionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only id 0 means camera. Ids 1, 2 and any other value route results to onGalleryResult,
        // so an instance built for events still treats a result as a gallery pick.
        switch (this.lambdaId) {
            case 0:
                PrescriptionActivity.onCameraResult(this.activity, (ActivityResult) obj);
                return;
            default:
                PrescriptionActivity.onGalleryResult(this.activity, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Id 1 expects MESSAGES and id 2 a Pair. Id 0 and any other id pass the payload uncast to
        // onEventReceived.
        switch (this.lambdaId) {
            case 1:
                PrescriptionActivity.onMessageEvent(this.activity, (MESSAGES) obj);
                return;
            case 2:
                PrescriptionActivity.onPrescriptionUploaded(this.activity, (Pair) obj);
                return;
            default:
                PrescriptionActivity.onEventReceived(this.activity, obj);
                return;
        }
    }
}
