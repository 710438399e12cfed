package com.nordevel.truemeds.interfaces;

import java.util.HashMap;

/**
 * Told which past prescriptions the customer picked to attach, as image id to image path.
 */
public interface UploadPastPrescriptionCallback {
    void uploadSelectedPrescription(HashMap<Integer, String> imageId);
}
