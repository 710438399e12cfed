/*
 * Holds the typed view references and the bindable ModificationItem for the
 * adapter_modification_item layout, which has two product card views. Callers get an instance
 * either from inflate, which builds the view tree from that layout, or from bind, which wraps a
 * view already inflated from it. Both routes hand off to ViewDataBinding, which returns the
 * concrete subclass for the layout id. That subclass implements setModel and pushes the model into
 * the cards when bindings run, while getModel only returns the last stored value.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.salt.views.tooltip.TooltipProductCard;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.ModificationItem;

public abstract class AdapterModificationItemBinding extends ViewDataBinding {
  @NonNull
  public final FullWidthProductCardV2 fullWidthProductCard2;

  @NonNull
  public final TooltipProductCard tooltipProductCard;

  /**
   * Stays null until setModel is called on the subclass; getModel reads this field back.
   */
  @Bindable
  protected ModificationItem mModel;

  public AdapterModificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullWidthProductCardV2 fullWidthProductCard2,
      TooltipProductCard tooltipProductCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullWidthProductCard2 = fullWidthProductCard2;
    this.tooltipProductCard = tooltipProductCard;
  }

  public abstract void setModel(@Nullable ModificationItem model);

  @Nullable
  public ModificationItem getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new root view is added to root; with false, root only supplies
   * layout parameters and the view is returned unattached.
   */
  @NonNull
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterModificationItemBinding>inflateInternal(inflater, R.layout.adapter_modification_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the XML root's layout parameters are not resolved against any parent.
   */
  @NonNull
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterModificationItemBinding>inflateInternal(inflater, R.layout.adapter_modification_item, null, false, component);
  }

  /**
   * Expects a view inflated from adapter_modification_item and supplies DataBindingUtil's default
   * component.
   */
  public static AdapterModificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterModificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterModificationItemBinding>bind(component, view, R.layout.adapter_modification_item);
  }
}
