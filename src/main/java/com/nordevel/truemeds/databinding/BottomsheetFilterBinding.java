/*
 * Declares the filter sheet's views as public final fields and one bindable view-model slot, and
 * leaves the setter for that slot to a concrete subclass. Callers get an instance from an inflate
 * overload or attach one to an already inflated view with bind. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the bottomsheet_filter layout id, and the
 * overloads without a component use DataBindingUtil's default one. The constructor only stores the
 * views it is handed, so the subclass must find them in the inflated tree first.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

/**
 * Binding for R.layout.bottomsheet_filter, the OTC category page's filter sheet: the category,
 * sub category and brand lists of the page's view model, its loader, Clear and Apply.
 */
public abstract class BottomsheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clSelectType;

  @NonNull
  public final ConstraintLayout clShowList;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView divider2;

  @NonNull
  public final ConstraintLayout entireListingView;

  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvBrandsList;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvSubCategoryList;

  @NonNull
  public final TextView tvBrands;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSubCategory;

  @NonNull
  public final TextView tvSubCategoryTitle;

  @Bindable
  protected OtcCategoryViewModel mViewModel;

  /**
   * Each view argument is kept unchanged in the final field of the same name; _localFieldCount is
   * the number of observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  public BottomsheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply,
      Button btnClear,
      ConstraintLayout clApply,
      ConstraintLayout clButtonView,
      ConstraintLayout clClear,
      ConstraintLayout clProgress,
      ConstraintLayout clSelectType,
      ConstraintLayout clShowList,
      View divider,
      AppCompatImageView divider2,
      ConstraintLayout entireListingView,
      ConstraintLayout helpTopHeader,
      AppCompatImageView ivClose,
      RecyclerView rvBrandsList,
      RecyclerView rvCategoryList,
      RecyclerView rvSubCategoryList,
      TextView tvBrands,
      TextView tvCategory,
      TextView tvSubCategory,
      TextView tvSubCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clApply = clApply;
    this.clButtonView = clButtonView;
    this.clClear = clClear;
    this.clProgress = clProgress;
    this.clSelectType = clSelectType;
    this.clShowList = clShowList;
    this.divider = divider;
    this.divider2 = divider2;
    this.entireListingView = entireListingView;
    this.helpTopHeader = helpTopHeader;
    this.ivClose = ivClose;
    this.rvBrandsList = rvBrandsList;
    this.rvCategoryList = rvCategoryList;
    this.rvSubCategoryList = rvSubCategoryList;
    this.tvBrands = tvBrands;
    this.tvCategory = tvCategory;
    this.tvSubCategory = tvSubCategory;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  /**
   * Abstract: the subclass decides how a new model is stored and which views it rebinds from it.
   */
  public abstract void setViewModel(@Nullable OtcCategoryViewModel viewModel);

  @Nullable
  public OtcCategoryViewModel getViewModel() {
    // Returns the stored model, or null if none was set yet.
    return mViewModel;
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was installed, so
    // this normally inflates with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottomsheet_filter and builds its binding; with attachToRoot true
    // the inflated view is added to root, with false root only supplies layout params.
    return (BottomsheetFilterBinding)inflateInternal(inflater, R.layout.bottomsheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the sheet's root view are not resolved
    // until the caller adds the returned root to a parent.
    return (BottomsheetFilterBinding)inflateInternal(inflater, R.layout.bottomsheet_filter, null, false, component);
  }

  public static BottomsheetFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from bottomsheet_filter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id; the cast holds only when
    // view really is that layout's root.
    return (BottomsheetFilterBinding)bind(component, view, R.layout.bottomsheet_filter);
  }
}
