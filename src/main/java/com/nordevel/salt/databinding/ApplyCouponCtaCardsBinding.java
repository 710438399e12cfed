/*
 * Abstract data-binding base for the apply_coupon_cta_cards layout. It exposes fifteen final view
 * references, including the coupon row, the rewards row, the OR separators and a loading bar, plus
 * one bindable ApplyCouponModel. Writing the model is left to an abstract setter that a concrete
 * subclass implements, and the getter only reads the protected field. Every inflate and bind
 * overload passes R.layout.apply_coupon_cta_cards to ViewDataBinding, which resolves the concrete
 * binding instance; the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.ApplyCouponModel;
import com.nordevel.salt.views.TextView;

public abstract class ApplyCouponCtaCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applyCopunLayout;

  @NonNull
  public final TextView applyCouponTitle1;

  @NonNull
  public final AppCompatImageView applyCoupontLeftIcon;

  @NonNull
  public final AppCompatImageView applyCoupontRightIcon;

  @NonNull
  public final ConstraintLayout clTmRewards;

  @NonNull
  public final AppCompatImageView ivTmRewardLeftIconWallet;

  @NonNull
  public final AppCompatImageView ivTmRewardRightIconCheckbox;

  @NonNull
  public final MaterialCardView mcMain;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView returnRequested;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOrSeparator1;

  @NonNull
  public final TextView tvOrSeparator2;

  @NonNull
  public final TextView tvTmRewardMessage;

  /**
   * Protected so the concrete setter can assign it; the getter returns whatever was last set,
   * which is null until then.
   */
  @Bindable
  protected ApplyCouponModel mApplyCouponModel;

  /**
   * A concrete subclass passes the views in this parameter order after mapping the layout;
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  public ApplyCouponCtaCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applyCopunLayout, TextView applyCouponTitle1,
      AppCompatImageView applyCoupontLeftIcon, AppCompatImageView applyCoupontRightIcon,
      ConstraintLayout clTmRewards, AppCompatImageView ivTmRewardLeftIconWallet,
      AppCompatImageView ivTmRewardRightIconCheckbox, MaterialCardView mcMain,
      ProgressBar pbLoading, TextView returnRequested, TextView subTitle, TextView tvOr,
      TextView tvOrSeparator1, TextView tvOrSeparator2, TextView tvTmRewardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCopunLayout = applyCopunLayout;
    this.applyCouponTitle1 = applyCouponTitle1;
    this.applyCoupontLeftIcon = applyCoupontLeftIcon;
    this.applyCoupontRightIcon = applyCoupontRightIcon;
    this.clTmRewards = clTmRewards;
    this.ivTmRewardLeftIconWallet = ivTmRewardLeftIconWallet;
    this.ivTmRewardRightIconCheckbox = ivTmRewardRightIconCheckbox;
    this.mcMain = mcMain;
    this.pbLoading = pbLoading;
    this.returnRequested = returnRequested;
    this.subTitle = subTitle;
    this.tvOr = tvOr;
    this.tvOrSeparator1 = tvOrSeparator1;
    this.tvOrSeparator2 = tvOrSeparator2;
    this.tvTmRewardMessage = tvTmRewardMessage;
  }

  @Nullable
  public ApplyCouponModel getApplyCouponModel() {
    return mApplyCouponModel;
  }

  /**
   * Abstract so the implementing class can pair storing the model with marking the binding dirty
   * and requesting a rebind.
   */
  public abstract void setApplyCouponModel(@Nullable ApplyCouponModel applyCouponModel);

  @NonNull
  public static ApplyCouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyCouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ApplyCouponCtaCardsBinding>inflateInternal(inflater, R.layout.apply_coupon_cta_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyCouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyCouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is detached, and the caller must add its root view
    // to a container itself.
    return ViewDataBinding.<ApplyCouponCtaCardsBinding>inflateInternal(inflater, R.layout.apply_coupon_cta_cards, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from apply_coupon_cta_cards for the
   * mapping to match.
   */
  public static ApplyCouponCtaCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyCouponCtaCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding keyed by the layout id, so the result
    // is cast to this layout's type.
    return (ApplyCouponCtaCardsBinding)bind(component, view, R.layout.apply_coupon_cta_cards);
  }
}
