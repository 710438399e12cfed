/*
 * Wraps the shimmer_video_testimonial layout in a view binding. The inflate overloads produce the
 * root view and pass it to bind. bind looks up four image views by id in field order, and the
 * first id it cannot find ends the lookup with a NullPointerException naming that resource. On
 * success the root, cast to ConstraintLayout, and the four views are stored in final fields.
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

public final class ShimmerVideoTestimonialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageNext;

  @NonNull
  public final AppCompatImageView ivImageNextNext;

  @NonNull
  public final AppCompatImageView tvOne;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ShimmerVideoTestimonialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImageNext,
      @NonNull AppCompatImageView ivImageNextNext, @NonNull AppCompatImageView tvOne) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageNext = ivImageNext;
    this.ivImageNextNext = ivImageNextNext;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerVideoTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerVideoTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. When attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.shimmer_video_testimonial, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerVideoTestimonialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A lookup that returns null breaks out with id left at that view's id, which the code after
    // the block reports.
    missingId: {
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

      id = R.id.ivImageNextNext;
      AppCompatImageView ivImageNextNext = ViewBindings.findChildViewById(rootView, id);
      if (ivImageNextNext == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatImageView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ShimmerVideoTestimonialBinding((ConstraintLayout) rootView, ivImage, ivImageNext,
          ivImageNextNext, tvOne);
    }
    // getResourceName turns the numeric id into a name such as package:id/ivImageNext for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
