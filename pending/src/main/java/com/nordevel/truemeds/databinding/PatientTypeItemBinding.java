/*
 * Gives typed access to the two views of the patient_type_item layout and holds three bindable
 * values: an Integer position, a Boolean selection flag and an OrdersTabViewModel, which a
 * subclass applies to those views. Callers get an instance from inflate, which builds the view
 * tree from R.layout.patient_type_item, or from bind, which wraps a view already inflated from
 * that layout. Both paths end in the ViewDataBinding superclass, and the data binding library
 * chooses the concrete subclass. Values go in through the abstract setters and come back out
 * through the getters.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.CheckFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel;

public abstract class PatientTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final CheckFieldLayout customRadioOrder;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected Boolean mSelectedValue;

  @Bindable
  protected OrdersTabViewModel mViewModel;

  /**
   * Stores each view reference once. The three protected variable fields keep their Java default
   * of null until a setter runs, so every getter may return null.
   */
  public PatientTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, CheckFieldLayout customRadioOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.customRadioOrder = customRadioOrder;
  }

  /**
   * Abstract, so the concrete binding decides whether a new position triggers a rebind. The getter
   * below only returns the field that the setter writes.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setSelectedValue(@Nullable Boolean selectedValue);

  @Nullable
  public Boolean getSelectedValue() {
    return mSelectedValue;
  }

  public abstract void setViewModel(@Nullable OrdersTabViewModel viewModel);

  @Nullable
  public OrdersTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so it behaves like the four-argument overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static PatientTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatientTypeItemBinding>inflateInternal(inflater, R.layout.patient_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, so the returned root is detached
   * and the caller must add it to a container.
   */
  @NonNull
  public static PatientTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientTypeItemBinding>inflateInternal(inflater, R.layout.patient_type_item, null, false, component);
  }

  /**
   * Looks the binding up by R.layout.patient_type_item and casts the result to this class. The
   * view passed in should therefore come from that layout.
   */
  public static PatientTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatientTypeItemBinding)bind(component, view, R.layout.patient_type_item);
  }
}
