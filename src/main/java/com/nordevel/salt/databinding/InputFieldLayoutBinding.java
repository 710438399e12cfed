/*
 * Declares the abstract binding for input_field_layout. It exposes public references to the input
 * field, two icons, the background, a button and two text views, plus six bindable variables that
 * configure the field: minimum and maximum lines, maximum length, allowed digits, hint text and a
 * callback. Subclasses implement the setters, which store the value and schedule a rebind. The
 * getters here only return the stored value, which is null until set. The static bind and inflate
 * methods go through ViewDataBinding helpers with the layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.EdittextCallback;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.edittext.InputField;

public abstract class InputFieldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InputField etInputField;

  @NonNull
  public final AppCompatImageView ivCustomIcon;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final ButtonLite tvButton;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvLabel;

  /**
   * These are protected so the implementing subclass can assign them in its setters. They stay
   * null until set, and the implementation unboxes a null Integer to 0 before applying it.
   */
  @Bindable
  protected Integer mMinLine;

  @Bindable
  protected String mSetInputDigits;

  @Bindable
  protected String mTxtHint;

  @Bindable
  protected Integer mMaxLength;

  @Bindable
  protected EdittextCallback mEtCallback;

  @Bindable
  protected Integer mMaxLine;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The final view
   * references are supplied by the subclass from its bindings array.
   */
  public InputFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputField etInputField, AppCompatImageView ivCustomIcon, AppCompatImageView ivStatus,
      ConstraintLayout llBackground, ButtonLite tvButton, TextView tvHelperText, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputField = etInputField;
    this.ivCustomIcon = ivCustomIcon;
    this.ivStatus = ivStatus;
    this.llBackground = llBackground;
    this.tvButton = tvButton;
    this.tvHelperText = tvHelperText;
    this.tvLabel = tvLabel;
  }

  @Deprecated
  public static InputFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class. The cast holds only for a view inflated
    // from input_field_layout.
    return (InputFieldLayoutBinding)bind(component, view, R.layout.input_field_layout);
  }

  @Deprecated
  @NonNull
  public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates input_field_layout and returns its binding. attachToRoot decides whether the new
    // views are added to root.
    return ViewDataBinding.<InputFieldLayoutBinding>inflateInternal(inflater, R.layout.input_field_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputFieldLayoutBinding>inflateInternal(inflater, R.layout.input_field_layout, null, false, component);
  }

  /**
   * These non-deprecated entry points delegate to the deprecated overloads with the default
   * component, so both paths share one implementation.
   */
  public static InputFieldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Integer getMinLine() {
    return mMinLine;
  }

  @Nullable
  public String getSetInputDigits() {
    return mSetInputDigits;
  }

  @Nullable
  public String getTxtHint() {
    return mTxtHint;
  }

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  @Nullable
  public EdittextCallback getEtCallback() {
    return mEtCallback;
  }

  @Nullable
  public Integer getMaxLine() {
    return mMaxLine;
  }

  /**
   * Each implementation stores the value, marks its own dirty bit and requests a rebind; nothing
   * reaches the view until executeBindings runs.
   */
  public abstract void setMinLine(@Nullable Integer MinLine);

  public abstract void setSetInputDigits(@Nullable String SetInputDigits);

  public abstract void setTxtHint(@Nullable String TxtHint);

  public abstract void setMaxLength(@Nullable Integer MaxLength);

  public abstract void setEtCallback(@Nullable EdittextCallback EtCallback);

  public abstract void setMaxLine(@Nullable Integer MaxLine);
}
