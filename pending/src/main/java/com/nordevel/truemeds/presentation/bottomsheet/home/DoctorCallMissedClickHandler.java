/*
 * Routes the two click callbacks of a DoctorCallMissedBottomSheet. The stored kind chooses between
 * the callback and close handlers, and invoke returns that handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link DoctorCallMissedBottomSheet},
 * chosen by {@link #kind}.
 */
public final class DoctorCallMissedClickHandler implements Function1 {
    public final int kind;
    public final DoctorCallMissedBottomSheet sheet;

    public DoctorCallMissedClickHandler(DoctorCallMissedBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                return DoctorCallMissedBottomSheet.onCallbackClick(sheet, (android.view.View) value)
                ;
      // Every kind except 0 closes, so a wrong kind never reaches onCallbackClick.
      default: 
                return DoctorCallMissedBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
    }
  }
}
