/*
 * Holds the toggle's views for code that drives them directly. No variable or setter exists, so
 * nothing in this binding changes a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.language_toggle_view, and the bind overloads wrap
 * a view already inflated from it. The subclass passes each view to the constructor.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

/**
 * Base binding for R.layout.language_toggle_view: a two-oval background, a circle image and two labels
 * around a LinearLayout root named tvToggle.
 */
public abstract class LanguageToggleViewBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundOvalOff;

  @NonNull
  public final View backgroundOvalOn;

  @NonNull
  public final AppCompatImageView toggleCircle;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  /**
   * Unlike the other fields, this holds the layout's root view itself rather than one of its
   * children.
   */
  @NonNull
  public final LinearLayout tvToggle;

  /**
   * Stores each view exactly as passed and does not check it against the layout. The parameter
   * order must match the field each argument fills.
   */
  public LanguageToggleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundOvalOff, View backgroundOvalOn, AppCompatImageView toggleCircle,
      TextView tvLabelLeft, TextView tvLabelRight, LinearLayout tvToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundOvalOff = backgroundOvalOff;
    this.backgroundOvalOn = backgroundOvalOn;
    this.toggleCircle = toggleCircle;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvToggle = tvToggle;
  }

  /**
   * Passes the app-wide default component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageToggleViewBinding>inflateInternal(inflater, R.layout.language_toggle_view, container, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageToggleViewBinding>inflateInternal(inflater, R.layout.language_toggle_view, null, false, component);
  }

  /**
   * Uses the default component, the same way the three-argument inflate does.
   */
  public static LanguageToggleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageToggleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.language_toggle_view for the cast to succeed.
    return (LanguageToggleViewBinding)bind(component, view, R.layout.language_toggle_view);
  }
}
