/*
 * Declares the typed binding for the floating_input_field_layout_v2 layout, which has the same
 * views and variables as the first floating input binding plus an ImageView and a Boolean
 * special-character flag. The constructor stores seven view references found in the inflated tree,
 * and those references stay fixed afterwards. Getters return the stored bindable fields directly,
 * while every setter is abstract so a concrete subclass can mark the change and refresh the views.
 * Callers obtain an instance through the static inflate or bind methods, which all resolve to the
 * floating_input_field_layout_v2 layout id, and then assign the variables.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.EdittextCallback;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.edittext.CustomTextInputView;
import com.nordevel.salt.views.edittext.FloatingLabelInputField;

public abstract class FloatingInputFieldLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView customFloatingLabel;

  /**
   * An extra view that the first floating input layout binding does not expose.
   */
  @NonNull
  public final ImageView customImage;

  @NonNull
  public final CustomTextInputView customInputLabelLayout;

  @NonNull
  public final FloatingLabelInputField etInputField;

  @NonNull
  public final ButtonLite tvButton;

  @NonNull
  public final TextInputLayout tvFloatingHint;

  @NonNull
  public final com.nordevel.salt.views.TextView tvHelperText;

  @Bindable
  protected Integer mEtEndIcon;

  @Bindable
  protected Integer mMaxLengthFloating;

  @Bindable
  protected String mTxtHint;

  @Bindable
  protected EdittextCallback mEtFloatingCallback;

  @Bindable
  protected Integer mMaxLineFloating;

  @Bindable
  protected Integer mMinLineFloating;

  @Bindable
  protected String mSetFloatingInputDigits;

  /**
   * A nullable Boolean, so an unset flag reads back as null rather than false.
   */
  @Bindable
  protected Boolean mCheckSpecialChar;

  /**
   * The view arguments must be the instances from the inflated v2 layout and are kept for the
   * binding's lifetime; _localFieldCount is whatever number of observable fields the subclass
   * watches.
   */
  public FloatingInputFieldLayoutV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customFloatingLabel, ImageView customImage,
      CustomTextInputView customInputLabelLayout, FloatingLabelInputField etInputField,
      ButtonLite tvButton, TextInputLayout tvFloatingHint,
      com.nordevel.salt.views.TextView tvHelperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFloatingLabel = customFloatingLabel;
    this.customImage = customImage;
    this.customInputLabelLayout = customInputLabelLayout;
    this.etInputField = etInputField;
    this.tvButton = tvButton;
    this.tvFloatingHint = tvFloatingHint;
    this.tvHelperText = tvHelperText;
  }

  /**
   * Each setter is left to the subclass, which decides how the stored value is applied to the
   * views; the getters below only report the last value stored.
   */
  public abstract void setEtEndIcon(@Nullable Integer etEndIcon);

  @Nullable
  public Integer getEtEndIcon() {
    return mEtEndIcon;
  }

  public abstract void setMaxLengthFloating(@Nullable Integer maxLengthFloating);

  @Nullable
  public Integer getMaxLengthFloating() {
    return mMaxLengthFloating;
  }

  public abstract void setTxtHint(@Nullable String txtHint);

  @Nullable
  public String getTxtHint() {
    return mTxtHint;
  }

  public abstract void setEtFloatingCallback(@Nullable EdittextCallback etFloatingCallback);

  @Nullable
  public EdittextCallback getEtFloatingCallback() {
    return mEtFloatingCallback;
  }

  public abstract void setMaxLineFloating(@Nullable Integer maxLineFloating);

  @Nullable
  public Integer getMaxLineFloating() {
    return mMaxLineFloating;
  }

  public abstract void setMinLineFloating(@Nullable Integer minLineFloating);

  @Nullable
  public Integer getMinLineFloating() {
    return mMinLineFloating;
  }

  public abstract void setSetFloatingInputDigits(@Nullable String setFloatingInputDigits);

  @Nullable
  public String getSetFloatingInputDigits() {
    return mSetFloatingInputDigits;
  }

  /**
   * Paired with the getter below, this is the only variable this binding adds beyond those of the
   * first floating input binding.
   */
  public abstract void setCheckSpecialChar(@Nullable Boolean checkSpecialChar);

  @Nullable
  public Boolean getCheckSpecialChar() {
    return mCheckSpecialChar;
  }

  /**
   * Uses the default binding component; with a null root nothing is attached, whatever
   * attachToRoot says.
   */
  @NonNull
  public static FloatingInputFieldLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component and passes the v2 layout id, which selects
   * the binding class that inflateInternal builds.
   */
  @NonNull
  @Deprecated
  public static FloatingInputFieldLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingInputFieldLayoutV2Binding>inflateInternal(inflater, R.layout.floating_input_field_layout_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to the deprecated overload below with root null and
   * attachToRoot false.
   */
  @NonNull
  public static FloatingInputFieldLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingInputFieldLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatingInputFieldLayoutV2Binding>inflateInternal(inflater, R.layout.floating_input_field_layout_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static FloatingInputFieldLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the view was inflated from floating_input_field_layout_v2,
   * since that layout id decides which binding type is produced.
   */
  @Deprecated
  public static FloatingInputFieldLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FloatingInputFieldLayoutV2Binding)bind(component, view, R.layout.floating_input_field_layout_v2);
  }
}
