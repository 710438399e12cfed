/*
 * Binds the shimmer_health_articles layout without data binding. Inflate creates the view tree,
 * and bind looks up ten AppCompatImageView children by id, failing fast if any is absent. The root
 * must be a ConstraintLayout. The root and the ten children are kept in final fields, so a binding
 * always refers to one fixed view tree. The children form five pairs, each base name matched by a
 * Next variant.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.truemeds.R;

public final class ShimmerHealthArticlesBinding implements ViewBinding {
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
   * Private, so each instance goes through bind, which has already checked that every child
   * exists.
   */
  private ShimmerHealthArticlesBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerHealthArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent nothing is attached, and the caller adds getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHealthArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is done by hand below, which keeps the binding rooted at the inflated view rather than at
    // parent.
    View root = inflater.inflate(R.layout.shimmer_health_articles, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHealthArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block with id still holding that view's id, so
    // later lookups are skipped. For example, if ivDivider, ivDividerNext and ivImage are found
    // but ivImageNext is not, the exception names ivImageNext.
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ShimmerHealthArticlesBinding((ConstraintLayout) rootView, ivDivider, ivDividerNext,
          ivImage, ivImageNext, tvDate, tvDateNext, tvOne, tvOneNext, tvTwo, tvTwoNext);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
