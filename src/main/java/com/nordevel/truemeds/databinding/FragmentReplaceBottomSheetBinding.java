/*
 * Typed holder for the fragment_replace_bottom_sheet layout. It exposes a header with a close icon
 * and title, a scrolling area and a full-width product card, plus a title string and a
 * CartViewModel as binding variables. The static inflate methods build the view tree from that
 * layout, and bind wraps a view that already exists. Each of them reaches ViewDataBinding with the
 * default binding component unless the caller passes one. View fields are fixed at construction,
 * while the two variables sit in protected fields that the getters read and the abstract setters
 * leave to a subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

public abstract class FragmentReplaceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FullWidthProductCardV2 full;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nothing in this class assigns it, so getTitle returns null until a subclass stores a value.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Passes the component, root and field count straight to ViewDataBinding, then keeps each view
   * reference in its final field.
   */
  public FragmentReplaceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullWidthProductCardV2 full, ConstraintLayout headerLayout,
      AppCompatImageView ivClose, NestedScrollView scroll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.full = full;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.scroll = scroll;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the tree is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the inflated views no parent layout parameters; with attachToRoot true the
    // tree is also added to root.
    return ViewDataBinding.<FragmentReplaceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_replace_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_replace_bottom_sheet, null, false, component);
  }

  public static FragmentReplaceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is given this layout id and returns a base-typed binding, which the cast
    // narrows to this class.
    return (FragmentReplaceBottomSheetBinding)bind(component, view, R.layout.fragment_replace_bottom_sheet);
  }
}
