/*
 * An abstract data-binding class for action_card_stacked that exposes one final field for each of
 * its five views with ids, filled by the constructor from views the subclass has already looked
 * up. The inflate overloads create the layout and return the generated implementation, and bind
 * wraps a view that was already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * action_card_stacked layout id.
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

/** Binding for R.layout.action_card_stacked. The stacked action card: a call-to-order section, a divider and an upload-prescription section. */
@SuppressWarnings("unchecked")
public abstract class ActionCardStackedBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass passes it from a fixed slot of the mapped view array. The same
   * holds for the four fields below.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddPrescription;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCall;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUpload;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTextCallToOrder;

  /**
   * Typed as a plain View because the divider needs no widget-specific methods.
   */
  @NonNull
  public final android.view.View vwSectionDivider;

  /**
   * _localFieldCount is the number of observable fields tracked. ActionCardStackedBindingImpl
   * passes 0.
   */
  protected ActionCardStackedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAddPrescription, androidx.constraintlayout.widget.ConstraintLayout clCall, androidx.constraintlayout.widget.ConstraintLayout clUpload, com.nordevel.salt.views.TextView tvTextCallToOrder, android.view.View vwSectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPrescription = clAddPrescription;
    this.clCall = clCall;
    this.clUpload = clUpload;
    this.tvTextCallToOrder = tvTextCallToOrder;
    this.vwSectionDivider = vwSectionDivider;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root still
   * supplies the layout params.
   */
  @NonNull
  public static ActionCardStackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated, and the others reach them with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActionCardStackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionCardStackedBinding>inflateInternal(inflater, R.layout.action_card_stacked, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view's layout_* attributes have nothing to resolve against and
   * are dropped.
   */
  @NonNull
  public static ActionCardStackedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardStackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionCardStackedBinding>inflateInternal(inflater, R.layout.action_card_stacked, null, false, component);
  }

  /**
   * The view must come from action_card_stacked, since bind maps it by that layout id.
   */
  public static ActionCardStackedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionCardStackedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionCardStackedBinding)bind(component, view, R.layout.action_card_stacked);
  }
}
