/*
 * Typed holder for the fragment_subs_bottom_sheet layout. It exposes a loader container, a plain
 * ProgressBar, a SubstituteCouponProgressBar, a full-width product card and a header with a close
 * icon and title. It also carries a title string and a ProductDetailViewModel as binding
 * variables. Instances come from the static inflate overloads, which create views from this
 * layout, or from bind, which wraps an existing view. All of them go through ViewDataBinding with
 * the default component unless one is supplied. The constructor fixes the seven view fields, the
 * getters read the protected variables, and setting them is left to a subclass through the
 * abstract setters.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel;

public abstract class FragmentSubsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final FullWidthProductCardV2 full;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SubstituteCouponProgressBar subsProgressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * No code here writes this field, so it stays null until a subclass's setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * Returned unchanged by getViewModel; like mTitle, it is only written outside this class.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the remaining seven views are
   * stored in the matching final fields.
   */
  public FragmentSubsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoader, FullWidthProductCardV2 full,
      ConstraintLayout headerLayout, AppCompatImageView ivClose, ProgressBar progressBar,
      SubstituteCouponProgressBar subsProgressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoader = clLoader;
    this.full = full;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.subsProgressBar = subsProgressBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSubsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_subs_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_subs_bottom_sheet, null, false, component);
  }

  public static FragmentSubsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a base-typed binding for this layout id, which the cast narrows
    // to this class.
    return (FragmentSubsBottomSheetBinding)bind(component, view, R.layout.fragment_subs_bottom_sheet);
  }
}
