package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for one composition row. Only the text view and root are kept, and the icon is
 * dropped.
 */
public final class CompositionItemsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvComposition;

  /**
   * Argument order is positional, with the root first.
   */
  public CompositionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComposition, @NonNull AppCompatTextView tvComposition) {
    this.rootView = rootView;
    this.tvComposition = tvComposition;
  }
}
