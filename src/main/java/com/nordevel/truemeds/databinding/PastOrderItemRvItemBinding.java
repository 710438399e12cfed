/*
 * Declares the binding contract for one row of a past-order item list. Two text views passed to
 * the constructor are kept as fields, and a single @Bindable item variable has an abstract setter.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.PastOrderItemInfo;

@SuppressWarnings("unchecked")
public abstract class PastOrderItemRvItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView89;

  @NonNull
  public final AppCompatTextView appCompatTextView90;

  @Bindable
  public PastOrderItemInfo mItem;

  /**
   * Views are assigned by position, so a subclass must pass them in this order.
   */
  public PastOrderItemRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView89, AppCompatTextView appCompatTextView90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView89 = appCompatTextView89;
    this.appCompatTextView90 = appCompatTextView90;
  }

  public abstract void setItem(@Nullable PastOrderItemInfo item);
}
