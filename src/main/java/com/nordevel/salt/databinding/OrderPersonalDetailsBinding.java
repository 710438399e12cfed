/*
 * Declares the typed handle for the order_personal_details layout. It holds final references to
 * the layout's views, four @Bindable protected slots (a callback, a model, a PersonalDetailType
 * and an Integer view type), and static factories that inflate or bind that layout. The setters
 * are abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * only return the protected fields. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated twin, so the layout id
 * appears only in those twins.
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
import com.nordevel.salt.callbacks.OrderPersonalDetailsCallback;
import com.nordevel.salt.models.OrderPersonalDetailsModel;
import com.nordevel.salt.models.PersonalDetailType;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;

public abstract class OrderPersonalDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole life.
   */
  @NonNull
  public final ButtonLite addEmailId;

  @NonNull
  public final Button btnNeedHelp;

  @NonNull
  public final TextView editReceiver;

  @NonNull
  public final Divider emailSectionDivider;

  @NonNull
  public final Divider recSectionDivider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvAlternateNumber;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLAlternateNumber;

  @NonNull
  public final TextView tvLRegisteredEmail;

  @NonNull
  public final TextView tvLRegisteredNumber;

  @NonNull
  public final TextView tvModifyOrder;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverNameTitle;

  @NonNull
  public final TextView tvReceiverNumber;

  @NonNull
  public final TextView tvReceiverNumberTitle;

  @NonNull
  public final TextView tvRegisteredEmail;

  @NonNull
  public final TextView tvRegisteredNumber;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ButtonLite tvViewMore;

  @NonNull
  public final Divider vwHelpDivider;

  @NonNull
  public final Divider vwModifyDivider;

  @NonNull
  public final Divider vwSectionDivider;

  @Bindable
  protected OrderPersonalDetailsCallback mCallback;

  @Bindable
  protected OrderPersonalDetailsModel mModel;

  @Bindable
  protected PersonalDetailType mPersonalDetail;

  @Bindable
  protected Integer mViewType;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
   * watch. The view arguments are stored exactly as given, with no null checks.
   */
  public OrderPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite addEmailId, Button btnNeedHelp, TextView editReceiver,
      Divider emailSectionDivider, Divider recSectionDivider, TextView tvAddress,
      TextView tvAddressType, TextView tvAlternateNumber, TextView tvCallUs, TextView tvCancel,
      TextView tvCancelOrder, TextView tvHeader, TextView tvLAlternateNumber,
      TextView tvLRegisteredEmail, TextView tvLRegisteredNumber, TextView tvModifyOrder,
      TextView tvNeedHelp, TextView tvReceiverName, TextView tvReceiverNameTitle,
      TextView tvReceiverNumber, TextView tvReceiverNumberTitle, TextView tvRegisteredEmail,
      TextView tvRegisteredNumber, TextView tvUsername, ButtonLite tvViewMore,
      Divider vwHelpDivider, Divider vwModifyDivider, Divider vwSectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmailId = addEmailId;
    this.btnNeedHelp = btnNeedHelp;
    this.editReceiver = editReceiver;
    this.emailSectionDivider = emailSectionDivider;
    this.recSectionDivider = recSectionDivider;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvAlternateNumber = tvAlternateNumber;
    this.tvCallUs = tvCallUs;
    this.tvCancel = tvCancel;
    this.tvCancelOrder = tvCancelOrder;
    this.tvHeader = tvHeader;
    this.tvLAlternateNumber = tvLAlternateNumber;
    this.tvLRegisteredEmail = tvLRegisteredEmail;
    this.tvLRegisteredNumber = tvLRegisteredNumber;
    this.tvModifyOrder = tvModifyOrder;
    this.tvNeedHelp = tvNeedHelp;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNameTitle = tvReceiverNameTitle;
    this.tvReceiverNumber = tvReceiverNumber;
    this.tvReceiverNumberTitle = tvReceiverNumberTitle;
    this.tvRegisteredEmail = tvRegisteredEmail;
    this.tvRegisteredNumber = tvRegisteredNumber;
    this.tvUsername = tvUsername;
    this.tvViewMore = tvViewMore;
    this.vwHelpDivider = vwHelpDivider;
    this.vwModifyDivider = vwModifyDivider;
    this.vwSectionDivider = vwSectionDivider;
  }

  /**
   * Abstract, so storing into mCallback and any rebind happen in the subclass. getCallback returns
   * null until something has been stored, since the field starts null.
   */
  public abstract void setCallback(@Nullable OrderPersonalDetailsCallback callback);

  @Nullable
  public OrderPersonalDetailsCallback getCallback() {
    return mCallback;
  }

  public abstract void setModel(@Nullable OrderPersonalDetailsModel model);

  @Nullable
  public OrderPersonalDetailsModel getModel() {
    return mModel;
  }

  public abstract void setPersonalDetail(@Nullable PersonalDetailType personalDetail);

  @Nullable
  public PersonalDetailType getPersonalDetail() {
    return mPersonalDetail;
  }

  public abstract void setViewType(@Nullable Integer viewType);

  @Nullable
  public Integer getViewType() {
    return mViewType;
  }

  /**
   * Uses the default component and delegates to the four-argument overload. When attachToRoot is
   * true the inflated view is added to root, following the usual LayoutInflater rule.
   */
  @NonNull
  public static OrderPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_personal_details with the given parent and component
    // and returns its binding typed as this class.
    return ViewDataBinding.<OrderPersonalDetailsBinding>inflateInternal(inflater, R.layout.order_personal_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload and the
   * default component.
   */
  @NonNull
  public static OrderPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPersonalDetailsBinding>inflateInternal(inflater, R.layout.order_personal_details, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static OrderPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id. A binding of another class would fail the
    // cast at runtime.
    return (OrderPersonalDetailsBinding)bind(component, view, R.layout.order_personal_details);
  }
}
