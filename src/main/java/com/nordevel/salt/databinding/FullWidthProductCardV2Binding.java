/*
 * Holds a typed, final reference to each view of the full_width_product_card_v2 layout, plus four
 * bindable values: a card type, a product model and two warning constants. The static inflate and
 * bind methods hand the work to the data binding library, which builds the hierarchy and returns
 * an instance of a concrete subclass. The overloads without a component pass the library's default
 * component on to the deprecated overloads that take one. View references are fixed once in the
 * constructor. The bindable values change only through the abstract setters and are read back
 * through the plain getters.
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
import androidx.databinding.ViewStubProxy;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.FWPCWarningConstants;
import com.nordevel.salt.constants.FullWidthProductCardConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.buttons.QuantityStepper;

/**
 * Abstract, so instances come only from the static factories or from a subclass that implements
 * the four setters and the abstract binding methods inherited from ViewDataBinding.
 */
public abstract class FullWidthProductCardV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adSubsIcon;

  @NonNull
  public final com.nordevel.salt.views.TextView alreadyAddedToCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  @NonNull
  public final com.nordevel.salt.views.buttons.QuantityStepper btnOrgStepper;

  @NonNull
  public final com.nordevel.salt.views.buttons.Button btnReplace;

  @NonNull
  public final com.nordevel.salt.views.buttons.QuantityStepper btnSubsStepper;

  @NonNull
  public final com.nordevel.salt.views.TextView cheaperSubsTxt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomCardFooter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFooterCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clModificationLogInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOgCardEnd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOgCardStart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPricelockHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProduct;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProductTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubsAvailable;

  /**
   * Although it shares the prefix of the layout fields around it, this field is a TextView, so
   * code that treats it as a ConstraintLayout will not compile.
   */
  @NonNull
  public final com.nordevel.salt.views.TextView clSubsHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubsImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSuggestion;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSuggestionBottomCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSuggestionCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSuggestionHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSuggestionTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSwitchBackImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSwitchBackToOrgReplaced;

  /**
   * Unlike the neighbouring fields with the same prefix, this one is a LinearLayoutCompat rather
   * than a ConstraintLayout.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat clUsersAlsoBought;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSubstitute;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fbMrp;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fbSellingPrize;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fbSellingSuggestionPrize;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fbSubsMrp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout iconContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout iconSubsContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCheapAvailable;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDeleteProduct;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDeleteSuggestion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivModificationLog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOriginalMed;

  /**
   * Typed as a ButtonLite, not an image view, despite its prefix; tvTextSwBackToOrg2 below is a
   * ButtonLite as well.
   */
  @NonNull
  public final com.nordevel.salt.views.buttons.ButtonLite ivPriceChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPriceLockHeaderIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPriceLockLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReorder2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSubsIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSubsMed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTitleAlreadyAdded;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTriangleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUsersAlsoBought;

  @NonNull
  public final com.google.android.material.card.MaterialCardView materialMainCard;

  /**
   * A ViewStubProxy, not a view, and the same holds for the stub field below. The stub's content
   * exists only after it is inflated, so check isInflated() or use getRoot() after inflation
   * rather than assuming its views are present.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy recyclerViewStub;

  @NonNull
  public final androidx.databinding.ViewStubProxy recyclerViewStubSuggestion;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topSubsContainer;

  @NonNull
  public final com.nordevel.salt.views.TextView tvMRPDescription;

  @NonNull
  public final com.nordevel.salt.views.TextView tvModificationLogDescription;

  @NonNull
  public final com.nordevel.salt.views.TextView tvModificationLogTitle;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOgPricePerUnit;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgCompanyName;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgMedMrp;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgMedSellingPrice;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgMrpText;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgPricePerUnit;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgRupeeSbl;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrgSkuName;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOutOfStock;

  @NonNull
  public final com.nordevel.salt.views.TextView tvPercentOff;

  @NonNull
  public final com.nordevel.salt.views.TextView tvRecommendedMessage;

  @NonNull
  public final com.nordevel.salt.views.TextView tvRemovedTxt;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSavingPercent;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubOutOfStock;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsCompanyName;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsMedMrp;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsMedSellingPrice;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsMrpText;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsPackSize;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsPercentOff;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsPricePerUnit;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsRupeeSbl;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubsSkuName;

  @NonNull
  public final com.nordevel.salt.views.buttons.ButtonLite tvTextSwBackToOrg2;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTitleReplaced;

  @NonNull
  public final com.nordevel.salt.views.TextView tvUsersAlsoBought;

  @Bindable
  protected FullWidthProductCardConstants mCardType;

  /**
   * The getter hands out this same object reference, so changes made through the returned model
   * are seen by anything else holding it.
   */
  @Bindable
  protected ProductInfoModel mMutableMedData;

  /**
   * mWarningOg and mWarningSubs share the FWPCWarningConstants type, so assigning one where the
   * other is meant compiles without complaint.
   */
  @Bindable
  protected FWPCWarningConstants mWarningOg;

  @Bindable
  protected FWPCWarningConstants mWarningSubs;

  /**
   * Receives the root view and each located child in the same order as the parameter list. A
   * caller that swaps two arguments of the same type, such as the two QuantityStepper or any two
   * TextView parameters, compiles but wires the wrong views to the fields.
   */
  public FullWidthProductCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adIcon, AppCompatImageView adSubsIcon, TextView alreadyAddedToCard,
      AppCompatImageView appCompatImageView, QuantityStepper btnOrgStepper, Button btnReplace,
      QuantityStepper btnSubsStepper, TextView cheaperSubsTxt, ConstraintLayout clBottomCard,
      ConstraintLayout clBottomCardFooter, ConstraintLayout clFooterCard, ConstraintLayout clHeader,
      ConstraintLayout clImage, ConstraintLayout clMain, ConstraintLayout clMainCard,
      ConstraintLayout clModificationLogInfo, ConstraintLayout clOgCardEnd,
      ConstraintLayout clOgCardStart, ConstraintLayout clPricelockHeader,
      ConstraintLayout clProduct, ConstraintLayout clProductTop, ConstraintLayout clSubsAvailable,
      TextView clSubsHeader, ConstraintLayout clSubsImage, ConstraintLayout clSuggestion,
      ConstraintLayout clSuggestionBottomCard, ConstraintLayout clSuggestionCard,
      ConstraintLayout clSuggestionHeader, ConstraintLayout clSuggestionTop,
      ConstraintLayout clSwitchBackImage, ConstraintLayout clSwitchBackToOrgReplaced,
      LinearLayoutCompat clUsersAlsoBought, MaterialCardView cvSubstitute, FlexboxLayout fbMrp,
      FlexboxLayout fbSellingPrize, FlexboxLayout fbSellingSuggestionPrize,
      FlexboxLayout fbSubsMrp, ConstraintLayout iconContainer, ConstraintLayout iconSubsContainer,
      AppCompatImageView ivCheapAvailable, AppCompatImageView ivDeleteProduct,
      AppCompatImageView ivDeleteSuggestion, AppCompatImageView ivInfo,
      AppCompatImageView ivModificationLog, AppCompatImageView ivOriginalMed,
      ButtonLite ivPriceChange, AppCompatImageView ivPriceLockHeaderIcon,
      AppCompatImageView ivPriceLockLogo, AppCompatImageView ivReorder2,
      AppCompatImageView ivSubsIcon, AppCompatImageView ivSubsMed,
      AppCompatImageView ivTitleAlreadyAdded, AppCompatImageView ivTriangleView,
      AppCompatImageView ivUsersAlsoBought, MaterialCardView materialMainCard,
      ViewStubProxy recyclerViewStub, ViewStubProxy recyclerViewStubSuggestion,
      ConstraintLayout topContainer, ConstraintLayout topSubsContainer, TextView tvMRPDescription,
      TextView tvModificationLogDescription, TextView tvModificationLogTitle,
      TextView tvOgPricePerUnit, TextView tvOrgCompanyName, TextView tvOrgMedMrp,
      TextView tvOrgMedSellingPrice, TextView tvOrgMrpText, TextView tvOrgPricePerUnit,
      TextView tvOrgRupeeSbl, TextView tvOrgSkuName, TextView tvOutOfStock,
      TextView tvPercentOff, TextView tvRecommendedMessage, TextView tvRemovedTxt,
      TextView tvSavingPercent, TextView tvSubOutOfStock, TextView tvSubsCompanyName,
      TextView tvSubsMedMrp, TextView tvSubsMedSellingPrice, TextView tvSubsMrpText,
      TextView tvSubsPackSize, TextView tvSubsPercentOff, TextView tvSubsPricePerUnit,
      TextView tvSubsRupeeSbl, TextView tvSubsSkuName, ButtonLite tvTextSwBackToOrg2,
      TextView tvTitleReplaced, TextView tvUsersAlsoBought) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass will watch, so
    // it can size its listener storage before any binding runs.
    super(_bindingComponent, _root, _localFieldCount);
    // The remaining assignments only copy parameters to fields; nothing is looked up or inflated
    // here.
    this.adIcon = adIcon;
    this.adSubsIcon = adSubsIcon;
    this.alreadyAddedToCard = alreadyAddedToCard;
    this.appCompatImageView = appCompatImageView;
    this.btnOrgStepper = btnOrgStepper;
    this.btnReplace = btnReplace;
    this.btnSubsStepper = btnSubsStepper;
    this.cheaperSubsTxt = cheaperSubsTxt;
    this.clBottomCard = clBottomCard;
    this.clBottomCardFooter = clBottomCardFooter;
    this.clFooterCard = clFooterCard;
    this.clHeader = clHeader;
    this.clImage = clImage;
    this.clMain = clMain;
    this.clMainCard = clMainCard;
    this.clModificationLogInfo = clModificationLogInfo;
    this.clOgCardEnd = clOgCardEnd;
    this.clOgCardStart = clOgCardStart;
    this.clPricelockHeader = clPricelockHeader;
    this.clProduct = clProduct;
    this.clProductTop = clProductTop;
    this.clSubsAvailable = clSubsAvailable;
    this.clSubsHeader = clSubsHeader;
    this.clSubsImage = clSubsImage;
    this.clSuggestion = clSuggestion;
    this.clSuggestionBottomCard = clSuggestionBottomCard;
    this.clSuggestionCard = clSuggestionCard;
    this.clSuggestionHeader = clSuggestionHeader;
    this.clSuggestionTop = clSuggestionTop;
    this.clSwitchBackImage = clSwitchBackImage;
    this.clSwitchBackToOrgReplaced = clSwitchBackToOrgReplaced;
    this.clUsersAlsoBought = clUsersAlsoBought;
    this.cvSubstitute = cvSubstitute;
    this.fbMrp = fbMrp;
    this.fbSellingPrize = fbSellingPrize;
    this.fbSellingSuggestionPrize = fbSellingSuggestionPrize;
    this.fbSubsMrp = fbSubsMrp;
    this.iconContainer = iconContainer;
    this.iconSubsContainer = iconSubsContainer;
    this.ivCheapAvailable = ivCheapAvailable;
    this.ivDeleteProduct = ivDeleteProduct;
    this.ivDeleteSuggestion = ivDeleteSuggestion;
    this.ivInfo = ivInfo;
    this.ivModificationLog = ivModificationLog;
    this.ivOriginalMed = ivOriginalMed;
    this.ivPriceChange = ivPriceChange;
    this.ivPriceLockHeaderIcon = ivPriceLockHeaderIcon;
    this.ivPriceLockLogo = ivPriceLockLogo;
    this.ivReorder2 = ivReorder2;
    this.ivSubsIcon = ivSubsIcon;
    this.ivSubsMed = ivSubsMed;
    this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
    this.ivTriangleView = ivTriangleView;
    this.ivUsersAlsoBought = ivUsersAlsoBought;
    this.materialMainCard = materialMainCard;
    this.recyclerViewStub = recyclerViewStub;
    this.recyclerViewStubSuggestion = recyclerViewStubSuggestion;
    this.topContainer = topContainer;
    this.topSubsContainer = topSubsContainer;
    this.tvMRPDescription = tvMRPDescription;
    this.tvModificationLogDescription = tvModificationLogDescription;
    this.tvModificationLogTitle = tvModificationLogTitle;
    this.tvOgPricePerUnit = tvOgPricePerUnit;
    this.tvOrgCompanyName = tvOrgCompanyName;
    this.tvOrgMedMrp = tvOrgMedMrp;
    this.tvOrgMedSellingPrice = tvOrgMedSellingPrice;
    this.tvOrgMrpText = tvOrgMrpText;
    this.tvOrgPricePerUnit = tvOrgPricePerUnit;
    this.tvOrgRupeeSbl = tvOrgRupeeSbl;
    this.tvOrgSkuName = tvOrgSkuName;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPercentOff = tvPercentOff;
    this.tvRecommendedMessage = tvRecommendedMessage;
    this.tvRemovedTxt = tvRemovedTxt;
    this.tvSavingPercent = tvSavingPercent;
    this.tvSubOutOfStock = tvSubOutOfStock;
    this.tvSubsCompanyName = tvSubsCompanyName;
    this.tvSubsMedMrp = tvSubsMedMrp;
    this.tvSubsMedSellingPrice = tvSubsMedSellingPrice;
    this.tvSubsMrpText = tvSubsMrpText;
    this.tvSubsPackSize = tvSubsPackSize;
    this.tvSubsPercentOff = tvSubsPercentOff;
    this.tvSubsPricePerUnit = tvSubsPricePerUnit;
    this.tvSubsRupeeSbl = tvSubsRupeeSbl;
    this.tvSubsSkuName = tvSubsSkuName;
    this.tvTextSwBackToOrg2 = tvTextSwBackToOrg2;
    this.tvTitleReplaced = tvTitleReplaced;
    this.tvUsersAlsoBought = tvUsersAlsoBought;
  }

  /**
   * Abstract, so how the value is stored and when views are refreshed is up to the subclass.
   * getCardType returns whatever is in mCardType, or null if nothing was stored.
   */
  public abstract void setCardType(@Nullable FullWidthProductCardConstants cardType);

  @Nullable
  public FullWidthProductCardConstants getCardType() {
    return mCardType;
  }

  /**
   * Same pattern as setCardType; getMutableMedData returns the reference held in mMutableMedData.
   */
  public abstract void setMutableMedData(@Nullable ProductInfoModel mutableMedData);

  @Nullable
  public ProductInfoModel getMutableMedData() {
    return mMutableMedData;
  }

  /**
   * The two warning values have separate fields, setters and getters, so each is read back
   * independently and either may be null.
   */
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
   * With attachToRoot true and a non-null root, LayoutInflater adds the inflated card to root.
   * With false, root only supplies layout parameters and the caller adds the view later, as a
   * RecyclerView adapter does when it passes its parent and false.
   */
  @NonNull
  public static FullWidthProductCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout parameters on the card's root element are not resolved
   * against any container. The three-argument overload avoids that when a parent is at hand.
   */
  @NonNull
  public static FullWidthProductCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, so the view
   * passed must be that layout's root.
   */
  public static FullWidthProductCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here. This overload and the one below both call
   * inflateInternal with this layout's id and the given component, typed by the explicit type
   * argument.
   */
  @Deprecated
  @NonNull
  public static FullWidthProductCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullWidthProductCardV2Binding>inflateInternal(inflater, R.layout.full_width_product_card_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullWidthProductCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot false, so the returned
    // card has no parent.
    return ViewDataBinding.<FullWidthProductCardV2Binding>inflateInternal(inflater, R.layout.full_width_product_card_v2, null, false, component);
  }

  @Deprecated
  public static FullWidthProductCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result to this type; the layout id passed tells the library
    // which binding class to build for the view.
    return (FullWidthProductCardV2Binding)bind(component, view, R.layout.full_width_product_card_v2);
  }
}
