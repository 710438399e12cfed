/*
 * Declares the data-binding contract for one trending-search chip row. The Chip and its
 * ConstraintLayout container are passed in once and kept fixed. Four nullable bindable variables
 * (the trending item, its position and two view models) are read through getters here and written
 * through setters that a concrete subclass must supply. The static inflate and bind methods create
 * or attach an instance for the search_trending_updated_ui_item layout, and each shorter form
 * fills in the default binding component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.SearchSuggestionModel;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

public abstract class SearchTrendingUpdatedUiItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipName;

  @NonNull
  public final ConstraintLayout mainChipLayout;

  /**
   * Held as protected so a concrete subclass's setter can store it; getItem returns the field
   * unchanged and reads null until something assigns it.
   */
  @Bindable
  protected TrendingSearchResponse.TrendingSearch mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected SearchViewModel mViewmodel;

  @Bindable
  protected SearchSuggestionModel mSearchViewModel;

  /**
   * Both views are stored in final fields, so they stay the same objects for the binding's
   * lifetime; _localFieldCount goes straight to the base class.
   */
  public SearchTrendingUpdatedUiItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipName, ConstraintLayout mainChipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipName = chipName;
    this.mainChipLayout = mainChipLayout;
  }

  public abstract void setItem(@Nullable TrendingSearchResponse.TrendingSearch item);

  @Nullable
  public TrendingSearchResponse.TrendingSearch getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setSearchViewModel(@Nullable SearchSuggestionModel searchViewModel);

  @Nullable
  public SearchSuggestionModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static SearchTrendingUpdatedUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component argument with the default from DataBindingUtil so callers need not
    // choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTrendingUpdatedUiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTrendingUpdatedUiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, as if root were null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_trending_updated_ui_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchTrendingUpdatedUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_trending_updated_ui_item, root, attachToRoot, component);
  }

  public static SearchTrendingUpdatedUiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTrendingUpdatedUiItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this type.
    return (SearchTrendingUpdatedUiItemBinding)bind(component, view, R.layout.search_trending_updated_ui_item);
  }
}
