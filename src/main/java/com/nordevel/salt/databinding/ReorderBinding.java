/*
 * Gives typed access to the views of the reorder card layout and holds three bindable values: a
 * position, a click callback and a reorder model. A concrete subclass turns these values into view
 * state. The views arrive once through the constructor and stay in final fields. The values change
 * only through the abstract setters and are read back through plain getters. Every static factory
 * ends in either inflateInternal or bind with R.layout.reorder, and uses DataBindingUtil's default
 * component when none is passed.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.ReorderCallback;
import com.nordevel.salt.models.ReorderModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class ReorderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReorder;

  @NonNull
  public final Button ivReorder;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final MaterialCardView mcMain;

  @NonNull
  public final TextView totalDiscountAmount;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final ButtonLite tvMoreMeds;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPlacedDate;

  /**
   * Boxed item index that the implementing class hands to the callback when one of the clickable
   * views is tapped.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ReorderCallback mReorderCallback;

  @Bindable
  protected ReorderModel mReorderData;

  /**
   * Receives the views already located in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass watches, and the reorder implementation passes 0.
   */
  public ReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReorder, Button ivReorder, LinearLayoutCompat llInfo,
      MaterialCardView mcMain, TextView totalDiscountAmount, TextView tvLine1, TextView tvLine2,
      ButtonLite tvMoreMeds, TextView tvPatientName, TextView tvPlacedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReorder = clReorder;
    this.ivReorder = ivReorder;
    this.llInfo = llInfo;
    this.mcMain = mcMain;
    this.totalDiscountAmount = totalDiscountAmount;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvMoreMeds = tvMoreMeds;
    this.tvPatientName = tvPatientName;
    this.tvPlacedDate = tvPlacedDate;
  }

  /**
   * The setters are abstract so the subclass can record which value changed and schedule a rebind.
   * The getters only return the last stored value, which is null until a setter runs.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setReorderCallback(@Nullable ReorderCallback reorderCallback);

  @Nullable
  public ReorderCallback getReorderCallback() {
    return mReorderCallback;
  }

  public abstract void setReorderData(@Nullable ReorderModel reorderData);

  @Nullable
  public ReorderModel getReorderData() {
    return mReorderData;
  }

  /**
   * These convenience overloads fill in DataBindingUtil's default component. With attachToRoot
   * true, the inflated view is added to root.
   */
  @NonNull
  public static ReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReorderBinding>inflateInternal(inflater, R.layout.reorder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ReorderBinding>inflateInternal(inflater, R.layout.reorder, null, false, component);
  }

  @Deprecated
  public static ReorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from the reorder layout and narrows it to this
    // type.
    return (ReorderBinding)bind(component, view, R.layout.reorder);
  }
}
