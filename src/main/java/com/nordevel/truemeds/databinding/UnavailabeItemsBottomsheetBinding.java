package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the unavailable-items bottom sheet; viewBottomHandle is accepted but not kept,
 * so this binding cannot reach it.
 */
public final class UnavailabeItemsBottomsheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnavailableItems;

  @NonNull
  public final AppCompatTextView tvHeader;

  public UnavailabeItemsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnavailableItems, @NonNull AppCompatTextView tvHeader,
      @NonNull View viewBottomHandle) {
    this.rootView = rootView;
    this.rvUnavailableItems = rvUnavailableItems;
    this.tvHeader = tvHeader;
  }
}
