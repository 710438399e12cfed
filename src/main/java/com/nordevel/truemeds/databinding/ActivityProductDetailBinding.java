/*
 * Wraps the product detail activity layout, exposing a frame container and the main constraint
 * layout as final fields. Unlike a binding with variables, it has no bindable state. Instances
 * come only from the static inflate and bind factories, which pass the activity_product_detail
 * layout id to ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragProductDetail;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Both view references are fixed here and never reassigned, because the fields are final.
   */
  public ActivityProductDetailBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout fragProductDetail,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragProductDetail = fragProductDetail;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then passes the same parent and attach flag to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With no explicit type argument, Java infers the generic result of inflateInternal from this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Resolves the default component first, so both bind overloads end in one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it ends in an inflate that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent, so the caller must add it to a view
    // hierarchy or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }
}
