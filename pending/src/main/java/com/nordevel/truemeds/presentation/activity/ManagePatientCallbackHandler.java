/*
 * Gives ManagePatientActivity one object that handles both activity results and six kinds of
 * unhandled events. Results always reach a single handler. The case number fixed at construction
 * decides which event handler runs and what type the payload is cast to.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.model.user.GetAllPatientResponse;
import com.nordevel.truemeds.data.utils.ERRORS;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Event and activity result callbacks for ManagePatientActivity; events are forwarded by caseId.
 */
public final class ManagePatientCallbackHandler implements EventHandler, ActivityResultCallback {
    /**
     * Read only by onEventUnHandled, and onActivityResult ignores it.
     */
    public final int caseId;
    public final ManagePatientActivity activity;

    public ManagePatientCallbackHandler(ManagePatientActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object a1) {
        ManagePatientActivity.onAddPatientResult(activity, (ActivityResult)a1);
    }

    @Override
    public void onEventUnHandled(Object a1) {
        // Cases 0 and 1 take a Boolean, 2 a MessageConstant, 3 a GetAllPatientResponse.Patient, 4
        // an ERRORS value and any other value a String. A mismatch throws ClassCastException.
        switch (caseId) {
            case 0:
                ManagePatientActivity.onLoadingChanged(activity, (Boolean)a1);
                return;
            case 1:
                ManagePatientActivity.onNetworkError(activity, (Boolean)a1);
                return;
            case 2:
                ManagePatientActivity.onMessageEvent(activity, (MessageConstant)a1);
                return;
            case 3:
                ManagePatientActivity.onPatientSelected(activity, (GetAllPatientResponse.Patient)a1);
                return;
            case 4:
                ManagePatientActivity.onErrorEvent(activity, (ERRORS)a1);
                return;
            // Unlisted values such as 5 or -1 all land here and need a String payload.
            default:
                ManagePatientActivity.onErrorMessage(activity, (String)a1);
                return;
        }
    }
}
