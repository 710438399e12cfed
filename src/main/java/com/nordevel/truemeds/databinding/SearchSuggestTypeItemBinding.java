/*
 * Declares typed access for the search_suggest_type_item layout: its root SearchSuggestionItemV2
 * view and a single bindable SearchSuggestionModel that feeds it. The getter reads the protected
 * field, and the abstract setter leaves change tracking and rebinding to the concrete class.
 * inflate and bind pair the layout id with DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

/** Binding for R.layout.search_suggest_type_item: a suggestion row of the search suggestion list (SuggestionViewHolder). */
public abstract class SearchSuggestTypeItemBinding extends ViewDataBinding {
  @NonNull public final com.nordevel.salt.views.search.SearchSuggestionItemV2 searchSuggestionV2;
  /**
   * The suggestion this row shows, set through setSearchViewModel; null until then.
   */
  @Bindable protected com.nordevel.salt.models.SearchSuggestionModel mSearchViewModel;

  protected SearchSuggestTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordevel.salt.views.search.SearchSuggestionItemV2 searchSuggestionV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchSuggestionV2 = searchSuggestionV2;
  }

  public abstract void setSearchViewModel(@Nullable com.nordevel.salt.models.SearchSuggestionModel searchViewModel);
  @Nullable public com.nordevel.salt.models.SearchSuggestionModel getSearchViewModel() { return mSearchViewModel; }

  @NonNull
  public static SearchSuggestTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot should be false inside a RecyclerView adapter, because the list adds the row
    // itself.
    return (SearchSuggestTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_suggest_type_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchSuggestTypeItemBinding bind(@NonNull View view) {
    return (SearchSuggestTypeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_suggest_type_item);
  }
}
