/*
 * Binds the ten image views of the shimmer_health_article layout to typed final fields. They come
 * in pairs: each base name, such as tvDate, has a matching ...Next field. inflate builds the
 * layout and hands its root to bind, or callers can pass an existing root to bind themselves. bind
 * either fills all ten fields or throws, naming the first missing ID.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;

public final class ShimmerHealthArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivDividerNext;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageNext;

  /**
   * Although named with a tv prefix, tvDate and the other tv fields are AppCompatImageView
   * instances, so text methods cannot be called on them.
   */
  @NonNull
  public final AppCompatImageView tvDate;

  @NonNull
  public final AppCompatImageView tvDateNext;

  @NonNull
  public final AppCompatImageView tvOne;

  @NonNull
  public final AppCompatImageView tvOneNext;

  @NonNull
  public final AppCompatImageView tvTwo;

  @NonNull
  public final AppCompatImageView tvTwoNext;

  /**
   * Only bind calls this constructor, after confirming that all ten views exist.
   */
  private ShimmerHealthArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDivider, @NonNull AppCompatImageView ivDividerNext,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImageNext,
      @NonNull AppCompatImageView tvDate, @NonNull AppCompatImageView tvDateNext,
      @NonNull AppCompatImageView tvOne, @NonNull AppCompatImageView tvOneNext,
      @NonNull AppCompatImageView tvTwo, @NonNull AppCompatImageView tvTwoNext) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivDividerNext = ivDividerNext;
    this.ivImage = ivImage;
    this.ivImageNext = ivImageNext;
    this.tvDate = tvDate;
    this.tvDateNext = tvDateNext;
    this.tvOne = tvOne;
    this.tvOneNext = tvOneNext;
    this.tvTwo = tvTwo;
    this.tvTwoNext = tvTwoNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHealthArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHealthArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building LayoutParams, with attachToRoot false. Attaching is
    // done just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_health_article, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHealthArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID still in "id".
    int id;
    // Lookups follow field order, with each view checked before its ...Next partner. If ivImage
    // and tvTwoNext were both missing, only ivImage would be reported.
    missingId: {
      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivDividerNext;
      AppCompatImageView ivDividerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerNext == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageNext;
      AppCompatImageView ivImageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivImageNext == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatImageView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateNext;
      AppCompatImageView tvDateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNext == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatImageView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOneNext;
      AppCompatImageView tvOneNext = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNext == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatImageView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvTwoNext;
      AppCompatImageView tvTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ShimmerHealthArticleBinding((ConstraintLayout) rootView, ivDivider, ivDividerNext,
          ivImage, ivImageNext, tvDate, tvDateNext, tvOne, tvOneNext, tvTwo, tvTwoNext);
    }
    // Converts the numeric ID left in "id" into its resource name, for example one ending in
    // id/ivImage, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
