package com.nordevel.truemeds.callbacks;

/**
 * Told which patient card was tapped: its position in the list and the patient's id.
 */
public interface PatientSelectionWithRxAdapterCallback {
    void selectedPatientPosAndId(int pos, int patientId);
}
