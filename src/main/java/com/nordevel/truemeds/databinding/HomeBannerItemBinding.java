/*
 * Declares the banner row binding: a single image view plus a BannersItem and a HomeViewModel
 * variable, each set through an abstract setter that a subclass implements. The constructor passes
 * the binding component, root and local field count on to ViewDataBinding and keeps the image
 * view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.banners.BannersItem;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomeBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    public BannersItem mItem;

    public HomeViewModel mViewmodel;

    public HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable BannersItem item);

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);
}
