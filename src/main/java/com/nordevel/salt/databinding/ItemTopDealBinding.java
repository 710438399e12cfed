/*
 * Abstract binding for item_top_deal that exposes two image views and a ConstraintLayout, plus
 * bindable position and callback variables. A subclass supplies the setters; the getters only
 * return the stored fields. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind through ViewDataBinding with this
 * layout's id.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.TopDealCallback;

public abstract class ItemTopDealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivDealItem;

  /**
   * This field is a ConstraintLayout in the layout and is separate from the binding's getRoot
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A boxed Integer, so the position can be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TopDealCallback mCallback;

  public ItemTopDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, AppCompatImageView ivDealItem, ConstraintLayout root) {
    // The view references arrive already resolved from the subclass, which finds them in the
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivDealItem = ivDealItem;
    this.root = root;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCallback(@Nullable TopDealCallback callback);

  @Nullable
  public TopDealCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTopDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<ItemTopDealBinding>inflateInternal(inflater, R.layout.item_top_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopDealBinding>inflateInternal(inflater, R.layout.item_top_deal, null, false, component);
  }

  @Deprecated
  public static ItemTopDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound from another layout.
    return (ItemTopDealBinding)bind(component, view, R.layout.item_top_deal);
  }
}
