/*
 * Routes five callbacks of a SaveNumberBottomSheet through one class. There are three clicks and
 * two Boolean results, a permission outcome and a number check. For the Boolean kinds, the value
 * is unboxed to a primitive before the static handler is called.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view and flag callbacks to the static handlers of {@link SaveNumberBottomSheet},
 * chosen by {@link #kind}.
 */
public final class SaveNumberClickHandler implements Function1 {
    public final int kind;
    public final SaveNumberBottomSheet sheet;

    public SaveNumberClickHandler(SaveNumberBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0, 1 and the default take Views, and kinds 2 and 3 take Booleans.
        switch (kind) {
      case 0:  
                return SaveNumberBottomSheet.onSaveClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return SaveNumberBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 2:  
                // Unboxing means a null value throws NullPointerException here rather than
                // reaching the handler.
                boolean isGranted = ((java.lang.Boolean) value).booleanValue();
                return SaveNumberBottomSheet.onPermissionResult(sheet, isGranted)
                ;
      case 3:  
                // Same unboxing rule as kind 2. For example, Boolean.FALSE arrives at
                // onNumberValidated as the primitive false.
                boolean isValid = ((java.lang.Boolean) value).booleanValue();
                return SaveNumberBottomSheet.onNumberValidated(sheet, isValid)
                ;
      default: 
                // Any kind other than 0 to 3 is treated as a skip click.
                return SaveNumberBottomSheet.onSkipClick(sheet, (android.view.View) value)
                ;
    }
  }
}
