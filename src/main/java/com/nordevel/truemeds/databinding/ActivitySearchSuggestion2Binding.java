/*
 * Declares the data binding base for the search suggestion layout. It exposes each view with an id
 * as a final field and holds three bindable variables: the UI state constants, a FragmentManager
 * and the search view model. A caller inflates or binds the layout through the static factories,
 * then supplies the variables through the abstract setters. The subclass implements those setters
 * to store each value and schedule a rebind. The getters only read back what was stored, never the
 * state of the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.Banner;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.ActionCard;
import com.nordevel.salt.views.chip.HeaderChip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

/** Binding base of R.layout.activity_search_suggestion2 (the G3 search suggestion screen), as the generator writes it for ActivitySearchSuggestion2BindingImpl. */
public abstract class ActivitySearchSuggestion2Binding extends ViewDataBinding {
  /**
   * The fields follow the alphabetical order of the view ids, which is also the order of the
   * constructor parameters. Adding a view with an id to the layout therefore adds both a field
   * here and a parameter in the matching position.
   */
  @NonNull public final ActionCard actionPharmacist;
  @NonNull public final ButtonLite btnClear;
  @NonNull public final ButtonLite btnSeeResult;
  @NonNull public final ConstraintLayout cardBtn;
  @NonNull public final ConstraintLayout clData;
  @NonNull public final ConstraintLayout clDefault;
  /**
   * This loader container and the separate progressBar widget below are distinct views, so showing
   * one does not hide the other.
   */
  @NonNull public final ConstraintLayout clLoader;
  @NonNull public final ConstraintLayout clMain;
  @NonNull public final ConstraintLayout clNoResult;
  @NonNull public final ConstraintLayout clPrevious;
  @NonNull public final ConstraintLayout clRecent;
  @NonNull public final ConstraintLayout clRoot;
  @NonNull public final ConstraintLayout clSearchNoResultInner;
  @NonNull public final ConstraintLayout clSearchSuggestion;
  @NonNull public final ConstraintLayout clSearching;
  @NonNull public final ConstraintLayout clTrending;
  @NonNull public final HeaderChip headerChip;
  @NonNull public final ImageView ivSearchIcon;
  @NonNull public final AppCompatImageView ivSearchMedicineHolder;
  @NonNull public final AppCompatImageView ivSearchNoResult;
  @NonNull public final NestedScrollView nsRoot;
  /**
   * Here this is a real android ProgressBar, unlike the ConstraintLayout of the same name in the
   * payment selection binding.
   */
  @NonNull public final ProgressBar progressBar;
  /**
   * The four RecyclerViews are independent lists; an adapter assigned to one does not populate the
   * others.
   */
  @NonNull public final RecyclerView rvPrevious;
  @NonNull public final RecyclerView rvRecent;
  @NonNull public final RecyclerView rvSearchSuggestion;
  @NonNull public final RecyclerView rvTrending;
  @NonNull public final SearchBar searchBar;
  /**
   * The two shimmer containers are separate views, so starting or stopping the effect on one
   * leaves the other unchanged.
   */
  @NonNull public final ShimmerFrameLayout shimmerViewContainer;
  @NonNull public final ShimmerFrameLayout shimmerViewContainerPatient;
  @NonNull public final Banner tmBanner;
  @NonNull public final TextView tvDidYouMean;
  @NonNull public final TextView tvPreviousLabel;
  @NonNull public final TextView tvRecentLabel;
  @NonNull public final TextView tvSearchMessage;
  @NonNull public final TextView tvSearchNoResultMessage;
  @NonNull public final TextView tvSreaching;
  @NonNull public final TextView tvTrendingLabel;
  /**
   * This is a StickyNonStickyNotification view, the same widget type the payment screen uses for
   * its coupon-applied strip.
   */
  @NonNull public final StickyNonStickyNotification urgencyCouponStrip;
  @NonNull public final View vPrevious;
  @NonNull public final View vPreviousGap;
  @NonNull public final View vRecent;
  @NonNull public final View vRecentGap;
  /**
   * Each variable starts null until its setter runs.
   */
  @Bindable protected SearchUIStateConstants mSearchUIStateConstants;
  /**
   * The binding holds this FragmentManager reference for as long as the binding itself is kept.
   */
  @Bindable protected FragmentManager mFragmentManager;
  @Bindable protected SearchViewModel mViewModel;

