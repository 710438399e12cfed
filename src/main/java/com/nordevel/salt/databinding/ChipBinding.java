/*
 * Holds typed references to the four views of the chip layout and creates instances either by
 * inflating R.layout.chip or by binding a view that is already inflated. Each inflate or bind
 * overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. That counterpart passes the layout id to ViewDataBinding's
 * inflateInternal or bind and casts the result to ChipBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class ChipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clButton;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are stored in final fields and never reassigned, so they must be the views
   * found inside the root passed here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clButton, ImageView ivEnd, ImageView ivStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} with only
   * LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false gives a detached view tree, so the caller has to add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ChipBinding>inflateInternal(inflater, R.layout.chip, null, false, _bindingComponent);
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * with only LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // As with LayoutInflater, root supplies the layout parameters for the inflated view and, when
    // attachToRoot is true, also becomes its parent.
    return ViewDataBinding.<ChipBinding>inflateInternal(inflater, R.layout.chip, root, attachToRoot, _bindingComponent);
  }

  public static ChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} with only
   * View for default binding.
   */
  @Deprecated
  public static ChipBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the binding that the library builds for R.layout.chip being a
    // ChipBinding.
    return (ChipBinding)bind(_bindingComponent, view, R.layout.chip);
  }
}
