/*
 * Exposes the views of the adapter_footer_item layout (a spacer view, an image, and a nested
 * binding for an included social media banner) together with a bindable HomeViewModel. inflate
 * builds the layout, and bind attaches to a view already built from it. Both delegate to
 * ViewDataBinding, which returns the concrete subclass for that layout. setViewModel is abstract,
 * so storing mViewModel and any view updates it drives happen in that subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

public abstract class AdapterFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final View affordableDynamicHeightView;

  @NonNull
  public final AppCompatImageView footerItem;

  /**
   * Binding of the included banner layout rather than a plain view; the banner's own views are
   * reached through this object.
   */
  @NonNull
  public final SocialMediaRectangleBannerBinding socialMediaLayout;

  /**
   * Holds the view model last set through the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  public AdapterFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View affordableDynamicHeightView, AppCompatImageView footerItem,
      SocialMediaRectangleBannerBinding socialMediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affordableDynamicHeightView = affordableDynamicHeightView;
    this.footerItem = footerItem;
    this.socialMediaLayout = socialMediaLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the returned root is not added to root; root still supplies layout
   * parameters when it is non-null.
   */
  @NonNull
  @Deprecated
  public static AdapterFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFooterItemBinding>inflateInternal(inflater, R.layout.adapter_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attaching, so the XML root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static AdapterFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFooterItemBinding>inflateInternal(inflater, R.layout.adapter_footer_item, null, false, component);
  }

  public static AdapterFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from adapter_footer_item, because the library
   * chooses the binding class by layout id.
   */
  @Deprecated
  public static AdapterFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFooterItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_footer_item);
  }
}
