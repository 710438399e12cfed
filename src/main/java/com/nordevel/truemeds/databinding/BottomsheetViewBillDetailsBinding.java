/*
 * Holds typed references to the views of the bill-details bottom-sheet layout: two bill-details
 * cards, a header, a close icon and a label. It also holds one bound BillDetailsModel. An instance
 * comes from inflate or bind, which hand the layout resource to the data binding library.
 * setCardData, implemented by a concrete subclass, supplies the model, and getCardData returns it.
 */
package com.nordevel.truemeds.databinding;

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

import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.BillDetails;
import com.nordevel.salt.views.cards.BillDetailsV2;
import com.nordevel.truemeds.R;

public abstract class BottomsheetViewBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BillDetails billDetails;

  @NonNull
  public final BillDetailsV2 billDetailsV2;

  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tmBillDetailsLabel;

  /**
   * Null until setCardData has been called. Only the subclass implementation writes to it.
   */
  @Bindable
  protected BillDetailsModel mCardData;

  /**
   * Stores the five views as final fields and passes the first three arguments on unchanged to
   * ViewDataBinding.
   */
  public BottomsheetViewBillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillDetails billDetails, BillDetailsV2 billDetailsV2,
      ConstraintLayout helpTopHeader, AppCompatImageView imgClose, TextView tmBillDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetails = billDetails;
    this.billDetailsV2 = billDetailsV2;
    this.helpTopHeader = helpTopHeader;
    this.imgClose = imgClose;
    this.tmBillDetailsLabel = tmBillDetailsLabel;
  }

  public abstract void setCardData(@Nullable BillDetailsModel cardData);

  @Nullable
  public BillDetailsModel getCardData() {
    return mCardData;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static BottomsheetViewBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static BottomsheetViewBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetViewBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetViewBillDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_view_bill_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetViewBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetViewBillDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_view_bill_details, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating, using the default component.
   */
  public static BottomsheetViewBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetViewBillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the bottomsheet_view_bill_details layout and casts the result to this
    // type.
    return (BottomsheetViewBillDetailsBinding)bind(component, view, R.layout.bottomsheet_view_bill_details);
  }
}
