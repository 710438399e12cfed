/*
 * Binds the instruction_accordion_header_item layout to a HeaderModel and exposes the root
 * ConstraintLayout, the title text view and the arrow image as final fields. The static inflate
 * and bind factories pass that layout id to ViewDataBinding.inflateInternal or bind. When the
 * caller passes no component, they use DataBindingUtil's default component. setCardData is
 * abstract, so the concrete subclass turns the stored model into view state, and getCardData
 * returns whatever was last stored.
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
import com.nordevel.salt.models.HeaderModel;
import com.nordevel.salt.views.TextView;

public abstract class InstructionAccordionHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Holds the model last passed to setCardData and stays null until then.
   */
  @Bindable
  protected HeaderModel mCardData;

  /**
   * Views arrive already resolved from the inflated layout. The base constructor receives the
   * number of observable fields it must watch.
   */
  public InstructionAccordionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, TextView headerTitle,
      AppCompatImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.ivArrow = ivArrow;
  }

  public abstract void setCardData(@Nullable HeaderModel cardData);

  @Nullable
  public HeaderModel getCardData() {
    return mCardData;
  }

  @NonNull
  public static InstructionAccordionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionAccordionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InstructionAccordionHeaderItemBinding bind(@NonNull View view) {
    // Finds the binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionAccordionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructionAccordionHeaderItemBinding>inflateInternal(inflater, R.layout.instruction_accordion_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InstructionAccordionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstructionAccordionHeaderItemBinding>inflateInternal(inflater, R.layout.instruction_accordion_header_item, null, false, component);
  }

  @Deprecated
  public static InstructionAccordionHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding found for this layout id to the header binding
    // type.
    return (InstructionAccordionHeaderItemBinding)bind(component, view, R.layout.instruction_accordion_header_item);
  }
}
