/*
 * Wraps the product-list "view all" screen layout as a data binding, giving typed access to its
 * views and to five bindable variables. The constructor takes each view reference once and stores
 * it in a final field. Bindable values are read through the concrete getters, but written only
 * through abstract setters that a subclass supplies. Callers obtain an instance either by
 * inflating the layout through one of the static inflate overloads or by binding a view that was
 * already inflated. Either way, creation is funnelled through ViewDataBinding with the
 * activity_product_list_view_all layout id.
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
import com.nordevel.salt.views.Carts;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.GenericCallback;
import com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel;

/**
 * Abstract because the five setters below have no body here, so a subclass must supply them before
 * an instance can exist.
 */
public abstract class ActivityProductListViewAllBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clNoResult;

  @NonNull
  public final AppCompatImageView ivNoResult;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeadersTextWithCTA;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProductCardChips;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Carts tmCarts;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSearchNoResultMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable values start as null and change only through the abstract setters, so each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected ProductListViewAllViewModel mViewModel;

  @Bindable
  protected ProductCardCallback mCallback;

  @Bindable
  protected GenericCallback mCategoryListener;

  /**
   * A boxed Integer, so it can hold null, unlike a plain int.
   */
  @Bindable
  protected Integer mSelectedChild;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * The view arguments are stored in the order given, so a caller must pass each view under its
   * matching parameter. _localFieldCount goes straight to ViewDataBinding and is not kept in this
   * class.
   */
  public ActivityProductListViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCurrentLocation, ConstraintLayout clFooter,
      ConstraintLayout clMainLayout, ConstraintLayout clNoResult, AppCompatImageView ivNoResult,
      MobileSectionHeaders mobileSectionHeadersTextWithCTA, ProgressBar progressBar,
      RecyclerView rvProductCardChips, RecyclerView rvProductList,
      ShimmerFrameLayout shimmerViewContainer, Carts tmCarts, TextView tvMessage,
      TextView tvSearchNoResultMessage, TextView tvTitle) {
    // Java requires the superclass constructor to run first, so the view fields are assigned only
    // after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLocation = btnCurrentLocation;
    this.clFooter = clFooter;
    this.clMainLayout = clMainLayout;
    this.clNoResult = clNoResult;
    this.ivNoResult = ivNoResult;
    this.mobileSectionHeadersTextWithCTA = mobileSectionHeadersTextWithCTA;
    this.progressBar = progressBar;
    this.rvProductCardChips = rvProductCardChips;
    this.rvProductList = rvProductList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tmCarts = tmCarts;
    this.tvMessage = tvMessage;
    this.tvSearchNoResultMessage = tvSearchNoResultMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Whatever the implementation stores in mViewModel is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ProductListViewAllViewModel viewModel);

  @Nullable
  public ProductListViewAllViewModel getViewModel() {
    return mViewModel;
  }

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

  public abstract void setSelectedChild(@Nullable Integer selectedChild);

  @Nullable
  public Integer getSelectedChild() {
    return mSelectedChild;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  /**
   * Delegates to the component-taking overload, passing the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityProductListViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this binding type, so
    // no cast is needed here.
    return ViewDataBinding.<ActivityProductListViewAllBinding>inflateInternal(inflater, R.layout.activity_product_list_view_all, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached to anything.
   */
  @NonNull
  public static ActivityProductListViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityProductListViewAllBinding>inflateInternal(inflater, R.layout.activity_product_list_view_all, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this wraps it rather than inflating a new copy.
   */
  public static ActivityProductListViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call is declared to return a general
    // ViewDataBinding.
    return (ActivityProductListViewAllBinding)bind(component, view, R.layout.activity_product_list_view_all);
  }
}
