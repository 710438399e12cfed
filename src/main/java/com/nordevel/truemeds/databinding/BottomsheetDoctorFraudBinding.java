/*
 * Exposes typed references to the nine views of the doctor fraud bottom sheet layout, including
 * two buttons and five text views. It also keeps four bindable variables: a DoctorFraudCallback, a
 * selling price, a discount percentage and a View. Concrete subclasses implement the setters, and
 * the getters return the protected fields as stored. Instances come from the static inflate
 * overloads, which build R.layout.bottomsheet_doctor_fraud, or from bind, which wraps a view
 * already inflated from that layout.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.DoctorFraudCallback;

public abstract class BottomsheetDoctorFraudBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontOpt;

  @NonNull
  public final Button btnThankYou;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNewBill;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvThankYou;

  @Bindable
  protected DoctorFraudCallback mCallback;

  /**
   * Boxed Double so the price can be absent; getSellingPrice returns null until assigned, and
   * unboxing that null into a double throws NullPointerException.
   */
  @Bindable
  protected Double mSellingPrice;

  /**
   * Also boxed and nullable, with no range or scale checked in this class, so any value set here
   * is returned unchanged by getDiscountPercentage.
   */
  @Bindable
  protected Double mDiscountPercentage;

  /**
   * Distinct from the binding's root view returned by getRoot; getView returns only what was
   * assigned here.
   */
  @Bindable
  protected View mView;

  public BottomsheetDoctorFraudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDontOpt, Button btnThankYou, AppCompatImageView ivClose,
      AppCompatImageView ivTopImage, TextView tvDiscount, TextView tvHeader, TextView tvNewBill,
      TextView tvSellingPrice, TextView tvThankYou) {
    // The superclass receives the root and local field count before the nine view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontOpt = btnDontOpt;
    this.btnThankYou = btnThankYou;
    this.ivClose = ivClose;
    this.ivTopImage = ivTopImage;
    this.tvDiscount = tvDiscount;
    this.tvHeader = tvHeader;
    this.tvNewBill = tvNewBill;
    this.tvSellingPrice = tvSellingPrice;
    this.tvThankYou = tvThankYou;
  }

  public abstract void setCallback(@Nullable DoctorFraudCallback callback);

  @Nullable
  public DoctorFraudCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract and nullable, like the other three setters; the implementing subclass decides how a
   * price, or null, is shown.
   */
  public abstract void setSellingPrice(@Nullable Double sellingPrice);

  @Nullable
  public Double getSellingPrice() {
    return mSellingPrice;
  }

  public abstract void setDiscountPercentage(@Nullable Double discountPercentage);

  @Nullable
  public Double getDiscountPercentage() {
    return mDiscountPercentage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static BottomsheetDoctorFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDoctorFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoctorFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must place it.
    return ViewDataBinding.<BottomsheetDoctorFraudBinding>inflateInternal(inflater, R.layout.bottomsheet_doctor_fraud, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoctorFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes an explicit component; the three-argument overload reaches it with
    // the default component.
    return ViewDataBinding.<BottomsheetDoctorFraudBinding>inflateInternal(inflater, R.layout.bottomsheet_doctor_fraud, root, attachToRoot, component);
  }

  public static BottomsheetDoctorFraudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDoctorFraudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottomsheet_doctor_fraud.
    return (BottomsheetDoctorFraudBinding)bind(component, view, R.layout.bottomsheet_doctor_fraud);
  }
}
