/*
 * Gives typed access to the drop_down_radio layout, whose only exposed view is a RecyclerView.
 * Static inflate and bind factories either create the layout or wrap an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and forward it. The
 * component-taking forms pass the drop_down_radio id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;

public abstract class DropDownRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDropDown;

  /**
   * The RecyclerView reference is set once here; the subclass finds it and passes it in.
   */
  public DropDownRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDropDown = rvDropDown;
  }

  @NonNull
  public static DropDownRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot through as given, with the drop_down_radio layout id.
    return ViewDataBinding.<DropDownRadioBinding>inflateInternal(inflater, R.layout.drop_down_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DropDownRadioBinding>inflateInternal(inflater, R.layout.drop_down_radio, null, false, component);
  }

  public static DropDownRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the cast succeeds only for views from
    // drop_down_radio.
    return (DropDownRadioBinding)bind(component, view, R.layout.drop_down_radio);
  }
}
