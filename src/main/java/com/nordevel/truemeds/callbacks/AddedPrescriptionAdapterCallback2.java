package com.nordevel.truemeds.callbacks;

/**
 * Declares no methods, so implementing it adds no obligations or behavior.
 */
public interface AddedPrescriptionAdapterCallback2 {
}
