/*
 * Holds typed references to the seven view fields of the quantity_stepper layout: the parent
 * ConstraintLayout, the add-to-cart button, the minus and plus image views with the count text,
 * and a second ConstraintLayout with its own quantity text. The fields are final and set once by
 * the protected constructor, which a concrete subclass calls with views it has looked up. Callers
 * get an instance from an inflate overload, or from bind on a view already inflated from this
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for the quantity_stepper layout: the add button, the minus/count/plus stepper and the V2 quantity box.
 */
public abstract class QuantityStepperBinding extends ViewDataBinding {
  /**
   * The root view; the subclass passes the view it maps at slot 0, not a view looked up by id.
   */
  @NonNull
  public final ConstraintLayout clParentStepper;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final AppCompatImageView btnStepperMinus;

  @NonNull
  public final TextView tvStepperCount;

  @NonNull
  public final AppCompatImageView btnStepperPlus;

  @NonNull
  public final ConstraintLayout clV2;

  @NonNull
  public final TextView tvQty;

  protected QuantityStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentStepper,
      Button btnAddToCart,
      AppCompatImageView btnStepperMinus,
      TextView tvStepperCount,
      AppCompatImageView btnStepperPlus,
      ConstraintLayout clV2,
      TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentStepper = clParentStepper;
    this.btnAddToCart = btnAddToCart;
    this.btnStepperMinus = btnStepperMinus;
    this.tvStepperCount = tvStepperCount;
    this.btnStepperPlus = btnStepperPlus;
    this.clV2 = clV2;
    this.tvQty = tvQty;
  }

  @NonNull
  public static QuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated stepper is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<QuantityStepperBinding>inflateInternal(inflater, R.layout.quantity_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the stepper's root gets no layout parameters until a caller adds
    // it to a container.
    return ViewDataBinding.<QuantityStepperBinding>inflateInternal(inflater, R.layout.quantity_stepper, null, false, component);
  }

  public static QuantityStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from quantity_stepper, because the cast assumes the binding
    // found has this type.
    return (QuantityStepperBinding)bind(component, view, R.layout.quantity_stepper);
  }
}
