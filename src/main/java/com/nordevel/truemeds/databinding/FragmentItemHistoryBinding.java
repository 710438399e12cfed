/*
 * Provides typed access to the views of the fragment_item_history layout and holds five bindable
 * variables: a product card callback, a category listener, a FragmentManager, a selected-child
 * Integer and a ProductListViewAllViewModel. The constructor stores twelve view references once,
 * in public final fields. Each variable has an abstract setter for a subclass to implement and a
 * getter that returns the protected field as it stands. The inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view tree that is
 * already inflated.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.GenericCallback;
import com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel;

/**
 * The view fields are public, final and annotated non-null. Which of them react to the bindable
 * variables is decided by the subclass setters and its binding pass.
 */
public abstract class FragmentItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clNoResult;

  @NonNull
  public final AppCompatImageView ivNoResult;

  @NonNull
  public final ConstraintLayout mainShimmerViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProductCardChips;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSearchNoResultMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable like every bindable field here; each getter returns null until the matching setter
   * has stored a value.
   */
  @Bindable
  protected ProductCardCallback mCallback;

  @Bindable
  protected GenericCallback mCategoryListener;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * Boxed Integer, so it can stay null when no child has been selected.
   */
  @Bindable
  protected Integer mSelectedChild;

  @Bindable
  protected ProductListViewAllViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its observer slots from it. The views
   * follow in field order and are copied one for one, so the argument order must match the
   * parameter list exactly.
   */
  public FragmentItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCurrentLocation, ConstraintLayout clMainLayout, ConstraintLayout clNoResult,
      AppCompatImageView ivNoResult, ConstraintLayout mainShimmerViewContainer,
      ProgressBar progressBar, RecyclerView rvProductCardChips, RecyclerView rvProductList,
      ShimmerFrameLayout shimmerViewContainer, TextView tvMessage, TextView tvSearchNoResultMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLocation = btnCurrentLocation;
    this.clMainLayout = clMainLayout;
    this.clNoResult = clNoResult;
    this.ivNoResult = ivNoResult;
    this.mainShimmerViewContainer = mainShimmerViewContainer;
    this.progressBar = progressBar;
    this.rvProductCardChips = rvProductCardChips;
    this.rvProductList = rvProductList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvMessage = tvMessage;
    this.tvSearchNoResultMessage = tvSearchNoResultMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass decides whether storing a callback also schedules a rebind.
   */
  public abstract void setCallback(@Nullable ProductCardCallback callback);

  @Nullable
  public ProductCardCallback getCallback() {
    return mCallback;
  }

  public abstract void setCategoryListener(@Nullable GenericCallback categoryListener);

  @Nullable
  public GenericCallback getCategoryListener() {
    return mCategoryListener;
  }

  /**
   * The FragmentManager is kept as given, null included, and getFragmentManager hands back the
   * same reference.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setSelectedChild(@Nullable Integer selectedChild);

  @Nullable
  public Integer getSelectedChild() {
    return mSelectedChild;
  }

  public abstract void setViewModel(@Nullable ProductListViewAllViewModel viewModel);

  @Nullable
  public ProductListViewAllViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout params, and the caller adds the returned view.
   */
  @NonNull
  public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemHistoryBinding>inflateInternal(inflater, R.layout.fragment_item_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemHistoryBinding>inflateInternal(inflater, R.layout.fragment_item_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_item_history, using the same default component as
   * inflate.
   */
  public static FragmentItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemHistoryBinding)bind(component, view, R.layout.fragment_item_history);
  }
}
