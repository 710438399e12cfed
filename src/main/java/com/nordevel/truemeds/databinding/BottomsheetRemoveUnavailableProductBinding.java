/*
 * Gives typed access to five views of the layout for removing an unavailable product, and creates
 * instances from that layout. It holds no bindable values. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bottomsheet_remove_unavailable_product. The forms
 * without a component supply the default one, and the forms without a parent use a null parent
 * with no attach. The bind overloads wrap a view already inflated from that layout.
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
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

public abstract class BottomsheetRemoveUnavailableProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ButtonLite notDeleteProduct;

  @NonNull
  public final ButtonLite removeProceedProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * notDeleteProduct and removeProceedProduct are both ButtonLite and sit side by side, so
   * swapping them would compile but bind each name to the other button.
   */
  public BottomsheetRemoveUnavailableProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, AppCompatImageView ivClose,
      ButtonLite notDeleteProduct, ButtonLite removeProceedProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.notDeleteProduct = notDeleteProduct;
    this.removeProceedProduct = removeProceedProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetRemoveUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_remove_unavailable_product, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BottomsheetRemoveUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BottomsheetRemoveUnavailableProductBinding>inflateInternal(inflater, R.layout.bottomsheet_remove_unavailable_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetRemoveUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_remove_unavailable_product, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static BottomsheetRemoveUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetRemoveUnavailableProductBinding>inflateInternal(inflater, R.layout.bottomsheet_remove_unavailable_product, null, false, component);
  }

  public static BottomsheetRemoveUnavailableProductBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetRemoveUnavailableProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats the view as the layout's root and casts the base result to this type.
    return (BottomsheetRemoveUnavailableProductBinding)bind(component, view, R.layout.bottomsheet_remove_unavailable_product);
  }
}
