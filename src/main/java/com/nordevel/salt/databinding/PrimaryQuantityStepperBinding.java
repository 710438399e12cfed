/*
 * Declares the view handles and the QuantityStepper data variable for a stepper row: an
 * add-to-cart button, minus and plus image buttons, a count text and their parent
 * ConstraintLayout. Its static factories inflate or bind the primary_quantity_stepper layout
 * through ViewDataBinding.inflateInternal or bind, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setData, and getData returns the
 * last stored value.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.QuantityStepper;

public abstract class PrimaryQuantityStepperBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageButton btnStepperMinus;

  @NonNull
  public final ImageButton btnStepperPlus;

  @NonNull
  public final ConstraintLayout clParentStepper;

  /**
   * This is the platform TextView, not the app's custom TextView that the popup bindings use.
   */
  @NonNull
  public final TextView tvStepperCount;

  @Bindable
  protected QuantityStepper mData;

  /**
   * The views arrive already cast; each one is stored once in a final field.
   */
  public PrimaryQuantityStepperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddToCart, ImageButton btnStepperMinus,
      ImageButton btnStepperPlus, ConstraintLayout clParentStepper, TextView tvStepperCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnStepperMinus = btnStepperMinus;
    this.btnStepperPlus = btnStepperPlus;
    this.clParentStepper = clParentStepper;
    this.tvStepperCount = tvStepperCount;
  }

  public abstract void setData(@Nullable QuantityStepper data);

  @Nullable
  public QuantityStepper getData() {
    return mData;
  }

  @NonNull
  public static PrimaryQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root may be null only with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimaryQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrimaryQuantityStepperBinding>inflateInternal(inflater, R.layout.primary_quantity_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryQuantityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params apply only once the caller adds the view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimaryQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrimaryQuantityStepperBinding>inflateInternal(inflater, R.layout.primary_quantity_stepper, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from primary_quantity_stepper for the lookup
   * to succeed.
   */
  public static PrimaryQuantityStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimaryQuantityStepperBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrimaryQuantityStepperBinding)bind(component, view, R.layout.primary_quantity_stepper);
  }
}
