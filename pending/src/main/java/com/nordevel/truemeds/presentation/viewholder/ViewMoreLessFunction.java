/*
 * Turns a ViewMoreLessViewHolder and SearchViewModel into a one-argument Kotlin click function;
 * the index fixed at construction picks the suggestion handler or the plain view-more handler, and
 * that handler's return value is passed back.
 */
package com.nordevel.truemeds.presentation.viewholder;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewMoreLessFunction implements Function1 {
   public final int index;
   public final ViewMoreLessViewHolder holder;
   public final SearchViewModel model;

   public ViewMoreLessFunction(ViewMoreLessViewHolder holder, SearchViewModel model, int index) {
      this.index = index;
      this.holder = holder;
      this.model = model;
   }

   @Override
   public final Object invoke(Object clickedView) {
      Object result;
      switch (index) {
         case 0:
            // The argument is cast to View, so a non-View argument throws ClassCastException
            // before any handler runs.
            result = ViewMoreLessViewHolder.onSuggestionViewMoreClick(holder, model, (View) clickedView);
            break;
         default:
            result = ViewMoreLessViewHolder.onViewMoreClick(holder, model, (View) clickedView);
      }

      return result;
   }
}
