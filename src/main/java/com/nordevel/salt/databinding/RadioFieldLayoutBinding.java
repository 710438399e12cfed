/*
 * Gives typed access to the radio_field_layout views: the LinearLayout root, two labels and the
 * Radio. The protected constructor stores the four views that a subclass has looked up, and the
 * final fields never change afterwards. Instances come from the inflate overloads, or from bind on
 * a view already inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.radiofield.Radio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for the radio_field_layout layout: the radio with a label on either side.
 */
public abstract class RadioFieldLayoutBinding extends ViewDataBinding {
  /**
   * The root of the layout, which the subclass maps to slot 0.
   */
  @NonNull
  public final LinearLayout llRadioField;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final Radio radio;

  @NonNull
  public final TextView tvLabelRight;

  protected RadioFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRadioField,
      TextView tvLabelLeft,
      Radio radio,
      TextView tvLabelRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRadioField = llRadioField;
    this.tvLabelLeft = tvLabelLeft;
    this.radio = radio;
    this.tvLabelRight = tvLabelRight;
  }

  @NonNull
  public static RadioFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated row
    // is added to it.
    return ViewDataBinding.<RadioFieldLayoutBinding>inflateInternal(inflater, R.layout.radio_field_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadioFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are set.
    return ViewDataBinding.<RadioFieldLayoutBinding>inflateInternal(inflater, R.layout.radio_field_layout, null, false, component);
  }

  public static RadioFieldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a radio_field_layout, because the cast assumes the binding
    // found is of this type.
    return (RadioFieldLayoutBinding)bind(component, view, R.layout.radio_field_layout);
  }
}
