/*
 * Provides the data-binding class for the cancel-order reason list layout. The static inflate
 * loads that layout through ViewDataBinding. A concrete subclass supplies the views to the
 * constructor and implements setCancelOrderViewModel, and the fragment code then works with the
 * stored views and the view model field.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public abstract class FragmentCancelOrderReasonListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final AppCompatTextView tvReasonTitle;

  /**
   * Starts null, and nothing in this class assigns it, so readers must allow for null before a
   * view model is supplied.
   */
  public CancelOrderViewModel mCancelOrderViewModel;

  public FragmentCancelOrderReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout22,
      ConstraintLayout constraintLayout23, ConstraintLayout constraintLayout24,
      AppCompatImageView ivBack, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewReasons, AppCompatTextView tvReasonTitle,
      AppCompatTextView tvReferId) {
    // The super call must come first, handing the binding component, root view and local field
    // count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout24 = constraintLayout24;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewReasons = recyclerViewReasons;
    this.tvReasonTitle = tvReasonTitle;
  }

  public abstract void setCancelOrderViewModel(CancelOrderViewModel cancelOrderViewModel);

  @NonNull
  public static FragmentCancelOrderReasonListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_cancel_order_reason_list into root, attaching it only when attachToRoot is
    // true. It uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return ViewDataBinding.<FragmentCancelOrderReasonListBinding>inflateInternal(inflater, R.layout.fragment_cancel_order_reason_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
