/*
 * Defines the base binding for the banner layout, which exposes only a ViewPager and declares no
 * variables. The inflate overloads create R.layout.banner, either attached to a parent or
 * standalone. The bind overloads wrap an existing banner view. Overloads without a component
 * forward with DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordevel.salt.R;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpBanner;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ViewPager reference comes from the subclass's mapped bindings array.
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated ViewPager is added to root.
    return (BannerBinding)inflateInternal(inflater, R.layout.banner, root, attachToRoot, component);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the ViewPager.
    return (BannerBinding)inflateInternal(inflater, R.layout.banner, null, false, component);
  }

  public static BannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from the banner layout gives this binding type.
    return (BannerBinding)bind(component, view, R.layout.banner);
  }
}
