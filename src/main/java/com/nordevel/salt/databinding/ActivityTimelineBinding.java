/*
 * Holds the views of the activity_timeline layout: a slider, three progress badge images, and text
 * views for the order-placed, dispatched and delivered steps, with Edd text for the last two. It
 * also holds the ActivityTimelineModel that drives them. mModel is written by the concrete
 * subclass's setModel, and getModel returns whatever was last set, which may be null. Every bind
 * and inflate overload ends in bind or inflateInternal with R.layout.activity_timeline and casts
 * the result, and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.nordevel.salt.R;
import com.nordevel.salt.models.ActivityTimelineModel;
import com.nordevel.salt.views.TextView;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
  @NonNull
  public final Slider continuousSlider;

  @NonNull
  public final AppCompatImageView imgProgressDelivered;

  @NonNull
  public final AppCompatImageView imgProgressDispatched;

  @NonNull
  public final AppCompatImageView imgProgressOrderPlaced;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDeliveredEdd;

  @NonNull
  public final TextView tvDispatched;

  @NonNull
  public final TextView tvDispatchedEdd;

  @NonNull
  public final TextView tvOrderPlaced;

  @Bindable
  protected ActivityTimelineModel mModel;

  /**
   * Takes nine views in a fixed parameter order. The subclass fills them from mapBindings slots
   * whose numbering does not follow this order.
   */
  public ActivityTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider continuousSlider, AppCompatImageView imgProgressDelivered,
      AppCompatImageView imgProgressDispatched, AppCompatImageView imgProgressOrderPlaced,
      TextView tvDelivered, TextView tvDeliveredEdd, TextView tvDispatched,
      TextView tvDispatchedEdd, TextView tvOrderPlaced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continuousSlider = continuousSlider;
    this.imgProgressDelivered = imgProgressDelivered;
    this.imgProgressDispatched = imgProgressDispatched;
    this.imgProgressOrderPlaced = imgProgressOrderPlaced;
    this.tvDelivered = tvDelivered;
    this.tvDeliveredEdd = tvDeliveredEdd;
    this.tvDispatched = tvDispatched;
    this.tvDispatchedEdd = tvDispatchedEdd;
    this.tvOrderPlaced = tvOrderPlaced;
  }

  public static ActivityTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimelineBinding)bind(component, view, R.layout.activity_timeline);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTimelineBinding)inflateInternal(inflater, R.layout.activity_timeline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTimelineBinding)inflateInternal(inflater, R.layout.activity_timeline, null, false, component);
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted: it binds with
   * progress 0 and an empty list, which hides the timeline root.
   */
  public abstract void setModel(@Nullable ActivityTimelineModel model);

  @Nullable
  public ActivityTimelineModel getModel() {
    return mModel;
  }
}
