/*
 * Exposes the views of the price lock list item, two bindable variables and static helpers that
 * inflate or bind the price_lock_item layout. The variables are an expanded flag and a
 * PriceUpdateOptionResponse.ItemsGroup. Callers set them through the abstract setters, which a
 * concrete subclass implements, and read them back through the getters, which return the stored
 * fields. Every inflate and bind overload ends in ViewDataBinding with R.layout.price_lock_item,
 * using the default component unless one is passed explicitly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;

/**
 * All eleven view fields are final, are set once in the constructor from views already located in
 * the layout, and are marked non-null.
 */
public abstract class PriceLockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToggle;

  @NonNull
  public final ConstraintLayout clHeaderTotal;

  @NonNull
  public final ConstraintLayout clViewMore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView ivViewMore;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtTitle;

  /**
   * This is a boxed Boolean, so besides true and false it can be null when nothing has stored a
   * value yet.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected PriceUpdateOptionResponse.ItemsGroup mItem;

  /**
   * Each view argument is stored as given, so the argument order must match what the concrete
   * subclass passes after mapping the layout.
   */
  public PriceLockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToggle, ConstraintLayout clHeaderTotal, ConstraintLayout clViewMore,
      ImageView icon, AppCompatImageView ivViewMore, ConstraintLayout layoutHeader,
      CardView mainCard, RecyclerView recyclerProducts, ImageView refreshIcon, TextView textView5,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.clHeaderTotal = clHeaderTotal;
    this.clViewMore = clViewMore;
    this.icon = icon;
    this.ivViewMore = ivViewMore;
    this.layoutHeader = layoutHeader;
    this.mainCard = mainCard;
    this.recyclerProducts = recyclerProducts;
    this.refreshIcon = refreshIcon;
    this.textView5 = textView5;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract; storing the value and refreshing the views is left to the subclass.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setItem(@Nullable PriceUpdateOptionResponse.ItemsGroup item);

  @Nullable
  public PriceUpdateOptionResponse.ItemsGroup getItem() {
    return mItem;
  }

  @NonNull
  public static PriceLockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceLockItemBinding>inflateInternal(inflater, R.layout.price_lock_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriceLockItemBinding>inflateInternal(inflater, R.layout.price_lock_item, null, false, component);
  }

  /**
   * Binds to an existing price_lock_item view instead of inflating a new one.
   */
  public static PriceLockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceLockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this type before returning it.
    return (PriceLockItemBinding)bind(component, view, R.layout.price_lock_item);
  }
}
