/*
 * Abstract holder for a video item row. It keeps references to the thumbnail image, the background
 * ConstraintLayout and the play icon, which ItemVideoBindingImpl fills with resources and a click
 * listener.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView26;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final AppCompatImageView ivPlay;

  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView26, ConstraintLayout clBackground,
      AppCompatImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView26 = appCompatImageView26;
    this.clBackground = clBackground;
    this.ivPlay = ivPlay;
  }
}
