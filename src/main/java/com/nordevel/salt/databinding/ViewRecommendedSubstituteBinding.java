/*
 * Binds the recommended-substitute layout to one bindable ManufacturerUiModel and exposes its
 * eight views as final fields, so callers reach them without lookups. Every static inflate and
 * bind entry point ends in the ViewDataBinding base class with the layout id
 * R.layout.view_recommended_substitute, and the shorter forms supply the default binding
 * component. Setting the model is abstract, so a concrete subclass decides how the views are
 * refreshed. getData only reads back the value kept in mData.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.ManufacturerUiModel;
import com.nordevel.salt.views.TextView;

public abstract class ViewRecommendedSubstituteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ConstraintLayout llSubManufacturer;

  @NonNull
  public final CardView logoContainer;

  @NonNull
  public final TextView textManufacturerName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBy;

  /**
   * Holds the model last passed to the subclass's setData; it is null until a model is set, and
   * getData returns it unchanged.
   */
  @Bindable
  protected ManufacturerUiModel mData;

  /**
   * Receives views already resolved from the inflated hierarchy and keeps them as they are; the
   * component, root and _localFieldCount go straight to the base class.
   */
  public ViewRecommendedSubstituteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, AppCompatImageView imageLogo, AppCompatImageView imageVerified,
      ConstraintLayout llSubManufacturer, CardView logoContainer, TextView textManufacturerName,
      TextView textTitle, TextView tvBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.imageLogo = imageLogo;
    this.imageVerified = imageVerified;
    this.llSubManufacturer = llSubManufacturer;
    this.logoContainer = logoContainer;
    this.textManufacturerName = textManufacturerName;
    this.textTitle = textTitle;
    this.tvBy = tvBy;
  }

  public abstract void setData(@Nullable ManufacturerUiModel data);

  @Nullable
  public ManufacturerUiModel getData() {
    return mData;
  }

  @NonNull
  public static ViewRecommendedSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default binding component; when attachToRoot is
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRecommendedSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendedSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecommendedSubstituteBinding>inflateInternal(inflater, R.layout.view_recommended_substitute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRecommendedSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewRecommendedSubstituteBinding>inflateInternal(inflater, R.layout.view_recommended_substitute, null, false, component);
  }

  public static ViewRecommendedSubstituteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecommendedSubstituteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view already holds a layout inflated from view_recommended_substitute.
    return (ViewRecommendedSubstituteBinding)bind(component, view, R.layout.view_recommended_substitute);
  }
}
