/*
 * Exposes the camera and gallery openers of PrescriptionActivity as a no-argument Kotlin function
 * that can be stored and run on demand.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Forwards to the PrescriptionActivity action picked by lambdaId.
public final class PrescriptionSupplier implements Function0 {
    public final int lambdaId;
    public final PrescriptionActivity activity;

    public PrescriptionSupplier(PrescriptionActivity prescriptionActivity, int i) {
        this.lambdaId = i;
        this.activity = prescriptionActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 opens the camera, and every other id opens the gallery.
        switch (this.lambdaId) {
            case 0:
                return PrescriptionActivity.openCamera(this.activity);
            default:
                return PrescriptionActivity.openGallery(this.activity);
        }
    }
}
