/*
 * Gives typed access to eight views of R.layout.pdp_view_comparison and holds one bindable
 * ProductComparisonModel, which the subclass turns into view text. Callers inflate or bind through
 * the static overloads, each reaching ViewDataBinding.inflateInternal or bind with this layout id,
 * then call setProductComparisonData. getProductComparisonData only returns what was set.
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

/** Binding for R.layout.pdp_view_comparison: the product page's fold-away comparison of a product and its substitute. */
@SuppressWarnings("unchecked")
public abstract class PdpViewComparisonBinding extends ViewDataBinding {
  /**
   * Filled from the view with ID clBoby, and the field name follows that ID.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBoby;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMatch;

  /**
   * The only view the subclass writes to. It shows the price-per-unit label of the comparison's
   * product.
   */
  @NonNull
  public final com.nordevel.salt.views.TextView tvOgPricePerUnit;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSubPricePerUnit;

  @NonNull
  public final android.view.View vOgProductContain;

  @NonNull
  public final android.view.View vSubProductContain;

  @Bindable
  protected com.nordevel.salt.models.ProductComparisonModel mProductComparisonData;

  protected PdpViewComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBoby, androidx.constraintlayout.widget.ConstraintLayout clHeader, androidx.appcompat.widget.AppCompatImageView ivArrow, androidx.appcompat.widget.AppCompatImageView ivMatch, com.nordevel.salt.views.TextView tvOgPricePerUnit, com.nordevel.salt.views.TextView tvSubPricePerUnit, android.view.View vOgProductContain, android.view.View vSubProductContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoby = clBoby;
    this.clHeader = clHeader;
    this.ivArrow = ivArrow;
    this.ivMatch = ivMatch;
    this.tvOgPricePerUnit = tvOgPricePerUnit;
    this.tvSubPricePerUnit = tvSubPricePerUnit;
    this.vOgProductContain = vOgProductContain;
    this.vSubProductContain = vSubProductContain;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind. Null is allowed and
   * leaves the price label empty.
   */
  public abstract void setProductComparisonData(@Nullable com.nordevel.salt.models.ProductComparisonModel productComparisonData);

  @Nullable
  public com.nordevel.salt.models.ProductComparisonModel getProductComparisonData() {
    return mProductComparisonData;
  }

  /**
   * Uses the app-wide default component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static PdpViewComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpViewComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpViewComparisonBinding>inflateInternal(inflater, R.layout.pdp_view_comparison, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root to a container itself.
   */
  @NonNull
  public static PdpViewComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpViewComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdpViewComparisonBinding>inflateInternal(inflater, R.layout.pdp_view_comparison, null, false, component);
  }

  /**
   * Wraps a comparison view already inflated from this layout instead of inflating a new one.
   */
  public static PdpViewComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpViewComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpViewComparisonBinding)bind(component, view, R.layout.pdp_view_comparison);
  }
}
