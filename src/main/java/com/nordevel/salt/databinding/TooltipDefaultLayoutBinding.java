/*
 * Declares the binding type for the default tooltip layout: a header text, a body text, a top
 * icon, a bottom icon, a LinearLayoutCompat and a ConstraintLayout. The subclass hands all six
 * views to the constructor, which keeps them in public final fields. Static inflate and bind
 * overloads create instances from R.layout.tooltip_default_layout. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that call
 * ViewDataBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class TooltipDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconTop;

  /**
   * In the subclass this receives slot 0 of the mapped array, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  public TooltipDefaultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clMain, AppCompatImageView iconBottom,
      AppCompatImageView iconTop, ConstraintLayout llRoot, TextView tvBody, TextView tvHeader) {
    // _localFieldCount tells the base class how many observable fields to watch. The subclass
    // passes 0, so onFieldChange has nothing to react to.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.iconBottom = iconBottom;
    this.iconTop = iconTop;
    this.llRoot = llRoot;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static TooltipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // container supplies layout parameters; the root joins it only when attachToParent is true.
    return ViewDataBinding.<TooltipDefaultLayoutBinding>inflateInternal(inflater, R.layout.tooltip_default_layout, container, attachToParent, component);
  }

  @NonNull
  public static TooltipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<TooltipDefaultLayoutBinding>inflateInternal(inflater, R.layout.tooltip_default_layout, null, false, component);
  }

  public static TooltipDefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipDefaultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (TooltipDefaultLayoutBinding)bind(component, view, R.layout.tooltip_default_layout);
  }
}
