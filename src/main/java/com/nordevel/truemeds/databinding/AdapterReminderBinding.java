/*
 * Abstract binding for the adapter_reminder layout, holding its ConstraintLayout container and the
 * AddressPatientDetailsCard shown in it, plus one bindable AddressPatientDetailsCardModel
 * variable. The setter is abstract so a subclass can record the change and schedule a rebind; the
 * getter returns the stored field. Inflation and binding overloads route through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.adapter_reminder.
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

import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.cards.AddressPatientDetailsCard;
import com.nordevel.truemeds.R;

public abstract class AdapterReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReminderLayout;

  @NonNull
  public final AddressPatientDetailsCard reminder;

  @Bindable
  protected AddressPatientDetailsCardModel mAddressCardData;

  public AdapterReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReminderLayout, AddressPatientDetailsCard reminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReminderLayout = clReminderLayout;
    this.reminder = reminder;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind; storing the field alone
   * would leave the card showing old data.
   */
  public abstract void setAddressCardData(
      @Nullable AddressPatientDetailsCardModel addressCardData);

  @Nullable
  public AddressPatientDetailsCardModel getAddressCardData() {
    return mAddressCardData;
  }

  @NonNull
  public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReminderBinding>inflateInternal(inflater, R.layout.adapter_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReminderBinding>inflateInternal(inflater, R.layout.adapter_reminder, null, false, component);
  }

  public static AdapterReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReminderBinding)bind(component, view, R.layout.adapter_reminder);
  }
}
