/*
 * Exposes the views of a product search screen as typed fields and carries a SearchViewModel slot,
 * built on androidx ViewDataBinding. A concrete subclass passes every view to the constructor in a
 * fixed order. The constructor hands the binding component, root and local field count to the base
 * class and copies the views that have fields. The model reaches the binding only through
 * setViewmodel, whose body lives in the subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Abstract because setViewmodel has no body here, so instances are always concrete subclasses.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final ConstraintLayout clDefaultView;

  @NonNull
  public final ConstraintLayout clLocalContainer;

  @NonNull
  public final ConstraintLayout clNetworkContainer;

  @NonNull
  public final ConstraintLayout clNoSearchResultFound;

  @NonNull
  public final ConstraintLayout clPreviousViewed;

  @NonNull
  public final ConstraintLayout clRecentSearch;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearching;

  @NonNull
  public final ConstraintLayout constraintLayout34;

  @NonNull
  public final CardView cvProceedToCart1;

  /**
   * The only editable view among the fields, typed as AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText etSearchProduct;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearchProductText;

  @NonNull
  public final AppCompatImageView ivSearchingProduct;

  /**
   * A plain android.widget.ProgressBar, not a Material indicator.
   */
  @NonNull
  public final ProgressBar pbRemoveItem;

  /**
   * Each RecyclerView field shows nothing until it has both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvPreviousViewed;

  @NonNull
  public final RecyclerView rvRecentOrSearchResult;

  @NonNull
  public final RecyclerView rvRecentSearchResult;

  @NonNull
  public final RecyclerView rvTrendingSearches;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvClearRecentSearch;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  @NonNull
  public final AppCompatTextView tvNoMatchFoundFor;

  @NonNull
  public final AppCompatTextView tvRecentSearch;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View view22;

  @NonNull
  public final View viewBelowPViewed;

  /**
   * Spelled with a lower-case m in model, matching setViewmodel. The constructor never sets it, so
   * it stays null until assigned.
   */
  public SearchViewModel mViewmodel;

  /**
   * Several arguments get no field, so only the views copied below are reachable from this object.
   * Argument positions must match the subclass call.
   */
  public ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView29, AppCompatImageView appCompatImageView30,
      AppCompatImageView appCompatImageView31, AppCompatImageView appCompatImageView32,
      AppCompatImageView appCompatImageView48, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20,
      AppCompatTextView appCompatTextView21, ConstraintLayout clDefaultView,
      ConstraintLayout clLocalContainer, ConstraintLayout clMedOrder,
      ConstraintLayout clNetworkContainer, ConstraintLayout clNoSearchResultFound,
      ConstraintLayout clPreviousViewed, ConstraintLayout clRecentSearch,
      ConstraintLayout clSearch, ConstraintLayout clRoot, ConstraintLayout clSearching,
      ConstraintLayout constraintLayout27, ConstraintLayout constraintLayout34,
      CardView cvProceedToCart1, CardView cvProceedToCart, AppCompatEditText etSearchProduct,
      AppCompatImageView ivBack, AppCompatImageView ivBrand,
      AppCompatImageView ivClearSearchProductText,
      AppCompatImageView ivSearchingProduct, ProgressBar pbRemoveItem,
      RecyclerView rvPreviousViewed, RecyclerView rvRecentOrSearchResult,
      RecyclerView rvRecentSearchResult, RecyclerView rvTrendingSearches,
      AppCompatTextView tvCartCount, AppCompatTextView tvCartItemCount,
      AppCompatTextView tvClearRecentSearch, AppCompatTextView tvItemsInCartTotal,
      AppCompatTextView tvNoMatchFoundFor,
      AppCompatTextView tvRecentSearch, AppCompatTextView tvName, AppCompatTextView tvViewMedicine,
      View view22, View viewBelowPViewed) {
    // Java requires this call first; it gives ViewDataBinding the component, the root view and how
    // many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView17 = appCompatTextView17;
    this.clDefaultView = clDefaultView;
    this.clLocalContainer = clLocalContainer;
    this.clNetworkContainer = clNetworkContainer;
    this.clNoSearchResultFound = clNoSearchResultFound;
    this.clPreviousViewed = clPreviousViewed;
    this.clRecentSearch = clRecentSearch;
    this.clRoot = clRoot;
    this.clSearching = clSearching;
    this.constraintLayout34 = constraintLayout34;
    this.cvProceedToCart1 = cvProceedToCart1;
    this.etSearchProduct = etSearchProduct;
    this.ivBack = ivBack;
    this.ivClearSearchProductText = ivClearSearchProductText;
    this.ivSearchingProduct = ivSearchingProduct;
    this.pbRemoveItem = pbRemoveItem;
    this.rvPreviousViewed = rvPreviousViewed;
    this.rvRecentOrSearchResult = rvRecentOrSearchResult;
    this.rvRecentSearchResult = rvRecentSearchResult;
    this.rvTrendingSearches = rvTrendingSearches;
    this.tvCartCount = tvCartCount;
    this.tvCartItemCount = tvCartItemCount;
    this.tvClearRecentSearch = tvClearRecentSearch;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvNoMatchFoundFor = tvNoMatchFoundFor;
    this.tvRecentSearch = tvRecentSearch;
    this.view22 = view22;
    this.viewBelowPViewed = viewBelowPViewed;
  }

  /**
   * Left abstract; the subclass decides how the model is stored in mViewmodel and applied.
   */
  public abstract void setViewmodel(SearchViewModel viewmodel);
}
