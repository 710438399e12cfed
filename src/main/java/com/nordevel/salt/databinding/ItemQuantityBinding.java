/*
 * Declares the views of the quantity row layout as final fields and offers static factories that
 * inflate that layout or attach to it. Every inflate overload ends in inflateInternal with
 * R.layout.item_quantity. Both bind overloads cast what the base bind lookup returns for an
 * existing view. The forms without a component argument pass DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.radiofield.RadioFieldLayout;

public abstract class ItemQuantityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final RadioFieldLayout rb;

  @NonNull
  public final TextView tvQty;

  /**
   * The generated subclass calls this with views it has already found in the layout, and the local
   * field count goes to the base class unchanged.
   */
  public ItemQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, Divider dividerBottom, RadioFieldLayout rb, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.dividerBottom = dividerBottom;
    this.rb = rb;
    this.tvQty = tvQty;
  }

  @NonNull
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated row is returned detached.
    return ViewDataBinding.<ItemQuantityBinding>inflateInternal(inflater, R.layout.item_quantity, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemQuantityBinding>inflateInternal(inflater, R.layout.item_quantity, root, attachToRoot, bindingComponent);
  }

  public static ItemQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuantityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of an item_quantity layout, because the base lookup is
    // keyed by that layout id and the result is cast to this type.
    return (ItemQuantityBinding)bind(bindingComponent, view, R.layout.item_quantity);
  }
}
