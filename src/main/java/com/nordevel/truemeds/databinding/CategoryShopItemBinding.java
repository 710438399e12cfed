/*
 * Exposes the four views of category_shop_item as fields and holds three bindable values, each
 * with a getter here and an abstract setter for a subclass to fill in. The inflate and bind
 * overloads all end in ViewDataBinding with category_shop_item. The shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.models.otc.CategoryList;
import com.nordevel.truemeds.mvvm.viewmodel.BaseViewModel;

/**
 * Binding of category_shop_item as the G2 home category grid (HomeOtcCategoryAdapter) uses it: a
 * CategoryList item, its position and the home view model. (The G3 binding of the same layout,
 * with ChildCategoryModel items, waits in pending.)
 */
public abstract class CategoryShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout abc;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  /**
   * Typed as the framework android.widget.TextView, as is tvDiscount.
   */
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDiscount;

  @Bindable
  protected CategoryList mItem;

  /**
   * Boxed, so it is null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Protected, so only subclasses construct it. The views arrive already located, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected CategoryShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout abc, AppCompatImageView appCompatImageView11, TextView tvCategory,
      TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abc = abc;
    this.appCompatImageView11 = appCompatImageView11;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Abstract: getItem only reflects what a subclass's setter stores in mItem.
   */
  public abstract void setItem(@Nullable CategoryList item);

  @Nullable
  public CategoryList getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are handed through unchanged, together with the default component.
   */
  @NonNull
  public static CategoryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryShopItemBinding>inflateInternal(inflater, R.layout.category_shop_item, root, attachToRoot, component);
  }

  public static CategoryShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from category_shop_item.
   */
  @Deprecated
  public static CategoryShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryShopItemBinding)bind(component, view, R.layout.category_shop_item);
  }
}
