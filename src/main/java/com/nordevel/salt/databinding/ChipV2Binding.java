/*
 * Declares the chip layout's text view and its single bindable variable, a ChipUiModel. setModel
 * is left to the subclass, which stores the model and schedules a rebind. getModel reads it back,
 * and the static factories inflate chip_v2 or bind to an existing chip view.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for chip_v2: the chip's text bound to a ChipUiModel.
 */
public abstract class ChipV2Binding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.TextView tvChip;

  @Bindable
  protected com.nordevel.salt.models.ChipUiModel mModel;

  protected ChipV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.TextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChip = tvChip;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the view updates on
   * the next frame rather than at once.
   */
  public abstract void setModel(@Nullable com.nordevel.salt.models.ChipUiModel model);

  @Nullable
  public com.nordevel.salt.models.ChipUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ChipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chip_v2 and returns the binding tied to that layout.
    return ViewDataBinding.<ChipV2Binding>inflateInternal(inflater, R.layout.chip_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ChipV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The chip gets no parent and no borrowed layout parameters; the caller must add it to a
    // container.
    return ViewDataBinding.<ChipV2Binding>inflateInternal(inflater, R.layout.chip_v2, null, false, component);
  }

  public static ChipV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ChipV2Binding)bind(component, view, R.layout.chip_v2);
  }
}
