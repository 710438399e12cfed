/*
 * Gives typed access to the views of the button_round layout: a constraint layout and one image
 * view. It declares no bindable variable, so a binding holds only view references. inflate and
 * bind pass the layout id to the data binding library, which returns the concrete binding.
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

public abstract class ButtonRoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final AppCompatImageView ivCenter;

  /**
   * Both views go into final fields once, and the references stay fixed for the binding's
   * lifetime.
   */
  public ButtonRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, AppCompatImageView ivCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.ivCenter = ivCenter;
  }

  @NonNull
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; with attachToRoot true the
    // button is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonRoundBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which layout is inflated and which binding class the library
    // returns.
    return ViewDataBinding.<ButtonRoundBinding>inflateInternal(inflater, R.layout.button_round, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonRoundBinding>inflateInternal(inflater, R.layout.button_round, null, false, component);
  }

  @Deprecated
  public static ButtonRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view and layout, and the result is cast to this
    // type.
    return (ButtonRoundBinding)bind(component, view, R.layout.button_round);
  }
}
