/*
 * Routes six click callbacks of a RatingsBottomSheet through one class. They cover close, submit,
 * rate later, thumbs up, thumbs down and skip. invoke casts the value to a View and calls the
 * static handler chosen by kind, returning its result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link RatingsBottomSheet},
 * chosen by {@link #kind}.
 */
public final class RatingsClickHandler implements Function1 {
    public final int kind;
    public final RatingsBottomSheet sheet;

    public RatingsClickHandler(RatingsBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 4 are explicit, and any other value, 5 or not, falls to onSkipClick.
        switch (kind) {
      case 0:  
                return RatingsBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return RatingsBottomSheet.onSubmitClick(sheet, (android.view.View) value)
                ;
      case 2:  
                return RatingsBottomSheet.onRateLaterClick(sheet, (android.view.View) value)
                ;
      case 3:  
                // Thumbs up and thumbs down use separate kinds, 3 and 4, so swapping those two
                // numbers at construction swaps the user's vote.
                return RatingsBottomSheet.onThumbsUpClick(sheet, (android.view.View) value)
                ;
      case 4:  
                return RatingsBottomSheet.onThumbsDownClick(sheet, (android.view.View) value)
                ;
      default: 
                // An unexpected kind skips the rating instead of submitting it.
                return RatingsBottomSheet.onSkipClick(sheet, (android.view.View) value)
                ;
    }
  }
}
