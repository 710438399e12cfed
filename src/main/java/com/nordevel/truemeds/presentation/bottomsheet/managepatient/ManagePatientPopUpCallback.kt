/*
 * When the pop-up's action button is pressed, runs the view model request chosen by apiType: 1
 * edits the patient, 2 and 3 add a fresh user, and 4 adds a patient.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class ManagePatientPopUpCallback(val sheet: PatientBottomSheet) : PopUpDialogCallback {

    override fun onActionButtonClicked() {
        if (sheet.viewModel.apiType == 1) {
            sheet.viewModel.editPatient()
        } else if (sheet.viewModel.apiType == 2) {
            // Types 2 and 3 call the same method and differ only in the flag: true for 2, false
            // for 3.
            sheet.viewModel.addFreshUser(true)
        } else if (sheet.viewModel.apiType == 3) {
            sheet.viewModel.addFreshUser(false)
        } else if (sheet.viewModel.apiType == 4) {
            sheet.viewModel.addPatient()
        }
    }

    /**
     * Any other apiType, or a press of close, triggers no request from this callback.
     */
    override fun onCloseButtonClicked() {
    }

    override fun onDismissOutside() {
        super.onDismissOutside()
    }
}
