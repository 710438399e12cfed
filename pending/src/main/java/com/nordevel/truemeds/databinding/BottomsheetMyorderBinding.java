/*
 * Gives typed access to the views of the bottomsheet_myorder layout and holds the
 * OrdersTabViewModel bound to it. The layout exposes two RecyclerViews, Apply and Clear buttons, a
 * close icon and several ConstraintLayout containers and titles. Callers get an instance only
 * through the inflate or bind factories. Those factories pass R.layout.bottomsheet_myorder to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills every final view field
 * through the constructor and implements setViewModel, while getViewModel reads back what it
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel;

@SuppressWarnings("unchecked")
public abstract class BottomsheetMyorderBinding extends ViewDataBinding {

  /**
   * This field is null until the subclass stores a model through setViewModel. Nothing in this
   * class writes it.
   */
  @Bindable
  protected OrdersTabViewModel mViewModel;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clSelectType;

  @NonNull
  public final ConstraintLayout clShowList;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ConstraintLayout entireListingView;

  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * This class only exposes the list; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPatients;

  @NonNull
  public final TextView tvSubCategoryTitle;

  /**
   * Every view is received already found in the inflated hierarchy. The parameters follow the
   * field order, so the subclass must pass them in exactly this sequence.
   */
  public BottomsheetMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnClear, ConstraintLayout clApply, ConstraintLayout clButtonView,
      ConstraintLayout clClear, ConstraintLayout clSelectType, ConstraintLayout clShowList,
      Divider divider, ConstraintLayout entireListingView, ConstraintLayout helpTopHeader,
      AppCompatImageView ivClose, ConstraintLayout parentLayout, RecyclerView rvOrderList,
      RecyclerView rvPatientList, TextView tvOrderStatus, TextView tvPatients,
      TextView tvSubCategoryTitle) {
    // The base constructor must run first, because Java requires it before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clApply = clApply;
    this.clButtonView = clButtonView;
    this.clClear = clClear;
    this.clSelectType = clSelectType;
    this.clShowList = clShowList;
    this.divider = divider;
    this.entireListingView = entireListingView;
    this.helpTopHeader = helpTopHeader;
    this.ivClose = ivClose;
    this.parentLayout = parentLayout;
    this.rvOrderList = rvOrderList;
    this.rvPatientList = rvPatientList;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPatients = tvPatients;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  /**
   * A null argument is allowed. The subclass decides how the new model reaches the bound views.
   */
  public abstract void setViewModel(@Nullable OrdersTabViewModel viewModel);

  @Nullable
  public OrdersTabViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null if none has been stored.
    return mViewModel;
  }

  @NonNull
  public static BottomsheetMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: it fills in DataBindingUtil's default component and delegates to
    // the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<BottomsheetMyorderBinding>inflateInternal(inflater, R.layout.bottomsheet_myorder, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BottomsheetMyorderBinding>inflateInternal(inflater, R.layout.bottomsheet_myorder, null, false, component);
  }

  public static BottomsheetMyorderBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMyorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is bottomsheet_myorder, which is the resource passed
    // alongside it.
    return (BottomsheetMyorderBinding)bind(component, view, R.layout.bottomsheet_myorder);
  }
}
