/*
 * Abstract data-binding class for the shimmer_medicine_details layout that exposes three
 * AppCompatImageViews as public final fields. Each inflate and bind overload resolves through
 * ViewDataBinding using R.layout.shimmer_medicine_details. Overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class ShimmerMedicineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopTube1;

  @NonNull
  public final AppCompatImageView ivTopTube2;

  @NonNull
  public final AppCompatImageView startBox;

  /**
   * Each view is stored exactly as passed; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public ShimmerMedicineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTopTube1, AppCompatImageView ivTopTube2,
      AppCompatImageView startBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopTube1 = ivTopTube1;
    this.ivTopTube2 = ivTopTube2;
    this.startBox = startBox;
  }

  @NonNull
  public static ShimmerMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root that the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's XML layout parameters are not applied to any
    // parent.
    return ViewDataBinding.<ShimmerMedicineDetailsBinding>inflateInternal(inflater, R.layout.shimmer_medicine_details, null, false, component);
  }

  @NonNull
  public static ShimmerMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters, and attachToRoot decides whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerMedicineDetailsBinding>inflateInternal(inflater, R.layout.shimmer_medicine_details, root, attachToRoot, component);
  }

  public static ShimmerMedicineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerMedicineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from R.layout.shimmer_medicine_details,
    // because that layout id picks the binding class.
    return (ShimmerMedicineDetailsBinding)bind(component, view, R.layout.shimmer_medicine_details);
  }
}
