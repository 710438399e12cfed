/*
 * Binds the shimmer_wallet layout, which exposes no views and no variables. Each static bind and
 * inflate overload either forwards with DataBindingUtil's default component or calls
 * ViewDataBinding.bind or inflateInternal with the shimmer_wallet layout id. Those calls cast the
 * result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class ShimmerWalletBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign; only the component, root and local field count reach the
   * base class.
   */
  public ShimmerWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShimmerWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerWalletBinding)bind(component, view, R.layout.shimmer_wallet);
  }

  @Deprecated
  @NonNull
  public static ShimmerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the new view is returned
    // detached.
    return (ShimmerWalletBinding)inflateInternal(inflater, R.layout.shimmer_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is built with no container and returned
    // unattached.
    return (ShimmerWalletBinding)inflateInternal(inflater, R.layout.shimmer_wallet, null, false, component);
  }
}
