/*
 * Holds the two view references of the adapter_callorder_action_card_item layout, a
 * ConstraintLayout container and an ActionCard, and has no bindable variables. The static inflate
 * overloads create the binding by inflating that layout, and bind wraps a view already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.cards.ActionCard;
import com.nordevel.truemeds.R;

public abstract class AdapterCallorderActionCardItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCallOrder;

  @NonNull
  public final ActionCard tmActionCardCall;

  /**
   * Both references are stored in final fields, so an implementing class sets them once and they
   * stay fixed for the life of this binding.
   */
  public AdapterCallorderActionCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCallOrder, ActionCard tmActionCardCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallOrder = clCallOrder;
    this.tmActionCardCall = tmActionCardCall;
  }

  @NonNull
  public static AdapterCallorderActionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCallorderActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCallorderActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<AdapterCallorderActionCardItemBinding>inflateInternal(inflater, R.layout.adapter_callorder_action_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterCallorderActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCallorderActionCardItemBinding>inflateInternal(inflater, R.layout.adapter_callorder_action_card_item, null, false, component);
  }

  public static AdapterCallorderActionCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCallorderActionCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (AdapterCallorderActionCardItemBinding)bind(component, view, R.layout.adapter_callorder_action_card_item);
  }
}
