/*
 * Gives typed access to the progress_bar_horizontal_item layout, whose only named view is its
 * progress bar. Callers either create it through an inflate overload or use bind to wrap a view
 * that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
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

/** Binding for R.layout.progress_bar_horizontal_item: the loading row at the end of a horizontal product list. */
@SuppressWarnings("unchecked")
public abstract class ProgressBarHorizontalItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass mapped for R.id.progressBar.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected ProgressBarHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ProgressBarHorizontalItemBinding>inflateInternal(inflater, R.layout.progress_bar_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<ProgressBarHorizontalItemBinding>inflateInternal(inflater, R.layout.progress_bar_horizontal_item, null, false, component);
  }

  public static ProgressBarHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from progress_bar_horizontal_item, because the cast assumes the returned
    // binding is of this type.
    return (ProgressBarHorizontalItemBinding)bind(component, view, R.layout.progress_bar_horizontal_item);
  }
}
