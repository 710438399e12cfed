/*
 * Abstract data-binding class for the upload prescription item layout, exposing its single
 * AppCompatImageView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. DataBindingUtil's default component fills in whenever the caller gives
 * none.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class UploadPrescriptionItemLayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView uploadPrescriptionImg;

  /**
   * The binding component, root and local-field count go straight to ViewDataBinding, and the
   * image view reference is kept as given.
   */
  public UploadPrescriptionItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView uploadPrescriptionImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadPrescriptionImg = uploadPrescriptionImg;
  }

  @NonNull
  public static UploadPrescriptionItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadPrescriptionItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadPrescriptionItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so attaching can happen during inflation here,
    // unlike in the one-argument form.
    return ViewDataBinding.<UploadPrescriptionItemLayBinding>inflateInternal(inflater, R.layout.upload_prescription_item_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UploadPrescriptionItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadPrescriptionItemLayBinding>inflateInternal(inflater, R.layout.upload_prescription_item_lay, null, false, component);
  }

  public static UploadPrescriptionItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadPrescriptionItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UploadPrescriptionItemLayBinding)bind(component, view, R.layout.upload_prescription_item_lay);
  }
}
