/*
 * Abstract data binding for the bottom sheet that compares an original product card with its
 * substitute card, with a substitute coupon progress bar, an error panel with a retry button, and
 * a loader. The constructor keeps a final reference to each view handed in by the concrete
 * subclass. Four bindable variables are exposed: the getters read the protected fields, while the
 * setters are left to the subclass, which stores the value and schedules the view update. The
 * static inflate and bind methods go through ViewDataBinding with the default binding component
 * and cast the result to this type.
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
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

/**
 * Binding base of org_subs_bottom_sheet_layout (OrgSubsBottomSheet), written as the generator
 * would for its Impl: the original and substitute cards, the substitute coupon bar, error and loader.
 */
public abstract class OrgSubsBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull public final ButtonLite btnTryAgain;
  @NonNull public final ConstraintLayout clError;
  @NonNull public final ConstraintLayout clErrorIn;
  @NonNull public final ConstraintLayout clLoader;
  @NonNull public final AppCompatImageView closeBottomSheet;
  @NonNull public final ConstraintLayout headerLayout;
  @NonNull public final AppCompatImageView imgPillOff;
  @NonNull public final AppCompatImageView ivTriangleView;
  @NonNull public final FullWidthProductCardV2 orgCard;
  @NonNull public final TextView orgTitle;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final NestedScrollView scroll;
  @NonNull public final FullWidthProductCardV2 subsCard;
  @NonNull public final AppCompatImageView subsIcon;
  @NonNull public final SubstituteCouponProgressBar subsProgressBar;
  @NonNull public final TextView subsTitle;
  @NonNull public final TextView tvError;
  @NonNull public final TextView tvErrorDescription;
  @NonNull public final TextView tvSameMedDiffBrand;
  @NonNull public final TextView tvTitle;
  /**
   * These fields are written by the subclass setters and stay null until set; mShowError is a
   * boxed Boolean, so "not set" (null) is distinct from false.
   */
  @Bindable protected ProductInfoModel mOrgModel;
  @Bindable protected Boolean mShowError;
  @Bindable protected ProductInfoModel mSubsModel;
  @Bindable protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
   * it; the view arguments are stored in declaration order, so the subclass call must pass them in
   * exactly this order.
   */
  protected OrgSubsBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonLite btnTryAgain, ConstraintLayout clError, ConstraintLayout clErrorIn, ConstraintLayout clLoader, AppCompatImageView closeBottomSheet, ConstraintLayout headerLayout, AppCompatImageView imgPillOff, AppCompatImageView ivTriangleView, FullWidthProductCardV2 orgCard, TextView orgTitle, ProgressBar progressBar, NestedScrollView scroll, FullWidthProductCardV2 subsCard, AppCompatImageView subsIcon, SubstituteCouponProgressBar subsProgressBar, TextView subsTitle, TextView tvError, TextView tvErrorDescription, TextView tvSameMedDiffBrand, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.clError = clError;
    this.clErrorIn = clErrorIn;
    this.clLoader = clLoader;
    this.closeBottomSheet = closeBottomSheet;
    this.headerLayout = headerLayout;
    this.imgPillOff = imgPillOff;
    this.ivTriangleView = ivTriangleView;
    this.orgCard = orgCard;
    this.orgTitle = orgTitle;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.subsCard = subsCard;
    this.subsIcon = subsIcon;
    this.subsProgressBar = subsProgressBar;
    this.subsTitle = subsTitle;
    this.tvError = tvError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvSameMedDiffBrand = tvSameMedDiffBrand;
    this.tvTitle = tvTitle;
  }

  /**
   * Each abstract setter is expected to store into its m-prefixed field so that the matching
   * getter below reflects the new value.
   */
  public abstract void setOrgModel(@Nullable ProductInfoModel orgModel);
  @Nullable public ProductInfoModel getOrgModel() { return mOrgModel; }
  public abstract void setShowError(@Nullable Boolean showError);
  @Nullable public Boolean getShowError() { return mShowError; }
  public abstract void setSubsModel(@Nullable ProductInfoModel subsModel);
  @Nullable public ProductInfoModel getSubsModel() { return mSubsModel; }
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
  @Nullable public BaseViewModel getViewModel() { return mViewModel; }

  /**
   * inflateInternal inflates R.layout.org_subs_bottom_sheet_layout into or alongside root and
   * returns the binding registered for that layout; the cast assumes that binding is a subclass of
   * this type.
   */
  @NonNull
  public static OrgSubsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (OrgSubsBottomSheetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.org_subs_bottom_sheet_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root are not resolved against any parent.
   */
  @NonNull
  public static OrgSubsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an already inflated org_subs_bottom_sheet_layout, since the
   * binding is looked up by that layout id.
   */
  public static OrgSubsBottomSheetLayoutBinding bind(@NonNull View view) {
    return (OrgSubsBottomSheetLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.org_subs_bottom_sheet_layout);
  }
}
