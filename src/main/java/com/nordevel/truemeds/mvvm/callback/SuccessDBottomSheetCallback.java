/*
 * Callback with one no-argument method, called to signal a success event.
 */
package com.nordevel.truemeds.mvvm.callback;

public interface SuccessDBottomSheetCallback {
    void onSuccessHit();
}
