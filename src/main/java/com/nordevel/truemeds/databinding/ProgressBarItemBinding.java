/*
 * Gives typed access to the single ProgressBar of the progress_bar_item layout, and offers static
 * ways to get that access: inflate the layout fresh, with or without a parent, or bind a view
 * already inflated from it. The shorter inflate overloads and the single-view bind each pass
 * DataBindingUtil's default component to their component-taking overload. That overload hands the
 * layout id to ViewDataBinding's inflate or bind step, which returns the concrete binding for that
 * layout.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

/**
 * Binding for R.layout.progress_bar_item, the loading row at the end of a paged product list.
 */
public abstract class ProgressBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass the progress bar found in the inflated tree; _localFieldCount is the number of
   * observable fields watched, forwarded unchanged to ViewDataBinding.
   */
  public ProgressBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row gets layout params from root but is not added to it; a
    // RecyclerView adapter must pass false because the list adds the row itself.
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.progress_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view takes no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.progress_bar_item, null, false, component);
  }

  public static ProgressBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from progress_bar_item, since that layout id is what selects the binding
    // returned and makes the cast hold.
    return (ProgressBarItemBinding)bind(component, view, R.layout.progress_bar_item);
  }
}
