/*
 * Exposes the views of a search results list as typed fields, with a SearchViewModel slot, on top
 * of androidx ViewDataBinding. A concrete subclass passes all views to the constructor in order.
 * The constructor forwards the binding component, root and local field count to the base class,
 * then keeps the views that have fields. getViewmodel returns whatever model is currently stored
 * in mViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

public abstract class ActivitySearchProductListingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatButton btnProceedToCart;

  @NonNull
  public final ConstraintLayout clDefaultView;

  /**
   * Declared as a CardView despite its prefix, so card methods such as setRadius apply to it.
   */
  @NonNull
  public final CardView clFtcOffers;

  @NonNull
  public final ConstraintLayout clNoSearchResultFound;

  @NonNull
  public final ConstraintLayout clRecentlySearched;

  @NonNull
  public final ConstraintLayout clSearching;

  @NonNull
  public final CardView cvProceedToCart;

  @NonNull
  public final AppCompatEditText etSearchProduct;

  /**
   * A plain ImageView, like imgOfferPercentage, unlike the AppCompatImageView fields.
   */
  @NonNull
  public final ImageView imgOfferArrow;

  @NonNull
  public final ImageView imgOfferPercentage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearchProductText;

  @NonNull
  public final AppCompatImageView ivSearchingProduct;

  /**
   * pbLoadMore and pbRemoveItem are separate ProgressBar objects, so toggling one leaves the other
   * as it was.
   */
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final ProgressBar pbRemoveItem;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvClearRecentSearch;

  @NonNull
  public final AppCompatTextView tvNoMatchFoundFor;

  @NonNull
  public final TextView tvOfferExpiryH;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Not set by the constructor, so it is null until a model is assigned.
   */
  public SearchViewModel mViewmodel;

  /**
   * Only arguments with a matching field are stored, so adding a field means adding an assignment
   * below. The parameter order must match the subclass call.
   */
  public ActivitySearchProductListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView29,
      AppCompatImageView appCompatImageView30, AppCompatImageView appCompatImageView31,
      AppCompatTextView appCompatTextView17,
      AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19,
      AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21,
      AppCompatButton btnProceedToCart,
      ConstraintLayout clDefaultView, CardView clFtcOffers,
      ConstraintLayout clLocalContainer, ConstraintLayout clNoSearchResultFound,
      ConstraintLayout clRecentlySearched, ConstraintLayout clSearching, CardView cvProceedToCart,
      CardView entryPoint, AppCompatEditText etSearchProduct, ImageView imgOfferArrow,
      ImageView imgOfferPercentage, AppCompatImageView ivBack,
      AppCompatImageView ivClearSearchProductText, AppCompatImageView ivSearchingProduct,
      ProgressBar pbLoadMore, ProgressBar pbRemoveItem, RecyclerView rvSearchResult,
      AppCompatTextView tvCartItemCount, AppCompatTextView tvClearRecentSearch,
      AppCompatTextView tvNoMatchFoundFor, TextView tvOfferExpiryH, TextView tvOfferTitle,
      AppCompatTextView tvViewMedicine) {
    // Runs first, as Java requires, and gives ViewDataBinding the component, root view and
    // observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView17 = appCompatTextView17;
    this.btnProceedToCart = btnProceedToCart;
    this.clDefaultView = clDefaultView;
    this.clFtcOffers = clFtcOffers;
    this.clNoSearchResultFound = clNoSearchResultFound;
    this.clRecentlySearched = clRecentlySearched;
    this.clSearching = clSearching;
    this.cvProceedToCart = cvProceedToCart;
    this.etSearchProduct = etSearchProduct;
    this.imgOfferArrow = imgOfferArrow;
    this.imgOfferPercentage = imgOfferPercentage;
    this.ivBack = ivBack;
    this.ivClearSearchProductText = ivClearSearchProductText;
    this.ivSearchingProduct = ivSearchingProduct;
    this.pbLoadMore = pbLoadMore;
    this.pbRemoveItem = pbRemoveItem;
    this.rvSearchResult = rvSearchResult;
    this.tvCartItemCount = tvCartItemCount;
    this.tvClearRecentSearch = tvClearRecentSearch;
    this.tvNoMatchFoundFor = tvNoMatchFoundFor;
    this.tvOfferExpiryH = tvOfferExpiryH;
    this.tvOfferTitle = tvOfferTitle;
  }

  /**
   * No body here; the subclass decides how the model lands in mViewmodel.
   */
  public abstract void setViewmodel(SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    // Returns the field as is, with no copy and no lazy creation.
    return mViewmodel;
  }
}
