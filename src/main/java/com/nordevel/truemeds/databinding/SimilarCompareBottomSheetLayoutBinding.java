/*
 * Binds the similar-compare bottom sheet layout to eight bindable values: two ProductInfoModel
 * values, three Boolean switches, two strings and a BaseViewModel. Its views are exposed as final
 * fields, so callers reach them without lookups. Each bindable value has an abstract setter for a
 * concrete subclass to implement and a getter that returns the protected field as stored. The
 * inflate and bind entry points pass R.layout.similar_compare_bottom_sheet_layout to the
 * ViewDataBinding base class, and the shorter forms supply the default binding component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

public abstract class SimilarCompareBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView anchorTooltip;

  @NonNull
  public final ButtonLite btnTryAgain;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clErrorIn;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clOptOutStrip;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView healthReIcon;

  @NonNull
  public final TextView healthTxt;

  @NonNull
  public final AppCompatImageView imgPillOff;

  @NonNull
  public final AppCompatImageView ivRupee;

  @NonNull
  public final ConstraintLayout llHealthRe;

  @NonNull
  public final FullWidthProductCardV2 orgCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FullWidthProductCardV2 subsCard;

  @NonNull
  public final TextView titleHelper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvOptOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vOptOutStrip;

  /**
   * Holds the model last stored by the subclass's setOrgModel; it is null until a value is set.
   */
  @Bindable
  protected ProductInfoModel mOrgModel;

  /**
   * A boxed Boolean, so null is a third state distinct from false; getShowAnchorTooltip returns it
   * unchanged, and a caller that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mShowAnchorTooltip;

  /**
   * Follows the same boxed rule: getShowError can return null until a value is set.
   */
  @Bindable
  protected Boolean mShowError;

  /**
   * Also boxed: getShowLoader returns null until a value is set, and a caller that unboxes it must
   * handle that.
   */
  @Bindable
  protected Boolean mShowLoader;

  /**
   * Strings are kept exactly as given; nothing in this class checks them for null or emptiness.
   */
  @Bindable
  protected String mSimilarUspImageUrl;

  @Bindable
  protected String mSimilarUspText;

  /**
   * Has the same type as mOrgModel and is stored separately, so the two product models can be set
   * and read back independently.
   */
  @Bindable
  protected ProductInfoModel mSubsModel;

  /**
   * Declared as the general BaseViewModel, so an instance of any subclass can be bound;
   * getViewModel returns it at that base type.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already resolved, in this parameter order; the subclass must pass them in the
   * same order, or a field would refer to a different view than its name suggests.
   */
  public SimilarCompareBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView anchorTooltip, ButtonLite btnTryAgain,
      ConstraintLayout clError, ConstraintLayout clErrorIn, ConstraintLayout clLoader,
      ConstraintLayout clOptOutStrip, ConstraintLayout clTitle, ConstraintLayout clTitleLayout,
      AppCompatImageView closeBottomSheet, ConstraintLayout contentContainer,
      ConstraintLayout headerLayout, AppCompatImageView healthReIcon, TextView healthTxt,
      AppCompatImageView imgPillOff, AppCompatImageView ivRupee, ConstraintLayout llHealthRe,
      FullWidthProductCardV2 orgCard, ProgressBar progressBar, NestedScrollView scroll,
      FullWidthProductCardV2 subsCard, TextView titleHelper, TextView tvDescription, TextView tvError,
      TextView tvErrorDescription, TextView tvOptOut, TextView tvTitle, View vOptOutStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorTooltip = anchorTooltip;
    this.btnTryAgain = btnTryAgain;
    this.clError = clError;
    this.clErrorIn = clErrorIn;
    this.clLoader = clLoader;
    this.clOptOutStrip = clOptOutStrip;
    this.clTitle = clTitle;
    this.clTitleLayout = clTitleLayout;
    this.closeBottomSheet = closeBottomSheet;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.healthReIcon = healthReIcon;
    this.healthTxt = healthTxt;
    this.imgPillOff = imgPillOff;
    this.ivRupee = ivRupee;
    this.llHealthRe = llHealthRe;
    this.orgCard = orgCard;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.subsCard = subsCard;
    this.titleHelper = titleHelper;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvOptOut = tvOptOut;
    this.tvTitle = tvTitle;
    this.vOptOutStrip = vOptOutStrip;
  }

  /**
   * Storing the value and scheduling a view refresh are left to the concrete subclass; the getters
   * beside each setter only read the protected fields.
   */
  public abstract void setOrgModel(@Nullable ProductInfoModel orgModel);

  @Nullable
  public ProductInfoModel getOrgModel() {
    return mOrgModel;
  }

  public abstract void setShowAnchorTooltip(@Nullable Boolean showAnchorTooltip);

  @Nullable
  public Boolean getShowAnchorTooltip() {
    return mShowAnchorTooltip;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  public abstract void setSimilarUspImageUrl(@Nullable String similarUspImageUrl);

  @Nullable
  public String getSimilarUspImageUrl() {
    return mSimilarUspImageUrl;
  }

  public abstract void setSimilarUspText(@Nullable String similarUspText);

  @Nullable
  public String getSimilarUspText() {
    return mSimilarUspText;
  }

  public abstract void setSubsModel(@Nullable ProductInfoModel subsModel);

  @Nullable
  public ProductInfoModel getSubsModel() {
    return mSubsModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SimilarCompareBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component; when attachToRoot is true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimilarCompareBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarCompareBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimilarCompareBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.similar_compare_bottom_sheet_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimilarCompareBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<SimilarCompareBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.similar_compare_bottom_sheet_layout, null, false, component);
  }

  public static SimilarCompareBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarCompareBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from similar_compare_bottom_sheet_layout.
    return (SimilarCompareBottomSheetLayoutBinding)bind(component, view, R.layout.similar_compare_bottom_sheet_layout);
  }
}
