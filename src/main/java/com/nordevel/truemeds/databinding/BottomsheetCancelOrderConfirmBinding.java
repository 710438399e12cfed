/*
 * Abstract binding for the cancel-order confirm sheet that exposes its six views as final fields
 * and holds a CancelOrderViewModel for the concrete subclass to bind. The subclass passes the
 * views to the constructor in parameter order and implements setViewmodel. getViewmodel reads the
 * protected field directly, and inflate builds the layout through DataBindingUtil with the default
 * component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

/**
 * The cancel-order confirm sheet (layout bottomsheet_cancel_order_confirm) and the CancelOrderViewModel it binds, as
 * mvvm.ui.bottomsheet.CancelOrderBottomSheet uses it.
 */
public abstract class BottomsheetCancelOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmCancel;

  @NonNull
  public final AppCompatButton btnDontCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar pbCancel;

  @NonNull
  public final AppCompatTextView tvCancelReason;

  @NonNull
  public final AppCompatTextView tvConfirmTitle;

  /**
   * Written only by the subclass's setViewmodel and read back by getViewmodel and the subclass's
   * bind and click code.
   */
  protected CancelOrderViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2, one each for
   * firstReason and showLoading.
   */
  protected BottomsheetCancelOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmCancel, AppCompatButton btnDontCancel, AppCompatImageView ivClose, ProgressBar pbCancel,
      AppCompatTextView tvCancelReason, AppCompatTextView tvConfirmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmCancel = btnConfirmCancel;
    this.btnDontCancel = btnDontCancel;
    this.ivClose = ivClose;
    this.pbCancel = pbCancel;
    this.tvCancelReason = tvCancelReason;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setViewmodel(@Nullable CancelOrderViewModel viewmodel);

  @Nullable
  public CancelOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomsheetCancelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding for this layout id.
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_cancel_order_confirm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
