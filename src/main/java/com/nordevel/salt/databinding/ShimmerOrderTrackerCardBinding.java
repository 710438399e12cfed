/*
 * Wraps the shimmer_order_tracker_card layout in a view binding. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up ten image views by id and stores them in
 * final fields next to the root. It checks them in field order and throws at the first id it
 * cannot find, so a caller gets either a binding with every reference set or an exception that
 * names the missing resource. The root is cast to ConstraintLayout, so the layout's top element
 * must be one.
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

public final class ShimmerOrderTrackerCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the one member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView imgProgressDispatched;

  @NonNull
  public final AppCompatImageView imgProgressDispatched1;

  @NonNull
  public final AppCompatImageView imgProgressDispatched2;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  private ShimmerOrderTrackerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView imgProgressDispatched,
      @NonNull AppCompatImageView imgProgressDispatched1,
      @NonNull AppCompatImageView imgProgressDispatched2, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.imgProgressDispatched = imgProgressDispatched;
    this.imgProgressDispatched1 = imgProgressDispatched1;
    this.imgProgressDispatched2 = imgProgressDispatched2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOrderTrackerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOrderTrackerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. With true it would return the parent
    // instead of the layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.shimmer_order_tracker_card, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOrderTrackerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Only the path where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.img;
      // findChildViewById returns null rather than throwing when no descendant has this id, which
      // is why each lookup is followed by a null check.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgProgressDispatched;
      AppCompatImageView imgProgressDispatched = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressDispatched == null) {
        break missingId;
      }

      id = R.id.imgProgressDispatched1;
      AppCompatImageView imgProgressDispatched1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressDispatched1 == null) {
        break missingId;
      }

      id = R.id.imgProgressDispatched2;
      AppCompatImageView imgProgressDispatched2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressDispatched2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      // Reaching this line means all ten views were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ShimmerOrderTrackerCardBinding((ConstraintLayout) rootView, img, img1,
          imgProgressDispatched, imgProgressDispatched1, imgProgressDispatched2, iv1, iv2, iv3, iv4,
          iv5);
    }
    // Converts the numeric id into its full resource name, for example package:id/iv3 when iv3 is
    // absent, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
