package com.nordevel.truemeds.callbacks;

/**
 * Told which payment mode the customer picked in the payment mode sheet (16 or 17); the sheet has
 * already stored the choice in preferences.
 */
public interface PaymentModeBottomSheetCallback {
    void updatePaymentMode(int paymentModeId);
}
