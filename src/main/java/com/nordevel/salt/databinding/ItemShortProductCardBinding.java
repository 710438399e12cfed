/*
 * Abstract binding for item_short_product_card that holds one bindable OrderedItemCardModel. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind with this layout's id through ViewDataBinding. A subclass
 * supplies setModel, so writing the model also updates the views.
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
import com.nordevel.salt.models.OrderedItemCardModel;

public abstract class ItemShortProductCardBinding extends ViewDataBinding {
  @Bindable
  protected OrderedItemCardModel mModel;

  @NonNull
  public static ItemShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because attaching needs a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShortProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortProductCardBinding>inflateInternal(inflater, R.layout.item_short_product_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<ItemShortProductCardBinding>inflateInternal(inflater, R.layout.item_short_product_card, null, false, component);
  }

  @Deprecated
  public static ItemShortProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound from another layout.
    return (ItemShortProductCardBinding)bind(component, view, R.layout.item_short_product_card);
  }

  public ItemShortProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns whatever setModel last stored, null before any call.
   */
  @Nullable
  public OrderedItemCardModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the value in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable OrderedItemCardModel model);
}
