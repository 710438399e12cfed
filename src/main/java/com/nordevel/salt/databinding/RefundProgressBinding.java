/*
 * Declares the binding type for the refund_progress layout. It exposes the single RecyclerView and
 * two bindable values, a progress model and a callback, whose setters are left to the
 * implementation. The static factories inflate or bind through ViewDataBinding with that layout
 * id, and the overloads without a component use DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.RefundProgressCallback;
import com.nordevel.salt.models.RefundProgressModel;

public abstract class RefundProgressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rvProgressSteps;

  /**
   * Stored by the implementation's setter and passed together with the model to the adapter that
   * fills the step list.
   */
  @Bindable
  protected RefundProgressCallback mRefundCallback;

  /**
   * Returned by getRefundProgress exactly as it was last set, and may be null.
   */
  @Bindable
  protected RefundProgressModel mRefundProgress;

  /**
   * Stores the RecyclerView that the implementation located in slot 1 of its bindings array.
   */
  public RefundProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProgressSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProgressSteps = rvProgressSteps;
  }

  /**
   * Setting the callback alone triggers a rebind of the step list in the implementation.
   */
  public abstract void setRefundCallback(@Nullable RefundProgressCallback refundCallback);

  @Nullable
  public RefundProgressCallback getRefundCallback() {
    return mRefundCallback;
  }

  public abstract void setRefundProgress(@Nullable RefundProgressModel refundProgress);

  @Nullable
  public RefundProgressModel getRefundProgress() {
    return mRefundProgress;
  }

  @NonNull
  public static RefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must attach the returned root view.
    return ViewDataBinding.<RefundProgressBinding>inflateInternal(inflater, R.layout.refund_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundProgressBinding>inflateInternal(inflater, R.layout.refund_progress, root, attachToRoot, component);
  }

  public static RefundProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from refund_progress.
    return (RefundProgressBinding)bind(component, view, R.layout.refund_progress);
  }
}
