/*
 * Declares the typed handle for check_field_layout: four view references stored once by the
 * constructor, and no bindable variables. The inflate and bind helpers that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.check_field_layout through ViewDataBinding and cast the result to this type.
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

public abstract class CheckFieldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkField;

  @NonNull
  public final LinearLayout llCheckField;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  public CheckFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkField, LinearLayout llCheckField, TextView tvLabelLeft,
      TextView tvLabelRight) {
    // The view fields are final and assigned once; because the layout has no variables, callers
    // set text or images on them directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkField = checkField;
    this.llCheckField = llCheckField;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
  }

  @NonNull
  public static CheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters; with true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CheckFieldLayoutBinding bind(@NonNull View view) {
    // bind wraps an already inflated check_field_layout view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckFieldLayoutBinding>inflateInternal(inflater, R.layout.check_field_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckFieldLayoutBinding>inflateInternal(inflater, R.layout.check_field_layout, null, false, component);
  }

  @Deprecated
  public static CheckFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckFieldLayoutBinding)bind(component, view, R.layout.check_field_layout);
  }
}
