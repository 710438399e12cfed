/*
 * Abstract binding for the adapter_stack_action_card_item layout, exposing the clCallOrder
 * ConstraintLayout and the tmActionCardCall ActionCard. It also holds three bindable values: a
 * description string, a nullable Boolean hideUploadSection and the phNumber string. Each value has
 * a concrete getter over its protected field and an abstract setter left to a subclass. The static
 * inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.adapter_stack_action_card_item, filling in DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.cards.ActionCard;
import com.nordevel.truemeds.R;

public abstract class AdapterStackActionCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallOrder;

  @NonNull
  public final ActionCard tmActionCardCall;

  @Bindable
  protected String mDescription;

  /**
   * Held as a boxed Boolean, so it can be null; callers that unbox the getter's result must handle
   * null first.
   */
  @Bindable
  protected Boolean mHideUploadSection;

  @Bindable
  protected String mPhNumber;

  public AdapterStackActionCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCallOrder, ActionCard tmActionCardCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallOrder = clCallOrder;
    this.tmActionCardCall = tmActionCardCall;
  }

  /**
   * Setters are abstract, so storing a value and scheduling a rebind are up to the implementing
   * subclass.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setHideUploadSection(@Nullable Boolean hideUploadSection);

  @Nullable
  public Boolean getHideUploadSection() {
    return mHideUploadSection;
  }

  public abstract void setPhNumber(@Nullable String phNumber);

  @Nullable
  public String getPhNumber() {
    return mPhNumber;
  }

  @NonNull
  public static AdapterStackActionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStackActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStackActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStackActionCardItemBinding>inflateInternal(inflater, R.layout.adapter_stack_action_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterStackActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<AdapterStackActionCardItemBinding>inflateInternal(inflater, R.layout.adapter_stack_action_card_item, null, false, component);
  }

  public static AdapterStackActionCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStackActionCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from adapter_stack_action_card_item.
    return (AdapterStackActionCardItemBinding)bind(component, view, R.layout.adapter_stack_action_card_item);
  }
}
