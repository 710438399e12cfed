/*
 * Routes each of UploadPrescriptionBottomSheet's five clickable options through a Function1 keyed
 * by an id fixed at construction. The ids are 0 for camera, 1 for gallery, 2 for past
 * prescription, 3 for close, and any other value for doctor consult. The sheet and the clicked
 * View go to the matching static method.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class UploadPrescriptionClickListener implements Function1 {

    public final /* synthetic */ int actionId;
    public final /* synthetic */ UploadPrescriptionBottomSheet sheet;

    public /* synthetic */ UploadPrescriptionClickListener(UploadPrescriptionBottomSheet uploadPrescriptionBottomSheet, int i) {
        this.actionId = i;
        this.sheet = uploadPrescriptionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return UploadPrescriptionBottomSheet.onCameraClick(this.sheet, (View) obj);
            case 1:
                return UploadPrescriptionBottomSheet.onGalleryClick(this.sheet, (View) obj);
            case 2:
                return UploadPrescriptionBottomSheet.onPastPrescriptionClick(this.sheet, (View) obj);
            case 3:
                return UploadPrescriptionBottomSheet.onCloseClick(this.sheet, (View) obj);
            // Because this is the default branch, a mistyped id such as 5 calls
            // onDoctorConsultClick instead of failing.
            default:
                return UploadPrescriptionBottomSheet.onDoctorConsultClick(this.sheet, (View) obj);
        }
    }
}
