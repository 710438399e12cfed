/*
 * Declares the data-binding type for the short_product_card layout. It exposes twenty-three views
 * as final fields, which the generated subclass fills through the constructor, plus two bindable
 * variables, an item model and a stepper callback. The setters for both are abstract, and the
 * getters read the protected fields directly. Every static factory passes the layout id to
 * ViewDataBinding, which builds the concrete subclass. The caller then receives it as this type,
 * with the default binding component unless one is given.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.models.OrderedItemCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.buttons.QuantityStepper;
import com.nordevel.salt.views.cards.Divider;

public abstract class ShortProductCardBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can store it; it stays null until a model is set.
   */
  @Bindable
  protected OrderedItemCardModel mModel;

  /**
   * Holds the callback handed to the card. Like the model, it is null until set.
   */
  @Bindable
  protected StepperCallback mStepperCallback;

  @NonNull
  public final AppCompatImageView appCompatLeftIcon;

  @NonNull
  public final AppCompatImageView appCompatRightIcon;

  /**
   * A ConstraintLayout helper that positions views against the farthest edge of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierProduct;

  @NonNull
  public final QuantityStepper btnCrossSellingStepper;

  @NonNull
  public final ButtonLite btnViewOriginal;

  @NonNull
  public final TextView chipTabletCount;

  @NonNull
  public final ConstraintLayout clLayoutSubstitute;

  @NonNull
  public final AppCompatImageView imInfo;

  @NonNull
  public final AppCompatImageView imgCrossSellingMed;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout rootProduct;

  @NonNull
  public final RecyclerView rvMultiBatchProduct;

  @NonNull
  public final TextView tvCrossSellingMedMrp;

  @NonNull
  public final TextView tvCrossSellingMedSellingPrice;

  @NonNull
  public final TextView tvCrossSellingMedSkuName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOgPricePerUnit;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvSellingPriceDecimal;

  @NonNull
  public final TextView tvSubstitute;

  @NonNull
  public final TextView tvSubstitutePercentage;

  @NonNull
  public final Divider vwSectionDivider;

  /**
   * The subclass passes views it has already looked up from the layout. _localFieldCount is the
   * number of observable fields the base class tracks for change notifications.
   */
  public ShortProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatLeftIcon, AppCompatImageView appCompatRightIcon,
      Barrier barrierProduct, QuantityStepper btnCrossSellingStepper, ButtonLite btnViewOriginal,
      TextView chipTabletCount, ConstraintLayout clLayoutSubstitute, AppCompatImageView imInfo,
      AppCompatImageView imgCrossSellingMed, ConstraintLayout layoutFooter,
      ConstraintLayout rootProduct, RecyclerView rvMultiBatchProduct,
      TextView tvCrossSellingMedMrp, TextView tvCrossSellingMedSellingPrice,
      TextView tvCrossSellingMedSkuName, TextView tvLabel, TextView tvOgPricePerUnit,
      TextView tvProductDiscount, TextView tvProductQuantity, TextView tvSellingPriceDecimal,
      TextView tvSubstitute, TextView tvSubstitutePercentage, Divider vwSectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatLeftIcon = appCompatLeftIcon;
    this.appCompatRightIcon = appCompatRightIcon;
    this.barrierProduct = barrierProduct;
    this.btnCrossSellingStepper = btnCrossSellingStepper;
    this.btnViewOriginal = btnViewOriginal;
    this.chipTabletCount = chipTabletCount;
    this.clLayoutSubstitute = clLayoutSubstitute;
    this.imInfo = imInfo;
    this.imgCrossSellingMed = imgCrossSellingMed;
    this.layoutFooter = layoutFooter;
    this.rootProduct = rootProduct;
    this.rvMultiBatchProduct = rvMultiBatchProduct;
    this.tvCrossSellingMedMrp = tvCrossSellingMedMrp;
    this.tvCrossSellingMedSellingPrice = tvCrossSellingMedSellingPrice;
    this.tvCrossSellingMedSkuName = tvCrossSellingMedSkuName;
    this.tvLabel = tvLabel;
    this.tvOgPricePerUnit = tvOgPricePerUnit;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductQuantity = tvProductQuantity;
    this.tvSellingPriceDecimal = tvSellingPriceDecimal;
    this.tvSubstitute = tvSubstitute;
    this.tvSubstitutePercentage = tvSubstitutePercentage;
    this.vwSectionDivider = vwSectionDivider;
  }

  /**
   * Abstract: the concrete binding decides how the new model is stored and when the views refresh.
   */
  public abstract void setModel(@Nullable OrderedItemCardModel model);

  @Nullable
  public OrderedItemCardModel getModel() {
    return mModel;
  }

  /**
   * Abstract, like setModel; getStepperCallback reads the protected field.
   */
  public abstract void setStepperCallback(@Nullable StepperCallback stepperCallback);

  @Nullable
  public StepperCallback getStepperCallback() {
    return mStepperCallback;
  }

  @NonNull
  public static ShortProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
   */
  @Deprecated
  @NonNull
  public static ShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view has no parent layout params.
    return ViewDataBinding.<ShortProductCardBinding>inflateInternal(inflater, R.layout.short_product_card, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
   */
  @Deprecated
  public static ShortProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view's layout tag against short_product_card, so a view inflated
    // from another layout is rejected.
    return (ShortProductCardBinding)bind(component, view, R.layout.short_product_card);
  }

  @NonNull
  public static ShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. If root is given but
    // attachToRoot is false, root only supplies layout params.
    return (ShortProductCardBinding)ViewDataBinding.<ShortProductCardBinding>inflateInternal(inflater, R.layout.short_product_card, root, attachToRoot, component);
  }

  public static ShortProductCardBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
