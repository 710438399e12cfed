/*
 * Holds typed references to the thirteen views of the order history layout and six bindable
 * variables: a product card callback, a category listener, a fragment manager, a reorder callback,
 * a selected child index and an OrdersTabViewModel. Each variable has a concrete getter that
 * returns its protected field and an abstract setter that the subclass implements. The static
 * inflate and bind methods resolve R.layout.fragment_order_history. The non-deprecated overloads
 * add the default component and delegate to the deprecated ones, which call inflateInternal or
 * bind.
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
import com.nordevel.salt.callbacks.ReorderCallback;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.GenericCallback;
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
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
  public final ProgressBar reorderProgressBar;

  @NonNull
  public final RecyclerView rvProductCardChips;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * A shimmer library container, separate from mainShimmerViewContainer above, which is a plain
   * ConstraintLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSearchNoResultMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * None of the six variables is written in this class, so each one stays null until its subclass
   * setter assigns it.
   */
  @Bindable
  protected ProductCardCallback mCallback;

  @Bindable
  protected GenericCallback mCategoryListener;

  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected ReorderCallback mReOrderCallBack;

  /**
   * Boxed Integer rather than int, so null can mean no child is selected yet, and getSelectedChild
   * can return null.
   */
  @Bindable
  protected Integer mSelectedChild;

  @Bindable
  protected OrdersTabViewModel mViewModel;

  /**
   * The thirteen view arguments must come in this exact order, because the fields are assigned
   * positionally and are final, so they cannot be swapped later.
   */
  public FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCurrentLocation, ConstraintLayout clMainLayout, ConstraintLayout clNoResult,
      AppCompatImageView ivNoResult, ConstraintLayout mainShimmerViewContainer,
      ProgressBar progressBar, ProgressBar reorderProgressBar, RecyclerView rvProductCardChips,
      RecyclerView rvProductList, ShimmerFrameLayout shimmerViewContainer, TextView tvMessage,
      TextView tvSearchNoResultMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLocation = btnCurrentLocation;
    this.clMainLayout = clMainLayout;
    this.clNoResult = clNoResult;
    this.ivNoResult = ivNoResult;
    this.mainShimmerViewContainer = mainShimmerViewContainer;
    this.progressBar = progressBar;
    this.reorderProgressBar = reorderProgressBar;
    this.rvProductCardChips = rvProductCardChips;
    this.rvProductList = rvProductList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvMessage = tvMessage;
    this.tvSearchNoResultMessage = tvSearchNoResultMessage;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ProductCardCallback getCallback() {
    return mCallback;
  }

  /**
   * Every setter names its parameter vm whatever its type; this one takes the product card
   * callback.
   */
  public abstract void setCallback(@Nullable ProductCardCallback vm);

  @Nullable
  public GenericCallback getCategoryListener() {
    return mCategoryListener;
  }

  public abstract void setCategoryListener(@Nullable GenericCallback vm);

  @Nullable
  public FragmentManager getFragmentManager() {
    // Returns the bound variable held in mFragmentManager, null if it was never set.
    return mFragmentManager;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager vm);

  @Nullable
  public ReorderCallback getReOrderCallBack() {
    return mReOrderCallBack;
  }

  public abstract void setReOrderCallBack(@Nullable ReorderCallback vm);

  @Nullable
  public Integer getSelectedChild() {
    return mSelectedChild;
  }

  public abstract void setSelectedChild(@Nullable Integer vm);

  @Nullable
  public OrdersTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrdersTabViewModel vm);

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_history with the given component and returns it
    // typed as this binding.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_history.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
