/*
 * Declares the typed handle for the substitute coupon progress bar layout: six views from that
 * layout, two bindable variables, and static factories that either inflate the layout or attach to
 * a view that is already inflated. The setters are abstract, so the concrete subclass decides how
 * a new value reaches the views, while each getter only returns the stored field. Every factory
 * passes R.layout.substitute_coupon_progressbar to ViewDataBinding, so all of them target that one
 * layout.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.ProgressModel;
import com.nordevel.salt.views.TextView;

import java.util.Locale;

public abstract class SubstituteCouponProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubstituteTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tmSubstituteIcon;

  @NonNull
  public final TextView tmSubstituteTitle;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtEndValue;

  /**
   * Last model passed to setProgressModel, null until one is set; the subclass reads it when it
   * refreshes the views.
   */
  @Bindable
  protected ProgressModel mProgressModel;

  @Bindable
  protected Locale mLocale;

  /**
   * Receives views the subclass has already looked up, in this parameter order; _localFieldCount
   * tells the base class how many observable fields it watches.
   */
  public SubstituteCouponProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSubstituteTitle, ProgressBar progressBar,
      TextView tmSubstituteIcon, TextView tmSubstituteTitle, TextView txtApply,
      TextView txtEndValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubstituteTitle = llSubstituteTitle;
    this.progressBar = progressBar;
    this.tmSubstituteIcon = tmSubstituteIcon;
    this.tmSubstituteTitle = tmSubstituteTitle;
    this.txtApply = txtApply;
    this.txtEndValue = txtEndValue;
  }

  public abstract void setProgressModel(@Nullable ProgressModel progressModel);

  @Nullable
  public ProgressModel getProgressModel() {
    return mProgressModel;
  }

  public abstract void setLocale(@Nullable Locale locale);

  @Nullable
  public Locale getLocale() {
    return mLocale;
  }

  @NonNull
  public static SubstituteCouponProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent so callers pass only the
    // inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCouponProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCouponProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root (if given) only
    // supplies layout parameters.
    return ViewDataBinding.<SubstituteCouponProgressbarBinding>inflateInternal(inflater, R.layout.substitute_coupon_progressbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCouponProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<SubstituteCouponProgressbarBinding>inflateInternal(inflater, R.layout.substitute_coupon_progressbar, null, false, component);
  }

  public static SubstituteCouponProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCouponProgressbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated substitute_coupon_progressbar layout for this cast to
    // match.
    return (SubstituteCouponProgressbarBinding)bind(component, view, R.layout.substitute_coupon_progressbar);
  }
}
