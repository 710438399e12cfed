/*
 * Holds typed references to the views of a medicine list screen: back, search and cart icons, a
 * cart count and in-cart totals, a cart card, a RecyclerView, a shimmer placeholder and a progress
 * container. It also has one HomeViewAllMedsViewModel slot that an implementation fills through
 * setViewModel and getViewModel reads back.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewAllMedsViewModel;

public abstract class ActivityHomeViewAllMedsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView57;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final CardView cvViewCart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOtherMedicineList;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShimmerFrameLayout viewAllShimmerLayout;

  public HomeViewAllMedsViewModel mViewModel;

  /**
   * Views are passed by position, so the argument order must match what subclasses supply.
   * clHeaderLayout and clViewCart are accepted but not stored, so they cannot be reached through
   * this class.
   */
  public ActivityHomeViewAllMedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView57, AppCompatImageView clHeaderLayout,
      ConstraintLayout clProgressBar, ConstraintLayout clViewCart, CardView cvViewCart,
      AppCompatImageView ivBack, AppCompatImageView ivCart, AppCompatImageView ivSearch,
      AppCompatImageView ivShadow, ConstraintLayout layoutMain, ProgressBar progressBar,
      RecyclerView rvOtherMedicineList, AppCompatTextView tvCartCount,
      AppCompatTextView tvItemsInCartCount, AppCompatTextView tvItemsInCartTotal,
      AppCompatTextView tvTitle, ShimmerFrameLayout viewAllShimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView57 = appCompatImageView57;
    this.clProgressBar = clProgressBar;
    this.cvViewCart = cvViewCart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSearch = ivSearch;
    this.ivShadow = ivShadow;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.rvOtherMedicineList = rvOtherMedicineList;
    this.tvCartCount = tvCartCount;
    this.tvItemsInCartCount = tvItemsInCartCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvTitle = tvTitle;
    this.viewAllShimmerLayout = viewAllShimmerLayout;
  }

  /**
   * The slot is only declared here, so mViewModel stays null until something assigns it.
   */
  public abstract void setViewModel(@Nullable HomeViewAllMedsViewModel viewModel);

  /**
   * Returns the field's current value without starting any binding work; the same value is
   * reachable through the public mViewModel.
   */
  @Nullable
  public HomeViewAllMedsViewModel getViewModel() {
    return mViewModel;
  }
}
