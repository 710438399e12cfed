/*
 * Binds the views of the bottomsheet_replacing layout: a root ConstraintLayout, a loader container
 * with its image, and a text view for the item being replaced. The class has no bindable
 * variables, so it only hands out direct view references once inflate or bind has built the
 * binding. The inflate overloads either create the tree from the layout resource, optionally
 * attached to a parent, or create it detached. The bind overloads wrap a view that was already
 * inflated from the same layout.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class BottomsheetReplacingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLoader;

  @NonNull
  public final TextView txtReplacingItem;

  /**
   * The view arguments are stored once, so every reference is fixed for the binding's lifetime.
   */
  public BottomsheetReplacingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoader, ConstraintLayout clRoot, AppCompatImageView ivLoader,
      TextView txtReplacingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoader = clLoader;
    this.clRoot = clRoot;
    this.ivLoader = ivLoader;
    this.txtReplacingItem = txtReplacingItem;
  }

  public static BottomsheetReplacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers without a custom DataBindingComponent can inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReplacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_replacing, root, attachToRoot, component);
  }

  public static BottomsheetReplacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReplacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_replacing, null, false, component);
  }

  public static BottomsheetReplacingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReplacingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to bottomsheet_replacing.
    return (BottomsheetReplacingBinding)bind(component, view, R.layout.bottomsheet_replacing);
  }
}
