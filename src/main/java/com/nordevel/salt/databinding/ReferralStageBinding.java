/*
 * Declares the view references and two bindable variables, a ReferralStageCallback and a
 * ReferralStageModel, for the referral_stage layout, plus factories that inflate or bind it. A
 * subclass locates the views, passes them to the constructor and implements both setters; each
 * getter returns whatever its field holds. The inflate and bind overloads that take no component
 * fall through to the component variants, using DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.ReferralStageCallback;
import com.nordevel.salt.models.ReferralStageModel;
import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

public abstract class ReferralStageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemind;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvReferralStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DividerView vHorizontal;

  /**
   * This callback variable is null until setReferralCallback stores a value.
   */
  @Bindable
  protected ReferralStageCallback mReferralCallback;

  /**
   * This stage data variable is null until setReferralStageData stores a value.
   */
  @Bindable
  protected ReferralStageModel mReferralStageData;

  /**
   * The super constructor runs first, and each view is then stored exactly as given.
   */
  public ReferralStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemind, ConstraintLayout clMain, AppCompatImageView ivArrow,
      RecyclerView rvReferralStatus, TextView tvStatus, TextView tvStatusMessage, TextView tvTitle,
      DividerView vHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.rvReferralStatus = rvReferralStatus;
    this.tvStatus = tvStatus;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTitle = tvTitle;
    this.vHorizontal = vHorizontal;
  }

  @Deprecated
  @NonNull
  public static ReferralStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned view to a hierarchy itself.
    return ViewDataBinding.<ReferralStageBinding>inflateInternal(inflater, R.layout.referral_stage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReferralStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; if it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<ReferralStageBinding>inflateInternal(inflater, R.layout.referral_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of the referral_stage layout.
    return (ReferralStageBinding)bind(component, view, R.layout.referral_stage);
  }

  public static ReferralStageBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ReferralStageCallback getReferralCallback() {
    return mReferralCallback;
  }

  /**
   * getReferralCallback returns mReferralCallback, so an implementation must store the value there
   * for the getter to see it.
   */
  public abstract void setReferralCallback(@Nullable ReferralStageCallback referralCallback);

  @Nullable
  public ReferralStageModel getReferralStageData() {
    return mReferralStageData;
  }

  /**
   * getReferralStageData returns mReferralStageData, so an implementation must store the value
   * there as well.
   */
  public abstract void setReferralStageData(@Nullable ReferralStageModel referralStageData);
}
