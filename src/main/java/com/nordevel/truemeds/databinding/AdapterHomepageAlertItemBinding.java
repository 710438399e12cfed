/*
 * Gives typed access to the two views of the adapter_homepage_alert_item layout, a CardView and an
 * image view, and declares no bindable variables. Callers therefore set content on cvAlert and
 * ivAlert directly. The inflate overloads create the layout, and bind attaches to an existing
 * view. Each route ends in ViewDataBinding, which chooses the concrete binding for the layout id.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class AdapterHomepageAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAlert;

  @NonNull
  public final AppCompatImageView ivAlert;

  /**
   * _localFieldCount is passed through for the library's observable-field tracking; the view
   * arguments arrive already located in the inflated tree.
   */
  public AdapterHomepageAlertItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAlert, AppCompatImageView ivAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAlert = cvAlert;
    this.ivAlert = ivAlert;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to root.
   */
  @NonNull
  public static AdapterHomepageAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomepageAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomepageAlertItemBinding>inflateInternal(inflater, R.layout.adapter_homepage_alert_item, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with a null parent and the default component.
   */
  @NonNull
  public static AdapterHomepageAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomepageAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomepageAlertItemBinding>inflateInternal(inflater, R.layout.adapter_homepage_alert_item, null, false, component);
  }

  /**
   * Wraps an already inflated view and supplies DataBindingUtil's default binding component.
   */
  public static AdapterHomepageAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from adapter_homepage_alert_item.
   */
  @Deprecated
  public static AdapterHomepageAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomepageAlertItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_homepage_alert_item);
  }
}
