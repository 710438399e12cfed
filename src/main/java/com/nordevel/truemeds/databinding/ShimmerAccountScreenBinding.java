/*
 * Holds the views of the shimmer_account_screen layout in final public fields, so code can reach
 * eight ConstraintLayout sections, eight grey-box images and sixteen tube images without looking
 * them up by id. The class declares no bindable variables. The static inflate and bind methods
 * produce instances by handing the layout id and a binding component to the ViewDataBinding base.
 * The shorter overloads fill in the default component from DataBindingUtil or, when no parent is
 * given, inflate detached.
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

public abstract class ShimmerAccountScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout cl8;

  /**
   * The first grey box has no numeric suffix; the others run from ivGreyBox2 to ivGreyBox8.
   */
  @NonNull
  public final AppCompatImageView ivGreyBox;

  @NonNull
  public final AppCompatImageView ivGreyBox2;

  @NonNull
  public final AppCompatImageView ivGreyBox3;

  @NonNull
  public final AppCompatImageView ivGreyBox4;

  @NonNull
  public final AppCompatImageView ivGreyBox5;

  @NonNull
  public final AppCompatImageView ivGreyBox6;

  @NonNull
  public final AppCompatImageView ivGreyBox7;

  @NonNull
  public final AppCompatImageView ivGreyBox8;

  @NonNull
  public final AppCompatImageView ivTube1;

  /**
   * Tube fields follow the text order of their names, so ivTube10 to ivTube16 sit between ivTube1
   * and ivTube2.
   */
  @NonNull
  public final AppCompatImageView ivTube10;

  @NonNull
  public final AppCompatImageView ivTube11;

  @NonNull
  public final AppCompatImageView ivTube12;

  @NonNull
  public final AppCompatImageView ivTube13;

  @NonNull
  public final AppCompatImageView ivTube14;

  @NonNull
  public final AppCompatImageView ivTube15;

  @NonNull
  public final AppCompatImageView ivTube16;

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

  @NonNull
  public final AppCompatImageView ivTube9;

  /**
   * Arguments are positional and most share a type, so a caller must pass them in exactly this
   * order. Swapping two arguments of the same type, for example ivTube10 and ivTube2, still
   * compiles but wires each field to the wrong view.
   */
  public ShimmerAccountScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      ConstraintLayout cl5, ConstraintLayout cl6, ConstraintLayout cl7, ConstraintLayout cl8,
      AppCompatImageView ivGreyBox, AppCompatImageView ivGreyBox2, AppCompatImageView ivGreyBox3,
      AppCompatImageView ivGreyBox4, AppCompatImageView ivGreyBox5, AppCompatImageView ivGreyBox6,
      AppCompatImageView ivGreyBox7, AppCompatImageView ivGreyBox8, AppCompatImageView ivTube1,
      AppCompatImageView ivTube10, AppCompatImageView ivTube11, AppCompatImageView ivTube12,
      AppCompatImageView ivTube13, AppCompatImageView ivTube14, AppCompatImageView ivTube15,
      AppCompatImageView ivTube16, AppCompatImageView ivTube2, AppCompatImageView ivTube3,
      AppCompatImageView ivTube4, AppCompatImageView ivTube5, AppCompatImageView ivTube6,
      AppCompatImageView ivTube7, AppCompatImageView ivTube8, AppCompatImageView ivTube9) {
    // The base constructor runs first, as Java requires, before any of the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.ivGreyBox = ivGreyBox;
    this.ivGreyBox2 = ivGreyBox2;
    this.ivGreyBox3 = ivGreyBox3;
    this.ivGreyBox4 = ivGreyBox4;
    this.ivGreyBox5 = ivGreyBox5;
    this.ivGreyBox6 = ivGreyBox6;
    this.ivGreyBox7 = ivGreyBox7;
    this.ivGreyBox8 = ivGreyBox8;
    // Assignments follow the parameter order rather than numeric order, matching the field
    // declarations.
    this.ivTube1 = ivTube1;
    this.ivTube10 = ivTube10;
    this.ivTube11 = ivTube11;
    this.ivTube12 = ivTube12;
    this.ivTube13 = ivTube13;
    this.ivTube14 = ivTube14;
    this.ivTube15 = ivTube15;
    this.ivTube16 = ivTube16;
    this.ivTube2 = ivTube2;
    this.ivTube3 = ivTube3;
    this.ivTube4 = ivTube4;
    this.ivTube5 = ivTube5;
    this.ivTube6 = ivTube6;
    this.ivTube7 = ivTube7;
    this.ivTube8 = ivTube8;
    this.ivTube9 = ivTube9;
  }

  @NonNull
  public static ShimmerAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the inflated tree comes back unattached, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_account_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ShimmerAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag pass through unchanged, so attaching is left to the base
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_account_screen, root, attachToRoot, component);
  }

  public static ShimmerAccountScreenBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerAccountScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ShimmerAccountScreenBinding)bind(component, view, R.layout.shimmer_account_screen);
  }
}
