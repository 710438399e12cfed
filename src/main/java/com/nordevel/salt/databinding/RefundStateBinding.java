/*
 * Declares the binding type for the refund_state layout. It keeps four views (two images, a card
 * container and a text view) and a bindable refund state model, and leaves the setter to an
 * implementation. The static inflate and bind factories resolve the layout id through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.RefundStateModel;
import com.nordevel.salt.views.TextView;

public abstract class RefundStateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The CardView container of the layout, exposed as a public final field.
   */
  @NonNull
  public final CardView rootContainer;

  @NonNull
  public final TextView tvRefundText;

  /**
   * Written by the implementation's setRefundState and returned by getRefundState, and may be
   * null.
   */
  @Bindable
  protected RefundStateModel mRefundState;

  /**
   * Stores the four views that the implementation passes in, in the parameter order shown here.
   */
  public RefundStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExpandCollapse, AppCompatImageView ivIcon, CardView rootContainer,
      TextView tvRefundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvRefundText = tvRefundText;
  }

  public abstract void setRefundState(@Nullable RefundStateModel refundState);

  @Nullable
  public RefundStateModel getRefundState() {
    return mRefundState;
  }

  @NonNull
  public static RefundStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundStateBinding>inflateInternal(inflater, R.layout.refund_state, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RefundStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload that the others reach. It inflates refund_state into the given
    // parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<RefundStateBinding>inflateInternal(inflater, R.layout.refund_state, root, attachToRoot, component);
  }

  public static RefundStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from refund_state.
    return (RefundStateBinding)bind(component, view, R.layout.refund_state);
  }
}
