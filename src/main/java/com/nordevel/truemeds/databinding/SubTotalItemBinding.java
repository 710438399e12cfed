/*
 * Gives typed access to the views of the sub_total_item layout and holds two nullable SubTotalItem
 * variables, row1 and row2, whose values the subclass pushes into those views. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sub_total_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The row setters are abstract, while the getters just
 * return the stored fields, so a value read back is whatever the last setter call stored,
 * including null.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;

public abstract class SubTotalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final MaterialCardView bannerContainer;

  @NonNull
  public final ConstraintLayout clSubTotal;

  @NonNull
  public final ImageView row1badgeIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView txtBannerAmount;

  @NonNull
  public final TextView txtBannerMessage;

  @NonNull
  public final TextView txtNoExtraPay;

  /**
   * Last value given to setRow1; it is null until set, and null stays a legal value because each
   * property read of it is guarded against null.
   */
  @Bindable
  protected PriceUpdateOptionResponse.SubTotalItem mRow1;

  @Bindable
  protected PriceUpdateOptionResponse.SubTotalItem mRow2;

  /**
   * Stores the resolved view references handed in by a subclass; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public SubTotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, MaterialCardView bannerContainer, ConstraintLayout clSubTotal,
      ImageView row1badgeIcon, View separator, TextView tvBannerDesc, TextView tvReduceAmount,
      TextView txtBannerAmount, TextView txtBannerMessage, TextView txtNoExtraPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.bannerContainer = bannerContainer;
    this.clSubTotal = clSubTotal;
    this.row1badgeIcon = row1badgeIcon;
    this.separator = separator;
    this.tvBannerDesc = tvBannerDesc;
    this.tvReduceAmount = tvReduceAmount;
    this.txtBannerAmount = txtBannerAmount;
    this.txtBannerMessage = txtBannerMessage;
    this.txtNoExtraPay = txtNoExtraPay;
  }

  /**
   * Implemented by the subclass, which records the row and schedules a rebind; getRow1 reads the
   * field without waiting for that rebind.
   */
  public abstract void setRow1(@Nullable PriceUpdateOptionResponse.SubTotalItem Row1);

  @Nullable
  public PriceUpdateOptionResponse.SubTotalItem getRow1() {
    return mRow1;
  }

  public abstract void setRow2(@Nullable PriceUpdateOptionResponse.SubTotalItem Row2);

  @Nullable
  public PriceUpdateOptionResponse.SubTotalItem getRow2() {
    return mRow2;
  }

  /**
   * Inflates a fresh sub_total_item tree under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static SubTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubTotalItemBinding>inflateInternal(inflater, R.layout.sub_total_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a container are not
   * applied.
   */
  @Deprecated
  @NonNull
  public static SubTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubTotalItemBinding>inflateInternal(inflater, R.layout.sub_total_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from sub_total_item instead of inflating a new one, and casts
   * the result to this type.
   */
  public static SubTotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTotalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubTotalItemBinding)bind(component, view, R.layout.sub_total_item);
  }
}
