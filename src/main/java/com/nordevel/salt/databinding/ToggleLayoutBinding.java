/*
 * Declares the binding type for the toggle layout: a Toggle view between a left and a right label.
 * Views are supplied once through the constructor and kept in public final fields. The static
 * inflate and bind overloads create instances from R.layout.toggle_layout. The short overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.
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
import com.nordevel.salt.views.toggle.Toggle;

public abstract class ToggleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toggle toggleView;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  public ToggleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toggle toggleView, TextView tvLabelLeft, TextView tvLabelRight) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleView = toggleView;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
  }

  @NonNull
  public static ToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // container, when given, supplies layout parameters for the inflated root. attachToParent
    // decides whether the root is also added to it.
    return ViewDataBinding.<ToggleLayoutBinding>inflateInternal(inflater, R.layout.toggle_layout, container, attachToParent, component);
  }

  @NonNull
  public static ToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ToggleLayoutBinding>inflateInternal(inflater, R.layout.toggle_layout, null, false, component);
  }

  public static ToggleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create or find for the view, and the
    // result is cast to this type.
    return (ToggleLayoutBinding)bind(component, view, R.layout.toggle_layout);
  }
}
