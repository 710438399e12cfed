/*
 * Declares the data-binding holder for the item_drop_down_check_field layout, whose one referenced
 * view is a CheckFieldLayout. It also declares an item variable of type DropDownDefaultModel whose
 * setter a subclass supplies. All inflate and bind overloads finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.DropDownDefaultModel;
import com.nordevel.salt.views.CheckFieldLayout;

public abstract class ItemDropDownCheckFieldBinding extends ViewDataBinding {
  @NonNull
  public final CheckFieldLayout tvDropDown;

  /**
   * Last value passed to setItem; getItem returns it unchanged, and it is null until set.
   */
  @Bindable
  protected DropDownDefaultModel mItem;

  public ItemDropDownCheckFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckFieldLayout tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDropDown = tvDropDown;
  }

  public abstract void setItem(@Nullable DropDownDefaultModel item);

  @Nullable
  public DropDownDefaultModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownCheckFieldBinding>inflateInternal(inflater, R.layout.item_drop_down_check_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownCheckFieldBinding>inflateInternal(inflater, R.layout.item_drop_down_check_field, root, attachToRoot, component);
  }

  public static ItemDropDownCheckFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownCheckFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class for the layout id, and the cast narrows it, so the view must
    // come from item_drop_down_check_field.
    return (ItemDropDownCheckFieldBinding)bind(component, view, R.layout.item_drop_down_check_field);
  }
}
