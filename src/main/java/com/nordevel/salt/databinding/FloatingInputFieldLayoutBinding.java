/*
 * Declares the typed binding for the floating_input_field_layout layout: six public view
 * references, seven nullable bindable variables and static factories that inflate or bind that
 * layout. The views are final and set once by the constructor, which a concrete subclass such as
 * FloatingInputFieldLayoutBindingImpl calls with views it has located in the inflated tree.
 * Getters here read the protected fields directly, while each setter is abstract so the subclass
 * can mark the value dirty and schedule a rebind. Callers get an instance through inflate or bind,
 * then assign variables; the subclass later pushes the values into the views.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FloatingInputFieldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView customFloatingLabel;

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

  /**
   * Bindable fields are protected so the subclass setters can write them; the matching getter
   * returns whatever was last stored, even before a rebind has pushed it into the views.
   */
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
   * The subclass passes the number of observable fields it tracks as _localFieldCount; each view
   * argument must be the instance found in the inflated layout, because these references cannot be
   * reassigned later.
   */
  public FloatingInputFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customFloatingLabel, CustomTextInputView customInputLabelLayout,
      FloatingLabelInputField etInputField, ButtonLite tvButton, TextInputLayout tvFloatingHint,
      com.nordevel.salt.views.TextView tvHelperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFloatingLabel = customFloatingLabel;
    this.customInputLabelLayout = customInputLabelLayout;
    this.etInputField = etInputField;
    this.tvButton = tvButton;
    this.tvFloatingHint = tvFloatingHint;
    this.tvHelperText = tvHelperText;
  }

  /**
   * Setters are abstract because storing the value alone would not refresh the views; the subclass
   * also records a dirty bit and requests a rebind.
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
   * Inflates with the application-wide default component; attachToRoot follows LayoutInflater
   * rules, so with a null root the result is not attached anywhere.
   */
  @NonNull
  public static FloatingInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it lets a caller supply its own binding component, and passes the layout id
   * so inflateInternal builds the binding registered for this layout.
   */
  @NonNull
  @Deprecated
  public static FloatingInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingInputFieldLayoutBinding>inflateInternal(inflater, R.layout.floating_input_field_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as the deprecated overload below with a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FloatingInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatingInputFieldLayoutBinding>inflateInternal(inflater, R.layout.floating_input_field_layout, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout; the layout id passed downstream decides which
   * binding type is built, so the cast relies on the view really coming from
   * floating_input_field_layout.
   */
  public static FloatingInputFieldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingInputFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatingInputFieldLayoutBinding)bind(component, view, R.layout.floating_input_field_layout);
  }
}
