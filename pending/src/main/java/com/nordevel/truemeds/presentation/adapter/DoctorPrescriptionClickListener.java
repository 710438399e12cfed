/*
 * Ties a DoctorPrescriptionAdapter row position to one of two static click handlers as a Kotlin
 * Function1 over the clicked View. Id 0 calls onPrescriptionClick and any other id calls
 * onPrescriptionActionClick.
 */
package com.nordevel.truemeds.presentation.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DoctorPrescriptionClickListener implements Function1 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ DoctorPrescriptionAdapter adapter;
    public final /* synthetic */ int position;

    /**
     * The position is captured here, so it keeps naming the index it was built with even if rows
     * move later. The second int is the id, not the position.
     */
    public /* synthetic */ DoctorPrescriptionClickListener(DoctorPrescriptionAdapter doctorPrescriptionAdapter, int i, int i2) {
        this.actionId = i2;
        this.adapter = doctorPrescriptionAdapter;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return DoctorPrescriptionAdapter.onPrescriptionClick(this.adapter, this.position, (View) obj);
            default:
                return DoctorPrescriptionAdapter.onPrescriptionActionClick(this.adapter, this.position, (View) obj);
        }
    }
}
