/*
 * Gives typed, final access to the views of the order modification layout and to its bound view
 * model, and creates the binding either by inflating that layout or by wrapping a view that
 * already holds it. The public inflate and bind methods each pass the default binding component to
 * a deprecated overload, and that overload hands the layout resource to the base class, which
 * resolves the concrete binding for it. The concrete subclass supplies the already located views
 * to the constructor and implements setViewModel, while getViewModel only reads the stored field.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel;

public abstract class ActivityOrderModificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPriceLockHorizontalLogo;

  @NonNull
  public final AppCompatImageView ivRightArrowWhiteBg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout priceLockHeader;

  @NonNull
  public final RecyclerView rvOrderModification;

  @NonNull
  public final MobileSectionHeaders sectionHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tcSavingText;

  @NonNull
  public final TextView tvAdditionalPayableTxt;

  @NonNull
  public final TextView tvPricelockMsg;

  @Bindable
  protected OrderModificationViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already found in the inflated layout.
   * _localFieldCount is the number of observable fields that subclass tracks, and each view
   * argument is stored unchanged in its matching final field.
   */
  public ActivityOrderModificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPriceLockHorizontalLogo,
      AppCompatImageView ivRightArrowWhiteBg, ConstraintLayout main,
      ConstraintLayout priceLockHeader, RecyclerView rvOrderModification,
      MobileSectionHeaders sectionHeader, ShimmerFrameLayout shimmerViewContainer,
      TextView tcSavingText, TextView tvAdditionalPayableTxt, TextView tvPricelockMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceLockHorizontalLogo = ivPriceLockHorizontalLogo;
    this.ivRightArrowWhiteBg = ivRightArrowWhiteBg;
    this.main = main;
    this.priceLockHeader = priceLockHeader;
    this.rvOrderModification = rvOrderModification;
    this.sectionHeader = sectionHeader;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tcSavingText = tcSavingText;
    this.tvAdditionalPayableTxt = tvAdditionalPayableTxt;
    this.tvPricelockMsg = tvPricelockMsg;
  }

  public abstract void setViewModel(@Nullable OrderModificationViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, which is null until one is made or after
   * null is passed.
   */
  @Nullable
  public OrderModificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true the new views are added to
   * root, otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityOrderModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityOrderModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityOrderModificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the layout resource fixed to activity_order_modification.
    return ViewDataBinding.<ActivityOrderModificationBinding>inflateInternal(inflater, R.layout.activity_order_modification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderModificationBinding>inflateInternal(inflater, R.layout.activity_order_modification, null, false, component);
  }

  @Deprecated
  public static ActivityOrderModificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against the activity_order_modification layout and casts the
    // result to this type.
    return (ActivityOrderModificationBinding)bind(component, view, R.layout.activity_order_modification);
  }
}
