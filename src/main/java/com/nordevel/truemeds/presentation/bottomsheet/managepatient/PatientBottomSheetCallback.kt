/*
 * A bottom sheet callback whose state-change and slide handlers are both empty, so attaching it
 * adds no behaviour of its own.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PatientBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
