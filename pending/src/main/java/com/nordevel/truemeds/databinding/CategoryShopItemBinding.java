/*
 * Gives typed access to the four views of the category_shop_item layout and holds three bindable
 * values: a ChildCategoryModel item, its Integer position and a BaseViewModel. Each value has a
 * getter here and an abstract setter, so a concrete subclass decides how a new value reaches the
 * views. The inflate overloads reach ViewDataBinding.inflateInternal with category_shop_item, and
 * bind wraps a view already inflated from it. Where no component is passed, DataBindingUtil's
 * default component is filled in.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.ChildCategoryModel;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

public abstract class CategoryShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout abc;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDiscount;

  @Bindable
  protected ChildCategoryModel mItem;

  /**
   * Boxed, so it is null until setPosition is called; getPosition then returns null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Stores the views the caller located; _localFieldCount is passed straight to ViewDataBinding.
   */
  public CategoryShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout abc, AppCompatImageView appCompatImageView11, TextView tvCategory,
      TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abc = abc;
    this.appCompatImageView11 = appCompatImageView11;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Abstract: getItem only reflects what a subclass stores in mItem.
   */
  public abstract void setItem(@Nullable ChildCategoryModel item);

  @Nullable
  public ChildCategoryModel getItem() {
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

  @NonNull
  public static CategoryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the component overload, which inflates with no parent and attachToRoot false, so
   * the view starts detached.
   */
  @NonNull
  public static CategoryShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryShopItemBinding>inflateInternal(inflater, R.layout.category_shop_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CategoryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryShopItemBinding>inflateInternal(inflater, R.layout.category_shop_item, root, attachToRoot, component);
  }

  public static CategoryShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is category_shop_item.
    return (CategoryShopItemBinding)bind(component, view, R.layout.category_shop_item);
  }
}
