/*
 * Holds typed references to the views of the pdp_additional_status layout and the ProductInfoModel
 * they show. The constructor takes each child view already located by a subclass, and the static
 * inflate and bind methods go through ViewDataBinding with this layout's resource id to build an
 * instance. The model sits in mProductInfoModel, but its setter is left abstract so the subclass
 * can mark its bindings dirty and schedule a rebind when it changes.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.model.ProductInfoModel;

@SuppressWarnings("unchecked")
public abstract class PdpAdditionalStatusBinding extends ViewDataBinding {

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final ConstraintLayout pdpAdditionalMain;

  @NonNull
  public final MaterialCardView pdpAdditionalStatus;

  @NonNull
  public final ImageView returnableImg;

  @NonNull
  public final TextView returnableMessage;

  @NonNull
  public final ImageView rxRequiredImg;

  @NonNull
  public final TextView rxRequiredMessage;

  @NonNull
  public final TextView storageMessage;

  @NonNull
  public final TextView txtViewPolicy;

  @Bindable
  protected ProductInfoModel mProductInfoModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; every view is stored
   * exactly as passed, with no null check, so each argument must be the matching view from this
   * layout.
   */
  public PdpAdditionalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImg, ConstraintLayout pdpAdditionalMain, MaterialCardView pdpAdditionalStatus,
      ImageView returnableImg, TextView returnableMessage, ImageView rxRequiredImg,
      TextView rxRequiredMessage, TextView storageMessage, TextView txtViewPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImg = indicatorImg;
    this.pdpAdditionalMain = pdpAdditionalMain;
    this.pdpAdditionalStatus = pdpAdditionalStatus;
    this.returnableImg = returnableImg;
    this.returnableMessage = returnableMessage;
    this.rxRequiredImg = rxRequiredImg;
    this.rxRequiredMessage = rxRequiredMessage;
    this.storageMessage = storageMessage;
    this.txtViewPolicy = txtViewPolicy;
  }

  /**
   * The implementation in PdpAdditionalStatusBindingImpl stores the model, marks it dirty and
   * requests a rebind; null is accepted and simply leaves every flag it reads at false.
   */
  public abstract void setProductInfoModel(@Nullable ProductInfoModel productInfoModel);

  @Nullable
  public ProductInfoModel getProductInfoModel() {
    return mProductInfoModel;
  }

  @NonNull
  public static PdpAdditionalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpAdditionalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAdditionalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pdp_additional_status and returns the binding created for
    // that layout, typed to this class.
    return ViewDataBinding.<PdpAdditionalStatusBinding>inflateInternal(inflater, R.layout.pdp_additional_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdpAdditionalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpAdditionalStatusBinding>inflateInternal(inflater, R.layout.pdp_additional_status, null, false, component);
  }

  public static PdpAdditionalStatusBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must be the root of pdp_additional_status, otherwise
    // the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpAdditionalStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpAdditionalStatusBinding)bind(component, view, R.layout.pdp_additional_status);
  }
}
