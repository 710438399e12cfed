/*
 * Holds typed references to the views of the bottomsheet_location layout, plus three bindable
 * variables: a location callback, a nullable logged-in flag and the home view model. Callers get
 * an instance either from inflate, which builds the view tree and the binding together, or from
 * bind, which wraps a view already inflated from that layout. Every static overload funnels into
 * one of two calls, inflateInternal or ViewDataBinding.bind, each with
 * R.layout.bottomsheet_location. The getters only read the protected fields, and the fields are
 * written through the abstract setters that a concrete subclass implements.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.ChooseLocationCallback;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

public abstract class BottomsheetLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLocationNudge;

  @NonNull
  public final ConstraintLayout clLoggedOut;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clScrollable;

  @NonNull
  public final Divider dividerLocation;

  @NonNull
  public final FloatingLabelInputFieldLayout etInputFieldPinCode;

  @NonNull
  public final Group groupLoggedIn;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSavedAddresses;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoginToView;

  @NonNull
  public final TextView tvManageAddress;

  @NonNull
  public final TextView tvNoSaveAddresses;

  @NonNull
  public final TextView tvSaveAddresses;

  @NonNull
  public final View viewDragHandle;

  /**
   * Written only by the subclass through setCallbackLocation; the getter returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected ChooseLocationCallback mCallbackLocation;

  /**
   * Boxed Boolean, so besides true and false it can hold null, for example before
   * setIsUserLoggedIn is first called; readers must handle that third case.
   */
  @Bindable
  protected Boolean mIsUserLoggedIn;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each view reference once; the fields are final, so the binding keeps pointing at the
   * same views for its whole life, and the superclass receives the root, component and local field
   * count.
   */
  public BottomsheetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ConstraintLayout clHeader, ConstraintLayout clLocationNudge,
      ConstraintLayout clLoggedOut, ConstraintLayout clRoot, ConstraintLayout clScrollable,
      Divider dividerLocation, FloatingLabelInputFieldLayout etInputFieldPinCode,
      Group groupLoggedIn, AppCompatImageView imageClose, NestedScrollView nestedScrollView,
      RecyclerView rvSavedAddresses, TextView tvCurrentLocation, TextView tvHeader,
      TextView tvLoginToView, TextView tvManageAddress, TextView tvNoSaveAddresses,
      TextView tvSaveAddresses, View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clLocationNudge = clLocationNudge;
    this.clLoggedOut = clLoggedOut;
    this.clRoot = clRoot;
    this.clScrollable = clScrollable;
    this.dividerLocation = dividerLocation;
    this.etInputFieldPinCode = etInputFieldPinCode;
    this.groupLoggedIn = groupLoggedIn;
    this.imageClose = imageClose;
    this.nestedScrollView = nestedScrollView;
    this.rvSavedAddresses = rvSavedAddresses;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvHeader = tvHeader;
    this.tvLoginToView = tvLoginToView;
    this.tvManageAddress = tvManageAddress;
    this.tvNoSaveAddresses = tvNoSaveAddresses;
    this.tvSaveAddresses = tvSaveAddresses;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * Abstract so the concrete subclass controls how the new callback is stored and how bound views
   * react to the change.
   */
  public abstract void setCallbackLocation(@Nullable ChooseLocationCallback callbackLocation);

  @Nullable
  public ChooseLocationCallback getCallbackLocation() {
    return mCallbackLocation;
  }

  public abstract void setIsUserLoggedIn(@Nullable Boolean isUserLoggedIn);

  @Nullable
  public Boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this matches calling the deprecated
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the sheet's root is neither attached
    // to nor measured against any parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same unattached inflation as above, but with a caller-chosen binding component.
    return ViewDataBinding.<BottomsheetLocationBinding>inflateInternal(inflater, R.layout.bottomsheet_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here; root and attachToRoot are passed straight to the
    // layout inflation.
    return ViewDataBinding.<BottomsheetLocationBinding>inflateInternal(inflater, R.layout.bottomsheet_location, root, attachToRoot, component);
  }

  public static BottomsheetLocationBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for layout id bottomsheet_location is this class, so
    // the view passed in must come from that layout.
    return (BottomsheetLocationBinding)bind(component, view, R.layout.bottomsheet_location);
  }
}
