/*
 * Declares the binding contract for a banner item layout. It keeps the one image view handed to
 * the constructor and exposes three @Bindable variables: a view model, a banner item and an image
 * string. Their setters are left abstract for a concrete subclass to implement.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.banners.BannersItem;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

@SuppressWarnings("unchecked")
public abstract class OtcSuperCategoryBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @Bindable
  public OtcSuperCategoryViewModel mViewModel;

  @Bindable
  public BannersItem mItem;

  @Bindable
  public String mItemImage;

  public OtcSuperCategoryBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable OtcSuperCategoryViewModel viewModel);

  public abstract void setItem(@Nullable BannersItem item);

  public abstract void setItemImage(@Nullable String itemImage);
}
