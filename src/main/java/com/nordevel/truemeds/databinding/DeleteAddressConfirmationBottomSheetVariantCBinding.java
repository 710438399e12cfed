/*
 * Holds typed references to the nine views of the variant C delete-address confirmation sheet and
 * one bindable address model. The implementing subclass decides what setAddress does. Inflate
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with the same layout id. Bind overloads wrap a view that is already inflated
 * from that layout. The usual order is to inflate or bind first, then call setAddress so the next
 * binding pass fills the address card.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.AddressDetailsCardV2;
import com.nordevel.truemeds.R;

public abstract class DeleteAddressConfirmationBottomSheetVariantCBinding extends ViewDataBinding {
  @NonNull
  public final AddressDetailsCardV2 addressCard;

  @NonNull
  public final ButtonLite btnCancel;

  @NonNull
  public final ButtonLite btnDelete;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stays null until setAddress runs, and getAddress returns it unchanged; only the subclass
   * writes it.
   */
  @Bindable
  protected AddressPatientDetailsCardModel mAddress;

  /**
   * Each view is assigned once to a final field. _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks, and the implementing class passes 0.
   */
  public DeleteAddressConfirmationBottomSheetVariantCBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressDetailsCardV2 addressCard, ButtonLite btnCancel,
      ButtonLite btnDelete, ImageView icAlert, AppCompatImageView ivClose,
      ConstraintLayout layoutWarning, ConstraintLayout topHeader, TextView tvHeader,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCard = addressCard;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.icAlert = icAlert;
    this.ivClose = ivClose;
    this.layoutWarning = layoutWarning;
    this.topHeader = topHeader;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Null is accepted; the implementation marks the address dirty and requests a rebind instead of
   * updating the card at once.
   */
  public abstract void setAddress(@Nullable AddressPatientDetailsCardModel address);

  @Nullable
  public AddressPatientDetailsCardModel getAddress() {
    return mAddress;
  }

  @NonNull
  public static DeleteAddressConfirmationBottomSheetVariantCBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAddressConfirmationBottomSheetVariantCBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAddressConfirmationBottomSheetVariantCBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload reaches this call or the one below with the same layout id, so
    // changing the layout resource means changing both.
    return ViewDataBinding.<DeleteAddressConfirmationBottomSheetVariantCBinding>inflateInternal(inflater, R.layout.delete_address_confirmation_bottom_sheet_variant_c, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteAddressConfirmationBottomSheetVariantCBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeleteAddressConfirmationBottomSheetVariantCBinding>inflateInternal(inflater, R.layout.delete_address_confirmation_bottom_sheet_variant_c, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the cast below assumes the binding found for
   * it has this type.
   */
  public static DeleteAddressConfirmationBottomSheetVariantCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAddressConfirmationBottomSheetVariantCBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeleteAddressConfirmationBottomSheetVariantCBinding)bind(component, view, R.layout.delete_address_confirmation_bottom_sheet_variant_c);
  }
}
