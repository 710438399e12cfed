/*
 * Binds the bottom sheet that lists a product's composition details: a header with an image, a
 * title, a subtitle and a close icon, above a RecyclerView. It holds a bindable
 * ProductDetailViewModel slot. The inflate and bind overloads resolve to
 * R.layout.bottomsheet_composition_details. BottomsheetCompositionDetailsBindingImpl supplies the
 * constructor arguments from its mapped bindings array and implements setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel;

public abstract class BottomsheetCompositionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivComposition;

  /**
   * The list area of the sheet. Adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvSubCategorySubTitle;

  @NonNull
  public final View viewDragHandle;

  /**
   * Holds what setViewModel stores. It is read back by getViewModel and is null before any call.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The Impl subclass passes a local field count of 0 and the views taken from its bindings array.
   * For example, bindings[6] becomes ivClose and bindings[7] becomes rvCart.
   */
  public BottomsheetCompositionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivComposition,
      RecyclerView rvCart, ConstraintLayout topHeader, TextView tvCategoryTitle,
      TextView tvSubCategorySubTitle, View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivComposition = ivComposition;
    this.rvCart = rvCart;
    this.topHeader = topHeader;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSubCategorySubTitle = tvSubCategorySubTitle;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * In the Impl subclass this only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attachToRoot
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCompositionDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_composition_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCompositionDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_composition_details, null, false, component);
  }

  public static BottomsheetCompositionDetailsBinding bind(@NonNull View view) {
    // The view passed must be the root of a tree made from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCompositionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetCompositionDetailsBinding)bind(component, view, R.layout.bottomsheet_composition_details);
  }
}
