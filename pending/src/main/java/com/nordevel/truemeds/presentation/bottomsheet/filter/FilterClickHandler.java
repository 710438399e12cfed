/*
 * Routes four click callbacks of a FilterBottomSheet through one class. invoke casts the value to
 * a View, passes it with the stored sheet to the handler chosen by kind, and returns that
 * handler's result to the caller.
 */
package com.nordevel.truemeds.presentation.bottomsheet.filter;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link FilterBottomSheet},
 * chosen by {@link #kind}.
 */
public final class FilterClickHandler implements Function1 {
    public final int kind;
    public final FilterBottomSheet sheet;

    public FilterClickHandler(FilterBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 2 are matched exactly, and the default branch takes all other values.
        switch (kind) {
      case 0:  
                return FilterBottomSheet.onApplyFilterClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return FilterBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 2:  
                return FilterBottomSheet.onClearAllClick(sheet, (android.view.View) value)
                ;
      default: 
                // Sort is the fallback, so a kind of 3 or any out-of-range number triggers
                // onSortClick.
                return FilterBottomSheet.onSortClick(sheet, (android.view.View) value)
                ;
    }
  }
}
