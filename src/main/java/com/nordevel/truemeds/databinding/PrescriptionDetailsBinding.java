/*
 * Holds the single text view of the prescription details layout and offers static ways to inflate
 * that layout or wrap an already inflated one. Every overload ends in ViewDataBinding with
 * R.layout.prescription_details, using the default binding component unless one is passed in.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

/**
 * Declares no bindable variables, only the view reference, which is final and set once in the
 * constructor.
 */
public abstract class PrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrescription;

  public PrescriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrescription = tvPrescription;
  }

  @NonNull
  public static PrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrescriptionDetailsBinding>inflateInternal(inflater, R.layout.prescription_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionDetailsBinding>inflateInternal(inflater, R.layout.prescription_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from prescription_details instead of inflating a new one.
   */
  public static PrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrescriptionDetailsBinding)bind(component, view, R.layout.prescription_details);
  }
}
