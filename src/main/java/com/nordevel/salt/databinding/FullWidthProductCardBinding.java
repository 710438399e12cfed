/*
 * Ties the full_width_product_card layout to typed view references and four bindable inputs: a
 * card type, a ProductInfoModel and two FWPCWarningConstants values. Callers get an instance only
 * through the static inflate or bind factories. These hand the layout id to ViewDataBinding, and
 * the library then builds a concrete subclass that passes every view into the constructor. The
 * setters are abstract and left to that subclass, while the getters here read back the protected
 * fields it stores. Each input is set separately, and the base ViewDataBinding decides when the
 * bound views are refreshed.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.FWPCWarningConstants;
import com.nordevel.salt.constants.FullWidthProductCardConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.buttons.PrimaryQuantityStepper;
import com.nordevel.salt.views.buttons.QuantityStepper;

/**
 * Abstract, so it is never constructed directly; the factories below return the subclass the data
 * binding library supplies for this layout.
 */
public abstract class FullWidthProductCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final QuantityStepper btnOrgStepper;

  @NonNull
  public final Button btnSecondaryXSmall;

  @NonNull
  public final Button btnSubRemove;

  @NonNull
  public final PrimaryQuantityStepper btnSubsStepper;

  /**
   * Typed as plain View, unlike divider, which is a DividerView, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View cheaperSubsDivider;

  @NonNull
  public final TextView cheaperSubsTxt;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSubsAvailable;

  /**
   * Shares the cl prefix with the ConstraintLayout fields but is a TextView.
   */
  @NonNull
  public final TextView clSubsHeader;

  @NonNull
  public final ConstraintLayout clSubstitute;

  @NonNull
  public final ConstraintLayout clSwitchBackToOrg;

  @NonNull
  public final ConstraintLayout clSwitchBackToOrgReplaced;

  /**
   * Also cl-prefixed but a LinearLayoutCompat, so ConstraintLayout-specific calls do not apply to
   * it.
   */
  @NonNull
  public final LinearLayoutCompat clUsersAlsoBought;

  @NonNull
  public final CardView cvMain;

  /**
   * cvOrg and cvSubs are ConstraintLayouts; of the cv-prefixed fields only cvMain is a CardView.
   */
  @NonNull
  public final ConstraintLayout cvOrg;

  @NonNull
  public final ConstraintLayout cvSubs;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final FlexboxLayout fbMrp;

  @NonNull
  public final AppCompatImageView ivCheapAvailable;

  @NonNull
  public final AppCompatImageView ivDeleteProduct;

  @NonNull
  public final AppCompatImageView ivDeleteProductHeaderStrip;

  @NonNull
  public final AppCompatImageView ivDeleteProductSubstituteStrip;

  @NonNull
  public final AppCompatImageView ivOriginalMed;

  /**
   * A ButtonLite despite the iv prefix the image fields use.
   */
  @NonNull
  public final ButtonLite ivPriceChange;

  @NonNull
  public final AppCompatImageView ivReorder;

  @NonNull
  public final AppCompatImageView ivReorder2;

  @NonNull
  public final AppCompatImageView ivRupeeSymbol;

  @NonNull
  public final AppCompatImageView ivSubsIcon;

  @NonNull
  public final AppCompatImageView ivSubsMed;

  @NonNull
  public final AppCompatImageView ivTitleAlreadyAdded;

  @NonNull
  public final AppCompatImageView ivTriangleView;

  @NonNull
  public final AppCompatImageView ivUsersAlsoBought;

  @NonNull
  public final TextView tvCheaperTag;

  @NonNull
  public final TextView tvOgPricePerUnit;

  @NonNull
  public final TextView tvOrgCompanyName;

  @NonNull
  public final TextView tvOrgMedMrp;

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
  public final TextView tvPercentOff;

  @NonNull
  public final TextView tvRecommendedMessage;

  @NonNull
  public final TextView tvSavingPercent;

  @NonNull
  public final TextView tvSubOutOfStock;

  @NonNull
  public final TextView tvSubsCompanyName;

  @NonNull
  public final TextView tvSubsMedSellingPrice;

  @NonNull
  public final TextView tvSubsPackSize;

  @NonNull
  public final TextView tvSubsPricePerUnit;

  @NonNull
  public final TextView tvSubsRupeeSbl;

  @NonNull
  public final TextView tvSubsSkuName;

  @NonNull
  public final ButtonLite tvTextSwBackToOrg;

  @NonNull
  public final ButtonLite tvTextSwBackToOrg2;

  @NonNull
  public final TextView tvTitleReplaced;

  @NonNull
  public final TextView tvUsersAlsoBought;

  @Bindable
  protected FullWidthProductCardConstants mCardType;

  @Bindable
  protected ProductInfoModel mMutableMedData;

  /**
   * mWarningOg and mWarningSubs share a type but are separate inputs, so setting one leaves the
   * other untouched.
   */
  @Bindable
  protected FWPCWarningConstants mWarningOg;

  @Bindable
  protected FWPCWarningConstants mWarningSubs;

  /**
   * Views arrive as positional arguments in the same order as the fields; since many share a type,
   * for example the TextView run from tvCheaperTag to tvUsersAlsoBought, reordering parameters
   * would compile yet silently swap views.
   */
  public FullWidthProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, QuantityStepper btnOrgStepper,
      Button btnSecondaryXSmall, Button btnSubRemove, PrimaryQuantityStepper btnSubsStepper,
      View cheaperSubsDivider, TextView cheaperSubsTxt, ConstraintLayout clFooter,
      ConstraintLayout clHeader, ConstraintLayout clMain, ConstraintLayout clSubsAvailable,
      TextView clSubsHeader, ConstraintLayout clSubstitute, ConstraintLayout clSwitchBackToOrg,
      ConstraintLayout clSwitchBackToOrgReplaced, LinearLayoutCompat clUsersAlsoBought,
      CardView cvMain, ConstraintLayout cvOrg, ConstraintLayout cvSubs, DividerView divider,
      FlexboxLayout fbMrp, AppCompatImageView ivCheapAvailable, AppCompatImageView ivDeleteProduct,
      AppCompatImageView ivDeleteProductHeaderStrip,
      AppCompatImageView ivDeleteProductSubstituteStrip, AppCompatImageView ivOriginalMed,
      ButtonLite ivPriceChange, AppCompatImageView ivReorder, AppCompatImageView ivReorder2,
      AppCompatImageView ivRupeeSymbol, AppCompatImageView ivSubsIcon, AppCompatImageView ivSubsMed,
      AppCompatImageView ivTitleAlreadyAdded, AppCompatImageView ivTriangleView,
      AppCompatImageView ivUsersAlsoBought, TextView tvCheaperTag, TextView tvOgPricePerUnit,
      TextView tvOrgCompanyName, TextView tvOrgMedMrp, TextView tvOrgMedSellingPrice,
      TextView tvOrgPricePerUnit, TextView tvOrgRupeeSbl, TextView tvOrgSkuName,
      TextView tvOutOfStock, TextView tvPercentOff, TextView tvRecommendedMessage,
      TextView tvSavingPercent, TextView tvSubOutOfStock, TextView tvSubsCompanyName,
      TextView tvSubsMedSellingPrice, TextView tvSubsPackSize, TextView tvSubsPricePerUnit,
      TextView tvSubsRupeeSbl, TextView tvSubsSkuName, ButtonLite tvTextSwBackToOrg,
      ButtonLite tvTextSwBackToOrg2, TextView tvTitleReplaced, TextView tvUsersAlsoBought) {
    // The base class keeps the component and root view; _localFieldCount tells it how many
    // observed local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnOrgStepper = btnOrgStepper;
    this.btnSecondaryXSmall = btnSecondaryXSmall;
    this.btnSubRemove = btnSubRemove;
    this.btnSubsStepper = btnSubsStepper;
    this.cheaperSubsDivider = cheaperSubsDivider;
    this.cheaperSubsTxt = cheaperSubsTxt;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.clSubsAvailable = clSubsAvailable;
    this.clSubsHeader = clSubsHeader;
    this.clSubstitute = clSubstitute;
    this.clSwitchBackToOrg = clSwitchBackToOrg;
    this.clSwitchBackToOrgReplaced = clSwitchBackToOrgReplaced;
    this.clUsersAlsoBought = clUsersAlsoBought;
    this.cvMain = cvMain;
    this.cvOrg = cvOrg;
    this.cvSubs = cvSubs;
    this.divider = divider;
    this.fbMrp = fbMrp;
    this.ivCheapAvailable = ivCheapAvailable;
    this.ivDeleteProduct = ivDeleteProduct;
    this.ivDeleteProductHeaderStrip = ivDeleteProductHeaderStrip;
    this.ivDeleteProductSubstituteStrip = ivDeleteProductSubstituteStrip;
    this.ivOriginalMed = ivOriginalMed;
    this.ivPriceChange = ivPriceChange;
    this.ivReorder = ivReorder;
    this.ivReorder2 = ivReorder2;
    this.ivRupeeSymbol = ivRupeeSymbol;
    this.ivSubsIcon = ivSubsIcon;
    this.ivSubsMed = ivSubsMed;
    this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
    this.ivTriangleView = ivTriangleView;
    this.ivUsersAlsoBought = ivUsersAlsoBought;
    this.tvCheaperTag = tvCheaperTag;
    this.tvOgPricePerUnit = tvOgPricePerUnit;
    this.tvOrgCompanyName = tvOrgCompanyName;
    this.tvOrgMedMrp = tvOrgMedMrp;
    this.tvOrgMedSellingPrice = tvOrgMedSellingPrice;
    this.tvOrgPricePerUnit = tvOrgPricePerUnit;
    this.tvOrgRupeeSbl = tvOrgRupeeSbl;
    this.tvOrgSkuName = tvOrgSkuName;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPercentOff = tvPercentOff;
    this.tvRecommendedMessage = tvRecommendedMessage;
    this.tvSavingPercent = tvSavingPercent;
    this.tvSubOutOfStock = tvSubOutOfStock;
    this.tvSubsCompanyName = tvSubsCompanyName;
    this.tvSubsMedSellingPrice = tvSubsMedSellingPrice;
    this.tvSubsPackSize = tvSubsPackSize;
    this.tvSubsPricePerUnit = tvSubsPricePerUnit;
    this.tvSubsRupeeSbl = tvSubsRupeeSbl;
    this.tvSubsSkuName = tvSubsSkuName;
    this.tvTextSwBackToOrg = tvTextSwBackToOrg;
    this.tvTextSwBackToOrg2 = tvTextSwBackToOrg2;
    this.tvTitleReplaced = tvTitleReplaced;
    this.tvUsersAlsoBought = tvUsersAlsoBought;
  }

  /**
   * Every setter is implemented by the subclass and accepts null; the field it stores is what the
   * matching getter returns.
   */
  public abstract void setCardType(@Nullable FullWidthProductCardConstants cardType);

  /**
   * Returns null unless a subclass has stored a card type; the same holds for the three getters
   * below.
   */
  @Nullable
  public FullWidthProductCardConstants getCardType() {
    return mCardType;
  }

  public abstract void setMutableMedData(@Nullable ProductInfoModel mutableMedData);

  @Nullable
  public ProductInfoModel getMutableMedData() {
    return mMutableMedData;
  }

  public abstract void setWarningOg(@Nullable FWPCWarningConstants warningOg);

  @Nullable
  public FWPCWarningConstants getWarningOg() {
    return mWarningOg;
  }

  public abstract void setWarningSubs(@Nullable FWPCWarningConstants warningSubs);

  @Nullable
  public FWPCWarningConstants getWarningSubs() {
    return mWarningSubs;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload; with
   * attachToRoot true the inflated view is added to root, with false root only provides layout
   * parameters.
   */
  @NonNull
  public static FullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.full_width_product_card and returns its binding; the
    // explicit type argument gives the return type without a cast.
    return ViewDataBinding.<FullWidthProductCardBinding>inflateInternal(inflater, R.layout.full_width_product_card, root, attachToRoot, component);
  }

  /**
   * Builds a detached card: no parent is given, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullWidthProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are what make this overload produce an unattached view.
    return ViewDataBinding.<FullWidthProductCardBinding>inflateInternal(inflater, R.layout.full_width_product_card, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from full_width_product_card, because the
   * layout id passed below is what selects this binding class.
   */
  public static FullWidthProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullWidthProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FullWidthProductCardBinding)bind(component, view, R.layout.full_width_product_card);
  }
}
