/*
 * Data binding for the medicine_detail_child_html_type layout, exposing three views: a bullet
 * AppCompatImageView, a custom TextView and a plain View used as bottom space. It declares no
 * bindable variables, so callers set content on these fields directly. The bind and inflate
 * overloads funnel into ViewDataBinding.bind or inflateInternal with that layout id. Those without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class MedicineDetailChildHtmlTypeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatImageView bulletImg;

  @NonNull
  public final TextView tvHtmlData;

  /**
   * Keeps final references to the views that the concrete subclass extracted from the inflated
   * tree, in bottomSpace, bulletImg, tvHtmlData order.
   */
  public MedicineDetailChildHtmlTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, AppCompatImageView bulletImg, TextView tvHtmlData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.bulletImg = bulletImg;
    this.tvHtmlData = tvHtmlData;
  }

  public static MedicineDetailChildHtmlTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicineDetailChildHtmlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineDetailChildHtmlTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for this view tree, and the cast
    // narrows its return type.
    return (MedicineDetailChildHtmlTypeBinding)bind(component, view, R.layout.medicine_detail_child_html_type);
  }

  @Deprecated
  @NonNull
  public static MedicineDetailChildHtmlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches the result only when attachToRoot
    // is true.
    return (MedicineDetailChildHtmlTypeBinding)inflateInternal(inflater, R.layout.medicine_detail_child_html_type, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineDetailChildHtmlTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicineDetailChildHtmlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached tree whose root the caller must place in a
    // container.
    return (MedicineDetailChildHtmlTypeBinding)inflateInternal(inflater, R.layout.medicine_detail_child_html_type, null, false, component);
  }
}
