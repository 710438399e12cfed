/*
 * Abstract binding type for a loader layout with two panels, a hold-on panel and a payment-success
 * panel, each holding an image and a text view. It exposes those views as final fields and holds
 * four bindable values: two Boolean flags that choose which panel shows, plus a title and a
 * subtitle. Subclasses implement the setters. The static inflate and bind methods create or attach
 * an instance for the animated_loader_with_completion_state_layout resource through the data
 * binding library.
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
import com.nordevel.truemeds.R;

public abstract class AnimatedLoaderWithCompletionStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHoldOnView;

  @NonNull
  public final ConstraintLayout clPaymentSuccessView;

  @NonNull
  public final AppCompatImageView ivHoldOn;

  @NonNull
  public final AppCompatImageView ivPaymentSuccess;

  @NonNull
  public final TextView tvHoldOn;

  @NonNull
  public final TextView tvPaymentSuccessful;

  /**
   * A boxed Boolean, so it may be null; the implementation treats null as false when it unboxes
   * the value.
   */
  @Bindable
  protected Boolean mShowHoldOn;

  @Bindable
  protected Boolean mShowPaymentSuccess;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass has already found the six views and passes them in this order. localFieldCount
   * goes through unchanged to ViewDataBinding.
   */
  public AnimatedLoaderWithCompletionStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHoldOnView, ConstraintLayout clPaymentSuccessView,
      AppCompatImageView ivHoldOn, AppCompatImageView ivPaymentSuccess, TextView tvHoldOn,
      TextView tvPaymentSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHoldOnView = clHoldOnView;
    this.clPaymentSuccessView = clPaymentSuccessView;
    this.ivHoldOn = ivHoldOn;
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.tvHoldOn = tvHoldOn;
    this.tvPaymentSuccessful = tvPaymentSuccessful;
  }

  /**
   * The implementation stores the value, sets its own dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setShowHoldOn(@Nullable Boolean ShowHoldOn);

  @Nullable
  public Boolean getShowHoldOn() {
    return mShowHoldOn;
  }

  public abstract void setShowPaymentSuccess(@Nullable Boolean ShowPaymentSuccess);

  @Nullable
  public Boolean getShowPaymentSuccess() {
    return mShowPaymentSuccess;
  }

  public abstract void setSubTitle(@Nullable String SubTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AnimatedLoaderWithCompletionStateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimatedLoaderWithCompletionStateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the two-argument form below, which passes no parent and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimatedLoaderWithCompletionStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedLoaderWithCompletionStateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AnimatedLoaderWithCompletionStateLayoutBinding>inflateInternal(inflater, R.layout.animated_loader_with_completion_state_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnimatedLoaderWithCompletionStateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnimatedLoaderWithCompletionStateLayoutBinding>inflateInternal(inflater, R.layout.animated_loader_with_completion_state_layout, null, false, component);
  }

  @Deprecated
  public static AnimatedLoaderWithCompletionStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to animated_loader_with_completion_state_layout, which
    // is the layout id passed to bind.
    return (AnimatedLoaderWithCompletionStateLayoutBinding)bind(component, view, R.layout.animated_loader_with_completion_state_layout);
  }
}
