/*
 * Declares the view references and two bindable variables for the order status detail card, plus
 * static factories that inflate or bind R.layout.order_status_detail_cards. A subclass supplies
 * setModel and setCardColor, and the getters here return the protected fields those setters write.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and pass
 * through to the deprecated overloads, which call inflateInternal or ViewDataBinding's bind and
 * return this abstract type.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.constants.OrderStatusConstants;
import com.nordevel.salt.models.OrderStatusCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

public abstract class OrderStatusDetailCardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActionWithIcon;

  @NonNull
  public final Button btnActionWithoutIcon;

  @NonNull
  public final ConstraintLayout clActionButtons;

  @NonNull
  public final ConstraintLayout clOrderStatusCard;

  @NonNull
  public final AppCompatImageView tmImageStatus;

  @NonNull
  public final TextView tmTextHeader;

  @NonNull
  public final TextView tmTextSubHeader;

  @Bindable
  protected OrderStatusCardModel mModel;

  /**
   * Holds whatever setCardColor stores, and getCardColor returns it unchanged.
   */
  @Bindable
  protected OrderStatusConstants mCardColor;

  /**
   * Only stores the views it is given; the subclass constructor decides which mapped slot feeds
   * each parameter, so the argument order must match this list.
   */
  public OrderStatusDetailCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActionWithIcon, Button btnActionWithoutIcon, ConstraintLayout clActionButtons,
      ConstraintLayout clOrderStatusCard, AppCompatImageView tmImageStatus, TextView tmTextHeader,
      TextView tmTextSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionWithIcon = btnActionWithIcon;
    this.btnActionWithoutIcon = btnActionWithoutIcon;
    this.clActionButtons = clActionButtons;
    this.clOrderStatusCard = clOrderStatusCard;
    this.tmImageStatus = tmImageStatus;
    this.tmTextHeader = tmTextHeader;
    this.tmTextSubHeader = tmTextSubHeader;
  }

  public abstract void setModel(@Nullable OrderStatusCardModel model);

  @Nullable
  public OrderStatusCardModel getModel() {
    return mModel;
  }

  public abstract void setCardColor(@Nullable OrderStatusConstants cardColor);

  @Nullable
  public OrderStatusConstants getCardColor() {
    return mCardColor;
  }

  @NonNull
  public static OrderStatusDetailCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusDetailCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusDetailCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater: with attachToRoot false, root only supplies layout
    // params and the card is not added to it.
    return ViewDataBinding.<OrderStatusDetailCardsBinding>inflateInternal(inflater, R.layout.order_status_detail_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusDetailCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the card detached, with no parent layout params.
    return ViewDataBinding.<OrderStatusDetailCardsBinding>inflateInternal(inflater, R.layout.order_status_detail_cards, null, false, component);
  }

  public static OrderStatusDetailCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusDetailCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (OrderStatusDetailCardsBinding)bind(component, view, R.layout.order_status_detail_cards);
  }
}
