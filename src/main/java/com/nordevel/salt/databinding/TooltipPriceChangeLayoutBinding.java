/*
 * Holds typed references to the thirteen views of tooltip_price_change_layout and one bindable
 * PriceChangeToolTipModel. The views cover the header and main containers, close and pointer
 * icons, medicine name, title, last and updated prices with their labels, and a note. Static bind
 * and inflate overloads without a component take DataBindingUtil's default component and forward
 * to deprecated overloads. Those pass R.layout.tooltip_price_change_layout to ViewDataBinding and
 * cast the result. The model is read through getPriceChangedData and changed only through the
 * abstract setter, so a subclass decides how a new model reaches the views.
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
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.tooltip.PriceChangeToolTipModel;

public abstract class TooltipPriceChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final AppCompatImageView crossImg;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextView lastPriceLabel;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView priceIncreaseTitle;

  @NonNull
  public final TextView priceInfoNote;

  @NonNull
  public final TextView updatedPrice;

  @NonNull
  public final TextView updatedPriceLabel;

  @Bindable
  protected PriceChangeToolTipModel mPriceChangedData;

  /**
   * All thirteen views must arrive in this exact order. Several share a type, for example three
   * ConstraintLayouts, so a swapped argument would compile yet bind the wrong view.
   */
  public TooltipPriceChangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clMain,
      ConstraintLayout clRootView, AppCompatImageView crossImg, AppCompatImageView iconBottom,
      AppCompatImageView iconTop, TextView lastPrice, TextView lastPriceLabel,
      TextView medicineName, TextView priceIncreaseTitle, TextView priceInfoNote,
      TextView updatedPrice, TextView updatedPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.clRootView = clRootView;
    this.crossImg = crossImg;
    this.iconBottom = iconBottom;
    this.iconTop = iconTop;
    this.lastPrice = lastPrice;
    this.lastPriceLabel = lastPriceLabel;
    this.medicineName = medicineName;
    this.priceIncreaseTitle = priceIncreaseTitle;
    this.priceInfoNote = priceInfoNote;
    this.updatedPrice = updatedPrice;
    this.updatedPriceLabel = updatedPriceLabel;
  }

  /**
   * Uses the default component, which is null unless one has been set on DataBindingUtil.
   */
  public static TooltipPriceChangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipPriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipPriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipPriceChangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipPriceChangeLayoutBinding)bind(component, view, R.layout.tooltip_price_change_layout);
  }

  @Deprecated
  @NonNull
  public static TooltipPriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, and no model is set until
    // setPriceChangedData is called.
    return (TooltipPriceChangeLayoutBinding)inflateInternal(inflater, R.layout.tooltip_price_change_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TooltipPriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TooltipPriceChangeLayoutBinding)inflateInternal(inflater, R.layout.tooltip_price_change_layout, root, attachToRoot, component);
  }

  /**
   * Returns whatever the last setPriceChangedData call stored, or null if none has been made.
   */
  @Nullable
  public PriceChangeToolTipModel getPriceChangedData() {
    return mPriceChangedData;
  }

  /**
   * Subclasses store the model in mPriceChangedData and schedule the view updates. Passing null is
   * allowed by the annotation.
   */
  public abstract void setPriceChangedData(@Nullable PriceChangeToolTipModel priceChangedData);
}
