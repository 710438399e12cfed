/*
 * Holds typed references to the six views of the tooltip_default_layout_with_margin layout and
 * provides static factories that inflate or bind that layout. The bind and inflate overloads that
 * take no component fetch DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding and cast the result back to this type.
 * Every view field is final and set once in the constructor, so a binding keeps the same view
 * instances for its whole life.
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

public abstract class TooltipDefaultLayoutWithMarginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Takes views that a subclass has already found in the inflated tree. _localFieldCount, the
   * number of observable fields the binding watches, is passed to ViewDataBinding unchanged.
   */
  public TooltipDefaultLayoutWithMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clMain, AppCompatImageView iconBottom,
      AppCompatImageView iconTop, ConstraintLayout llRoot, TextView tvBody, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.iconBottom = iconBottom;
    this.iconTop = iconTop;
    this.llRoot = llRoot;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  /**
   * The default component is null unless the app has set one through
   * DataBindingUtil.setDefaultComponent.
   */
  public static TooltipDefaultLayoutWithMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static TooltipDefaultLayoutWithMarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipDefaultLayoutWithMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipDefaultLayoutWithMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TooltipDefaultLayoutWithMarginBinding)bind(component, view, R.layout.tooltip_default_layout_with_margin);
  }

  @Deprecated
  @NonNull
  public static TooltipDefaultLayoutWithMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TooltipDefaultLayoutWithMarginBinding)inflateInternal(inflater, R.layout.tooltip_default_layout_with_margin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TooltipDefaultLayoutWithMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, but the returned binding still
    // refers to the inflated layout, not to root.
    return (TooltipDefaultLayoutWithMarginBinding)inflateInternal(inflater, R.layout.tooltip_default_layout_with_margin, root, attachToRoot, component);
  }
}
