/*
 * Declares the view fields and the bindable delight-info variable for the bottomsheet_delight
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.bottomsheet_delight, so the concrete subclass the library creates decides how views are
 * looked up and how values are applied. Callers set the model through setDelightModel, which
 * subclasses implement, and getDelightModel only returns the last value stored.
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

public abstract class BottomsheetDelightBinding extends ViewDataBinding {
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
  public final TextView tvSavingValue;

  /**
   * Plain View with no text or image. It is kept as a field like the others, so callers can reach
   * it without a lookup.
   */
  @NonNull
  public final View viewDragHandle;

  /**
   * Last model passed to setDelightModel. It is null until one is set, and subclasses read it when
   * applying bindings.
   */
  @Bindable
  protected BillDetailResponse.DelightInfo mDelightModel;

  /**
   * Each view argument is kept in a public final field, so a binding's view references never
   * change after construction. _localFieldCount tells the base class how many observable values it
   * may track.
   */
  public BottomsheetDelightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewDetails, AppCompatImageView ivClose, AppCompatImageView ivPriceLockLogo,
      AppCompatImageView ivYellowStar, TextView tvDescriptionTextFirst,
      TextView tvDescriptionTextSecond, TextView tvExtraText, TextView tvSavingValue,
      View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetails = btnViewDetails;
    this.ivClose = ivClose;
    this.ivPriceLockLogo = ivPriceLockLogo;
    this.ivYellowStar = ivYellowStar;
    this.tvDescriptionTextFirst = tvDescriptionTextFirst;
    this.tvDescriptionTextSecond = tvDescriptionTextSecond;
    this.tvExtraText = tvExtraText;
    this.tvSavingValue = tvSavingValue;
    this.viewDragHandle = viewDragHandle;
  }

  public abstract void setDelightModel(@Nullable BillDetailResponse.DelightInfo delightModel);

  @Nullable
  public BillDetailResponse.DelightInfo getDelightModel() {
    return mDelightModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned view itself.
   */
  @NonNull
  public static BottomsheetDelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDelightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDelightBinding>inflateInternal(inflater, R.layout.bottomsheet_delight, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetDelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDelightBinding>inflateInternal(inflater, R.layout.bottomsheet_delight, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from bottomsheet_delight. The library's result
   * is cast to this type.
   */
  public static BottomsheetDelightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but lets the caller pass a binding component instead of the default one.
   */
  @Deprecated
  public static BottomsheetDelightBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetDelightBinding)bind(component, view, R.layout.bottomsheet_delight);
  }
}
