/*
 * Holds the views of one recent-search row (two icons, a top line, a category text and the search
 * text) and three bindable variables: index, search result and view model. The constructor stores
 * each view after handing the binding component, root and local field count to ViewDataBinding.
 * The abstract setters leave rebinding to a concrete subclass, and with no getters other code
 * reads mIndex, mItem and mViewmodel directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.SearchResult;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

public abstract class SearchResultRecentRvItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivRecentlySearch;

  @NonNull
  public final AppCompatTextView topLine;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvRecentlySearch;

  /**
   * Boxed, so the index can hold null when no value has been assigned.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public SearchResult mItem;

  @Bindable
  public SearchViewModel mViewmodel;

  public SearchResultRecentRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEndIcon, AppCompatImageView ivRecentlySearch,
      AppCompatTextView topLine, AppCompatTextView tvCategory, AppCompatTextView tvRecentlySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndIcon = ivEndIcon;
    this.ivRecentlySearch = ivRecentlySearch;
    this.topLine = topLine;
    this.tvCategory = tvCategory;
    this.tvRecentlySearch = tvRecentlySearch;
  }

  public abstract void setIndex(@Nullable Integer Index);

  public abstract void setItem(@Nullable SearchResult Item);

  public abstract void setViewmodel(@Nullable SearchViewModel Viewmodel);
}
