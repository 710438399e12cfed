/*
 * Declares the views and the single bindable CallRatingCardModel for the rated order status card,
 * plus static factories that inflate or bind R.layout.order_status_rated_card. A subclass
 * implements setCallRatingCardModel and fills the views from the model, and getCallRatingCardModel
 * returns the field that setter writes. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or ViewDataBinding's bind.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.CallRatingCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.PersonCard;

public abstract class OrderStatusRatedCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llOrderStatusRatingCard;

  @NonNull
  public final ConstraintLayout mainLL;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final PersonCard tmPersonCardRatingDetails;

  @NonNull
  public final TextView tvCardHeader;

  @Bindable
  protected CallRatingCardModel mCallRatingCardModel;

  /**
   * Only stores the views it is given; the subclass decides which mapped slot feeds each
   * parameter, so the argument order must match this list.
   */
  public OrderStatusRatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llOrderStatusRatingCard, ConstraintLayout mainLL, RatingBar ratingBar,
      PersonCard tmPersonCardRatingDetails, TextView tvCardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderStatusRatingCard = llOrderStatusRatingCard;
    this.mainLL = mainLL;
    this.ratingBar = ratingBar;
    this.tmPersonCardRatingDetails = tmPersonCardRatingDetails;
    this.tvCardHeader = tvCardHeader;
  }

  public abstract void setCallRatingCardModel(@Nullable CallRatingCardModel callRatingCardModel);

  @Nullable
  public CallRatingCardModel getCallRatingCardModel() {
    return mCallRatingCardModel;
  }

  @NonNull
  public static OrderStatusRatedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusRatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusRatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater: with attachToRoot false, root only supplies layout
    // params and the card is not added to it.
    return ViewDataBinding.<OrderStatusRatedCardBinding>inflateInternal(inflater, R.layout.order_status_rated_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusRatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the card detached, with no parent layout params.
    return ViewDataBinding.<OrderStatusRatedCardBinding>inflateInternal(inflater, R.layout.order_status_rated_card, null, false, component);
  }

  public static OrderStatusRatedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusRatedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (OrderStatusRatedCardBinding)bind(component, view, R.layout.order_status_rated_card);
  }
}
