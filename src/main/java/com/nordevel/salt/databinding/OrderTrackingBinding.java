/*
 * Gives typed access to the three views of the order_tracking layout: a root ConstraintLayout, a
 * PageIndicator and a WrapContentViewPager. Callers get an instance through the static inflate and
 * bind overloads. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.order_tracking, so the result is whichever concrete subclass the data binding
 * library maps to that layout. The view fields are final and set once in the constructor, and no
 * bound variables are declared, so the class holds views only.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.utils.WrapContentViewPager;
import com.nordevel.salt.views.PageIndicator;

public abstract class OrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final PageIndicator pgCard;

  @NonNull
  public final WrapContentViewPager vpOrderTrack;

  /**
   * Subclasses pass views already found in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, PageIndicator pgCard, WrapContentViewPager vpOrderTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.pgCard = pgCard;
    this.vpOrderTrack = vpOrderTrack;
  }

  @NonNull
  public static OrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new hierarchy is returned unattached, while a non-null root
    // still supplies its layout parameters.
    return ViewDataBinding.<OrderTrackingBinding>inflateInternal(inflater, R.layout.order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<OrderTrackingBinding>inflateInternal(inflater, R.layout.order_tracking, null, false, component);
  }

  public static OrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an order_tracking inflation.
    return (OrderTrackingBinding)bind(component, view, R.layout.order_tracking);
  }
}
