/*
 * Holds typed references to the views of the doctor-call bottom sheet layout, plus one bindable
 * data model, and offers static ways to obtain an instance. Callers either inflate
 * R.layout.bottomsheet_doctor_call or bind a view already inflated from it. They then pass data
 * through setDoctorCallData, which a concrete subclass implements.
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
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.DoctorCallBottomSheetModel;

public abstract class BottomsheetDoctorCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageDoctorCall;

  @NonNull
  public final TextView tvHeaderDoctorCall;

  @NonNull
  public final TextView tvSubHeaderDoctorCall;

  @Bindable
  protected DoctorCallBottomSheetModel mDoctorCallData;

  public BottomsheetDoctorCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AppCompatImageView imageDoctorCall,
      TextView tvHeaderDoctorCall, TextView tvSubHeaderDoctorCall) {
    // The superclass receives the root and local field count first; the count is passed through
    // unchanged and the view fields are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageDoctorCall = imageDoctorCall;
    this.tvHeaderDoctorCall = tvHeaderDoctorCall;
    this.tvSubHeaderDoctorCall = tvSubHeaderDoctorCall;
  }

  /**
   * Abstract, so how the model reaches the views is decided by the implementing subclass; null is
   * accepted.
   */
  public abstract void setDoctorCallData(@Nullable DoctorCallBottomSheetModel doctorCallData);

  @Nullable
  public DoctorCallBottomSheetModel getDoctorCallData() {
    return mDoctorCallData;
  }

  @NonNull
  public static BottomsheetDoctorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDoctorCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoctorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view has no parent and
    // the caller must add it to a container itself.
    return ViewDataBinding.<BottomsheetDoctorCallBinding>inflateInternal(inflater, R.layout.bottomsheet_doctor_call, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoctorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDoctorCallBinding>inflateInternal(inflater, R.layout.bottomsheet_doctor_call, root, attachToRoot, component);
  }

  public static BottomsheetDoctorCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDoctorCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottomsheet_doctor_call; a view from
    // another layout does not yield this type.
    return (BottomsheetDoctorCallBinding)bind(component, view, R.layout.bottomsheet_doctor_call);
  }
}
