/*
 * Describes one radio list row: the base class stores five views of radio_list_item and a bindable
 * RadioListModel that a subclass applies through setRadioModel. The protected constructor fills
 * the final view fields once. getRadioModel returns whatever mRadioModel holds, which is null
 * until a model is set. Rows are created with an inflate overload, or wrapped with bind around a
 * view already inflated from radio_list_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for radio_list_item: one radio row (radio field, balance text, tooltip icon, divider) bound to a RadioListModel.
 */
public abstract class RadioListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clTootTip;

  @NonNull
  public final com.nordevel.salt.views.radiofield.RadioFieldLayout radioField;

  @NonNull
  public final com.nordevel.salt.views.TextView tvBalance;

  @NonNull
  public final com.nordevel.salt.views.cards.Divider vwRadioDivider;

  @Bindable
  protected com.nordevel.salt.models.RadioListModel mRadioModel;

  protected RadioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain,
      androidx.appcompat.widget.AppCompatImageView clTootTip,
      com.nordevel.salt.views.radiofield.RadioFieldLayout radioField,
      com.nordevel.salt.views.TextView tvBalance,
      com.nordevel.salt.views.cards.Divider vwRadioDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clTootTip = clTootTip;
    this.radioField = radioField;
    this.tvBalance = tvBalance;
    this.vwRadioDivider = vwRadioDivider;
  }

  /**
   * Implemented by the concrete binding, which must assign mRadioModel for getRadioModel to return
   * the new model.
   */
  public abstract void setRadioModel(@Nullable com.nordevel.salt.models.RadioListModel radioModel);

  @Nullable
  public com.nordevel.salt.models.RadioListModel getRadioModel() {
    // Returns the model last stored in mRadioModel, or null if none was set.
    return mRadioModel;
  }

  @NonNull
  public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to it.
    return ViewDataBinding.<RadioListItemBinding>inflateInternal(inflater, R.layout.radio_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadioListItemBinding>inflateInternal(inflater, R.layout.radio_list_item, null, false, component);
  }

  public static RadioListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's binding was made for radio_list_item.
    return (RadioListItemBinding)bind(component, view, R.layout.radio_list_item);
  }
}
