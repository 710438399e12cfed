/*
 * Holds typed references to the views of the popup_cashback_streak_layout layout and the
 * CashbackStreakResponseData they show. The constructor takes each child view already located by a
 * subclass, and the static inflate and bind methods go through ViewDataBinding with this layout's
 * resource id. The data sits in mData, but setData is left abstract so the subclass can decide how
 * a new value reaches the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.BachatStreakStepsView;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.CashbackStreakResponseData;

@SuppressWarnings("unchecked")
public abstract class PopupCashbackStreakLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnKnowMore;

  @NonNull
  public final TextView btnOrderNow;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStreakCount;

  @NonNull
  public final AppCompatImageView ivStrikeBottom;

  @NonNull
  public final AppCompatImageView ivStrikeTop;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final ConstraintLayout rootOverlay;

  @NonNull
  public final BachatStreakStepsView stepsView;

  @NonNull
  public final TextView tvOrderToClaimText;

  @NonNull
  public final TextView tvStreakTitle;

  @NonNull
  public final TextView tvWidgetTitle;

  @Bindable
  protected CashbackStreakResponseData mData;

  /**
   * Thirteen views are taken in the order of the parameter list, and each one is kept as given
   * with no null check. _localFieldCount tells the base class how many observable fields the
   * subclass tracks.
   */
  public PopupCashbackStreakLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnKnowMore, TextView btnOrderNow, MaterialCardView cardContainer,
      AppCompatImageView ivClose, AppCompatImageView ivStreakCount, AppCompatImageView ivStrikeBottom,
      AppCompatImageView ivStrikeTop, ConstraintLayout popupContainer, ConstraintLayout rootOverlay,
      BachatStreakStepsView stepsView, TextView tvOrderToClaimText, TextView tvStreakTitle,
      TextView tvWidgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnowMore = btnKnowMore;
    this.btnOrderNow = btnOrderNow;
    this.cardContainer = cardContainer;
    this.ivClose = ivClose;
    this.ivStreakCount = ivStreakCount;
    this.ivStrikeBottom = ivStrikeBottom;
    this.ivStrikeTop = ivStrikeTop;
    this.popupContainer = popupContainer;
    this.rootOverlay = rootOverlay;
    this.stepsView = stepsView;
    this.tvOrderToClaimText = tvOrderToClaimText;
    this.tvStreakTitle = tvStreakTitle;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  /**
   * Null is a legal value and is the starting value of mData before any call.
   */
  public abstract void setData(@Nullable CashbackStreakResponseData data);

  @Nullable
  public CashbackStreakResponseData getData() {
    // Returns only what was last stored; it reflects none of the view state.
    return mData;
  }

  @NonNull
  public static PopupCashbackStreakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCashbackStreakLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCashbackStreakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_cashback_streak_layout under the given root and
    // returns the binding for that layout cast to this class.
    return ViewDataBinding.<PopupCashbackStreakLayoutBinding>inflateInternal(inflater, R.layout.popup_cashback_streak_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCashbackStreakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PopupCashbackStreakLayoutBinding>inflateInternal(inflater, R.layout.popup_cashback_streak_layout, null, false, component);
  }

  public static PopupCashbackStreakLayoutBinding bind(@NonNull View view) {
    // For an already inflated view, which must be the root of popup_cashback_streak_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCashbackStreakLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; a view from another layout makes this
    // cast fail.
    return (PopupCashbackStreakLayoutBinding)bind(component, view, R.layout.popup_cashback_streak_layout);
  }
}
