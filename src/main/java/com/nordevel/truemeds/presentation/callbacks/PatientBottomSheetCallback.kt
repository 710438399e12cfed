/*
 * Reports a saved patient; patientID is -1 when the caller passes none.
 */
package com.nordevel.truemeds.presentation.callbacks

interface PatientBottomSheetCallback {

    fun onPatientSuccessfullySaved(reloadPage: Boolean, patientID: Long = -1)
}
