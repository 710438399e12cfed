/*
 * Declares the binding type for the toast layout, which exposes one message text view. Instances
 * are created by inflating or binding R.layout.toast. Each short overload fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes an
 * explicit component, which calls into ViewDataBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class ToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  public ToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the view handed in by the subclass constructor; the field is final, so it stays fixed
    // for the binding's life.
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // container supplies layout parameters for the inflated root, and the root is added to it only
    // when attachToParent is true.
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.toast, container, attachToParent, component);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.toast, null, false, component);
  }

  public static ToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of a view inflated from R.layout.toast and casts the
    // result to this type.
    return (ToastBinding)bind(component, view, R.layout.toast);
  }
}
