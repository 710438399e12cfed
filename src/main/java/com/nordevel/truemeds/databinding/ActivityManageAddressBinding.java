/*
 * Holds the manage address screen's views as final fields: the toolbar, back arrow, scroll
 * container, add-address text and button. The constructor sets them once from views its subclass
 * located in the inflated layout. The view model lives in mViewmodel, which setViewmodel writes
 * and getViewmodel reads.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * Exposes the views of the manage address screen (layout activity_manage_address) and the HomeViewModel it binds. The concrete
 * subclass implements setViewmodel.
 */
public abstract class ActivityManageAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final ConstraintLayout clAddNewAddressToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvAddNewAddress;

  @NonNull
  public final AppCompatTextView tvAddNewAddressToolbar;

  /**
   * Assign through setViewmodel rather than directly, since the subclass's setViewmodel also marks
   * the view model dirty and requests a rebind.
   */
  public HomeViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding; the subclass passes 2, one slot for each LiveData it
   * observes.
   */
  public ActivityManageAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddAddress, ConstraintLayout clAddNewAddressToolbar, AppCompatImageView ivBack, NestedScrollView nestedScrollView, AppCompatTextView tvAddNewAddress, AppCompatTextView tvAddNewAddressToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.clAddNewAddressToolbar = clAddNewAddressToolbar;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddNewAddressToolbar = tvAddNewAddressToolbar;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }
}
