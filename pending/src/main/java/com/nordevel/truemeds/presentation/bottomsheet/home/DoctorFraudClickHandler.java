/*
 * Routes three click callbacks of a DoctorFraudBottomSheet through one class. The clicked View and
 * the stored sheet go to the handler chosen by kind, and its return value is passed back.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link DoctorFraudBottomSheet},
 * chosen by {@link #kind}.
 */
public final class DoctorFraudClickHandler implements Function1 {
    public final int kind;
    public final DoctorFraudBottomSheet sheet;

    public DoctorFraudClickHandler(DoctorFraudBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                // A View is required in every branch, and a non-View value throws
                // ClassCastException.
                return DoctorFraudBottomSheet.onReportClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return DoctorFraudBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      default: 
                // Any kind other than 0 or 1 acts as the OK click.
                return DoctorFraudBottomSheet.onOkClick(sheet, (android.view.View) value)
                ;
    }
  }
}
