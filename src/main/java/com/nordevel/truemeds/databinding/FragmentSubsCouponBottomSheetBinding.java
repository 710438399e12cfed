/*
 * Data-binding class for the substitute-coupon bottom-sheet layout. It holds typed references to
 * the layout's nine id-bearing views and offers static factories that either inflate the layout or
 * bind a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component to the overloads that take a component. Those hand this layout's id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The views arrive
 * through the constructor, so the final fields are set once.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;
import com.nordevel.truemeds.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSubsCouponBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite clAdd;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SubstituteCouponProgressBar pbSubsCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvTextIntro;

  @NonNull
  public final View viewDragHandleBottomSheet;

  // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
  // passes 0 because this layout observes nothing.
  public FragmentSubsCouponBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonLite clAdd, ConstraintLayout clHeader, AppCompatImageView ivBanner,
      AppCompatImageView ivClose, NestedScrollView nestedScrollview,
      SubstituteCouponProgressBar pbSubsCoupon, RecyclerView rvCoupon, TextView tvTextIntro,
      View viewDragHandleBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
    this.clHeader = clHeader;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.nestedScrollview = nestedScrollview;
    this.pbSubsCoupon = pbSubsCoupon;
    this.rvCoupon = rvCoupon;
    this.tvTextIntro = tvTextIntro;
    this.viewDragHandleBottomSheet = viewDragHandleBottomSheet;
  }

  public static FragmentSubsCouponBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_subs_coupon_bottom_sheet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubsCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubsCouponBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed is the one this binding type belongs to.
    return (FragmentSubsCouponBottomSheetBinding)bind(component, view, R.layout.fragment_subs_coupon_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static FragmentSubsCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, following LayoutInflater rules.
    return (FragmentSubsCouponBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_subs_coupon_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubsCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubsCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied and the caller must
    // add the root view to a container itself.
    return (FragmentSubsCouponBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_subs_coupon_bottom_sheet, null, false, component);
  }
}
