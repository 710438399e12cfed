/*
 * Declares the binding for the item_tab_account layout and exposes its container, two image views
 * and two text views as typed fields. Two bindable variables, an AccountTabModel and an
 * AccountTabViewModel, live in protected fields. The concrete subclass fills them through the
 * abstract setters, and the getters read them back. Instances come from the inflate overloads,
 * which create the layout, or the bind overloads, which wrap an existing view. Each uses the
 * default binding component unless one is passed.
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
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel;
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel;

public abstract class ItemTabAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountTabLayout;

  @NonNull
  public final AppCompatImageView forwordBtn;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletAmt;

  /**
   * Filled by setModel in the subclass and null until it is first set.
   */
  @Bindable
  protected AccountTabModel mModel;

  /**
   * Set independently of mModel, so either one can be null while the other is present.
   */
  @Bindable
  protected AccountTabViewModel mViewModel;

  /**
   * The five views arrive already resolved, in the same order as the fields are declared.
   */
  public ItemTabAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountTabLayout, AppCompatImageView forwordBtn, AppCompatImageView icon,
      TextView tvTitle, TextView tvWalletAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountTabLayout = clAccountTabLayout;
    this.forwordBtn = forwordBtn;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.tvWalletAmt = tvWalletAmt;
  }

  public abstract void setModel(@Nullable AccountTabModel model);

  @Nullable
  public AccountTabModel getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable AccountTabViewModel viewModel);

  @Nullable
  public AccountTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged. With attachToRoot false, the caller adds the
    // view itself.
    return ViewDataBinding.<ItemTabAccountBinding>inflateInternal(inflater, R.layout.item_tab_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabAccountBinding>inflateInternal(inflater, R.layout.item_tab_account, null, false, component);
  }

  public static ItemTabAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_tab_account binds here. The result is cast to this type.
    return (ItemTabAccountBinding)bind(component, view, R.layout.item_tab_account);
  }
}
