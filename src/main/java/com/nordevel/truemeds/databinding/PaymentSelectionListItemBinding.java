/*
 * Exposes the single PaymentOptionRadioCard of the payment_selection_list_item layout and declares
 * three bindable values: the card's PaymentOptionRadioModel, an Integer position and a
 * PaymentSelectionViewModel. The setters are abstract, and the Impl subclass decides which of them
 * cause a rebind; the getters here only return the stored fields. Instances come from inflate,
 * which builds the layout, or from bind, which wraps an existing view of that layout.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.PaymentOptionRadioModel;
import com.nordevel.salt.views.cards.PaymentOptionRadioCard;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel;

public abstract class PaymentSelectionListItemBinding extends ViewDataBinding {
  @Bindable
  protected PaymentOptionRadioModel mPaymentCardData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PaymentSelectionViewModel mViewModel;

  /**
   * The field has the same name as its type. Inside this class, the simple name
   * PaymentOptionRadioCard therefore resolves to the field. Code that needs the class must write
   * its fully qualified name, as the Impl constructor does in its cast.
   */
  @NonNull
  public final PaymentOptionRadioCard PaymentOptionRadioCard;

  /**
   * The card reference is final and set once here. The three variable fields stay null until their
   * setters run.
   */
  public PaymentSelectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentOptionRadioCard PaymentOptionRadioCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentOptionRadioCard = PaymentOptionRadioCard;
  }

  /**
   * In the Impl this setter marks the card for rebinding, so a new model reaches the view on the
   * next binding pass.
   */
  public abstract void setPaymentCardData(@Nullable PaymentOptionRadioModel paymentCardData);

  @Nullable
  public PaymentOptionRadioModel getPaymentCardData() {
    return mPaymentCardData;
  }

  /**
   * The Impl only stores position and viewModel. Changing either of them alone does not refresh
   * the card.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable PaymentSelectionViewModel viewModel);

  @Nullable
  public PaymentSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using the default component. The deprecated overloads take an explicit component
   * instead.
   */
  @NonNull
  public static PaymentSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentSelectionListItemBinding>inflateInternal(inflater, R.layout.payment_selection_list_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is created detached and the caller attaches
   * it.
   */
  @NonNull
  public static PaymentSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentSelectionListItemBinding>inflateInternal(inflater, R.layout.payment_selection_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated payment_selection_list_item view instead of inflating a new one.
   */
  public static PaymentSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSelectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentSelectionListItemBinding)bind(component, view, R.layout.payment_selection_list_item);
  }
}
