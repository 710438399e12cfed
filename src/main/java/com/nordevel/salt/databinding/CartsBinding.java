/*
 * Declares the typed view handles and the bindable CartModel for the carts layout, along with
 * static factories that inflate or bind it. The component-free overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which hand R.layout.carts to
 * inflateInternal or the base bind.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.CartModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class CartsBinding extends ViewDataBinding {
  /**
   * The thirteen view fields are final and set once by the constructor from its arguments.
   */
  @NonNull
  public final Button btnProceedToCart;

  @NonNull
  public final ButtonLite btnViewBill;

  @NonNull
  public final Button btnViewCart;

  @NonNull
  public final ConstraintLayout clCartItem;

  @NonNull
  public final CardView cvProceedToCart;

  @NonNull
  public final MaterialCardView cvViewCart;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvCartItemCountDecimal;

  @NonNull
  public final TextView tvItemsInCartCount;

  @NonNull
  public final TextView tvItemsInCartCountDecimal;

  @NonNull
  public final TextView tvItemsInCartTotal;

  @NonNull
  public final TextView tvPrescription;

  /**
   * Stays null until a cart is set, so getCartData may return null.
   */
  @Bindable
  protected CartModel mCartData;

  /**
   * Parameters come in the same order as the fields; a subclass must pass each view in its
   * matching position, since the types alone do not tell the six TextViews or the two Buttons
   * apart.
   */
  public CartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedToCart, ButtonLite btnViewBill, Button btnViewCart,
      ConstraintLayout clCartItem, CardView cvProceedToCart, MaterialCardView cvViewCart,
      AppCompatImageView ivCart, TextView tvCartItemCount, TextView tvCartItemCountDecimal,
      TextView tvItemsInCartCount, TextView tvItemsInCartCountDecimal, TextView tvItemsInCartTotal,
      TextView tvPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToCart = btnProceedToCart;
    this.btnViewBill = btnViewBill;
    this.btnViewCart = btnViewCart;
    this.clCartItem = clCartItem;
    this.cvProceedToCart = cvProceedToCart;
    this.cvViewCart = cvViewCart;
    this.ivCart = ivCart;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCartItemCountDecimal = tvCartItemCountDecimal;
    this.tvItemsInCartCount = tvItemsInCartCount;
    this.tvItemsInCartCountDecimal = tvItemsInCartCountDecimal;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvPrescription = tvPrescription;
  }

  /**
   * Left to the concrete binding, which must store the value in mCartData for getCartData to
   * return it.
   */
  public abstract void setCartData(@Nullable CartModel cartData);

  @Nullable
  public CartModel getCartData() {
    return mCartData;
  }

  @NonNull
  public static CartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the two-argument overload's null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartsBinding>inflateInternal(inflater, R.layout.carts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartsBinding>inflateInternal(inflater, R.layout.carts, root, attachToRoot, component);
  }

  public static CartsBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated carts view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.carts so the base bind creates the binding for that layout before the cast.
    return (CartsBinding)bind(component, view, R.layout.carts);
  }
}
