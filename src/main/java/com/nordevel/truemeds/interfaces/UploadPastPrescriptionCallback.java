package com.nordevel.truemeds.interfaces;

/**
 * Has no members, so it serves only as a type marker.
 */
public interface UploadPastPrescriptionCallback {
}
