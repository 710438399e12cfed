/*
 * Abstract data-binding class for the shimmer_manage_patient layout that exposes four
 * ConstraintLayouts and twelve AppCompatImageViews as public final fields. Each inflate and bind
 * overload ends in a ViewDataBinding helper that creates the concrete subclass for
 * R.layout.shimmer_manage_patient and passes the mapped views into the constructor. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads take the component explicitly.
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

public abstract class ShimmerManagePatientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final AppCompatImageView ivGreyBox;

  @NonNull
  public final AppCompatImageView ivGreyBox2;

  @NonNull
  public final AppCompatImageView ivGreyBox3;

  @NonNull
  public final AppCompatImageView ivGreyBox4;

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
  public final AppCompatImageView ivTube7;

  @NonNull
  public final AppCompatImageView ivTube8;

  /**
   * Views are stored exactly as passed, with no null checks. _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of observable fields this binding tracks.
   */
  public ShimmerManagePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      AppCompatImageView ivGreyBox, AppCompatImageView ivGreyBox2, AppCompatImageView ivGreyBox3,
      AppCompatImageView ivGreyBox4, AppCompatImageView ivTube1, AppCompatImageView ivTube2,
      AppCompatImageView ivTube3, AppCompatImageView ivTube4, AppCompatImageView ivTube5,
      AppCompatImageView ivTube6, AppCompatImageView ivTube7, AppCompatImageView ivTube8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.ivGreyBox = ivGreyBox;
    this.ivGreyBox2 = ivGreyBox2;
    this.ivGreyBox3 = ivGreyBox3;
    this.ivGreyBox4 = ivGreyBox4;
    this.ivTube1 = ivTube1;
    this.ivTube2 = ivTube2;
    this.ivTube3 = ivTube3;
    this.ivTube4 = ivTube4;
    this.ivTube5 = ivTube5;
    this.ivTube6 = ivTube6;
    this.ivTube7 = ivTube7;
    this.ivTube8 = ivTube8;
  }

  @NonNull
  public static ShimmerManagePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerManagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's XML layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ShimmerManagePatientBinding>inflateInternal(inflater, R.layout.shimmer_manage_patient, null, false, component);
  }

  @NonNull
  public static ShimmerManagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root, and attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerManagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerManagePatientBinding>inflateInternal(inflater, R.layout.shimmer_manage_patient, root, attachToRoot, component);
  }

  public static ShimmerManagePatientBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerManagePatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast holds only when the view
    // was inflated from R.layout.shimmer_manage_patient.
    return (ShimmerManagePatientBinding)bind(component, view, R.layout.shimmer_manage_patient);
  }
}
