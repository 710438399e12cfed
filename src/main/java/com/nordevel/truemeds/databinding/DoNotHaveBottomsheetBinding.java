/*
 * Declares typed fields for the ten views of the do_not_have_bottomsheet layout, plus static entry
 * points that inflate that layout or attach to a view built from it. Each inflate or bind overload
 * ends in one of two ViewDataBinding calls keyed by R.layout.do_not_have_bottomsheet. The shorter
 * overloads supply DataBindingUtil's default component. The fields are final and set once in the
 * constructor, which a concrete subclass calls after it has located each view.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.CheckFieldLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

public abstract class DoNotHaveBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CheckFieldLayout customCheckBox;

  @NonNull
  public final ButtonLite goBack;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final ConstraintLayout prescriptionCardCtl;

  @NonNull
  public final AppCompatImageView prescriptionCardImg;

  @NonNull
  public final TextView prescriptionHeaderTv;

  @NonNull
  public final TextView prescriptionSubHeaderTv;

  @NonNull
  public final TextView tmChip3;

  @NonNull
  public final TextView tvHeader;

  /**
   * The views arrive already found and cast. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public DoNotHaveBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckFieldLayout customCheckBox, ButtonLite goBack, AppCompatImageView imageClose,
      AppCompatImageView ivShadow, ConstraintLayout prescriptionCardCtl,
      AppCompatImageView prescriptionCardImg, TextView prescriptionHeaderTv,
      TextView prescriptionSubHeaderTv, TextView tmChip3, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCheckBox = customCheckBox;
    this.goBack = goBack;
    this.imageClose = imageClose;
    this.ivShadow = ivShadow;
    this.prescriptionCardCtl = prescriptionCardCtl;
    this.prescriptionCardImg = prescriptionCardImg;
    this.prescriptionHeaderTv = prescriptionHeaderTv;
    this.prescriptionSubHeaderTv = prescriptionSubHeaderTv;
    this.tmChip3 = tmChip3;
    this.tvHeader = tvHeader;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static DoNotHaveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed straight to inflateInternal with the layout id.
   */
  @Deprecated
  @NonNull
  public static DoNotHaveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoNotHaveBottomsheetBinding>inflateInternal(inflater, R.layout.do_not_have_bottomsheet, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root view is attached nowhere and has no parent layout params.
   */
  @NonNull
  public static DoNotHaveBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoNotHaveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoNotHaveBottomsheetBinding>inflateInternal(inflater, R.layout.do_not_have_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the overload
   * below assumes the view came from do_not_have_bottomsheet.
   */
  public static DoNotHaveBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoNotHaveBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoNotHaveBottomsheetBinding)bind(component, view, R.layout.do_not_have_bottomsheet);
  }
}
