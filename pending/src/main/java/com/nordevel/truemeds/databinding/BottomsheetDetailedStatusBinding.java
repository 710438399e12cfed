/*
 * Declares the views and the bindable OrderStatusViewModel for the bottomsheet_detailed_status
 * layout, with factories that either inflate that layout or bind to a view already inflated from
 * it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.bottomsheet_detailed_status. The concrete subclass created there implements
 * setViewModel and applies the model to the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.orderstatustimeline.DetailedTimeline;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel;

public abstract class BottomsheetDetailedStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final DetailedTimeline detailedTimeLine;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Last model given to setViewModel. It is null until one is set, and subclasses read it when
   * binding.
   */
  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * Views are stored in public final fields, so the header, close icon, timeline and progress bar
   * can be reached directly without lookups and never change after construction.
   */
  public BottomsheetDetailedStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, DetailedTimeline detailedTimeLine,
      AppCompatImageView imageClose, ProgressBar progressBar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.detailedTimeLine = detailedTimeLine;
    this.imageClose = imageClose;
    this.progressBar = progressBar;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned view itself.
   */
  @NonNull
  public static BottomsheetDetailedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDetailedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDetailedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDetailedStatusBinding>inflateInternal(inflater, R.layout.bottomsheet_detailed_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetDetailedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDetailedStatusBinding>inflateInternal(inflater, R.layout.bottomsheet_detailed_status, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from bottomsheet_detailed_status. The default
   * component is used.
   */
  public static BottomsheetDetailedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but with a caller-supplied component. The library result is cast to this
   * type.
   */
  @Deprecated
  public static BottomsheetDetailedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetDetailedStatusBinding)bind(component, view, R.layout.bottomsheet_detailed_status);
  }
}
