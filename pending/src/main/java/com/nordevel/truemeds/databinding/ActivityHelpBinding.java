/*
 * Holds typed references to the views of the activity_help layout and to a bindable HelpViewModel.
 * It also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Overloads without a component argument forward DataBindingUtil's default
 * component to the overloads that take one. Those overloads call ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_help.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HelpViewModel;

/**
 * Abstract because setViewModel has no body here, so any instance is a concrete subclass reached
 * through the inflate or bind factories.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnLinkSmall;

  @NonNull
  public final FlexboxLayout llBottom;

  @NonNull
  public final RecyclerView rvNeedHelpList;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MobileSectionHeaders tmTopHeader;

  @NonNull
  public final TextView tvStillHaveQuestion;

  /**
   * Read back by getViewModel exactly as stored, and null until a subclass assigns it.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnLinkSmall, FlexboxLayout llBottom, RecyclerView rvNeedHelpList,
      SearchBar searchBar, ShimmerFrameLayout shimmerViewContainer,
      MobileSectionHeaders tmTopHeader, TextView tvStillHaveQuestion) {
    // The view fields are final, so the subclass must find every view before calling this
    // constructor and pass each one in by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkSmall = btnLinkSmall;
    this.llBottom = llBottom;
    this.rvNeedHelpList = rvNeedHelpList;
    this.searchBar = searchBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tmTopHeader = tmTopHeader;
    this.tvStillHaveQuestion = tvStillHaveQuestion;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is attached nowhere and the caller must
    // add the binding's root itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_help, and the layout id passed to
    // bind selects the binding built for it.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
