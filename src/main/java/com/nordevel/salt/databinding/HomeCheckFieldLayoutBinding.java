/*
 * Exposes four view references for the home_check_field_layout layout and has no bindable
 * variable. The static inflate and bind overloads all resolve R.layout.home_check_field_layout
 * through ViewDataBinding. They use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class HomeCheckFieldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkField;

  @NonNull
  public final LinearLayout llCheckField;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  /**
   * Only stores the view references it is handed; with no model field, nothing in this class
   * changes what the views display.
   */
  public HomeCheckFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkField, LinearLayout llCheckField, TextView tvLabelLeft,
      TextView tvLabelRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkField = checkField;
    this.llCheckField = llCheckField;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
  }

  @NonNull
  public static HomeCheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so parent-aware inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding always matches home_check_field_layout
    // regardless of the parent or component passed.
    return ViewDataBinding.<HomeCheckFieldLayoutBinding>inflateInternal(inflater, R.layout.home_check_field_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a hierarchy.
    return ViewDataBinding.<HomeCheckFieldLayoutBinding>inflateInternal(inflater, R.layout.home_check_field_layout, null, false, component);
  }

  public static HomeCheckFieldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCheckFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base binding returned by ViewDataBinding.bind into this layout's type.
    return (HomeCheckFieldLayoutBinding)bind(component, view, R.layout.home_check_field_layout);
  }
}
