/*
 * Typed access to the in-app bottom sheet. It holds eight views as final fields, including two
 * buttons, a skip button, two guidelines, a background image, a header container and a title. It
 * also holds one bindable OrderPlacedRatingDetailsResponse. Inflation and binding go through the
 * deprecated overloads, which pass R.layout.bottomsheet_in_app to ViewDataBinding. The shorter
 * overloads add the default binding component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse;

public abstract class BottomsheetInAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ButtonLite btnSKip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final AppCompatImageView imgInAppBg;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvBottomSheetHeader;

  @Bindable
  protected OrderPlacedRatingDetailsResponse mModel;

  /**
   * Each view argument is stored as given. The first three arguments go to ViewDataBinding, which
   * owns the root view and binding component.
   */
  public BottomsheetInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ButtonLite btnSKip, Guideline guideline,
      Guideline guideline60, AppCompatImageView imgInAppBg, ConstraintLayout topHeader,
      TextView tvBottomSheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnSKip = btnSKip;
    this.guideline = guideline;
    this.guideline60 = guideline60;
    this.imgInAppBg = imgInAppBg;
    this.topHeader = topHeader;
    this.tvBottomSheetHeader = tvBottomSheetHeader;
  }

  /**
   * Abstract so the implementing class can record the change and schedule a rebind.
   */
  public abstract void setModel(@Nullable OrderPlacedRatingDetailsResponse Model);

  @Nullable
  public OrderPlacedRatingDetailsResponse getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static BottomsheetInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new view is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetInAppBinding bind(@NonNull View view) {
    // view must come from an inflated bottomsheet_in_app layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_in_app through inflateInternal and returns the binding mapped to that
    // layout.
    return ViewDataBinding.<BottomsheetInAppBinding>inflateInternal(inflater, R.layout.bottomsheet_in_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, otherwise like the four-argument overload.
    return ViewDataBinding.<BottomsheetInAppBinding>inflateInternal(inflater, R.layout.bottomsheet_in_app, null, false, component);
  }

  @Deprecated
  public static BottomsheetInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from bottomsheet_in_app.
    return (BottomsheetInAppBinding)bind(component, view, R.layout.bottomsheet_in_app);
  }
}
