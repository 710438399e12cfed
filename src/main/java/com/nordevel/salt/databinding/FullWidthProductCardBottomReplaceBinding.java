/*
 * Ties the full_width_product_card_bottom_replace layout to typed view references and two bindable
 * inputs, a card type and a ProductInfoModel. It follows the same pattern as
 * FullWidthProductCardBinding. The static inflate or bind factories pass the layout id to
 * ViewDataBinding, a concrete subclass receives every view through the constructor, and that
 * subclass implements the setters whose values the getters return. It has no warning inputs and a
 * smaller set of views.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.constants.FullWidthProductCardConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;

/**
 * Abstract; only the factories below produce instances, as subclasses supplied by the data binding
 * library for this layout.
 */
public abstract class FullWidthProductCardBottomReplaceBinding extends ViewDataBinding {
  /**
   * Views are final and set once in the constructor; many share names and types with
   * FullWidthProductCardBinding fields, but the two classes have no common type beyond
   * ViewDataBinding, so code handling both must treat each class separately.
   */
  @NonNull
  public final Button btnSecondaryXSmall;

  /**
   * Typed as LinearLayoutCompat despite the cl prefix.
   */
  @NonNull
  public final LinearLayoutCompat clUsersAlsoBought;

  @NonNull
  public final ConstraintLayout cvOrg;

  @NonNull
  public final AppCompatImageView ivOriginalMed;

  @NonNull
  public final ButtonLite ivPriceChange;

  @NonNull
  public final AppCompatImageView ivTitleAlreadyAdded;

  @NonNull
  public final AppCompatImageView ivUsersAlsoBought;

  @NonNull
  public final TextView tvCheaperTag;

  @NonNull
  public final TextView tvOgPricePerUnit;

  @NonNull
  public final TextView tvOrgCompanyName;

  @NonNull
  public final TextView tvOrgMedSellingPrice;

  @NonNull
  public final TextView tvOrgPricePerUnit;

  @NonNull
  public final TextView tvOrgRupeeSbl;

  @NonNull
  public final TextView tvOrgSkuName;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvUsersAlsoBought;

  /**
   * Protected so the subclass setters can store them and the getters below can read them.
   */
  @Bindable
  protected FullWidthProductCardConstants mCardType;

  @Bindable
  protected ProductInfoModel mMutableMedData;

  /**
   * Views are matched by position; with eight TextView parameters in a row, reordering them would
   * compile but swap views.
   */
  public FullWidthProductCardBottomReplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSecondaryXSmall,
      LinearLayoutCompat clUsersAlsoBought, ConstraintLayout cvOrg, AppCompatImageView ivOriginalMed,
      ButtonLite ivPriceChange, AppCompatImageView ivTitleAlreadyAdded,
      AppCompatImageView ivUsersAlsoBought, TextView tvCheaperTag, TextView tvOgPricePerUnit,
      TextView tvOrgCompanyName, TextView tvOrgMedSellingPrice, TextView tvOrgPricePerUnit,
      TextView tvOrgRupeeSbl, TextView tvOrgSkuName, TextView tvOutOfStock,
      TextView tvUsersAlsoBought) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSecondaryXSmall = btnSecondaryXSmall;
    this.clUsersAlsoBought = clUsersAlsoBought;
    this.cvOrg = cvOrg;
    this.ivOriginalMed = ivOriginalMed;
    this.ivPriceChange = ivPriceChange;
    this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
    this.ivUsersAlsoBought = ivUsersAlsoBought;
    this.tvCheaperTag = tvCheaperTag;
    this.tvOgPricePerUnit = tvOgPricePerUnit;
    this.tvOrgCompanyName = tvOrgCompanyName;
    this.tvOrgMedSellingPrice = tvOrgMedSellingPrice;
    this.tvOrgPricePerUnit = tvOrgPricePerUnit;
    this.tvOrgRupeeSbl = tvOrgRupeeSbl;
    this.tvOrgSkuName = tvOrgSkuName;
    this.tvOutOfStock = tvOutOfStock;
    this.tvUsersAlsoBought = tvUsersAlsoBought;
  }

  /**
   * Implemented by the subclass and accepts null; getCardType returns null unless a value has been
   * stored, and the same holds for getMutableMedData.
   */
  public abstract void setCardType(@Nullable FullWidthProductCardConstants cardType);

  @Nullable
  public FullWidthProductCardConstants getCardType() {
    return mCardType;
  }

  public abstract void setMutableMedData(@Nullable ProductInfoModel mutableMedData);

  @Nullable
  public ProductInfoModel getMutableMedData() {
    return mMutableMedData;
  }

  /**
   * Uses DataBindingUtil's default component and forwards; attachToRoot true adds the view to
   * root, false uses root only for layout parameters.
   */
  @NonNull
  public static FullWidthProductCardBottomReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullWidthProductCardBottomReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.full_width_product_card_bottom_replace and returns its typed binding.
    return ViewDataBinding.<FullWidthProductCardBottomReplaceBinding>inflateInternal(inflater, R.layout.full_width_product_card_bottom_replace, root, attachToRoot, component);
  }

  @NonNull
  public static FullWidthProductCardBottomReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullWidthProductCardBottomReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot leave the view unattached; the caller adds getRoot() where
    // needed.
    return ViewDataBinding.<FullWidthProductCardBottomReplaceBinding>inflateInternal(inflater, R.layout.full_width_product_card_bottom_replace, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from full_width_product_card_bottom_replace, since
   * that layout id selects the binding.
   */
  public static FullWidthProductCardBottomReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullWidthProductCardBottomReplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (FullWidthProductCardBottomReplaceBinding)bind(component, view, R.layout.full_width_product_card_bottom_replace);
  }
}
