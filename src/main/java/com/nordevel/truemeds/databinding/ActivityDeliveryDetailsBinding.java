/*
 * Gives typed handles to the views of the activity_delivery_details layout and holds the
 * data-binding variables for the delivery details screen: an address callback, a patient callback
 * and a DeliveryDetailsViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The shorter
 * overloads fill in the default component from DataBindingUtil. The three variable setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * here just return the protected fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.AddressClickCallback;
import com.nordevel.truemeds.data.callback.PatientClickCallback;
import com.nordevel.truemeds.presentation.viewmodel.DeliveryDetailsViewModel;

/**
 * The class is abstract, so it is only ever built through a subclass constructor. Each view field
 * is final and is assigned once in that constructor, so callers may cache these references for the
 * life of the binding.
 */
public abstract class ActivityDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressListRecyclerview;

  @NonNull
  public final Button btnAddAddressV2;

  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final Button btnAddNewPatient;

  @NonNull
  public final Button btnAddPatient;

  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final Button btnViewMore1;

  @NonNull
  public final ConstraintLayout clAddAddress;

  @NonNull
  public final ConstraintLayout clAddAddressV2;

  @NonNull
  public final ConstraintLayout clAddPAtient;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCheckout;

  @NonNull
  public final MaterialCardView clFooter;

  @NonNull
  public final ConstraintLayout clPatient;

  @NonNull
  public final AppCompatImageView ivViewMore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView patientListRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerPatient;

  @NonNull
  public final MobileSectionHeaders txtDeliveryDetails;

  @NonNull
  public final TextView txtSelectAddress;

  @NonNull
  public final TextView txtSelectPatient;

  @NonNull
  public final DividerView viewMoreDivider;

  @Bindable
  protected AddressClickCallback mAddressCallback;

  @Bindable
  protected PatientClickCallback mPatientCallback;

  /**
   * This is the presentation-package view model, a different type from the mvvm
   * DeliveryDetailsViewModel held in mDeliverDetailsViewModel below.
   */
  @Bindable
  protected DeliveryDetailsViewModel mViewModel;

  /** The mvvm DeliveryDetailsActivity binds its own DeliveryDetailsViewModel under the name "deliverDetailsViewModel". */
  @Nullable
  public com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel mDeliverDetailsViewModel;

  public void setDeliverDetailsViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel deliverDetailsViewModel) {
    mDeliverDetailsViewModel = deliverDetailsViewModel;
  }

  /** Views DeliveryDetailsActivity reads (add-new and save actions, bottom bar, progress overlay, back). */
  @NonNull
  public final AppCompatTextView tvAddNewAddress;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final AppCompatTextView tvAddNewPatient;

  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final AppCompatButton btnSaveAndContinue;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatImageView ivBack;


  /**
   * The views arrive already resolved, and each one is stored unchanged in its final field.
   * _localFieldCount is passed straight to ViewDataBinding along with the component and root.
   */
  public ActivityDeliveryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addressListRecyclerview, Button btnAddAddressV2,
      Button btnAddNewAddress, Button btnAddNewPatient, Button btnAddPatient, Button btnAddress,
      Button btnCheckout, Button btnViewMore, Button btnViewMore1, ConstraintLayout clAddAddress,
      ConstraintLayout clAddAddressV2, ConstraintLayout clAddPAtient, ConstraintLayout clAddress,
      ConstraintLayout clCheckout, MaterialCardView clFooter, ConstraintLayout clPatient,
      AppCompatImageView ivViewMore, NestedScrollView nestedScrollView,
      RecyclerView patientListRecyclerview, ShimmerFrameLayout shimmerViewContainerAddress,
      ShimmerFrameLayout shimmerViewContainerPatient, MobileSectionHeaders txtDeliveryDetails,
      TextView txtSelectAddress, TextView txtSelectPatient, DividerView viewMoreDivider,
      AppCompatTextView tvAddNewAddress, ConstraintLayout clBottomBar, AppCompatTextView tvAddNewPatient, AppCompatButton btnAddAddress, AppCompatButton btnSaveAndContinue, RelativeLayout rlProgress, AppCompatImageView ivBack) {
    // Java requires the super call before any field assignment. The assignments that follow can
    // run in any order because each touches only its own field.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewAddress = tvAddNewAddress;
    this.clBottomBar = clBottomBar;
    this.tvAddNewPatient = tvAddNewPatient;
    this.btnAddAddress = btnAddAddress;
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.rlProgress = rlProgress;
    this.ivBack = ivBack;
    this.addressListRecyclerview = addressListRecyclerview;
    this.btnAddAddressV2 = btnAddAddressV2;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnAddNewPatient = btnAddNewPatient;
    this.btnAddPatient = btnAddPatient;
    this.btnAddress = btnAddress;
    this.btnCheckout = btnCheckout;
    this.btnViewMore = btnViewMore;
    this.btnViewMore1 = btnViewMore1;
    this.clAddAddress = clAddAddress;
    this.clAddAddressV2 = clAddAddressV2;
    this.clAddPAtient = clAddPAtient;
    this.clAddress = clAddress;
    this.clCheckout = clCheckout;
    this.clFooter = clFooter;
    this.clPatient = clPatient;
    this.ivViewMore = ivViewMore;
    this.nestedScrollView = nestedScrollView;
    this.patientListRecyclerview = patientListRecyclerview;
    this.shimmerViewContainerAddress = shimmerViewContainerAddress;
    this.shimmerViewContainerPatient = shimmerViewContainerPatient;
    this.txtDeliveryDetails = txtDeliveryDetails;
    this.txtSelectAddress = txtSelectAddress;
    this.txtSelectPatient = txtSelectPatient;
    this.viewMoreDivider = viewMoreDivider;
  }

  /**
   * Abstract, so each concrete subclass defines how the callback is stored and applied. Null is
   * accepted, as the annotation states.
   */
  public abstract void setAddressCallback(@Nullable AddressClickCallback addressCallback);

  @Nullable
  public AddressClickCallback getAddressCallback() {
    return mAddressCallback;
  }

  public abstract void setPatientCallback(@Nullable PatientClickCallback patientCallback);

  @Nullable
  public PatientClickCallback getPatientCallback() {
    return mPatientCallback;
  }

  public abstract void setViewModel(@Nullable DeliveryDetailsViewModel viewModel);

  @Nullable
  public DeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which is the path the one-argument inflate
    // takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_details, null, false, component);
  }

  public static ActivityDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_delivery_details. A view from another
    // layout yields a different binding type, and the cast then throws ClassCastException.
    return (ActivityDeliveryDetailsBinding)bind(component, view, R.layout.activity_delivery_details);
  }
}
