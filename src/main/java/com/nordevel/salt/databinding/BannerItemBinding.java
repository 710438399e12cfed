/*
 * Declares the typed handle for the banner_item layout: it holds the card and image views plus the
 * banner model variable, and leaves setBannerItem to a subclass that stores the model and
 * schedules a rebind. Every static inflate and bind overload ends in one of the component-taking
 * overloads. Those let ViewDataBinding build the concrete binding for R.layout.banner_item, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.BannerItemModel;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the model last given to setBannerItem; getBannerItem returns it unchanged, and it stays
   * null until a model is set.
   */
  @Bindable
  protected BannerItemModel mBannerItem;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is the number of
   * observable fields the concrete binding tracks, which BannerItemBindingImpl passes as 0.
   */
  public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBanner, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.image = image;
  }

  public abstract void setBannerItem(@Nullable BannerItemModel bannerItem);

  @Nullable
  public BannerItemModel getBannerItem() {
    return mBannerItem;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view has no parent, and the layout_ attributes on its
    // root element are not applied until it is added somewhere.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for banner_item from the given view; the cast relies on that view
    // having been inflated from this layout.
    return (BannerItemBinding)bind(component, view, R.layout.banner_item);
  }
}
