package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view and result callbacks to the static handlers of {@link CommunicationBottomSheet},
 * chosen by {@link #kind}.
 */
public final class CommunicationClickHandler implements Function1 {
    /**
     * 0 calls onCloseClick with a View; any other value treats the argument as a Boolean result.
     */
    public final int kind;
    public final CommunicationBottomSheet sheet;

    public CommunicationClickHandler(CommunicationBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                return CommunicationBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      default: 
                // A non-Boolean value throws ClassCastException; a null is passed on unchanged.
                return CommunicationBottomSheet.dismissOnAcceptResult(sheet, (java.lang.Boolean) value)
                ;
    }
  }
}
