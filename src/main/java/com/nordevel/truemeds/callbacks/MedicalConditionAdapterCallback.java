package com.nordevel.truemeds.callbacks;

/**
 * Told the id of a medical condition the customer tapped, on both select and deselect.
 */
public interface MedicalConditionAdapterCallback {
    void addCondition(int id);
}
