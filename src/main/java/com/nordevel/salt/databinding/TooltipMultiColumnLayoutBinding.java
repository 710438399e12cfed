/*
 * Holds typed references to the nine views of tooltip_multi_column_layout: two icons, header,
 * body, three text columns, taxDetails and the clMain container. Static bind and inflate factories
 * build the binding from a view or an inflater. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.tooltip_multi_column_layout to ViewDataBinding and cast the returned binding to this
 * type. The root layout view has no field here.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class TooltipMultiColumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final TextView taxDetails;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * Views arrive already resolved from the inflated tree, in the order of the parameter list,
   * which a subclass must match exactly. The argument order, not the view ids, decides which field
   * each view ends up in.
   */
  public TooltipMultiColumnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatImageView iconBottom,
      AppCompatImageView iconTop, TextView taxDetails, TextView tvBody, TextView tvHeader,
      TextView tvText, TextView tvText2, TextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.iconBottom = iconBottom;
    this.iconTop = iconTop;
    this.taxDetails = taxDetails;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  /**
   * Binds an existing view tree using the default component, which is null unless one was set on
   * DataBindingUtil.
   */
  public static TooltipMultiColumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipMultiColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params and the view is
   * not added to it.
   */
  @NonNull
  public static TooltipMultiColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipMultiColumnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipMultiColumnLayoutBinding)bind(component, view, R.layout.tooltip_multi_column_layout);
  }

  @Deprecated
  @NonNull
  public static TooltipMultiColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return (TooltipMultiColumnLayoutBinding)inflateInternal(inflater, R.layout.tooltip_multi_column_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TooltipMultiColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TooltipMultiColumnLayoutBinding)inflateInternal(inflater, R.layout.tooltip_multi_column_layout, root, attachToRoot, component);
  }
}
