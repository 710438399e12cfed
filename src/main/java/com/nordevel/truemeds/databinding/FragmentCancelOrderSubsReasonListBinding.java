/*
 * Declares the view fields and the bindable view model that the subscription cancel-reason layout
 * exposes, and inflates that layout through the default data binding component. The concrete
 * subclass passes in the views it finds and implements setCancelOrderViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public abstract class FragmentCancelOrderSubsReasonListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelOrder;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final AppCompatEditText etTellUsMoreAbout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewIssues;

  /**
   * Set by setCancelOrderViewModel in the subclass and read there by both executeBindings and the
   * click callback; null is allowed and leaves the views in their empty state.
   */
  @Bindable
  public CancelOrderViewModel mCancelOrderViewModel;

  /**
   * Receives eleven views, but only the seven declared above are stored; _localFieldCount tells
   * the base binding how many LiveData slots the subclass will register.
   */
  public FragmentCancelOrderSubsReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelOrder, ConstraintLayout clBottomBar,
      ConstraintLayout clList, ConstraintLayout clToolbar, ConstraintLayout constraintLayout24,
      AppCompatEditText etTellUsMoreAbout, AppCompatImageView ivBack,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewIssues,
      AppCompatTextView tvReasonTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.clBottomBar = clBottomBar;
    this.constraintLayout24 = constraintLayout24;
    this.etTellUsMoreAbout = etTellUsMoreAbout;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewIssues = recyclerViewIssues;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setCancelOrderViewModel(@Nullable CancelOrderViewModel cancelOrderViewModel);

  @NonNull
  public static FragmentCancelOrderSubsReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; the returned binding's concrete
    // type comes from the layout.
    return ViewDataBinding.<FragmentCancelOrderSubsReasonListBinding>inflateInternal(inflater, R.layout.fragment_cancel_order_subs_reason_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
