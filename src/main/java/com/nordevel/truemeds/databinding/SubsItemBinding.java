/*
 * Gives typed access to the icon and the two TextViews of the subs_item layout. It binds no
 * variables, so nothing here writes the views' contents. Every static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.subs_item, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class SubsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the resolved views; the first three arguments go to ViewDataBinding unchanged.
   */
  public SubsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates subs_item under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static SubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsItemBinding>inflateInternal(inflater, R.layout.subs_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view is not added to any
   * container.
   */
  @Deprecated
  @NonNull
  public static SubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsItemBinding>inflateInternal(inflater, R.layout.subs_item, null, false, component);
  }

  /**
   * Wraps an already inflated subs_item view instead of inflating a new one.
   */
  public static SubsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubsItemBinding)bind(component, view, R.layout.subs_item);
  }
}
