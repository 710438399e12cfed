/*
 * Declares the view handles and the alertModel variable for a popup card with a header row, close
 * icon, list body, two dividers and a removed-items row. It also provides static factories that
 * inflate or bind the popup_dialog_quantity_stepper layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the forms without a component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses supply setAlertModel, and getAlertModel
 * returns whatever they last stored.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.models.AlertModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;

/**
 * The view fields are final and are assigned only by the constructor, so callers can hold them for
 * the binding's lifetime.
 */
public abstract class PopupDialogQuantityStepperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llRemoved;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final Divider topDivider;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected AlertModel mAlertModel;

  /**
   * The views arrive already located and cast; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  public PopupDialogQuantityStepperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, Divider dividerBottom, ImageView ivCross,
      LinearLayout llRemoved, RecyclerView rvBody, Divider topDivider, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.dividerBottom = dividerBottom;
    this.ivCross = ivCross;
    this.llRemoved = llRemoved;
    this.rvBody = rvBody;
    this.topDivider = topDivider;
    this.tvHeader = tvHeader;
  }

  public abstract void setAlertModel(@Nullable AlertModel alertModel);

  @Nullable
  public AlertModel getAlertModel() {
    return mAlertModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, so root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static PopupDialogQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDialogQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogQuantityStepperBinding>inflateInternal(inflater, R.layout.popup_dialog_quantity_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogQuantityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent apply until the caller adds the
    // view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDialogQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogQuantityStepperBinding>inflateInternal(inflater, R.layout.popup_dialog_quantity_stepper, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from popup_dialog_quantity_stepper
   * for the lookup to succeed.
   */
  public static PopupDialogQuantityStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogQuantityStepperBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDialogQuantityStepperBinding)bind(component, view, R.layout.popup_dialog_quantity_stepper);
  }
}
