/*
 * Holds typed references to the views of a coupon-code screen: a search box, an apply label, a
 * back icon, the coupon RecyclerView inside a scroll container, a no-results panel and a progress
 * overlay. It also has slots for a CountDownTimerViewModel and a CouponCodeViewModel.
 * ActivityCouponCodeNewBindingImpl fills these slots through the two setters and schedules a
 * rebind that shows or hides the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel;

public abstract class ActivityCouponCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCouponSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout relResultsNotFound;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final AppCompatTextView tvApply;

  public CountDownTimerViewModel mCountDownTimerViewModel;

  public CouponCodeViewModel mCouponCodeViewModel;

  /**
   * Views arrive by position, so each argument must keep its place in this list. The container
   * layouts, ivNoCoupon, progressBar and three text views are accepted but not stored, and
   * _localFieldCount goes straight to the base class.
   */
  public ActivityCouponCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCouponList, ConstraintLayout clMainContent, ConstraintLayout clSearch,
      ConstraintLayout clToolbar, AppCompatEditText etCouponSearch, AppCompatImageView ivBack,
      AppCompatImageView ivNoCoupon, NestedScrollView nestedScrollView, ProgressBar progressBar,
      ConstraintLayout relResultsNotFound, RelativeLayout rlProgress, RecyclerView rvCouponList,
      AppCompatTextView tvApply, AppCompatTextView tvAvailableCouponLabel,
      AppCompatTextView tvNoCouponFound, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponSearch = etCouponSearch;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.relResultsNotFound = relResultsNotFound;
    this.rlProgress = rlProgress;
    this.rvCouponList = rvCouponList;
    this.tvApply = tvApply;
  }

  /**
   * ActivityCouponCodeNewBindingImpl implements both setters the same way: it stores the argument
   * in the matching m-field, sets a dirty bit and requests a rebind. Null is accepted.
   */
  public abstract void setCountDownTimerViewModel(@Nullable CountDownTimerViewModel countDownTimerViewModel);

  public abstract void setCouponCodeViewModel(@Nullable CouponCodeViewModel couponCodeViewModel);
}
