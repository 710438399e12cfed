/*
 * Holds the typed view references and two bindable variables, a card color and a card model, for
 * the order_status_atoms layout. It also offers static factories that inflate or bind that layout.
 * The factories go through ViewDataBinding, which builds the concrete subclass for the layout and
 * fills the final view fields through the constructor. Callers then pass data in through the
 * abstract setters, and the getters return whatever those setters last stored.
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

import com.google.android.material.slider.Slider;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.OrderStatusConstants;
import com.nordevel.salt.models.OrderStatusCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

/**
 * Abstract so that the layout-specific subclass decides how each variable change becomes view
 * updates. Every view field is fixed at construction.
 */
public abstract class OrderStatusAtomsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clActivityTimelineTooltipInfo;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clOrderStatusCard;

  @NonNull
  public final Slider continuosSLider;

  @NonNull
  public final AppCompatImageView imageLoad;

  @NonNull
  public final AppCompatImageView imageTick;

  @NonNull
  public final AppCompatImageView tmImagePolygon;

  @NonNull
  public final AppCompatImageView tmImageStatus;

  @NonNull
  public final TextView tmTextHeader;

  @NonNull
  public final TextView tmTextSubHeader;

  @NonNull
  public final TextView tmTextTimer;

  /**
   * Stored by the subclass in setCardColor; protected so the subclass can write it directly.
   */
  @Bindable
  protected OrderStatusConstants mCardColor;

  @Bindable
  protected OrderStatusCardModel mModel;

  /**
   * Each view argument is stored unchanged into its final field, so the subclass must pass them in
   * exactly this parameter order. _localFieldCount tells the superclass how many observable fields
   * it will track.
   */
  public OrderStatusAtomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ConstraintLayout clActivityTimelineTooltipInfo, ConstraintLayout clButtons,
      ConstraintLayout clOrderStatusCard, Slider continuosSLider, AppCompatImageView imageLoad,
      AppCompatImageView imageTick, AppCompatImageView tmImagePolygon,
      AppCompatImageView tmImageStatus, TextView tmTextHeader, TextView tmTextSubHeader,
      TextView tmTextTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clActivityTimelineTooltipInfo = clActivityTimelineTooltipInfo;
    this.clButtons = clButtons;
    this.clOrderStatusCard = clOrderStatusCard;
    this.continuosSLider = continuosSLider;
    this.imageLoad = imageLoad;
    this.imageTick = imageTick;
    this.tmImagePolygon = tmImagePolygon;
    this.tmImageStatus = tmImageStatus;
    this.tmTextHeader = tmTextHeader;
    this.tmTextSubHeader = tmTextSubHeader;
    this.tmTextTimer = tmTextTimer;
  }

  /**
   * The getter below returns exactly what the implementation stored here, including null.
   */
  public abstract void setCardColor(@Nullable OrderStatusConstants cardColor);

  @Nullable
  public OrderStatusConstants getCardColor() {
    return mCardColor;
  }

  public abstract void setModel(@Nullable OrderStatusCardModel model);

  @Nullable
  public OrderStatusCardModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static OrderStatusAtomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusAtomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_status_atoms and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<OrderStatusAtomsBinding>inflateInternal(inflater, R.layout.order_status_atoms, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusAtomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so no parent supplies
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusAtomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderStatusAtomsBinding>inflateInternal(inflater, R.layout.order_status_atoms, null, false, component);
  }

  /**
   * Wraps a view already inflated from order_status_atoms instead of inflating a new one.
   */
  public static OrderStatusAtomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusAtomsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly so the superclass looks up the binding for
    // order_status_atoms, then narrows the returned ViewDataBinding to this type.
    return (OrderStatusAtomsBinding)bind(component, view, R.layout.order_status_atoms);
  }
}
