/*
 * Declares the typed handle for the policy detail layout: three view fields (exit button, progress
 * bar, web view) and three bindable variables (a description string, a TNCResponse.Legal item and
 * a PolicyTncViewModel). The static bind and inflate methods turn an existing view or an inflater
 * into an instance for activity_policy_detail and cast the result to this type. Each overload
 * without a component argument passes DataBindingUtil's default component. The variable setters
 * are abstract, so the concrete subclass decides which of them trigger a rebind.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.helpfaqtnc.TNCResponse;
import com.nordevel.truemeds.presentation.viewmodel.PolicyTncViewModel;

public abstract class ActivityPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvContainer;

  @Bindable
  protected String mDescription;

  @Bindable
  protected TNCResponse.Legal mPrivacyTncData;

  @Bindable
  protected PolicyTncViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass may register, and it is passed unchanged to ViewDataBinding.
   */
  public ActivityPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnExit, ProgressBar progressBar, WebView wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.progressBar = progressBar;
    this.wvContainer = wvContainer;
  }

  public static ActivityPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_policy_detail, because the layout
    // id picks the concrete binding class; any other layout gives a ClassCastException.
    return (ActivityPolicyDetailBinding) bind(component, view, R.layout.activity_policy_detail);
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not yet added to it.
    return (ActivityPolicyDetailBinding)inflateInternal(inflater, R.layout.activity_policy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout params and the
    // caller must attach it.
    return (ActivityPolicyDetailBinding)inflateInternal(inflater, R.layout.activity_policy_detail, null, false, component);
  }

  @Nullable
  public String getDescription() {
    // Returns whatever setDescription last stored, or null before any call; reading it never
    // schedules a rebind.
    return mDescription;
  }

  @Nullable
  public TNCResponse.Legal getPrivacyTncData() {
    return mPrivacyTncData;
  }

  @Nullable
  public PolicyTncViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass only setViewModel marks bindings dirty; this setter and setPrivacyTncData just
   * store the value.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setPrivacyTncData(@Nullable TNCResponse.Legal privacyTncData);

  public abstract void setViewModel(@Nullable PolicyTncViewModel viewModel);
}
