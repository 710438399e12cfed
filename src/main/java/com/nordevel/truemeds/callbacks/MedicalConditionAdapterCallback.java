package com.nordevel.truemeds.callbacks;

/**
 * Declares no methods, so implementers owe nothing beyond naming the type.
 */
public interface MedicalConditionAdapterCallback {
}
