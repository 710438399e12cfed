/*
 * Holds typed references to every view of the similar_full_width_product_card layout, plus four
 * bindable variables: the product data, the card type and two warning constants. Views arrive
 * already resolved through the constructor and are kept in public final fields. The four setters
 * are abstract, and each getter returns its protected field, which stays null until something
 * assigns it. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.similar_full_width_product_card, or from bind on a
 * view already inflated from that layout; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.FWPCWarningConstants;
import com.nordevel.salt.constants.FullWidthProductCardConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.QuantityStepper;

public abstract class SimilarFullWidthProductCardBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.TextView alreadyAddedToCard;

  @NonNull
  public final Button btnReplace;

  @NonNull
  public final QuantityStepper btnStepper;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final LinearLayoutCompat clBottomStrip;

  @NonNull
  public final ConstraintLayout clCardContent;

  @NonNull
  public final ConstraintLayout clLeftHeader;

  @NonNull
  public final ConstraintLayout clMidLayout;

  @NonNull
  public final LinearLayoutCompat clPercentageStrip;

  @NonNull
  public final ConstraintLayout clPriceSection;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clTopStrip;

  @NonNull
  public final MaterialCardView cvMainCard;

  @NonNull
  public final FlexboxLayout fbSellingPrice;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final AppCompatImageView ivTitleAlreadyAdded;

  @NonNull
  public final AppCompatImageView ivTruemedsAssured;

  @NonNull
  public final AppCompatImageView ivUsersAlsoBought;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final com.nordevel.salt.views.TextView tvBottomStrip;

  @NonNull
  public final com.nordevel.salt.views.TextView tvHeader;

  @NonNull
  public final com.nordevel.salt.views.TextView tvPerUnitBox;

  @NonNull
  public final com.nordevel.salt.views.TextView tvPerUnitLabel;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSellingPrice;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubHeader;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTopStrip;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTopStripInCart;

  /**
   * The product shown by the card; it is null until set.
   */
  @Bindable
  protected ProductInfoModel mMutableMedData;

  /**
   * The card variant, a FullWidthProductCardConstants value that this class stores but does not
   * interpret.
   */
  @Bindable
  protected FullWidthProductCardConstants mCardType;

  /**
   * mWarningSubs and mWarningOg share one type but are independent variables, each with its own
   * getter and abstract setter.
   */
  @Bindable
  protected FWPCWarningConstants mWarningSubs;

  @Bindable
  protected FWPCWarningConstants mWarningOg;

  /**
   * The twenty-seven views are assigned by position, so a caller must pass them in exactly this
   * order; many neighbours share a type (the ConstraintLayouts, the TextViews, the
   * AppCompatImageViews), and a swap would compile without error.
   */
  public SimilarFullWidthProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.nordevel.salt.views.TextView alreadyAddedToCard, Button btnReplace,
      QuantityStepper btnStepper, ConstraintLayout clBottomLayout, LinearLayoutCompat clBottomStrip,
      ConstraintLayout clCardContent, ConstraintLayout clLeftHeader,
      ConstraintLayout clMidLayout, LinearLayoutCompat clPercentageStrip,
      ConstraintLayout clPriceSection, ConstraintLayout clTopLayout,
      ConstraintLayout clTopStrip, MaterialCardView cvMainCard, FlexboxLayout fbSellingPrice,
      AppCompatImageView ivChevronRight, AppCompatImageView ivTitleAlreadyAdded,
      AppCompatImageView ivTruemedsAssured, AppCompatImageView ivUsersAlsoBought,
      RecyclerView rvProductImages, com.nordevel.salt.views.TextView tvBottomStrip,
      com.nordevel.salt.views.TextView tvHeader, com.nordevel.salt.views.TextView tvPerUnitBox,
      com.nordevel.salt.views.TextView tvPerUnitLabel, com.nordevel.salt.views.TextView tvSellingPrice,
      com.nordevel.salt.views.TextView tvSubHeader, com.nordevel.salt.views.TextView tvTopStrip,
      com.nordevel.salt.views.TextView tvTopStripInCart) {
    // _localFieldCount goes to ViewDataBinding before any view is stored; the views themselves are
    // plain final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyAddedToCard = alreadyAddedToCard;
    this.btnReplace = btnReplace;
    this.btnStepper = btnStepper;
    this.clBottomLayout = clBottomLayout;
    this.clBottomStrip = clBottomStrip;
    this.clCardContent = clCardContent;
    this.clLeftHeader = clLeftHeader;
    this.clMidLayout = clMidLayout;
    this.clPercentageStrip = clPercentageStrip;
    this.clPriceSection = clPriceSection;
    this.clTopLayout = clTopLayout;
    this.clTopStrip = clTopStrip;
    this.cvMainCard = cvMainCard;
    this.fbSellingPrice = fbSellingPrice;
    this.ivChevronRight = ivChevronRight;
    this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
    this.ivTruemedsAssured = ivTruemedsAssured;
    this.ivUsersAlsoBought = ivUsersAlsoBought;
    this.rvProductImages = rvProductImages;
    this.tvBottomStrip = tvBottomStrip;
    this.tvHeader = tvHeader;
    this.tvPerUnitBox = tvPerUnitBox;
    this.tvPerUnitLabel = tvPerUnitLabel;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSubHeader = tvSubHeader;
    this.tvTopStrip = tvTopStrip;
    this.tvTopStripInCart = tvTopStripInCart;
  }

  /**
   * Declared abstract, so this class only declares the variable, and the concrete binding decides
   * how a new value reaches the views.
   */
  public abstract void setMutableMedData(@Nullable ProductInfoModel mutableMedData);

  @Nullable
  public ProductInfoModel getMutableMedData() {
    // Returns the field as it stands, without triggering or waiting for a rebind.
    return mMutableMedData;
  }

  public abstract void setCardType(@Nullable FullWidthProductCardConstants cardType);

  @Nullable
  public FullWidthProductCardConstants getCardType() {
    return mCardType;
  }

  public abstract void setWarningSubs(@Nullable FWPCWarningConstants warningSubs);

  @Nullable
  public FWPCWarningConstants getWarningSubs() {
    return mWarningSubs;
  }

  public abstract void setWarningOg(@Nullable FWPCWarningConstants warningOg);

  @Nullable
  public FWPCWarningConstants getWarningOg() {
    return mWarningOg;
  }

  @NonNull
  public static SimilarFullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point passes the default component to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimilarFullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarFullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SimilarFullWidthProductCardBinding>inflateInternal(inflater, R.layout.similar_full_width_product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimilarFullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<SimilarFullWidthProductCardBinding>inflateInternal(inflater, R.layout.similar_full_width_product_card, null, false, component);
  }

  public static SimilarFullWidthProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarFullWidthProductCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from similar_full_width_product_card.
    return (SimilarFullWidthProductCardBinding)bind(component, view, R.layout.similar_full_width_product_card);
  }
}
