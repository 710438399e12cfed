/*
 * Declares the binding for instruction_accordion_card. Its only referenced view is a
 * NoScrollExListView, and it declares no bindable variables. The static bind and inflate methods
 * go through ViewDataBinding helpers with the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.utils.NoScrollExListView;

public abstract class InstructionAccordionCardBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollExListView evInstructionAccordion;

  /**
   * The list view reference is supplied by the implementing subclass and cannot be reassigned.
   */
  public InstructionAccordionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollExListView evInstructionAccordion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evInstructionAccordion = evInstructionAccordion;
  }

  @Deprecated
  public static InstructionAccordionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id. The cast holds only for a view from
    // instruction_accordion_card.
    return (InstructionAccordionCardBinding)bind(component, view, R.layout.instruction_accordion_card);
  }

  @Deprecated
  @NonNull
  public static InstructionAccordionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<InstructionAccordionCardBinding>inflateInternal(inflater, R.layout.instruction_accordion_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InstructionAccordionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstructionAccordionCardBinding>inflateInternal(inflater, R.layout.instruction_accordion_card, null, false, component);
  }

  /**
   * This overload and the two below delegate to the deprecated forms with the default component.
   */
  public static InstructionAccordionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionAccordionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionAccordionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
