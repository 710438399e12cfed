/*
 * Holds the views of a floating video thumbnail layout whose root is a FrameLayout: the root, a
 * rounded image view and a close button. inflate inflates the layout and hands it to bind. bind
 * looks up the two children by id and builds the holder, or throws if either child is absent.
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

public final class FloatingVideoThumbnailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameParentVideoGif;

  @NonNull
  public final RoundedImageView imageViewGif;

  @NonNull
  public final AppCompatImageView ivClose;

  private FloatingVideoThumbnailLayoutBinding(@NonNull FrameLayout rootView,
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
  public static FloatingVideoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingVideoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.floating_video_thumbnail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingVideoThumbnailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as frameParentVideoGif, so that field and rootView refer to the
      // same view; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout frameParentVideoGif = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, the code below the labelled block
      // knows which view was missing.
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

      return new FloatingVideoThumbnailLayoutBinding((FrameLayout) rootView, frameParentVideoGif,
          imageViewGif, ivClose);
    }
    // Reached only by a break; the message names the resource of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
