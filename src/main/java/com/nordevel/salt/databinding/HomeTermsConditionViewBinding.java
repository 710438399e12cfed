/*
 * Holds references to the views of the home_terms_condition_view layout, a HomeCheckFieldLayout, a
 * ConstraintLayout and a framework TextView, together with one bindable TermsConditionModel.
 * Static inflate and bind overloads build an instance for R.layout.home_terms_condition_view and
 * default the component to DataBindingUtil.getDefaultComponent(). The subclass implements
 * setMData, and getMData returns whatever was last stored.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.TermsConditionModel;
import com.nordevel.salt.views.HomeCheckFieldLayout;

public abstract class HomeTermsConditionViewBinding extends ViewDataBinding {
  @NonNull
  public final HomeCheckFieldLayout checkbox;

  @NonNull
  public final ConstraintLayout clCheckBox;

  /**
   * This is android.widget.TextView, not the app's own TextView type used by the other bindings in
   * this package.
   */
  @NonNull
  public final TextView tvTxt;

  /**
   * Backing field for getMData; it stays null until setMData stores a model.
   */
  @Bindable
  protected TermsConditionModel mMData;

  /**
   * The three views arrive already located and cast by the subclass; the root itself is not among
   * them.
   */
  public HomeTermsConditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCheckFieldLayout checkbox, ConstraintLayout clCheckBox, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clCheckBox = clCheckBox;
    this.tvTxt = tvTxt;
  }

  public abstract void setMData(@Nullable TermsConditionModel mData);

  @Nullable
  public TermsConditionModel getMData() {
    return mMData;
  }

  @NonNull
  public static HomeTermsConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so parent-aware inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTermsConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding always matches home_terms_condition_view.
    return ViewDataBinding.<HomeTermsConditionViewBinding>inflateInternal(inflater, R.layout.home_terms_condition_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTermsConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTermsConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // attach.
    return ViewDataBinding.<HomeTermsConditionViewBinding>inflateInternal(inflater, R.layout.home_terms_condition_view, null, false, component);
  }

  public static HomeTermsConditionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTermsConditionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (HomeTermsConditionViewBinding)bind(component, view, R.layout.home_terms_condition_view);
  }
}
