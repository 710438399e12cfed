/*
 * Gives typed access to the views of the button_constrain layout: two constraint layouts, four
 * image views and a title text view. It declares no bindable variable, so a binding holds only
 * view references, and any content has to be set on these fields directly. inflate and bind pass
 * the layout id to the data binding library, which returns the concrete binding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class ButtonConstrainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view goes into a final field once, and the references stay fixed for the life of the
   * binding.
   */
  public ButtonConstrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, ConstraintLayout container, AppCompatImageView ivAdd,
      AppCompatImageView ivCenter, AppCompatImageView ivEnd, AppCompatImageView ivStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ButtonConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; with attachToRoot true the
    // button is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonConstrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ButtonConstrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which layout is inflated and which binding class the library
    // returns.
    return ViewDataBinding.<ButtonConstrainBinding>inflateInternal(inflater, R.layout.button_constrain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ButtonConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonConstrainBinding>inflateInternal(inflater, R.layout.button_constrain, null, false, component);
  }

  @Deprecated
  public static ButtonConstrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonConstrainBinding)bind(component, view, R.layout.button_constrain);
  }
}
