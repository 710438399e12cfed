/*
 * Holds typed references to the views of the opt_for_subs_bottom_sheet layout and declares three
 * bindable variables: an original product model, a substitute product model and a product-detail
 * view model. Callers get an instance through the static inflate or bind methods, which all
 * resolve to ViewDataBinding.inflateInternal or bind with this layout's resource id. They then
 * assign the variables through the abstract setters, which a concrete subclass implements. The
 * getters return whatever was last stored in the protected fields, or null before any value has
 * been set.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel;

public abstract class OptForSubsBottomSheetBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and assigned once in the constructor from views the caller has
   * already located, so they keep pointing at the same view objects for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FullWidthProductCardV2 subsCard;

  @NonNull
  public final AppCompatImageView subsIcon;

  @NonNull
  public final TextView subsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the implementing subclass can store the value from setOrgModel; getOrgModel
   * reads it back.
   */
  @Bindable
  protected ProductInfoModel mOrgModel;

  @Bindable
  protected ProductInfoModel mSubsModel;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The view arguments must arrive in this exact order because each one is assigned to the field
   * of the same position; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public OptForSubsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBottomSheet, ConstraintLayout headerLayout, NestedScrollView scroll,
      FullWidthProductCardV2 subsCard, AppCompatImageView subsIcon, TextView subsTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBottomSheet = closeBottomSheet;
    this.headerLayout = headerLayout;
    this.scroll = scroll;
    this.subsCard = subsCard;
    this.subsIcon = subsIcon;
    this.subsTitle = subsTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and whether a rebind is
   * scheduled; null is an accepted value.
   */
  public abstract void setOrgModel(@Nullable ProductInfoModel orgModel);

  @Nullable
  public ProductInfoModel getOrgModel() {
    return mOrgModel;
  }

  public abstract void setSubsModel(@Nullable ProductInfoModel subsModel);

  @Nullable
  public ProductInfoModel getSubsModel() {
    return mSubsModel;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil instead of asking the
   * caller for one.
   */
  @NonNull
  public static OptForSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptForSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptForSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with a null root, attachToRoot has no effect and the root's
    // layout params from the XML are not applied.
    return ViewDataBinding.<OptForSubsBottomSheetBinding>inflateInternal(inflater, R.layout.opt_for_subs_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OptForSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<OptForSubsBottomSheetBinding>inflateInternal(inflater, R.layout.opt_for_subs_bottom_sheet, null, false, component);
  }

  public static OptForSubsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptForSubsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from opt_for_subs_bottom_sheet; the cast depends on that
    // layout id mapping to this binding type.
    return (OptForSubsBottomSheetBinding)bind(component, view, R.layout.opt_for_subs_bottom_sheet);
  }
}
