package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for the composition sheet, with no data variables. Only the root, the close area
 * and the list are kept; the other views are accepted and dropped.
 */
public final class CompositionBottomsheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final RecyclerView rvComposition;

  /**
   * Every argument is marked NonNull, so all of these views must exist in the inflated layout.
   */
  public CompositionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView compName, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView appCompatImageView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvComposition, @NonNull AppCompatTextView tvPrincipalIngredientsLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.rvComposition = rvComposition;
  }
}
