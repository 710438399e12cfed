/*
 * Gives typed access to the views of the bottom sheet that applies or removes a coupon, and keeps
 * the CouponCodeResponse.Coupon the layout renders. The static inflate overloads create the views
 * from R.layout.bottomsheet_apply_coupon, and the bind overloads wrap a tree already inflated from
 * it. Overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component. The coupon is written through the abstract setApplyCouponData, and
 * getApplyCouponData returns the stored field.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;

public abstract class BottomsheetApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyCoupon;

  @NonNull
  public final Button btnRemoveCoupon;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final TextView tvAddItemWorth;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderApplyCoupon;

  @NonNull
  public final TextView tvSubHeaderContent;

  @NonNull
  public final Chip tvTimerApplyCoupon;

  /**
   * The coupon the layout reads from. It is null until set, and while it is null the bound views
   * get whatever defaults the layout expressions give for a missing value.
   */
  @Bindable
  protected CouponCodeResponse.Coupon mApplyCouponData;

  /**
   * The super call must come first so ViewDataBinding knows the root and its local field count
   * before the view references are stored in the fields.
   */
  public BottomsheetApplyCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyCoupon, Button btnRemoveCoupon, ConstraintLayout clButton,
      ConstraintLayout clContent, ConstraintLayout clHeader, ConstraintLayout clMessage,
      AppCompatImageView imageClose, AppCompatImageView imgLeft, TextView tvAddItemWorth,
      TextView tvHeader, TextView tvHeaderApplyCoupon, TextView tvSubHeaderContent,
      Chip tvTimerApplyCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.clButton = clButton;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clMessage = clMessage;
    this.imageClose = imageClose;
    this.imgLeft = imgLeft;
    this.tvAddItemWorth = tvAddItemWorth;
    this.tvHeader = tvHeader;
    this.tvHeaderApplyCoupon = tvHeaderApplyCoupon;
    this.tvSubHeaderContent = tvSubHeaderContent;
    this.tvTimerApplyCoupon = tvTimerApplyCoupon;
  }

  /**
   * A subclass decides how the coupon reaches mApplyCouponData and when the views refresh.
   */
  public abstract void setApplyCouponData(@Nullable CouponCodeResponse.Coupon applyCouponData);

  @Nullable
  public CouponCodeResponse.Coupon getApplyCouponData() {
    return mApplyCouponData;
  }

  @NonNull
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pass one. The parent and attachToRoot are
    // handed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and the caller must attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetApplyCouponBinding>inflateInternal(inflater, R.layout.bottomsheet_apply_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetApplyCouponBinding>inflateInternal(inflater, R.layout.bottomsheet_apply_coupon, null, false, component);
  }

  public static BottomsheetApplyCouponBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a bottomsheet_apply_coupon tree for
    // the binding to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found or created for the view belongs to this layout.
    return (BottomsheetApplyCouponBinding)bind(component, view, R.layout.bottomsheet_apply_coupon);
  }
}
