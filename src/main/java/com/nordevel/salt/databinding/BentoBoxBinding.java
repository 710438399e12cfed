/*
 * Gives typed access to the bento_box layout's two tiles, a rectangle and a square, each with a
 * heading, sub-heading and image view. inflate adds the layout's views directly under the given
 * parent and then binds that parent, so the parent serves as the root. bind can also be called on
 * any view that already holds these children. bind finds each required child by id in a fixed
 * order and fails on the first one absent, so either all eight view fields are set or no instance
 * is made.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class BentoBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutRectangle;

  @NonNull
  public final ConstraintLayout layoutSquare;

  @NonNull
  public final TextView rectangleHeading;

  @NonNull
  public final AppCompatImageView rectangleImageView;

  @NonNull
  public final TextView rectangleSubHeading;

  @NonNull
  public final TextView squareHeading;

  @NonNull
  public final AppCompatImageView squareImageView;

  @NonNull
  public final TextView squareSubHeading;

  private BentoBoxBinding(@NonNull View rootView, @NonNull ConstraintLayout layoutRectangle,
      @NonNull ConstraintLayout layoutSquare, @NonNull TextView rectangleHeading,
      @NonNull AppCompatImageView rectangleImageView, @NonNull TextView rectangleSubHeading,
      @NonNull TextView squareHeading, @NonNull AppCompatImageView squareImageView,
      @NonNull TextView squareSubHeading) {
    this.rootView = rootView;
    this.layoutRectangle = layoutRectangle;
    this.layoutSquare = layoutSquare;
    this.rectangleHeading = rectangleHeading;
    this.rectangleImageView = rectangleImageView;
    this.rectangleSubHeading = rectangleSubHeading;
    this.squareHeading = squareHeading;
    this.squareImageView = squareImageView;
    this.squareSubHeading = squareSubHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BentoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // its name in the message; without a parent there is nothing to attach the views to or to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored
    // because binding searches from parent.
    inflater.inflate(R.layout.bento_box, parent);
    return bind(parent);
  }

  @NonNull
  public static BentoBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // Falling out of the block is the only way to reach the exception below, because a complete
    // set returns inside it.
    missingId: {
      id = R.id.layout_rectangle;
      // The result is cast to the field's type, so an id reused on a view of a different type
      // throws ClassCastException here instead of reporting a missing view.
      ConstraintLayout layoutRectangle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRectangle == null) {
        break missingId;
      }

      id = R.id.layout_square;
      ConstraintLayout layoutSquare = ViewBindings.findChildViewById(rootView, id);
      if (layoutSquare == null) {
        break missingId;
      }

      id = R.id.rectangle_Heading;
      TextView rectangleHeading = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHeading == null) {
        break missingId;
      }

      id = R.id.rectangle_ImageView;
      AppCompatImageView rectangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleImageView == null) {
        break missingId;
      }

      id = R.id.rectangle_SubHeading;
      TextView rectangleSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (rectangleSubHeading == null) {
        break missingId;
      }

      id = R.id.square_Heading;
      TextView squareHeading = ViewBindings.findChildViewById(rootView, id);
      if (squareHeading == null) {
        break missingId;
      }

      id = R.id.square_ImageView;
      AppCompatImageView squareImageView = ViewBindings.findChildViewById(rootView, id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.square_SubHeading;
      TextView squareSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (squareSubHeading == null) {
        break missingId;
      }

      return new BentoBoxBinding(rootView, layoutRectangle, layoutSquare, rectangleHeading,
          rectangleImageView, rectangleSubHeading, squareHeading, squareImageView,
          squareSubHeading);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // failed square_ImageView lookup reports that entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
