/*
 * Exposes the views of the top_deals layout as public final fields. It also holds two bindable
 * variables, a ProductInfoModel and a StepperCallback, which decide what those views show. Callers
 * get an instance from inflate or bind, and both hand R.layout.top_deals to ViewDataBinding. The
 * setters are abstract, so a concrete subclass stores each variable and copies it into the views
 * on the next binding pass.
 */
package com.nordevel.salt.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.QuantityStepper;

/**
 * The getters below read mModel and mStepperCallback directly, so a subclass must assign those
 * fields in its setters or getModel and getStepperCallback keep returning null.
 */
public abstract class TopDealsBinding extends ViewDataBinding {
  @NonNull
  public final QuantityStepper btnCrossSellingStepper;

  @NonNull
  public final ConstraintLayout clOtcCard;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final MaterialCardView mcProductCard;

  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final TextView tbOriginalSellingPrice;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOriginalMrp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellingPriceDecimal;

  /**
   * Null until setModel runs; the setter's annotation allows a null model.
   */
  @Bindable
  protected ProductInfoModel mModel;

  @Bindable
  protected StepperCallback mStepperCallback;

  /**
   * Only stores views already looked up from the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public TopDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuantityStepper btnCrossSellingStepper, ConstraintLayout clOtcCard,
      AppCompatImageView ivProductImage, MaterialCardView mcProductCard, RecyclerView rvCarousel,
      TextView tbOriginalSellingPrice, TextView tvHeader, TextView tvOriginalMrp,
      TextView tvProductName, TextView tvSellingPriceDecimal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrossSellingStepper = btnCrossSellingStepper;
    this.clOtcCard = clOtcCard;
    this.ivProductImage = ivProductImage;
    this.mcProductCard = mcProductCard;
    this.rvCarousel = rvCarousel;
    this.tbOriginalSellingPrice = tbOriginalSellingPrice;
    this.tvHeader = tvHeader;
    this.tvOriginalMrp = tvOriginalMrp;
    this.tvProductName = tvProductName;
    this.tvSellingPriceDecimal = tvSellingPriceDecimal;
  }

  public abstract void setModel(@Nullable ProductInfoModel model);

  @Nullable
  public ProductInfoModel getModel() {
    return mModel;
  }

  public abstract void setStepperCallback(@Nullable StepperCallback stepperCallback);

  @Nullable
  public StepperCallback getStepperCallback() {
    return mStepperCallback;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToParent true the inflated root is
   * added to parent, otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static TopDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.top_deals and returns the binding tied to that layout,
    // cast to this type.
    return ViewDataBinding.<TopDealsBinding>inflateInternal(inflater, R.layout.top_deals, parent, attachToParent, component);
  }

  /**
   * With no parent the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static TopDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopDealsBinding>inflateInternal(inflater, R.layout.top_deals, null, false, component);
  }

  public static TopDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from top_deals, looked up by layout
    // ID.
    return (TopDealsBinding)bind(component, view, R.layout.top_deals);
  }
}
