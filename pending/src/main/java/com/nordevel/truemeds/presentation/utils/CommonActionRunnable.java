/*
 * Hands a stored Kotlin action to one of four helpers, picked by the index fixed at construction;
 * run never invokes the action itself.
 */
package com.nordevel.truemeds.presentation.utils;

import com.smartlook.sdk.common.utils.CommonKt;

import kotlin.jvm.functions.Function0;

public final class CommonActionRunnable implements Runnable {
   public final int index;
   public final Function0 action;

   public CommonActionRunnable(int index, Function0 action) {
      this.index = index;
      this.action = action;
   }

   @Override
   public final void run() {
      // Index 0 uses CommonFunc.runAction; 1, 2 and any other value go to CommonKt.c, b and a in
      // turn.
      switch (index) {
         case 0:
            CommonFunc.runAction(action);
            break;
         case 1:
            CommonKt.c(action);
            break;
         case 2:
            CommonKt.b(action);
            break;
         default:
            CommonKt.a(action);
      }
   }
}
