/*
 * Binds the bottomsheet_location_variant_b layout to a Java object. The constructor receives each
 * view of that layout and keeps it in a final field. Three bindable variables (a location
 * callback, a logged-in flag and a HomeViewModel) are read through plain getters and written
 * through abstract setters. Callers get an instance from the static inflate or bind methods, which
 * all resolve to ViewDataBinding's inflateInternal or bind with this layout's resource id. The
 * default binding component is used when none is passed in. This class's constructor never assigns
 * the three variables, so they stay null here until something sets them.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.ChooseLocationCallback;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

/**
 * Each view field is final and marked non-null, so a reference read once from the binding stays
 * the same view for the binding's whole life.
 */
public abstract class BottomsheetLocationVariantBBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View blocker;

  @NonNull
  public final ConstraintLayout clLocationNudge;

  @NonNull
  public final ConstraintLayout clLoggedOut;

  @NonNull
  public final ConstraintLayout clScrollable;

  @NonNull
  public final Divider dividerLocation;

  @NonNull
  public final FloatingLabelInputFieldLayout etInputFieldPinCode;

  @NonNull
  public final RelativeLayout heading2A;

  @NonNull
  public final RelativeLayout heading2B;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ConstraintLayout locationHeader;

  @NonNull
  public final ConstraintLayout locationTopHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSavedAddresses;

  @NonNull
  public final View sView;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoginToView;

  @NonNull
  public final TextView tvManageAddress;

  @NonNull
  public final LinearLayout tvManageAddress1;

  @NonNull
  public final ConstraintLayout tvManageAddress3;

  @NonNull
  public final TextView tvManageAddressA;

  @NonNull
  public final TextView tvManageAddressC;

  @NonNull
  public final AppCompatImageView tvManageIconA;

  @NonNull
  public final TextView tvSaveAddresses;

  @NonNull
  public final View viewDragHandle;

  @NonNull
  public final View viewPlaceholder;

  @Bindable
  protected ChooseLocationCallback mCallbackLocation;

  /**
   * Boxed Boolean rather than boolean, so null (not yet set) is a distinct state from false, and
   * code reading it must handle all three values.
   */
  @Bindable
  protected Boolean mIsUserLoggedIn;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding and is not used here; the view
   * arguments must come in the declared order because they are matched by position only.
   */
  public BottomsheetLocationVariantBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View blocker, ConstraintLayout clLocationNudge,
      ConstraintLayout clLoggedOut, ConstraintLayout clScrollable, Divider dividerLocation,
      FloatingLabelInputFieldLayout etInputFieldPinCode, RelativeLayout heading2A,
      RelativeLayout heading2B, AppCompatImageView imageClose, ConstraintLayout locationHeader,
      ConstraintLayout locationTopHeader, NestedScrollView nestedScrollView,
      RecyclerView rvSavedAddresses, View sView, TextView tvCurrentLocation, TextView tvHeader,
      TextView tvLoginToView, TextView tvManageAddress, LinearLayout tvManageAddress1,
      ConstraintLayout tvManageAddress3, TextView tvManageAddressA, TextView tvManageAddressC,
      AppCompatImageView tvManageIconA, TextView tvSaveAddresses, View viewDragHandle,
      View viewPlaceholder) {
    // Java requires the super call first, so the base binding is built around _root before any
    // view field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blocker = blocker;
    this.clLocationNudge = clLocationNudge;
    this.clLoggedOut = clLoggedOut;
    this.clScrollable = clScrollable;
    this.dividerLocation = dividerLocation;
    this.etInputFieldPinCode = etInputFieldPinCode;
    this.heading2A = heading2A;
    this.heading2B = heading2B;
    this.imageClose = imageClose;
    this.locationHeader = locationHeader;
    this.locationTopHeader = locationTopHeader;
    this.nestedScrollView = nestedScrollView;
    this.rvSavedAddresses = rvSavedAddresses;
    this.sView = sView;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvHeader = tvHeader;
    this.tvLoginToView = tvLoginToView;
    this.tvManageAddress = tvManageAddress;
    this.tvManageAddress1 = tvManageAddress1;
    this.tvManageAddress3 = tvManageAddress3;
    this.tvManageAddressA = tvManageAddressA;
    this.tvManageAddressC = tvManageAddressC;
    this.tvManageIconA = tvManageIconA;
    this.tvSaveAddresses = tvSaveAddresses;
    this.viewDragHandle = viewDragHandle;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * No body here; storing the value and any refresh of the views is left to the concrete subclass.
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
  public static BottomsheetLocationVariantBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component so callers never need
    // to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetLocationVariantBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetLocationVariantBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLocationVariantBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id; when attachToRoot is true the inflated view is also
    // added to root as a child.
    return ViewDataBinding.<BottomsheetLocationVariantBBinding>inflateInternal(inflater, R.layout.bottomsheet_location_variant_b, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetLocationVariantBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params declared on the layout's root
    // element are not applied by the inflater.
    return ViewDataBinding.<BottomsheetLocationVariantBBinding>inflateInternal(inflater, R.layout.bottomsheet_location_variant_b, null, false, component);
  }

  @Deprecated
  public static BottomsheetLocationVariantBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type for the
    // caller.
    return (BottomsheetLocationVariantBBinding)bind(component, view, R.layout.bottomsheet_location_variant_b);
  }
}
