/*
 * Abstract data-binding class for the shimmer_order_status layout that exposes three
 * ConstraintLayouts and fifteen AppCompatImageViews as public final fields. The static inflate and
 * bind overloads all end in ViewDataBinding helpers keyed on R.layout.shimmer_order_status, and
 * those helpers build the concrete subclass and hand it the mapped views. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants
 * that take one explicitly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class ShimmerOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView ivGreyBox;

  @NonNull
  public final AppCompatImageView ivGreyBox2;

  @NonNull
  public final AppCompatImageView ivGreyBox3;

  @NonNull
  public final AppCompatImageView ivTopTube1;

  @NonNull
  public final AppCompatImageView ivTopTube2;

  @NonNull
  public final AppCompatImageView ivTube1;

  @NonNull
  public final AppCompatImageView ivTube2;

  @NonNull
  public final AppCompatImageView ivTube3;

  @NonNull
  public final AppCompatImageView ivTube4;

  @NonNull
  public final AppCompatImageView ivTube5;

  @NonNull
  public final AppCompatImageView ivTube6;

  @NonNull
  public final AppCompatImageView startBox;

  /**
   * Arguments are assigned to the fields in the order given, without null checks, so the caller
   * must pass views in the declared order. _localFieldCount is handed to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  public ShimmerOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, AppCompatImageView iv1,
      AppCompatImageView iv2, AppCompatImageView iv3, AppCompatImageView ivGreyBox,
      AppCompatImageView ivGreyBox2, AppCompatImageView ivGreyBox3, AppCompatImageView ivTopTube1,
      AppCompatImageView ivTopTube2, AppCompatImageView ivTube1, AppCompatImageView ivTube2,
      AppCompatImageView ivTube3, AppCompatImageView ivTube4, AppCompatImageView ivTube5,
      AppCompatImageView ivTube6, AppCompatImageView startBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivGreyBox = ivGreyBox;
    this.ivGreyBox2 = ivGreyBox2;
    this.ivGreyBox3 = ivGreyBox3;
    this.ivTopTube1 = ivTopTube1;
    this.ivTopTube2 = ivTopTube2;
    this.ivTube1 = ivTube1;
    this.ivTube2 = ivTube2;
    this.ivTube3 = ivTube3;
    this.ivTube4 = ivTube4;
    this.ivTube5 = ivTube5;
    this.ivTube6 = ivTube6;
    this.startBox = startBox;
  }

  @NonNull
  public static ShimmerOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, so the caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ShimmerOrderStatusBinding>inflateInternal(inflater, R.layout.shimmer_order_status, null, false, component);
  }

  @NonNull
  public static ShimmerOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root, and attachToRoot controls whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping both happen inside inflateInternal, which returns the concrete
    // binding typed as this abstract class.
    return ViewDataBinding.<ShimmerOrderStatusBinding>inflateInternal(inflater, R.layout.shimmer_order_status, root, attachToRoot, component);
  }

  public static ShimmerOrderStatusBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast is valid only when the view came from
    // R.layout.shimmer_order_status.
    return (ShimmerOrderStatusBinding)bind(component, view, R.layout.shimmer_order_status);
  }
}
