/*
 * Gives typed access to the views of the activity_chronic_disease_search layout and to two layout
 * variables: a SearchUIStateConstants object and a HealthConcernViewModel. Instances come only
 * from the static inflate and bind methods, which route through ViewDataBinding with the
 * activity_chronic_disease_search layout id. The constructor fixes every view reference once,
 * while the variables sit in protected fields that only the abstract setters assign.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants;
import com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel;

/**
 * Abstract because both variable setters lack a body; each view field below is final and set once
 * in the constructor.
 */
public abstract class ActivityChronicDiseaseSearchBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final RecyclerView chronicDiseaseRecyclerView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clNoResult;

  @NonNull
  public final ConstraintLayout clSearchNoResultInner;

  @NonNull
  public final ConstraintLayout clSearching;

  @NonNull
  public final Button exploreTruemeds;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final AppCompatImageView ivSearchMedicineHolder;

  @NonNull
  public final AppCompatImageView ivSearchNoResult;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final RecyclerView selectedDiseaseChipRecyclerView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView tvSearchMessage;

  @NonNull
  public final TextView tvSearchNoResultMessage;

  @NonNull
  public final TextView tvSreaching;

  @Bindable
  protected SearchUIStateConstants mSearchUIStateConstants;

  /**
   * Backing field for the viewModel variable; getViewModel returns null until setViewModel assigns
   * it.
   */
  @Bindable
  protected HealthConcernViewModel mViewModel;

  /**
   * Arguments map to fields by position alone, so swapping two of the same type, for example the
   * two RecyclerViews or clData and clDefault, compiles but binds the wrong view.
   */
  public ActivityChronicDiseaseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bottomCardView,
      RecyclerView chronicDiseaseRecyclerView, ConstraintLayout clData,
      ConstraintLayout clDefault, ConstraintLayout clLoader, ConstraintLayout clNoResult,
      ConstraintLayout clSearchNoResultInner, ConstraintLayout clSearching,
      Button exploreTruemeds, ImageView ivSearchIcon, AppCompatImageView ivSearchMedicineHolder,
      AppCompatImageView ivSearchNoResult, ConstraintLayout main, ProgressBar progressBar,
      SearchBar searchBar, RecyclerView selectedDiseaseChipRecyclerView, Button skipButton,
      TextView tvSearchMessage, TextView tvSearchNoResultMessage, TextView tvSreaching) {
    // The super call must come first; it hands ViewDataBinding the component, the root view and
    // the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.chronicDiseaseRecyclerView = chronicDiseaseRecyclerView;
    this.clData = clData;
    this.clDefault = clDefault;
    this.clLoader = clLoader;
    this.clNoResult = clNoResult;
    this.clSearchNoResultInner = clSearchNoResultInner;
    this.clSearching = clSearching;
    this.exploreTruemeds = exploreTruemeds;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchMedicineHolder = ivSearchMedicineHolder;
    this.ivSearchNoResult = ivSearchNoResult;
    this.main = main;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.selectedDiseaseChipRecyclerView = selectedDiseaseChipRecyclerView;
    this.skipButton = skipButton;
    this.tvSearchMessage = tvSearchMessage;
    this.tvSearchNoResultMessage = tvSearchNoResultMessage;
    this.tvSreaching = tvSreaching;
  }

  /**
   * Implementations are expected to store the value so that getSearchUIStateConstants returns it.
   */
  public abstract void setSearchUIStateConstants(
      @Nullable SearchUIStateConstants searchUIStateConstants);

  /**
   * Returns the stored reference as is, with no copy.
   */
  @Nullable
  public SearchUIStateConstants getSearchUIStateConstants() {
    return mSearchUIStateConstants;
  }

  public abstract void setViewModel(@Nullable HealthConcernViewModel viewModel);

  @Nullable
  public HealthConcernViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component; with attachToRoot false,
   * the caller still has to add the returned root to its parent.
   */
  @NonNull
  public static ActivityChronicDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static ActivityChronicDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static ActivityChronicDiseaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation by passing R.layout.activity_chronic_disease_search and the given
   * component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityChronicDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicDiseaseSearchBinding>inflateInternal(inflater, R.layout.activity_chronic_disease_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChronicDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicDiseaseSearchBinding>inflateInternal(inflater, R.layout.activity_chronic_disease_search, null, false, component);
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this class.
   */
  @Deprecated
  public static ActivityChronicDiseaseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChronicDiseaseSearchBinding)bind(component, view, R.layout.activity_chronic_disease_search);
  }
}
