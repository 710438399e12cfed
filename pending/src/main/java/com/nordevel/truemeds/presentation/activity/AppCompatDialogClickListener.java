/*
 * Routes a dialog button click to one of five activity-specific handlers, picked by the integer
 * given at construction, and passes the dialog and the clicked button index through unchanged.
 * Each branch casts the stored activity to one subclass, so the activity supplied must be of the
 * type its id expects.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

// Adapts lambda to OnClickListener
public final class AppCompatDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed when the object is built. Values 0 to 3 select a specific handler, and every other
     * value, including negatives, reaches the VideoTestimonialActivity branch.
     */
    public final int lambdaId;
    public final AppCompatActivity activity;

    public AppCompatDialogClickListener(AppCompatActivity appCompatActivity, int i) {
        this.lambdaId = i;
        this.activity = appCompatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.lambdaId;
        AppCompatActivity appCompatActivity = this.activity;
        // A mismatched pairing fails only at click time. For example, id 1 with an activity that
        // is not an OrderStatusActivity throws ClassCastException in the cast.
        switch (i2) {
            case 0:
                BaseActivity.onDialogClick((BaseActivity) appCompatActivity, dialogInterface, i);
                return;
            case 1:
                OrderStatusActivity.onDialogClick((OrderStatusActivity) appCompatActivity, dialogInterface, i);
                return;
            case 2:
                SearchAddressActivity.onPermissionDeniedDialogClick((SearchAddressActivity) appCompatActivity, dialogInterface, i);
                return;
            case 3:
                VideoFaqActivity.onErrorDialogDismissed((VideoFaqActivity) appCompatActivity, dialogInterface, i);
                return;
            default:
                VideoTestimonialActivity.onErrorDialogDismissed((VideoTestimonialActivity) appCompatActivity, dialogInterface, i);
                return;
        }
    }
}
