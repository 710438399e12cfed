/*
 * Gives typed access to the drop_down_header layout: a ConstraintLayout, an AppCompatImageView and
 * the app's own TextView held in final fields. Static inflate and bind factories either create
 * that layout or wrap an existing view. Each overload without a component fetches
 * DataBindingUtil's default component and forwards it. The component-taking forms pass the
 * drop_down_header id to ViewDataBinding, which produces the concrete binding.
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

public abstract class DropDownHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDropDown;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final TextView tvDropDown;

  /**
   * The three views are assigned once and stay fixed for the binding's life; the concrete subclass
   * decides which found view goes into which parameter.
   */
  public DropDownHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDropDown, AppCompatImageView ivDropDown, TextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDropDown = clDropDown;
    this.ivDropDown = ivDropDown;
    this.tvDropDown = tvDropDown;
  }

  @NonNull
  public static DropDownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged together with the drop_down_header layout id.
    return ViewDataBinding.<DropDownHeaderBinding>inflateInternal(inflater, R.layout.drop_down_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DropDownHeaderBinding>inflateInternal(inflater, R.layout.drop_down_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from drop_down_header, using the default component.
   */
  public static DropDownHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from drop_down_header, since that layout id
    // selects the binding type.
    return (DropDownHeaderBinding)bind(component, view, R.layout.drop_down_header);
  }
}
