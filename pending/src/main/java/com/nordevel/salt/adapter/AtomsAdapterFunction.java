/*
 * Holds an adapter and a row position, so that a Function1 can forward a click on one of the item
 * boxes to the matching static handler along with the clicked view.
 */
package com.nordevel.salt.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Click callback for AtomsAdapter item views, dispatched by kind
public final class AtomsAdapterFunction implements Function1 {
   public final int kind;
   public final AtomsAdapter adapter;
   public final int position;

   public AtomsAdapterFunction(AtomsAdapter adapter,  int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Object invoke(Object p0) {
      switch(this.kind) {
         case 0:   
            return AtomsAdapter.onItemBoxClick(
               this.adapter, this.position, (View)p0
            );
         case 1:   
            return AtomsAdapter.onSecondItemBoxClick(
               this.adapter, this.position, (View)p0
            );
         case 2:   
            return AtomsAdapter.onThirdItemBoxClick(
               this.adapter, this.position, (View)p0
            );
         // Kind 3 and any other unmatched value call the first-box handler, so kind 0 does not
         // select the first box.
         default:
            return AtomsAdapter.onFirstItemBoxClick(
               this.adapter, this.position, (View)p0
            );
      }
   }
}
