/*
 * Abstract binding for the adapter_personal_care_product layout, holding two bindable variables: a
 * ProductInfoModel and a ProductCardCallback. The getters read the protected fields directly,
 * while the setters are left to the concrete subclass, which also raises the dirty flags and
 * pushes both values to its card. The static inflate and bind overloads delegate to the
 * ViewDataBinding helpers with this layout's id, using DataBindingUtil's default component when
 * none is given.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.R;

/**
 * Binding for R.layout.adapter_personal_care_product, one product of the OTC category page's grid
 * (ProductGridViewHolder): the card's model (data) and its tap callback (productCardCallback). The
 * first commit holds no source for it; written as the generator would from its holder's calls.
 */
public abstract class AdapterPersonalCareProductBinding extends ViewDataBinding {
  @Bindable
  protected ProductInfoModel mData;

  /**
   * Written only through the subclass's setProductCardCallback, under the BR.productCardCallback
   * id.
   */
  @Bindable
  protected ProductCardCallback mProductCardCallback;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete subclass
   * passes 0.
   */
  public AdapterPersonalCareProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; a null model is
   * allowed.
   */
  public abstract void setData(@Nullable ProductInfoModel data);

  @Nullable
  public ProductInfoModel getData() {
    // Returns the last value set, or null before any set.
    return mData;
  }

  public abstract void setProductCardCallback(@Nullable ProductCardCallback productCardCallback);

  @Nullable
  public ProductCardCallback getProductCardCallback() {
    return mProductCardCallback;
  }

  @NonNull
  public static AdapterPersonalCareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and continues to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonalCareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding created for this layout id.
    return ViewDataBinding.<AdapterPersonalCareProductBinding>inflateInternal(inflater, R.layout.adapter_personal_care_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonalCareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for an inflate without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonalCareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params come from a parent and the view is not attached.
    return ViewDataBinding.<AdapterPersonalCareProductBinding>inflateInternal(inflater, R.layout.adapter_personal_care_product, null, false, component);
  }

  public static AdapterPersonalCareProductBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPersonalCareProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AdapterPersonalCareProductBinding) ViewDataBinding.bind(component, view, R.layout.adapter_personal_care_product);
  }
}
