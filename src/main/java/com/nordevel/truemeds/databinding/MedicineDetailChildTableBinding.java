/*
 * Data binding for the medicine_detail_child_table layout. It exposes a key TextView, a value
 * TextView and a vertical Guideline, and declares no bindable variables, so callers set text on
 * the fields directly. All factories resolve to ViewDataBinding.bind or inflateInternal with that
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class MedicineDetailChildTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTableKey;

  @NonNull
  public final TextView tvTableValue;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Takes the views in key, value, guideline order; the concrete subclass supplies them from its
   * bindings array.
   */
  public MedicineDetailChildTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTableKey, TextView tvTableValue, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTableKey = tvTableKey;
    this.tvTableValue = tvTableValue;
    this.verticalGuideline = verticalGuideline;
  }

  public static MedicineDetailChildTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicineDetailChildTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component, so the view is inflated
    // into root and attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineDetailChildTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MedicineDetailChildTableBinding)bind(component, view, R.layout.medicine_detail_child_table);
  }

  @Deprecated
  @NonNull
  public static MedicineDetailChildTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MedicineDetailChildTableBinding)inflateInternal(inflater, R.layout.medicine_detail_child_table, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineDetailChildTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicineDetailChildTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return a detached view tree whose root the caller must add to
    // a container.
    return (MedicineDetailChildTableBinding)inflateInternal(inflater, R.layout.medicine_detail_child_table, null, false, component);
  }
}
