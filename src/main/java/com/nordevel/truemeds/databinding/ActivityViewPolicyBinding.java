/*
 * Declares the typed view fields of the policy screen's binding and the static entry points that
 * inflate the activity_view_policy layout or bind an existing view to it. The Impl subclass fills
 * the fields. Each overload without a component argument delegates to its deprecated counterpart,
 * passing DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.truemeds.R;

public abstract class ActivityViewPolicyBinding extends ViewDataBinding {
  /**
   * These final fields are assigned once by the constructor from the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final MobileSectionHeaders clToolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed values the subclass tracks;
   * ActivityViewPolicyBindingImpl passes 0.
   */
  public ActivityViewPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, MobileSectionHeaders clToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.clToolbar = clToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityViewPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPolicyBinding>inflateInternal(inflater, R.layout.activity_view_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The overload below passes null and false, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPolicyBinding>inflateInternal(inflater, R.layout.activity_view_policy, null, false, component);
  }

  public static ActivityViewPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ActivityViewPolicyBinding)bind(component, view, R.layout.activity_view_policy);
  }
}
