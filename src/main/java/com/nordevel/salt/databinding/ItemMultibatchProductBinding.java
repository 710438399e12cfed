/*
 * Declares the binding contract for item_multibatch_product. It holds four views (MRP text,
 * selling-price text, quantity text and a divider) and two bindable inputs, a PriceInfo model and
 * a pack-form string. Subclasses implement the two setters and turn the inputs into the three
 * texts; the getters only return the stored fields. The static inflate and bind overloads mirror
 * each other, with the short forms passing DataBindingUtil's default component to the deprecated
 * ones.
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

/** Binding for R.layout.item_multibatch_product: one batch (price and quantity) of an order line. */
@SuppressWarnings("unchecked")
public abstract class ItemMultibatchProductBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.TextView tvCrossSellingMedMrp;

  @NonNull
  public final com.nordevel.salt.views.TextView tvCrossSellingMedSellingPrice;

  @NonNull
  public final com.nordevel.salt.views.TextView tvMultiBatchQty;

  /**
   * This is a plain View reference for the divider. Neither input is written to it.
   */
  @NonNull
  public final android.view.View viewDivider;

  /**
   * The batch's price data, read for the MRP, the selling price and the quantity.
   */
  @Bindable
  protected com.nordevel.salt.models.PriceInfo mModel;

  /**
   * The unit word shown after the quantity. It has its own setter, separate from mModel, so each
   * input can change on its own.
   */
  @Bindable
  protected String mPackForm;

  protected ItemMultibatchProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordevel.salt.views.TextView tvCrossSellingMedMrp, com.nordevel.salt.views.TextView tvCrossSellingMedSellingPrice, com.nordevel.salt.views.TextView tvMultiBatchQty, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrossSellingMedMrp = tvCrossSellingMedMrp;
    this.tvCrossSellingMedSellingPrice = tvCrossSellingMedSellingPrice;
    this.tvMultiBatchQty = tvMultiBatchQty;
    this.viewDivider = viewDivider;
  }

  public abstract void setModel(@Nullable com.nordevel.salt.models.PriceInfo model);

  @Nullable
  public com.nordevel.salt.models.PriceInfo getModel() {
    // Returns the last model passed to setModel, or null before any call.
    return mModel;
  }

  public abstract void setPackForm(@Nullable String packForm);

  @Nullable
  public String getPackForm() {
    return mPackForm;
  }

  @NonNull
  public static ItemMultibatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultibatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches only when attachToRoot is true, and
    // returns the new binding.
    return ViewDataBinding.<ItemMultibatchProductBinding>inflateInternal(inflater, R.layout.item_multibatch_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultibatchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultibatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemMultibatchProductBinding>inflateInternal(inflater, R.layout.item_multibatch_product, null, false, component);
  }

  public static ItemMultibatchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultibatchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_multibatch_product and casts the binding to
    // this base type.
    return (ItemMultibatchProductBinding)bind(component, view, R.layout.item_multibatch_product);
  }
}
