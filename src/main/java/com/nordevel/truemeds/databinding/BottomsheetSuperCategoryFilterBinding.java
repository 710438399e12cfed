/*
 * Declares the views and variables of a bottom sheet that holds three RecyclerViews for category,
 * sub-category and brand filter data, each under its own title, plus apply, clear and close
 * controls and an included loading-state layout. A concrete subclass implements the three abstract
 * setters, stores the values in the public m-fields that the getters here return, and rebinds the
 * views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

public abstract class BottomsheetSuperCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingStateBinding loadingState;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvBrandsFilterData;

  @NonNull
  public final RecyclerView rvCategoryFilterData;

  @NonNull
  public final RecyclerView rvSubCategoryFilterData;

  @NonNull
  public final AppCompatTextView tvBrands;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvSubCategory;

  /**
   * The selected position, view model and click type are null until a subclass setter stores them.
   */
  public Integer mSelectedCategoryPosition;

  public OtcSuperCategoryViewModel mViewModel;

  public Integer mClickType;

  public BottomsheetSuperCategoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApply, AppCompatTextView btnClear,
      ConstraintLayout btnLayout, View filterConstraintLayout, View filterLayoutError,
      View filterShimmer, ImageView ivClose, LoadingStateBinding loadingState,
      ConstraintLayout parentLayout, RecyclerView rvBrandsFilterData,
      RecyclerView rvCategoryFilterData, RecyclerView rvSubCategoryFilterData,
      AppCompatTextView tvBrands, AppCompatTextView tvCategory, AppCompatTextView tvSubCategory,
      AppCompatTextView textView) {
    // _localFieldCount is passed up unchanged and fixes how many observed fields a subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.ivClose = ivClose;
    this.loadingState = loadingState;
    // Only a non-null loadingState is registered as a contained binding, so it is rebound along
    // with this one.
    if (loadingState != null) {
      setContainedBinding(loadingState);
    }
    this.parentLayout = parentLayout;
    this.rvBrandsFilterData = rvBrandsFilterData;
    this.rvCategoryFilterData = rvCategoryFilterData;
    this.rvSubCategoryFilterData = rvSubCategoryFilterData;
    this.tvBrands = tvBrands;
    this.tvCategory = tvCategory;
    this.tvSubCategory = tvSubCategory;
  }

  public abstract void setSelectedCategoryPosition(Integer selectedCategoryPosition);

  public abstract void setViewModel(OtcSuperCategoryViewModel viewModel);

  public abstract void setClickType(Integer clickType);

  /**
   * The getters only return what the subclass setters stored; they read no view state.
   */
  public Integer getSelectedCategoryPosition() {
    return mSelectedCategoryPosition;
  }
  public OtcSuperCategoryViewModel getViewModel() {
    return mViewModel;
  }
  public Integer getClickType() {
    return mClickType;
  }
}
