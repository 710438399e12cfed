/*
 * Declares the binding contract for item_drop_down_radio: the RadioFieldLayout reference, the
 * bindable item, and static inflate and bind entry points. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the work
 * through ViewDataBinding. Subclasses supply setItem and whatever the binding pass does.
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

/**
 * Base binding for item_drop_down_radio: one RadioFieldLayout row (tvDropDown) and a bindable item model.
 */
public abstract class ItemDropDownRadioBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.radiofield.RadioFieldLayout tvDropDown;

  @Bindable
  protected com.nordevel.salt.models.DropDownDefaultModel mItem;

  protected ItemDropDownRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.radiofield.RadioFieldLayout tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDropDown = tvDropDown;
  }

  /**
   * Implementations store the model in mItem. getItem only reads that field back, so it returns
   * null until setItem has run.
   */
  public abstract void setItem(@Nullable com.nordevel.salt.models.DropDownDefaultModel item);

  @Nullable
  public com.nordevel.salt.models.DropDownDefaultModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDropDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ItemDropDownRadioBinding>inflateInternal(inflater, R.layout.item_drop_down_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemDropDownRadioBinding>inflateInternal(inflater, R.layout.item_drop_down_radio, null, false, component);
  }

  public static ItemDropDownRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for a view that was already inflated from
    // this layout. The result is cast to this base type.
    return (ItemDropDownRadioBinding)bind(component, view, R.layout.item_drop_down_radio);
  }
}
