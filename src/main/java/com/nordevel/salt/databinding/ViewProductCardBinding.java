/*
 * Abstract data-binding holder for the product card layout that keeps final references to thirteen
 * views: two quantity steppers, price and name text views and a ButtonLite among them. It also
 * declares five bindable variables: the product model, two callbacks, stepper constants and a
 * discount flag. Static inflate and bind overloads resolve to R.layout.view_product_card, filling
 * in DataBindingUtil's default component when none is given. Variable setters are abstract while
 * getters are concrete, so a read returns whatever an implementing setter last stored in the
 * protected field, or null before any assignment.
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

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.constants.StepperConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.buttons.QuantityStepper;

public abstract class ViewProductCardBinding extends ViewDataBinding{
    @NonNull
    public final com.nordevel.salt.views.buttons.QuantityStepper btnPrimaryQuantityStepper;

    @NonNull
    public final com.nordevel.salt.views.buttons.QuantityStepper btnQuantityStepper;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardCrossSellingMedParent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCrossSellingMed;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitleAlreadyAdded;

    @NonNull
    public final com.nordevel.salt.views.TextView tvCrossSellingMedMrp;

    @NonNull
    public final com.nordevel.salt.views.TextView tvCrossSellingMedSellingPrice;

    @NonNull
    public final com.nordevel.salt.views.TextView tvCrossSellingMedSkuName;

    @NonNull
    public final com.nordevel.salt.views.TextView tvProductName;

    @NonNull
    public final com.nordevel.salt.views.buttons.ButtonLite tvProductState;

    @NonNull
    public final com.nordevel.salt.views.TextView tvSellingPriceDecimal;

    @NonNull
    public final View vHeadBorder;

    @Bindable
    protected ProductInfoModel mMutableMedData;

    @Bindable
    protected ProductCardCallback mProductCardCallback;

    /**
     * A boxed Boolean has three states: null until assigned, then true or false. Code that reads
     * it must handle null before unboxing.
     */
    @Bindable
    protected Boolean mShowDiscount;

    @Bindable
    protected StepperCallback mStepperCallback;

    @Bindable
    protected StepperConstants mStepperConstants;

    /**
     * Views are assigned by parameter position, so swapping two same-typed arguments, such as two
     * of the TextViews, would compile but bind the wrong widgets.
     */
    public ViewProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QuantityStepper btnPrimaryQuantityStepper, QuantityStepper btnQuantityStepper,
        MaterialCardView cardCrossSellingMedParent, ConstraintLayout clHeader,
        AppCompatImageView imgCrossSellingMed, AppCompatImageView ivTitleAlreadyAdded,
        TextView tvCrossSellingMedMrp, TextView tvCrossSellingMedSellingPrice,
        TextView tvCrossSellingMedSkuName, TextView tvProductName, ButtonLite tvProductState,
        TextView tvSellingPriceDecimal, View vHeadBorder) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnPrimaryQuantityStepper = btnPrimaryQuantityStepper;
      this.btnQuantityStepper = btnQuantityStepper;
      this.cardCrossSellingMedParent = cardCrossSellingMedParent;
      this.clHeader = clHeader;
      this.imgCrossSellingMed = imgCrossSellingMed;
      this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
      this.tvCrossSellingMedMrp = tvCrossSellingMedMrp;
      this.tvCrossSellingMedSellingPrice = tvCrossSellingMedSellingPrice;
      this.tvCrossSellingMedSkuName = tvCrossSellingMedSkuName;
      this.tvProductName = tvProductName;
      this.tvProductState = tvProductState;
      this.tvSellingPriceDecimal = tvSellingPriceDecimal;
      this.vHeadBorder = vHeadBorder;
    }

    /**
     * Abstract, so storing the value and scheduling a rebind belong to the implementing class;
     * getShowDiscount below only reads mShowDiscount.
     */
    public abstract void setShowDiscount(@Nullable Boolean showDiscount);

    @NonNull
    public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies the default component and forwards, so this call and the four-argument form with
      // that default behave the same.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates view_product_card under root, attaches it only when attachToRoot
      // is true, and returns the binding for the new tree.
      return ViewDataBinding.<ViewProductCardBinding>inflateInternal(inflater, R.layout.view_product_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // No parent is passed, so the caller must attach the returned root to a hierarchy itself.
      return ViewDataBinding.<ViewProductCardBinding>inflateInternal(inflater, R.layout.view_product_card, null, false, component);
    }

    public static ViewProductCardBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductCardBinding bind(@NonNull View view, @Nullable Object component) {
      // Passes the component first, then the view and the layout id, to the inherited bind and
      // casts the result to this class.
      return (ViewProductCardBinding)bind(component, view, R.layout.view_product_card);
    }

  /**
   * Each setter is abstract, and each getter below returns its protected field directly, with no
   * rebind and no copy.
   */
  public abstract void setMutableMedData(@Nullable ProductInfoModel mutableMedData);

  @Nullable
  public ProductInfoModel getMutableMedData() {
    // Returns the held reference itself, so changes made through it alter the same object the
    // binding holds.
    return mMutableMedData;
  }

  @Nullable
  public ProductCardCallback getProductCardCallback() {
    return mProductCardCallback;
  }

  @Nullable
  public Boolean getShowDiscount() {
    return mShowDiscount;
  }

  @Nullable
  public StepperCallback getStepperCallback() {
    return mStepperCallback;
  }

  public abstract void setProductCardCallback(@Nullable ProductCardCallback productCardCallback);

  public abstract void setStepperCallback(@Nullable StepperCallback stepperCallback);

  public abstract void setStepperConstants(@Nullable StepperConstants stepperConstants);

  @Nullable
  public StepperConstants getStepperConstants() {
    // Null until an implementing setter assigns mStepperConstants.
    return mStepperConstants;
  }
}
