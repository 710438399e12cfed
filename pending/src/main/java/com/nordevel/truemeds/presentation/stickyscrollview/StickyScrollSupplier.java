/*
 * Adapts a StickyScrollView to a no-argument Kotlin function that returns one of three lazily
 * computed values, picked by the index fixed at construction.
 */
package com.nordevel.truemeds.presentation.stickyscrollview;

import kotlin.jvm.functions.Function0;

public final class StickyScrollSupplier implements Function0 {
   public final int index;
   public final StickyScrollView view;

   public StickyScrollSupplier(StickyScrollView view, int index) {
      this.index = index;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      Object result;
      // 0 and 1 pick the first and second initializers; any other index picks the third, and its
      // value is returned unchanged.
      switch (index) {
         case 0:
            result = StickyScrollView.initFirstLazyValue(view);
            break;
         case 1:
            result = StickyScrollView.initSecondLazyValue(view);
            break;
         default:
            result = StickyScrollView.initThirdLazyValue(view);
      }

      return result;
   }
}
