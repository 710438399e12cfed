/*
 * Gives typed access to the cancel-order bottom sheet's three buttons, close icon, title and
 * description. It holds two bindable inputs: a ConfirmationConfig and a Boolean for CSR
 * eligibility. CancelOrderV1BottomsheetBindingImpl turns these into the close icon's visibility,
 * the title's text and visibility, and the description's text and visibility; the buttons get no
 * bound values. The inflate and bind overloads route through ViewDataBinding with the
 * cancel_order_v1_bottomsheet layout, using DataBindingUtil's default component when none is
 * given.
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
import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse;

public abstract class CancelOrderV1BottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallToSupport;

  @NonNull
  public final Button btnCancelCTA;

  @NonNull
  public final Button btnDontCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CancelReasonResponse.ConfirmationConfig mConfirmConfigData;

  /**
   * Boxed Boolean. The subclass's executeBindings treats null as false through safeUnbox, so the
   * description stays hidden.
   */
  @Bindable
  protected Boolean mIsCSREligible;

  /**
   * Receives the views in this parameter order; the subclass's constructor fills them from fixed
   * slots of its bindings array.
   */
  public CancelOrderV1BottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCallToSupport, Button btnCancelCTA, Button btnDontCancel,
      AppCompatImageView ivClose, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallToSupport = btnCallToSupport;
    this.btnCancelCTA = btnCancelCTA;
    this.btnDontCancel = btnDontCancel;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setConfirmConfigData(@Nullable CancelReasonResponse.ConfirmationConfig confirmConfigData);

  @Nullable
  public CancelReasonResponse.ConfirmationConfig getConfirmConfigData() {
    return mConfirmConfigData;
  }

  /**
   * In the subclass, setting this alone reruns only the description's visibility, not its text.
   */
  public abstract void setIsCSREligible(@Nullable Boolean isCSREligible);

  @Nullable
  public Boolean getIsCSREligible() {
    return mIsCSREligible;
  }

  @NonNull
  public static CancelOrderV1BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelOrderV1BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelOrderV1BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned sheet content is detached.
    return ViewDataBinding.<CancelOrderV1BottomsheetBinding>inflateInternal(inflater, R.layout.cancel_order_v1_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CancelOrderV1BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelOrderV1BottomsheetBinding>inflateInternal(inflater, R.layout.cancel_order_v1_bottomsheet, root, attachToRoot, component);
  }

  public static CancelOrderV1BottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelOrderV1BottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancelOrderV1BottomsheetBinding)bind(component, view, R.layout.cancel_order_v1_bottomsheet);
  }
}
