/*
 * Declares the view references and bindable variables for the order tracker layout, along with
 * static ways to obtain them. The views are passed in once through the constructor and kept in
 * final fields. The model and callback live in protected fields that the subclass setters fill.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.order_tracker, using DataBindingUtil's default component when none is given.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.OrderTrackerCallback;
import com.nordevel.salt.models.OrderTrackerModel;
import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.orderstatustimeline.ActivityTimeline;

public abstract class OrderTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnViewDetails;

  @NonNull
  public final ConstraintLayout clViewDetail;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout mainCardCtl;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final RecyclerView rvOrderTracker;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ActivityTimeline tmTimeline;

  @NonNull
  public final TextView tvExpectedDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final DividerView vLine;

  /**
   * The concrete binding reads this at click time, so it may change after the views are bound.
   */
  @Bindable
  protected OrderTrackerCallback mCallback;

  @Bindable
  protected OrderTrackerModel mModel;

  public OrderTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnViewDetails, ConstraintLayout clViewDetail, AppCompatImageView ivClose,
      LinearLayout llHeader, ConstraintLayout mainCardCtl, MaterialCardView materialCard,
      RecyclerView rvOrderTracker, ShimmerFrameLayout shimmerView, ActivityTimeline tmTimeline,
      TextView tvExpectedDate, TextView tvHeader, DividerView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetails = btnViewDetails;
    this.clViewDetail = clViewDetail;
    this.ivClose = ivClose;
    this.llHeader = llHeader;
    this.mainCardCtl = mainCardCtl;
    this.materialCard = materialCard;
    this.rvOrderTracker = rvOrderTracker;
    this.shimmerView = shimmerView;
    this.tmTimeline = tmTimeline;
    this.tvExpectedDate = tvExpectedDate;
    this.tvHeader = tvHeader;
    this.vLine = vLine;
  }

  /**
   * The concrete binding stores the callback, marks its own dirty bit and requests a rebind.
   * getCallback only returns the stored value.
   */
  public abstract void setCallback(@Nullable OrderTrackerCallback callback);

  @Nullable
  public OrderTrackerCallback getCallback() {
    return mCallback;
  }

  public abstract void setModel(@Nullable OrderTrackerModel model);

  @Nullable
  public OrderTrackerModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static OrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static OrderTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object so callers may pass null. The layout id tells inflateInternal
    // which binding to build.
    return ViewDataBinding.<OrderTrackerBinding>inflateInternal(inflater, R.layout.order_tracker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderTrackerBinding>inflateInternal(inflater, R.layout.order_tracker, null, false, component);
  }

  @Deprecated
  public static OrderTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the given view.
    return (OrderTrackerBinding)bind(component, view, R.layout.order_tracker);
  }
}
