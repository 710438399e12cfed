/*
 * Plain view binding for the substitute screen. It does not extend ViewDataBinding and has no
 * variables or rebind logic. It only holds the root ConstraintLayout plus the start-order
 * container, the back, banner and search images and the cheaper-substitutes text. A caller builds
 * it with every view of the layout in one positional constructor call.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * This class is final, so it cannot be subclassed.
 */
public final class SubstituteActivityBinding {

  /**
   * Root of the layout, which is the view a screen would use as its content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStartOrder;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvSubsAreCheaper;

  /**
   * Arguments are positional. Two views of the same type passed in the wrong order, such as ivBack
   * and ivBanner, would compile and leave the wrong view in a field.
   */
  public SubstituteActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView1,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5,
      @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout clStartOrder,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatImageView imageView9,
      @NonNull AppCompatImageView imageView10,
      @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSubsIcon,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView tvSubsAreCheaper,
      @NonNull AppCompatTextView tvPriceOfRecommendedWithSubs,
      @NonNull AppCompatTextView tvTotalPrice,
      @NonNull View viewLine) {
    // The fields are assigned once here and are final, so a new layout needs a new binding
    // instance.
    this.rootView = rootView;
    this.clStartOrder = clStartOrder;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivSearch = ivSearch;
    this.tvSubsAreCheaper = tvSubsAreCheaper;
  }
}
