/*
 * Declares typed references to 22 views of the activity_health_concern layout, plus a bindable
 * HealthConcernViewModel. Static factories produce an instance either by inflating that layout or
 * by attaching to a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_health_concern. setViewModel is
 * abstract, so every object returned is a subclass that implements it.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel;

public abstract class ActivityHealthConcernBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alphabetChipRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * TextView here is the com.nordevel.salt.views type imported above, not android.widget.TextView,
   * and the same holds for heading and otherAreaHeading.
   */
  @NonNull
  public final TextView commonAreaHeading;

  @NonNull
  public final RecyclerView commonDiseaseRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView headingRecyclerView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView otherAreaContainer;

  @NonNull
  public final TextView otherAreaHeading;

  @NonNull
  public final RecyclerView otherDisease;

  @NonNull
  public final ProgressBar paginationLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView selectedDiseaseChipRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button startJourney;

  @NonNull
  public final SearchBar tmSearchBar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until that call.
   */
  @Bindable
  protected HealthConcernViewModel mViewModel;

  /**
   * The 22 views are taken by position, so two arguments of the same type, such as any of the five
   * RecyclerViews, could be swapped in the subclass's call without a compile error.
   */
  public ActivityHealthConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alphabetChipRecyclerView, AppBarLayout appBarLayout,
      MaterialCardView bottomCardView, ConstraintLayout clLoader,
      CollapsingToolbarLayout collapsingToolbar, TextView commonAreaHeading,
      RecyclerView commonDiseaseRecyclerView, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinateLayout, TextView heading, RecyclerView headingRecyclerView,
      ConstraintLayout main, MaterialCardView otherAreaContainer, TextView otherAreaHeading,
      RecyclerView otherDisease, ProgressBar paginationLoader, ProgressBar progressBar,
      RecyclerView selectedDiseaseChipRecyclerView, ShimmerFrameLayout shimmerViewContainer,
      Button skipButton, Button startJourney, SearchBar tmSearchBar) {
    // _localFieldCount tells the base class how many observable fields this binding will watch.
    // The subclass passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetChipRecyclerView = alphabetChipRecyclerView;
    this.appBarLayout = appBarLayout;
    this.bottomCardView = bottomCardView;
    this.clLoader = clLoader;
    this.collapsingToolbar = collapsingToolbar;
    this.commonAreaHeading = commonAreaHeading;
    this.commonDiseaseRecyclerView = commonDiseaseRecyclerView;
    this.constraintLayout = constraintLayout;
    this.coordinateLayout = coordinateLayout;
    this.heading = heading;
    this.headingRecyclerView = headingRecyclerView;
    this.main = main;
    this.otherAreaContainer = otherAreaContainer;
    this.otherAreaHeading = otherAreaHeading;
    this.otherDisease = otherDisease;
    this.paginationLoader = paginationLoader;
    this.progressBar = progressBar;
    this.selectedDiseaseChipRecyclerView = selectedDiseaseChipRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skipButton = skipButton;
    this.startJourney = startJourney;
    this.tmSearchBar = tmSearchBar;
  }

  /**
   * The subclass stores the model in mViewModel, marks its own state dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HealthConcernViewModel viewModel);

  @Nullable
  public HealthConcernViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHealthConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so the inflated root has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, only with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, and the result is the binding created for the
    // inflated activity_health_concern root.
    return ViewDataBinding.<ActivityHealthConcernBinding>inflateInternal(inflater, R.layout.activity_health_concern, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHealthConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityHealthConcernBinding>inflateInternal(inflater, R.layout.activity_health_concern, null, false, component);
  }

  public static ActivityHealthConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_health_concern, and the layout id
    // passed to bind selects the binding built for it.
    return (ActivityHealthConcernBinding)bind(component, view, R.layout.activity_health_concern);
  }
}
