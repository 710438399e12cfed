package com.nordevel.truemeds.callbacks;

/**
 * Declares no methods; it works only as a type that classes can implement.
 */
public interface PatientSelectionWithRxAdapterCallback {
}
