/*
 * Declares the social-proof tooltip layout's three views and the factories that inflate or bind
 * it. The layout has no bindable variables, so a binding only exposes its container, icon and
 * message views. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.tooltip_social_proof and cast the result to this type.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class TooltipSocialProofBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final TextView tvMessage;

  /**
   * Each view argument is stored in the final field of the same name, and the local field count is
   * passed up to ViewDataBinding.
   */
  public TooltipSocialProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clMain, AppCompatImageView iconTop, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.iconTop = iconTop;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static TooltipSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipSocialProofBinding>inflateInternal(inflater, R.layout.tooltip_social_proof, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipSocialProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipSocialProofBinding>inflateInternal(inflater, R.layout.tooltip_social_proof, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static TooltipSocialProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipSocialProofBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipSocialProofBinding)bind(component, view, R.layout.tooltip_social_proof);
  }
}
