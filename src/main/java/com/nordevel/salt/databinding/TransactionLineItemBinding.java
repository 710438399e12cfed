/*
 * Exposes the transaction_line_item layout's views as public final fields, along with one bindable
 * TransactionLineItemModel that drives them. inflate and bind pass R.layout.transaction_line_item
 * to ViewDataBinding, using DataBindingUtil's default component unless one is given.
 * setTransactionData is abstract, so a subclass stores the model and writes it into the views.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.TransactionLineItemModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;

/**
 * getTransactionData reads mTransactionData directly, so the subclass setter must assign that
 * field.
 */
public abstract class TransactionLineItemBinding extends ViewDataBinding {
  @NonNull
  public final Divider divider;

  @NonNull
  public final Guideline transactionItemGuideline;

  @NonNull
  public final ConstraintLayout transactionLineItem;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderIdText;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionText;

  /**
   * Null until setTransactionData runs; the setter accepts null.
   */
  @Bindable
  protected TransactionLineItemModel mTransactionData;

  /**
   * Stores views already resolved from the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public TransactionLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Divider divider, Guideline transactionItemGuideline, ConstraintLayout transactionLineItem,
      TextView tvOrderAmount, TextView tvOrderIdText, TextView tvTransactionDate,
      TextView tvTransactionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.transactionItemGuideline = transactionItemGuideline;
    this.transactionLineItem = transactionLineItem;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderIdText = tvOrderIdText;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionText = tvTransactionText;
  }

  public abstract void setTransactionData(@Nullable TransactionLineItemModel transactionData);

  @Nullable
  public TransactionLineItemModel getTransactionData() {
    return mTransactionData;
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout parameters.
   */
  @NonNull
  public static TransactionLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<TransactionLineItemBinding>inflateInternal(inflater, R.layout.transaction_line_item, parent, attachToParent, component);
  }

  /**
   * No parent: the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static TransactionLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionLineItemBinding>inflateInternal(inflater, R.layout.transaction_line_item, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from transaction_line_item, using the
   * default component.
   */
  public static TransactionLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding class for this layout.
    return (TransactionLineItemBinding) bind(component, view, R.layout.transaction_line_item);
  }
}
