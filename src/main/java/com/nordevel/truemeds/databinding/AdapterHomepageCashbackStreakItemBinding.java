/*
 * Exposes the two views of the adapter_homepage_cashback_streak_item layout, a BachatStreakView
 * and a ConstraintLayout, and declares no bindable variables. The streak view is therefore filled
 * by calling it directly. inflate builds the layout and bind wraps an existing view of it, both
 * through ViewDataBinding. ViewDataBinding returns the concrete subclass, whose constructor
 * supplies these two views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.BachatStreakView;
import com.nordevel.truemeds.R;

public abstract class AdapterHomepageCashbackStreakItemBinding extends ViewDataBinding {
  @NonNull
  public final BachatStreakView bachatStreakView;

  /**
   * The concrete subclass takes this from slot 0 of its mapped views, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout clBachatStreak;

  public AdapterHomepageCashbackStreakItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BachatStreakView bachatStreakView, ConstraintLayout clBachatStreak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bachatStreakView = bachatStreakView;
    this.clBachatStreak = clBachatStreak;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only given root's layout
   * parameters.
   */
  @NonNull
  public static AdapterHomepageCashbackStreakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomepageCashbackStreakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomepageCashbackStreakItemBinding>inflateInternal(inflater, R.layout.adapter_homepage_cashback_streak_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomepageCashbackStreakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attaching, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static AdapterHomepageCashbackStreakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomepageCashbackStreakItemBinding>inflateInternal(inflater, R.layout.adapter_homepage_cashback_streak_item, null, false, component);
  }

  public static AdapterHomepageCashbackStreakItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from adapter_homepage_cashback_streak_item.
   */
  @Deprecated
  public static AdapterHomepageCashbackStreakItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomepageCashbackStreakItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_homepage_cashback_streak_item);
  }
}
