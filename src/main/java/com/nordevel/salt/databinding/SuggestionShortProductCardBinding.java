/*
 * Holds typed references to the views of the suggestion_short_product_card layout, plus the two
 * bindable variables its expressions read: a ProductInfoModel and a
 * SearchSuggestionProductCallback. The static inflate and bind factories pass
 * R.layout.suggestion_short_product_card to ViewDataBinding.inflateInternal or bind, and return
 * the result as this type. Callers inflate or bind first, then set the model and the callback. The
 * getters only read the protected fields, so they return null until those fields are written.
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

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.SearchSuggestionProductCallback;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.SubstituteSavingsStrip;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.QuantityStepper;
import com.nordevel.salt.views.cards.Divider;

/**
 * Because the class is abstract, every instance is a subclass, and the two setters below get their
 * behaviour there.
 */
public abstract class SuggestionShortProductCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final Barrier barrierProduct;

  @NonNull
  public final QuantityStepper btnOrgStepper;

  @NonNull
  public final ConstraintLayout clPdImg;

  @NonNull
  public final FlexboxLayout fbMrp;

  @NonNull
  public final AppCompatImageView imgPlaceHolder;

  @NonNull
  public final AppCompatImageView ivTitleAlreadyAdded;

  @NonNull
  public final ConstraintLayout rootProduct;

  @NonNull
  public final ConstraintLayout subInfoCard;

  @NonNull
  public final SubstituteSavingsStrip substituteStrip;

  @NonNull
  public final TextView tvAlreadyAdded;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final Divider viewDivider;

  /**
   * The Bindable annotation gives this variable an id in data binding's BR class, so
   * property-change notifications can target it.
   */
  @Bindable
  protected ProductInfoModel mProductInfoModel;

  /**
   * This field is read back unchanged by getSearchSuggestionProductCallback and starts as null.
   */
  @Bindable
  protected SearchSuggestionProductCallback mSearchSuggestionProductCallback;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding. Each
   * view argument is then kept in the final field of the same name, so callers must pass them in
   * this exact order and non-null, as the field annotations promise.
   */
  public SuggestionShortProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adIcon, Barrier barrierProduct,
      QuantityStepper btnOrgStepper, ConstraintLayout clPdImg, FlexboxLayout fbMrp,
      AppCompatImageView imgPlaceHolder, AppCompatImageView ivTitleAlreadyAdded,
      ConstraintLayout rootProduct, ConstraintLayout subInfoCard,
      SubstituteSavingsStrip substituteStrip, TextView tvAlreadyAdded, TextView tvMrp,
      TextView tvProductDiscount, TextView tvSellingPrice, TextView tvSkuName, Divider viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.barrierProduct = barrierProduct;
    this.btnOrgStepper = btnOrgStepper;
    this.clPdImg = clPdImg;
    this.fbMrp = fbMrp;
    this.imgPlaceHolder = imgPlaceHolder;
    this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
    this.rootProduct = rootProduct;
    this.subInfoCard = subInfoCard;
    this.substituteStrip = substituteStrip;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvMrp = tvMrp;
    this.tvProductDiscount = tvProductDiscount;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSkuName = tvSkuName;
    this.viewDivider = viewDivider;
  }

  /**
   * The abstract declaration leaves storing the model and refreshing the views to the subclass.
   */
  public abstract void setProductInfoModel(@Nullable ProductInfoModel productInfoModel);

  @Nullable
  public ProductInfoModel getProductInfoModel() {
    return mProductInfoModel;
  }

  public abstract void setSearchSuggestionProductCallback(
      @Nullable SearchSuggestionProductCallback searchSuggestionProductCallback);

  @Nullable
  public SearchSuggestionProductCallback getSearchSuggestionProductCallback() {
    return mSearchSuggestionProductCallback;
  }

  @NonNull
  public static SuggestionShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument comes from the process-wide default that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SuggestionShortProductCardBinding>inflateInternal(inflater, R.layout.suggestion_short_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionShortProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload below with no parent, so the card is built detached and
    // without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SuggestionShortProductCardBinding>inflateInternal(inflater, R.layout.suggestion_short_product_card, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout, rather than inflating a new one.
   */
  public static SuggestionShortProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionShortProductCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its general return type to this class.
    return (SuggestionShortProductCardBinding)bind(component, view, R.layout.suggestion_short_product_card);
  }
}
