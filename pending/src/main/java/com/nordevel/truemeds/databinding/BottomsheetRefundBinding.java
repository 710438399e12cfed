/*
 * Holds typed references to the ten views of the refund bottom sheet layout and one bindable
 * refund-info value, and creates instances of itself from that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.bottomsheet_refund. The overloads without a
 * component fill in DataBindingUtil's default component, and the forms without a parent pass a
 * null parent and do not attach. The bind overloads wrap a view that was already inflated from
 * that layout. The setter is abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getter only returns the stored field.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse;

public abstract class BottomsheetRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPriceLockLogo;

  @NonNull
  public final AppCompatImageView ivYellowStar;

  @NonNull
  public final TextView tvDescriptionTextFirst;

  @NonNull
  public final TextView tvDescriptionTextSecond;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvSavingValue;

  @NonNull
  public final View viewDragHandle;

  /**
   * Holds the last value handed to setUpfrontPayRefundInfo, and null is allowed. Subclasses read
   * this field when they fill the views.
   */
  @Bindable
  protected BillDetailResponse.UpfrontPayRefundInfo mUpfrontPayRefundInfo;

  /**
   * Views are stored exactly as passed. Six arguments share the TextView type and three share
   * AppCompatImageView, so a swapped order would still compile but would bind names to the wrong
   * views.
   */
  public BottomsheetRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewDetails, AppCompatImageView ivClose, AppCompatImageView ivPriceLockLogo,
      AppCompatImageView ivYellowStar, TextView tvDescriptionTextFirst, TextView tvDescriptionTextSecond,
      TextView tvExtraText, TextView tvHead, TextView tvSavingValue, View viewDragHandle) {
    // _localFieldCount tells the base class how many observable objects it must watch for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetails = btnViewDetails;
    this.ivClose = ivClose;
    this.ivPriceLockLogo = ivPriceLockLogo;
    this.ivYellowStar = ivYellowStar;
    this.tvDescriptionTextFirst = tvDescriptionTextFirst;
    this.tvDescriptionTextSecond = tvDescriptionTextSecond;
    this.tvExtraText = tvExtraText;
    this.tvHead = tvHead;
    this.tvSavingValue = tvSavingValue;
    this.viewDragHandle = viewDragHandle;
  }

  public abstract void setUpfrontPayRefundInfo(
      @Nullable BillDetailResponse.UpfrontPayRefundInfo upfrontPayRefundInfo);

  @Nullable
  public BillDetailResponse.UpfrontPayRefundInfo getUpfrontPayRefundInfo() {
    return mUpfrontPayRefundInfo;
  }

  @NonNull
  public static BottomsheetRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_refund, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BottomsheetRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomsheetRefundBinding>inflateInternal(inflater, R.layout.bottomsheet_refund, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_refund, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static BottomsheetRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<BottomsheetRefundBinding>inflateInternal(inflater, R.layout.bottomsheet_refund, null, false, component);
  }

  public static BottomsheetRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of bottomsheet_refund and casts the base result to this
    // type.
    return (BottomsheetRefundBinding)bind(component, view, R.layout.bottomsheet_refund);
  }
}
