/*
 * Holds typed references to the eleven views of the ordered_item_card layout, plus the three
 * bindable values a card shows: its model, a view-all flag and an item count. The static inflate
 * methods build a new view tree from that layout, and bind wraps a view tree that was already
 * inflated. Both routes end in ViewDataBinding with R.layout.ordered_item_card, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent(). All three setters are abstract,
 * so the subclass decides whether a new value schedules a rebind; each getter only returns the
 * stored field.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.models.OrderedItemCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class OrderedItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnViewChanges;

  @NonNull
  public final ConstraintLayout clViewChanges;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivShowAction;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final RecyclerView rvOrderedItem;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ButtonLite tvViewMore;

  /**
   * The bindable fields start null and are read by the subclass when it rebinds, so anything
   * reading them must allow for a missing model, flag or count.
   */
  @Bindable
  protected OrderedItemCardModel mModel;

  @Bindable
  protected Boolean mIsViewAll;

  @Bindable
  protected Integer mItemCounts;

  /**
   * Each view argument goes straight into its final field, so callers must keep the declared
   * order. Several arguments share a type (two ConstraintLayouts, two image views, two TextViews,
   * two ButtonLites), and swapping a pair would still compile but bind the wrong view.
   */
  public OrderedItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnViewChanges, ConstraintLayout clViewChanges, AppCompatImageView ivInfo,
      AppCompatImageView ivShowAction, ConstraintLayout layoutBottom, LinearLayout llHeaderView,
      RecyclerView rvOrderedItem, View spaceView, TextView tvHeader, TextView tvInfo,
      ButtonLite tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewChanges = btnViewChanges;
    this.clViewChanges = clViewChanges;
    this.ivInfo = ivInfo;
    this.ivShowAction = ivShowAction;
    this.layoutBottom = layoutBottom;
    this.llHeaderView = llHeaderView;
    this.rvOrderedItem = rvOrderedItem;
    this.spaceView = spaceView;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
    this.tvViewMore = tvViewMore;
  }

  public abstract void setModel(@Nullable OrderedItemCardModel model);

  @Nullable
  public OrderedItemCardModel getModel() {
    return mModel;
  }

  public abstract void setIsViewAll(@Nullable Boolean isViewAll);

  @Nullable
  public Boolean getIsViewAll() {
    return mIsViewAll;
  }

  public abstract void setItemCounts(@Nullable Integer itemCounts);

  @Nullable
  public Integer getItemCounts() {
    return mItemCounts;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container supplies layout params for
   * the root; use the three-argument form when a ViewGroup parent is known.
   */
  @NonNull
  public static OrderedItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderedItemCardBinding>inflateInternal(inflater, R.layout.ordered_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderedItemCardBinding>inflateInternal(inflater, R.layout.ordered_item_card, null, false, component);
  }

  /**
   * The view must have come from ordered_item_card, because that layout id is what the lookup
   * below is keyed on.
   */
  public static OrderedItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderedItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderedItemCardBinding)bind(component, view, R.layout.ordered_item_card);
  }
}
