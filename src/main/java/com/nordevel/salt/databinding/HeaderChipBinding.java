/*
 * Holds final references to the four child views of the header_chip layout: a ConstraintLayout, an
 * image view and two text views. Static inflate and bind methods pass the work to the data binding
 * library. The overloads without a component supply the default component and end in the
 * deprecated ones, which name this layout's id. No bindable variables are declared, so the class
 * only gives typed access to views.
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

public abstract class HeaderChipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final AppCompatImageView ivHeaderChip;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters come as tvHeader then tvTitle. Passing them in the other order
   * still compiles, so HeaderChipBindingImpl must pick the matching slots.
   */
  public HeaderChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, AppCompatImageView ivHeaderChip, TextView tvHeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.ivHeaderChip = ivHeaderChip;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderChipBinding>inflateInternal(inflater, R.layout.header_chip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderChipBinding>inflateInternal(inflater, R.layout.header_chip, null, false, component);
  }

  @Deprecated
  public static HeaderChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result; the layout id tells the library which binding
    // type to build for the view.
    return (HeaderChipBinding)bind(component, view, R.layout.header_chip);
  }
}
