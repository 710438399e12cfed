/*
 * Declares the views and bindable variables of the product-card tooltip layout and the factories
 * that inflate or bind it. Subclasses receive the views in their constructor and implement the two
 * setters that store mutableMedData and toolTipEnum. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, and those build the
 * binding through inflateInternal with R.layout.tooltip_product_card. The bind overloads do the
 * same for a view that is already inflated and cast the result to this type.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.ProductStatus;
import com.nordevel.salt.models.TooltipProductCardModel;
import com.nordevel.salt.views.TextView;

/**
 * Every view field is final and set once in the constructor, so callers can reach the views
 * directly after inflation.
 */
public abstract class TooltipProductCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final Barrier barrierProduct;

  @NonNull
  public final TextView chipTabletCount;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout rootProduct;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductManufacturer;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSellingPriceDecimal;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Read through getMutableMedData; may be null until a subclass setter stores a model.
   */
  @Bindable
  protected TooltipProductCardModel mMutableMedData;

  /**
   * Read through getToolTipEnum; stays null until setToolTipEnum stores a value.
   */
  @Bindable
  protected ProductStatus mToolTipEnum;

  /**
   * The local field count is passed up to ViewDataBinding, and each view argument is stored in the
   * field of the same name.
   */
  public TooltipProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImageView, Barrier barrierProduct, TextView chipTabletCount,
      ConstraintLayout clRoot, ConstraintLayout rootProduct, TextView tvHeader,
      TextView tvProductDiscount, TextView tvProductManufacturer, TextView tvProductName,
      TextView tvProductPrice, TextView tvProductQuantity, TextView tvSellingPrice,
      TextView tvSellingPriceDecimal, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.barrierProduct = barrierProduct;
    this.chipTabletCount = chipTabletCount;
    this.clRoot = clRoot;
    this.rootProduct = rootProduct;
    this.tvHeader = tvHeader;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductManufacturer = tvProductManufacturer;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSellingPriceDecimal = tvSellingPriceDecimal;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Subclasses store the model here and decide whether the change triggers a rebind.
   */
  public abstract void setMutableMedData(@Nullable TooltipProductCardModel mutableMedData);

  @Nullable
  public TooltipProductCardModel getMutableMedData() {
    return mMutableMedData;
  }

  public abstract void setToolTipEnum(@Nullable ProductStatus toolTipEnum);

  @Nullable
  public ProductStatus getToolTipEnum() {
    return mToolTipEnum;
  }

  /**
   * Uses the default binding component; the attachToRoot flag is passed through unchanged.
   */
  @NonNull
  public static TooltipProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding it creates to this type.
    return ViewDataBinding.<TooltipProductCardBinding>inflateInternal(inflater, R.layout.tooltip_product_card, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, as the null root and false flag in the
   * overload below show.
   */
  @NonNull
  public static TooltipProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipProductCardBinding>inflateInternal(inflater, R.layout.tooltip_product_card, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static TooltipProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the three-argument bind returns the base binding type.
    return (TooltipProductCardBinding)bind(component, view, R.layout.tooltip_product_card);
  }
}
