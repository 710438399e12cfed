/*
 * Typed access to the bottom-sheet layout that lists cart items no longer available. It keeps the
 * layout's six views as final fields and holds a bindable CartViewModel. Every static factory ends
 * in one of the two deprecated overloads, which hand R.layout.bottomsheet_item_no_longer_available
 * to ViewDataBinding. The one-argument forms supply DataBindingUtil's default binding component.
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
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

public abstract class BottomsheetItemNoLongerAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvSubCategoryTitle;

  @NonNull
  public final View viewDragHandle;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy. The root, binding component and local
   * field count go to ViewDataBinding, and each view is kept in its field unchanged.
   */
  public BottomsheetItemNoLongerAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProgress, AppCompatImageView ivClose,
      RecyclerView rvCart, ConstraintLayout topHeader, TextView tvSubCategoryTitle,
      View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.ivClose = ivClose;
    this.rvCart = rvCart;
    this.topHeader = topHeader;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * Abstract, so the implementing class decides how storing the model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable CartViewModel ViewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns the last stored model. It is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static BottomsheetItemNoLongerAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetItemNoLongerAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetItemNoLongerAvailableBinding bind(@NonNull View view) {
    // The view must be the root of an inflated bottomsheet_item_no_longer_available layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetItemNoLongerAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding mapped to it, typed by the
    // generic argument.
    return ViewDataBinding.<BottomsheetItemNoLongerAvailableBinding>inflateInternal(inflater, R.layout.bottomsheet_item_no_longer_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetItemNoLongerAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<BottomsheetItemNoLongerAvailableBinding>inflateInternal(inflater, R.layout.bottomsheet_item_no_longer_available, null, false, component);
  }

  @Deprecated
  public static BottomsheetItemNoLongerAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (BottomsheetItemNoLongerAvailableBinding)bind(component, view, R.layout.bottomsheet_item_no_longer_available);
  }
}
