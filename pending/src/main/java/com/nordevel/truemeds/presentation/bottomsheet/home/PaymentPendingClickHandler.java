/*
 * Routes three click callbacks of a PaymentPendingBottomSheet through one class. Each instance
 * stores the sheet and a kind. invoke forwards the clicked View to the retry, close or
 * cancel-order handler and returns its result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link PaymentPendingBottomSheet},
 * chosen by {@link #kind}.
 */
public final class PaymentPendingClickHandler implements Function1 {
    public final int kind;
    public final PaymentPendingBottomSheet sheet;

    public PaymentPendingClickHandler(PaymentPendingBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 1 are exact matches, and everything else reaches the default.
        switch (kind) {
      case 0:  
                return PaymentPendingBottomSheet.onRetryPaymentClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return PaymentPendingBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      default: 
                // The cancel-order action is the fallback, so an out-of-range kind cancels rather
                // than retries.
                return PaymentPendingBottomSheet.onCancelOrderClick(sheet, (android.view.View) value)
                ;
    }
  }
}