  /**
   * The constructor passes _localFieldCount up so ViewDataBinding can size its observer table. It
   * then stores each view argument by position, so callers must keep the parameter order exactly.
   */
  public ActivitySearchSuggestion2Binding(Object _bindingComponent, View _root, int _localFieldCount, ActionCard actionPharmacist, ButtonLite btnClear, ButtonLite btnSeeResult, ConstraintLayout cardBtn, ConstraintLayout clData, ConstraintLayout clDefault, ConstraintLayout clLoader, ConstraintLayout clMain, ConstraintLayout clNoResult, ConstraintLayout clPrevious, ConstraintLayout clRecent, ConstraintLayout clRoot, ConstraintLayout clSearchNoResultInner, ConstraintLayout clSearchSuggestion, ConstraintLayout clSearching, ConstraintLayout clTrending, HeaderChip headerChip, ImageView ivSearchIcon, AppCompatImageView ivSearchMedicineHolder, AppCompatImageView ivSearchNoResult, NestedScrollView nsRoot, ProgressBar progressBar, RecyclerView rvPrevious, RecyclerView rvRecent, RecyclerView rvSearchSuggestion, RecyclerView rvTrending, SearchBar searchBar, ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainerPatient, Banner tmBanner, TextView tvDidYouMean, TextView tvPreviousLabel, TextView tvRecentLabel, TextView tvSearchMessage, TextView tvSearchNoResultMessage, TextView tvSreaching, TextView tvTrendingLabel, StickyNonStickyNotification urgencyCouponStrip, View vPrevious, View vPreviousGap, View vRecent, View vRecentGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPharmacist = actionPharmacist;
    this.btnClear = btnClear;
    this.btnSeeResult = btnSeeResult;
    this.cardBtn = cardBtn;
    this.clData = clData;
    this.clDefault = clDefault;
    this.clLoader = clLoader;
    this.clMain = clMain;
    this.clNoResult = clNoResult;
    this.clPrevious = clPrevious;
    this.clRecent = clRecent;
    this.clRoot = clRoot;
    this.clSearchNoResultInner = clSearchNoResultInner;
    this.clSearchSuggestion = clSearchSuggestion;
    this.clSearching = clSearching;
    this.clTrending = clTrending;
    this.headerChip = headerChip;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchMedicineHolder = ivSearchMedicineHolder;
    this.ivSearchNoResult = ivSearchNoResult;
    this.nsRoot = nsRoot;
    this.progressBar = progressBar;
    this.rvPrevious = rvPrevious;
    this.rvRecent = rvRecent;
    this.rvSearchSuggestion = rvSearchSuggestion;
    this.rvTrending = rvTrending;
    this.searchBar = searchBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerPatient = shimmerViewContainerPatient;
    this.tmBanner = tmBanner;
    this.tvDidYouMean = tvDidYouMean;
    this.tvPreviousLabel = tvPreviousLabel;
    this.tvRecentLabel = tvRecentLabel;
    this.tvSearchMessage = tvSearchMessage;
    this.tvSearchNoResultMessage = tvSearchNoResultMessage;
    this.tvSreaching = tvSreaching;
    this.tvTrendingLabel = tvTrendingLabel;
    this.urgencyCouponStrip = urgencyCouponStrip;
    this.vPrevious = vPrevious;
    this.vPreviousGap = vPreviousGap;
    this.vRecent = vRecent;
    this.vRecentGap = vRecentGap;
  }

  /**
   * The subclass implements this setter and decides how a new constants value is recorded and
   * rebound.
   */
  public abstract void setSearchUIStateConstants(@Nullable SearchUIStateConstants searchUIStateConstants);
  /**
   * Returns the stored constants, or null before the setter has been called.
   */
  @Nullable public SearchUIStateConstants getSearchUIStateConstants() { return mSearchUIStateConstants; }

  /**
   * Abstract: the subclass stores the manager and decides whether that triggers a rebind.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);
  @Nullable public FragmentManager getFragmentManager() { return mFragmentManager; }

  /**
   * The subclass implements this, so how a new view model reaches the views lives there.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
  @Nullable public SearchViewModel getViewModel() { return mViewModel; }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so the adapters registered there
   * apply.
   */
  @NonNull public static ActivitySearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates the layout with the given parent and attach flag and returns the
   * binding for it.
   */
  @NonNull @Deprecated public static ActivitySearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSuggestion2Binding>inflateInternal(inflater, R.layout.activity_search_suggestion2, root, attachToRoot, component);
  }
  @NonNull public static ActivitySearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the view is created detached and without parent layout
   * params.
   */
  @NonNull @Deprecated public static ActivitySearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSuggestion2Binding>inflateInternal(inflater, R.layout.activity_search_suggestion2, null, false, component);
  }
  /**
   * Wraps an existing view using the default component; the lookup is keyed by this layout's id.
   */
  public static ActivitySearchSuggestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated public static ActivitySearchSuggestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this type, since the lookup is keyed by this
    // layout.
    return (ActivitySearchSuggestion2Binding) bind(component, view, R.layout.activity_search_suggestion2);
  }
}
