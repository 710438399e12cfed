/*
 * Declares the bound views and the two binding variables of the missed-call bottom sheet: a
 * LiveOrder item and a HomeViewModel. A static inflate method creates a concrete binding from the
 * bottomsheet_home_missed_call layout. Subclasses implement the two setters to store the values
 * and rebind. The constructor passes the binding component, the root view and the observer count
 * up to ViewDataBinding and keeps the views callers use directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class BottomsheetHomeMissedCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCallMe;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView textCompleteDoctorCall;

  @NonNull
  public final AppCompatTextView textEstimatedDelivery;

  @NonNull
  public final AppCompatTextView textEstimatedDeliveryLabel;

  @NonNull
  public final AppCompatTextView textTimeLimit;

  /**
   * The order whose id is shown and which is passed to the view model when the call button is
   * clicked; null until setItem is called.
   */
  public LiveOrder mItem;

  /**
   * The model that supplies the loading state and handles the call-me click; null until
   * setViewmodel is called.
   */
  public HomeViewModel mViewmodel;

  public BottomsheetHomeMissedCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCallMe, AppCompatImageView imageView3,
      ImageView imageView5, ImageView imgClose, ImageView loader, AppCompatTextView orderId,
      AppCompatTextView textCompleteDoctorCall, AppCompatTextView textEstimatedDelivery,
      AppCompatTextView textEstimatedDeliveryLabel, AppCompatTextView textMissedCallMsg,
      AppCompatTextView textOrderIdLabel, AppCompatTextView textTimeLimit) {
    // Must come first so that ViewDataBinding holds the root and allocates its observer slots
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallMe = btnCallMe;
    this.imgClose = imgClose;
    this.loader = loader;
    this.orderId = orderId;
    this.textCompleteDoctorCall = textCompleteDoctorCall;
    this.textEstimatedDelivery = textEstimatedDelivery;
    this.textEstimatedDeliveryLabel = textEstimatedDeliveryLabel;
    this.textTimeLimit = textTimeLimit;
  }

  public abstract void setItem(LiveOrder item);

  public abstract void setViewmodel(HomeViewModel viewmodel);

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when the sheet's
   * view is attached elsewhere.
   */
  @NonNull
  public static BottomsheetHomeMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so any binding adapters it supplies apply to
    // this layout.
    return ViewDataBinding.<BottomsheetHomeMissedCallBinding>inflateInternal(inflater, R.layout.bottomsheet_home_missed_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
