/*
 * Declares typed access for the search_product_type_item layout, whose SuggestionShortProductCard
 * is both the root and the only bound view. Two bindable variables feed that card: a
 * ProductInfoModel with the product shown and a SearchSuggestionProductCallback for its actions.
 * Getters read the protected fields directly, while the abstract setters leave change tracking and
 * rebinding to the concrete class. inflate and bind pair the layout id with DataBindingUtil's
 * default component.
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

/** Binding for R.layout.search_product_type_item: a product row of the search suggestion list (ProductViewHolder): its card and the card's callbacks. */
public abstract class SearchProductTypeItemBinding extends ViewDataBinding {
  @NonNull public final com.nordevel.salt.views.search.SuggestionShortProductCard productCard;
  /**
   * Null until the concrete setter runs; the subclass reads it in executeBindings.
   */
  @Bindable protected com.nordevel.salt.models.ProductInfoModel mModel;
  @Bindable protected com.nordevel.salt.callbacks.SearchSuggestionProductCallback mSearchSuggestionProductCallback;

  /**
   * The card comes from slot 0 of the mapped views, the root of the inflated row.
   */
  protected SearchProductTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordevel.salt.views.search.SuggestionShortProductCard productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setModel(@Nullable com.nordevel.salt.models.ProductInfoModel model);
  @Nullable public com.nordevel.salt.models.ProductInfoModel getModel() { return mModel; }
  public abstract void setSearchSuggestionProductCallback(@Nullable com.nordevel.salt.callbacks.SearchSuggestionProductCallback searchSuggestionProductCallback);
  @Nullable public com.nordevel.salt.callbacks.SearchSuggestionProductCallback getSearchSuggestionProductCallback() { return mSearchSuggestionProductCallback; }

  @NonNull
  public static SearchProductTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot should be false inside a RecyclerView adapter, because the list adds the row
    // itself.
    return (SearchProductTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_product_type_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchProductTypeItemBinding bind(@NonNull View view) {
    return (SearchProductTypeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_product_type_item);
  }
}
