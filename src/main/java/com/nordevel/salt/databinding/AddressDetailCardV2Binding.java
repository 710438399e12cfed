/*
 * Exposes typed references to the views of the address_detail_card_v2 layout and holds the
 * AddressPatientDetailsCardModel they display. Callers get an instance through the static inflate
 * and bind methods. The shorter forms fill in the default binding component and forward to
 * deprecated overloads, which ask ViewDataBinding to inflate or bind that one layout and cast the
 * result to this type. Data goes in only through the abstract setCardData, and getCardData reads
 * back the stored model.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;

public abstract class AddressDetailCardV2Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout addressCardV2;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ButtonLite btnDeleteLink;

  @NonNull
  public final ButtonLite btnEditLink;

  @NonNull
  public final ConstraintLayout clBtnDeleteLink;

  @NonNull
  public final ConstraintLayout clBtnEditLink;

  @NonNull
  public final ConstraintLayout overflowIcon;

  @NonNull
  public final TextView patientNameContact;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final Divider vwSectionDivider;

  @Bindable
  protected AddressPatientDetailsCardModel mCardData;

  /**
   * Receives views already located in the inflated hierarchy and fixes each reference for the life
   * of the binding. _localFieldCount is the number of observable fields the subclass watches, and
   * it is passed straight to ViewDataBinding.
   */
  public AddressDetailCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressCardV2, ImageView addressIcon, ButtonLite btnDeleteLink,
      ButtonLite btnEditLink, ConstraintLayout clBtnDeleteLink, ConstraintLayout clBtnEditLink,
      ConstraintLayout overflowIcon, TextView patientNameContact, RelativeLayout relativeLayout,
      TextView title, TextView tvDescription, TextView tvPincode, Divider vwSectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCardV2 = addressCardV2;
    this.addressIcon = addressIcon;
    this.btnDeleteLink = btnDeleteLink;
    this.btnEditLink = btnEditLink;
    this.clBtnDeleteLink = clBtnDeleteLink;
    this.clBtnEditLink = clBtnEditLink;
    this.overflowIcon = overflowIcon;
    this.patientNameContact = patientNameContact;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvPincode = tvPincode;
    this.vwSectionDivider = vwSectionDivider;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind so the views catch
   * up. A null model is allowed and hides the buttons and optional text lines.
   */
  public abstract void setCardData(@Nullable AddressPatientDetailsCardModel cardData);

  @Nullable
  public AddressPatientDetailsCardModel getCardData() {
    return mCardData;
  }

  @NonNull
  public static AddressDetailCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressDetailCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDetailCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates address_detail_card_v2 and returns its binding. inflateInternal casts the result,
    // so this layout must resolve to this binding type.
    return ViewDataBinding.<AddressDetailCardV2Binding>inflateInternal(inflater, R.layout.address_detail_card_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressDetailCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressDetailCardV2Binding>inflateInternal(inflater, R.layout.address_detail_card_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from address_detail_card_v2. A view from a different layout
   * fails the cast in the overload below.
   */
  public static AddressDetailCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDetailCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AddressDetailCardV2Binding)bind(component, view, R.layout.address_detail_card_v2);
  }
}
