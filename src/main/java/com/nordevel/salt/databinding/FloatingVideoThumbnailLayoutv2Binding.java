/*
 * Holds the views of the second thumbnail layout: a FrameLayout root, a rounded image view and a
 * close button. inflate creates the layout from its resource and passes it to bind. bind finds
 * both children by id, returns the holder, and throws when either child cannot be found.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.RoundedImageView;

public final class FloatingVideoThumbnailLayoutv2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameParentVideoGif;

  @NonNull
  public final RoundedImageView imageViewGif;

  @NonNull
  public final AppCompatImageView ivClose;

  private FloatingVideoThumbnailLayoutv2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameParentVideoGif, @NonNull RoundedImageView imageViewGif,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.frameParentVideoGif = frameParentVideoGif;
    this.imageViewGif = imageViewGif;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingVideoThumbnailLayoutv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingVideoThumbnailLayoutv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.floating_video_thumbnail_layoutv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingVideoThumbnailLayoutv2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as frameParentVideoGif, so both fields point at one view; the cast fails
      // with ClassCastException for a root of any other type.
      FrameLayout frameParentVideoGif = (FrameLayout) rootView;

      // Each lookup first records its id, so that a break out of the block leaves the id of the
      // first missing child in id.
      id = R.id.imageViewGif;
      RoundedImageView imageViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGif == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new FloatingVideoThumbnailLayoutv2Binding((FrameLayout) rootView, frameParentVideoGif,
          imageViewGif, ivClose);
    }
    // Only reached through break. The thrown message carries the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
