package com.nordevel.truemeds.callbacks;

/**
 * Empty interface; it carries no callbacks for implementers to supply.
 */
public interface PaymentModeBottomSheetCallback {
}
