/*
 * Exposes the product_carts layout as a typed object with nine child views: a ButtonLiteOutlined,
 * an AppCompatImageView and seven TextView instances. The fields are assigned once in the
 * constructor and never change. The class declares no data variable, so content is set on these
 * views directly. inflate creates the views from the layout and bind wraps views already inflated;
 * both hand off to ViewDataBinding to build the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLiteOutlined;

@SuppressWarnings("unchecked")
public abstract class ProductCartsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLiteOutlined btnAddToCart;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDiscountedAmt;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOrignalAmount;

  @NonNull
  public final TextView tvStrip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is fixed: the subclass passes views from fixed slots of its bindings array in
   * this order, so a reordering on one side must be matched on the other or the casts will fail.
   */
  public ProductCartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLiteOutlined btnAddToCart, AppCompatImageView ivIcon, TextView tvAlert,
      TextView tvCompanyName, TextView tvDiscountedAmt, TextView tvOff, TextView tvOrignalAmount,
      TextView tvStrip, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount because no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.ivIcon = ivIcon;
    this.tvAlert = tvAlert;
    this.tvCompanyName = tvCompanyName;
    this.tvDiscountedAmt = tvDiscountedAmt;
    this.tvOff = tvOff;
    this.tvOrignalAmount = tvOrignalAmount;
    this.tvStrip = tvStrip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProductCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ProductCartsBinding>inflateInternal(inflater, R.layout.product_carts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ProductCartsBinding>inflateInternal(inflater, R.layout.product_carts, null, false, component);
  }

  public static ProductCartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a product_carts layout.
    return (ProductCartsBinding)bind(component, view, R.layout.product_carts);
  }
}
