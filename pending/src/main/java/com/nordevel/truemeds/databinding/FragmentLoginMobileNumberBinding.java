/*
 * Provides typed access to the views of the fragment_login_mobile_number layout and to two
 * bindable variables, a nullable Boolean status and a LoginViewModel. The constructor stores each
 * view once in a public final field. The subclass implements the two setters, and the getters here
 * return whatever those setters last stored. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree that is already inflated.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.HomeTermsConditionView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.edittext.MobileNumberInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.LoginViewModel;

/**
 * Subclasses provide the two abstract setters; the getters below only read the protected fields
 * those setters write.
 */
public abstract class FragmentLoginMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final MaterialCardView btnTrueCallerLogin;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final MobileNumberInputFieldLayout etLoginMobileNumber;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HomeTermsConditionView termConditionTxt;

  @NonNull
  public final TextView textView5;

  /**
   * Boxed rather than primitive, so it reads null until the subclass setter assigns a value.
   */
  @Bindable
  protected Boolean mTrueCallerStatus;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its observer slots from it. Each view
   * argument is copied into the field of the same name, so the references are fixed for the life
   * of the binding.
   */
  public FragmentLoginMobileNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView3, Button btnGetOtp,
      MaterialCardView btnTrueCallerLogin, LinearLayout divider,
      MobileNumberInputFieldLayout etLoginMobileNumber, TextView heading, ProgressBar progressBar,
      ConstraintLayout progressLayout, ConstraintLayout rootLayout, NestedScrollView scrollView,
      HomeTermsConditionView termConditionTxt, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.btnGetOtp = btnGetOtp;
    this.btnTrueCallerLogin = btnTrueCallerLogin;
    this.divider = divider;
    this.etLoginMobileNumber = etLoginMobileNumber;
    this.heading = heading;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.termConditionTxt = termConditionTxt;
    this.textView5 = textView5;
  }

  /**
   * Abstract; whether setting this value updates any view depends on the subclass.
   */
  public abstract void setTrueCallerStatus(@Nullable Boolean trueCallerStatus);

  @Nullable
  public Boolean getTrueCallerStatus() {
    return mTrueCallerStatus;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_login_mobile_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_login_mobile_number, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_login_mobile_number, using the same
   * default component as the inflate overloads.
   */
  public static FragmentLoginMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentLoginMobileNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the superclass can match the view to the binding for that layout.
    return (FragmentLoginMobileNumberBinding)bind(component, view, R.layout.fragment_login_mobile_number);
  }
}
