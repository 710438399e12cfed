/*
 * Declares the view fields, bindable variables and factory methods for the similar switch-back
 * bottom sheet layout; a subclass implements the abstract setters. Callers get an instance from
 * inflate or bind, which resolve R.layout.similar_switch_back_bottom_sheet_layout through
 * ViewDataBinding. They then pass values through the setters and read them back through the
 * getters.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.salt.views.cards.SimilarFullWidthProductCard;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime.
 */
public abstract class SimilarSwitchBackBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout footerButtonSection;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivSubsImage;

  @NonNull
  public final FullWidthProductCardV2 orgCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout replaceSwitchButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SimilarFullWidthProductCard similarCard;

  @NonNull
  public final Button switchBackButton;

  @NonNull
  public final AppCompatImageView switchBackImage;

  @NonNull
  public final TextView titleHelper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getters below return these fields directly, so each reads null until something assigns it.
   */
  @Bindable
  protected ProductInfoModel mOrgModel;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected ProductInfoModel mSimilarModel;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots can be
   * registered. Views are assigned in this parameter order, so swapping two arguments of the same
   * type would bind the wrong view without any error.
   */
  public SimilarSwitchBackBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ConstraintLayout clLoader,
      ConstraintLayout clTitleLayout, AppCompatImageView closeBottomSheet,
      ConstraintLayout contentContainer, ConstraintLayout footerButtonSection,
      FrameLayout footerContainer, ConstraintLayout headerLayout, AppCompatImageView ivSubsImage,
      FullWidthProductCardV2 orgCard, ProgressBar progressBar,
      ConstraintLayout replaceSwitchButton, NestedScrollView scroll,
      SimilarFullWidthProductCard similarCard, Button switchBackButton,
      AppCompatImageView switchBackImage, TextView titleHelper, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clLoader = clLoader;
    this.clTitleLayout = clTitleLayout;
    this.closeBottomSheet = closeBottomSheet;
    this.contentContainer = contentContainer;
    this.footerButtonSection = footerButtonSection;
    this.footerContainer = footerContainer;
    this.headerLayout = headerLayout;
    this.ivSubsImage = ivSubsImage;
    this.orgCard = orgCard;
    this.progressBar = progressBar;
    this.replaceSwitchButton = replaceSwitchButton;
    this.scroll = scroll;
    this.similarCard = similarCard;
    this.switchBackButton = switchBackButton;
    this.switchBackImage = switchBackImage;
    this.titleHelper = titleHelper;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract, so this class never writes the backing fields itself, and each
   * getter returns its field as is.
   */
  public abstract void setOrgModel(@Nullable ProductInfoModel orgModel);

  @Nullable
  public ProductInfoModel getOrgModel() {
    return mOrgModel;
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

  public abstract void setSimilarModel(@Nullable ProductInfoModel similarModel);

  @Nullable
  public ProductInfoModel getSimilarModel() {
    return mSimilarModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot adds the inflated view to root as
   * LayoutInflater does, and root also supplies its layout params.
   */
  @NonNull
  public static SimilarSwitchBackBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no parent layout params.
   */
  @NonNull
  public static SimilarSwitchBackBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates this layout id through the
   * inflater and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static SimilarSwitchBackBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimilarSwitchBackBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.similar_switch_back_bottom_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static SimilarSwitchBackBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimilarSwitchBackBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.similar_switch_back_bottom_sheet_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static SimilarSwitchBackBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarSwitchBackBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (SimilarSwitchBackBottomSheetLayoutBinding)bind(component, view, R.layout.similar_switch_back_bottom_sheet_layout);
  }
}
