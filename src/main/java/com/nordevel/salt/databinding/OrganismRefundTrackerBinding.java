/*
 * Holds the single RefundProgress view of the organism_refund_tracker layout, together with one
 * bindable RefundTrackerModel. The static inflate methods create that layout, passing
 * DataBindingUtil.getDefaultComponent() when no component is given, and bind wraps an already
 * inflated view of it. Both routes end in ViewDataBinding with R.layout.organism_refund_tracker.
 * Whether setting the model changes the view is decided by the subclass that implements
 * setRefundTracker.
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

import com.nordevel.salt.R;
import com.nordevel.salt.models.RefundTrackerModel;
import com.nordevel.salt.views.molecules.RefundProgress;

public abstract class OrganismRefundTrackerBinding extends ViewDataBinding {
  @NonNull
  public final RefundProgress refundProgress;

  /**
   * Starts null and is only handed back by getRefundTracker here, so callers must allow for no
   * model having been set.
   */
  @Bindable
  protected RefundTrackerModel mRefundTracker;

  public OrganismRefundTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefundProgress refundProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundProgress = refundProgress;
  }

  public abstract void setRefundTracker(@Nullable RefundTrackerModel refundTracker);

  @Nullable
  public RefundTrackerModel getRefundTracker() {
    return mRefundTracker;
  }

  @NonNull
  public static OrganismRefundTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismRefundTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganismRefundTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrganismRefundTrackerBinding>inflateInternal(inflater, R.layout.organism_refund_tracker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrganismRefundTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrganismRefundTrackerBinding>inflateInternal(inflater, R.layout.organism_refund_tracker, null, false, component);
  }

  /**
   * The view must come from organism_refund_tracker, since that layout id is what the lookup below
   * is keyed on.
   */
  public static OrganismRefundTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismRefundTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrganismRefundTrackerBinding)bind(component, view, R.layout.organism_refund_tracker);
  }
}
