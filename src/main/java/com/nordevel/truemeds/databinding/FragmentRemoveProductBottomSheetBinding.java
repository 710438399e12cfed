/*
 * Exposes five views of the remove-product bottom sheet layout, a top ConstraintLayout, a title, a
 * close image and two buttons, as typed final fields. The bind overloads wrap a view that is
 * already inflated, and the inflate overloads create
 * R.layout.fragment_remove_product_bottom_sheet. Shorter overloads fill in DataBindingUtil's
 * default component and delegate, so every path reaches ViewDataBinding's bind or inflateInternal
 * with this layout id. The fields are assigned once, in the constructor, and stay tied to the view
 * tree under the root they were found in.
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

public abstract class FragmentRemoveProductBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ButtonLite deleteProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ButtonLite notDeleteProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in field-name order, not layout order. The Impl reorders its mapped
   * array to match, passing slot 1 as clTop but slot 4 as deleteProduct.
   */
  public FragmentRemoveProductBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ButtonLite deleteProduct,
      AppCompatImageView ivClose, ButtonLite notDeleteProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.deleteProduct = deleteProduct;
    this.ivClose = ivClose;
    this.notDeleteProduct = notDeleteProduct;
    this.tvTitle = tvTitle;
  }

  public static FragmentRemoveProductBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveProductBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates for the view, and the cast
    // assumes it is this class or a subclass.
    return (FragmentRemoveProductBottomSheetBinding) bind(component, view, R.layout.fragment_remove_product_bottom_sheet);
  }

  @NonNull
  public static FragmentRemoveProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters, and the new view is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRemoveProductBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remove_product_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the root without parent layout parameters and
    // unattached; the caller must add it.
    return (FragmentRemoveProductBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remove_product_bottom_sheet, null, false, component);
  }
}
