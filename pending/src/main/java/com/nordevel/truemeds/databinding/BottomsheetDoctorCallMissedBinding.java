/*
 * Gives typed access to the ten views of the missed doctor-call bottom sheet layout and keeps
 * three bindable variables: a DeliveryDelayModel, a HomeViewModel and a View. A concrete subclass
 * implements the three setters, while the getters only return the protected fields as stored. The
 * static inflate overloads build R.layout.bottomsheet_doctor_call_missed, and bind wraps a view
 * already inflated from that layout. Both fall back to the default binding component when the
 * caller gives none.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.DeliveryDelayModel;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

public abstract class BottomsheetDoctorCallMissedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallMe;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView ivClockTimer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Divider tmDivider;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderID;

  /**
   * Unlike tvMessage and tvOrderID, this is the platform android.widget.TextView, so members
   * specific to the salt TextView are not available on it.
   */
  @NonNull
  public final android.widget.TextView tvTimer;

  @Bindable
  protected DeliveryDelayModel mModel;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Separate from the binding's root view, which getRoot returns; getView returns only what was
   * assigned to this field, or null.
   */
  @Bindable
  protected View mView;

  public BottomsheetDoctorCallMissedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCallMe, ConstraintLayout clHeader, ConstraintLayout clTimer,
      ImageView ivClockTimer, AppCompatImageView ivClose, ProgressBar progressBar,
      Divider tmDivider, TextView tvMessage, TextView tvOrderID, android.widget.TextView tvTimer) {
    // The superclass is set up with the root and local field count before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallMe = btnCallMe;
    this.clHeader = clHeader;
    this.clTimer = clTimer;
    this.ivClockTimer = ivClockTimer;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tmDivider = tmDivider;
    this.tvMessage = tvMessage;
    this.tvOrderID = tvOrderID;
    this.tvTimer = tvTimer;
  }

  /**
   * Each of the three setters is abstract and accepts null; what a null does to the views depends
   * on the implementing subclass.
   */
  public abstract void setModel(@Nullable DeliveryDelayModel model);

  @Nullable
  public DeliveryDelayModel getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static BottomsheetDoctorCallMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDoctorCallMissedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoctorCallMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads let a caller pass its own component; the non-deprecated ones route
    // here with the default component.
    return ViewDataBinding.<BottomsheetDoctorCallMissedBinding>inflateInternal(inflater, R.layout.bottomsheet_doctor_call_missed, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoctorCallMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDoctorCallMissedBinding>inflateInternal(inflater, R.layout.bottomsheet_doctor_call_missed, root, attachToRoot, component);
  }

  public static BottomsheetDoctorCallMissedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDoctorCallMissedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottomsheet_doctor_call_missed.
    return (BottomsheetDoctorCallMissedBinding)bind(component, view, R.layout.bottomsheet_doctor_call_missed);
  }
}
