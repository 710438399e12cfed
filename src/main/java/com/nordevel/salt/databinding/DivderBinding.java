/*
 * Abstract binding base for the divder layout that holds its one divider view and the static
 * factories that build an instance. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate
 * R.layout.divder through inflateInternal, either under a given parent or detached. The bind
 * overloads wrap a view already inflated from that layout instead of inflating a new one.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for the divder layout: a ConstraintLayout holding the one divider line view.
 */
public abstract class DivderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  /**
   * Subclasses pass in the view found in the inflated tree; the field is final, so it stays fixed
   * for the binding's whole lifetime.
   */
  protected DivderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  @NonNull
  public static DivderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DivderBinding>inflateInternal(inflater, R.layout.divder, root, attachToRoot, component);
  }

  @NonNull
  public static DivderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the layout detached, for the caller to add to a
    // parent later.
    return ViewDataBinding.<DivderBinding>inflateInternal(inflater, R.layout.divder, null, false, component);
  }

  public static DivderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DivderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DivderBinding)bind(component, view, R.layout.divder);
  }
}
