/*
 * Adapts a StickyScrollView to a Runnable that, when run, calls one of two static posted tasks on
 * that view, picked by a fixed index.
 */
package com.nordevel.truemeds.presentation.stickyscrollview;

public final class StickyScrollRunnable implements Runnable {
   public final int index;
   public final StickyScrollView view;

   public StickyScrollRunnable(StickyScrollView view, int index) {
      this.index = index;
      this.view = view;
   }

   @Override
   public final void run() {
      // Index 0 picks the first task; any other value, negatives included, picks the second.
      switch (index) {
         case 0:
            StickyScrollView.StickyScrollPresentation.runFirstPostedTask(view);
            break;
         default:
            StickyScrollView.StickyScrollPresentation.runSecondPostedTask(view);
      }
   }
}
