/*
 * Adapts PrescriptionActivity's click, image, flag, navigation and error callbacks to a
 * one-argument Kotlin function and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

// Forwards to the PrescriptionActivity callback picked by lambdaId.
public final class PrescriptionFunction implements Function1 {
    public final int lambdaId;
    public final PrescriptionActivity activity;

    public PrescriptionFunction(PrescriptionActivity prescriptionActivity, int i) {
        this.lambdaId = i;
        this.activity = prescriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return PrescriptionActivity.onUploadClicked(this.activity, (View) obj);
            case 1:
                return PrescriptionActivity.onBackClicked(this.activity, (View) obj);
            case 2:
                // The image cases 2, 3, 8 and the default all take a byte array, so mixing up
                // those ids passes the cast without error.
                return PrescriptionActivity.onImageCaptured(this.activity, (byte[]) obj);
            case 3:
                return PrescriptionActivity.onImageSelected(this.activity, (byte[]) obj);
            case 4:
                // Unlike the other flag case, this one unboxes the Boolean. A null value therefore
                // throws NullPointerException here instead of reaching the handler.
                return PrescriptionActivity.onLoaderStateChanged(this.activity, ((Boolean) obj).booleanValue());
            case 5:
                return PrescriptionActivity.onNavigationEvent(this.activity, (Event) obj);
            case 6:
                return PrescriptionActivity.onContinueEnabledChanged(this.activity, (Boolean) obj);
            case 7:
                return PrescriptionActivity.onErrorReceived(this.activity, (String) obj);
            case 8:
                return PrescriptionActivity$setObserver$5$4.uploadImage(this.activity, (byte[]) obj);
            default:
                // Reached by 9 and by any unlisted id, which sends the bytes to previewImage.
                return PrescriptionActivity$setObserver$5$4.previewImage(this.activity, (byte[]) obj);
        }
    }
}
