/*
 * Binds the instruction_accordion_child_item layout to a ChildItemModel and exposes the root
 * ConstraintLayout, two text views and an image view as final fields. The static inflate and bind
 * factories pass the layout id to ViewDataBinding.inflateInternal or bind. When the caller gives
 * no component, they use DataBindingUtil's default component. setChildData is abstract, so a
 * concrete subclass decides how the model reaches the views, and getChildData returns whatever was
 * last stored.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.models.ChildItemModel;
import com.nordevel.salt.views.TextView;

public abstract class InstructionAccordionChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final TextView childSubTitle;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Holds the model last passed to setChildData and stays null until then.
   */
  @Bindable
  protected ChildItemModel mChildData;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  public InstructionAccordionChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout childLayout, TextView childSubTitle,
      TextView childTitle, AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLayout = childLayout;
    this.childSubTitle = childSubTitle;
    this.childTitle = childTitle;
    this.ivImg = ivImg;
  }

  public abstract void setChildData(@Nullable ChildItemModel childData);

  @Nullable
  public ChildItemModel getChildData() {
    return mChildData;
  }

  @NonNull
  public static InstructionAccordionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a component installed
    // through DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionAccordionChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InstructionAccordionChildItemBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionAccordionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructionAccordionChildItemBinding>inflateInternal(inflater, R.layout.instruction_accordion_child_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InstructionAccordionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstructionAccordionChildItemBinding>inflateInternal(inflater, R.layout.instruction_accordion_child_item, null, false, component);
  }

  @Deprecated
  public static InstructionAccordionChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this binding
    // type.
    return (InstructionAccordionChildItemBinding)bind(component, view, R.layout.instruction_accordion_child_item);
  }
}
