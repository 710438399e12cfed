/*
 * Routes three click callbacks of a SwitchBackOgBottomSheet through one class. Each instance
 * stores the sheet and a fixed kind. invoke forwards the clicked View to the switch-back, close or
 * keep handler and returns that handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link SwitchBackOgBottomSheet},
 * chosen by {@link #kind}.
 */
public final class SwitchBackOgClickHandler implements Function1 {
    public final int kind;
    public final SwitchBackOgBottomSheet sheet;

    public SwitchBackOgClickHandler(SwitchBackOgBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-View value throws ClassCastException in any branch.
        switch (kind) {
      case 0:  
                return SwitchBackOgBottomSheet.onSwitchBackClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return SwitchBackOgBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      default: 
                // Any kind other than 0 or 1, including negative numbers, ends up as a keep click.
                return SwitchBackOgBottomSheet.onKeepClick(sheet, (android.view.View) value)
                ;
    }
  }
}
