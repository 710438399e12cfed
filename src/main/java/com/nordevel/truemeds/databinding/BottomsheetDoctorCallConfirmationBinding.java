/*
 * Declares the view fields and two plain variables for a doctor-call confirmation bottom sheet
 * with close, thank-you and did-not-opt controls. The constructor stores four of the views handed
 * over by the implementing subclass. inflate builds the layout through
 * ViewDataBinding.inflateInternal with the default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class BottomsheetDoctorCallConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnDidNotOpt;

  @NonNull
  public final AppCompatButton btnOkThankYou;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView textNewBillAmountLabel;

  public BottomsheetDoctorCallConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDidNotOpt, AppCompatButton btnOkThankYou,
      ImageView imgClose, ImageView imgMedicine, AppCompatTextView textChoosingSubs,
      AppCompatTextView textNewBillAmountLabel, AppCompatTextView textThanksLabel) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDidNotOpt = btnDidNotOpt;
    this.btnOkThankYou = btnOkThankYou;
    this.imgClose = imgClose;
    this.textNewBillAmountLabel = textNewBillAmountLabel;
  }

  /** The sheet hands in its view model and order (DoctorCallConfirmationBottomSheet); no view reads them. */
  @Nullable
  public HomeViewModel mViewmodel;

  @Nullable
  public LiveOrder mItem;

  /**
   * Only assigns the field: no dirty bit is set and no rebind is requested, so no pending-binding
   * state changes.
   */
  public void setViewmodel(@Nullable HomeViewModel viewmodel) {
    mViewmodel = viewmodel;
  }

  public void setItem(@Nullable LiveOrder item) {
    mItem = item;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static BottomsheetDoctorCallConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BottomsheetDoctorCallConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottomsheet_doctor_call_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
