/*
 * Declares the typed view references and the data variable for the recommended_substitute_upsell
 * layout, along with factories that inflate the layout or bind to an existing view. The
 * constructor only stores views that a subclass has already located. The subclass also implements
 * setData, whose value getData reads back from mData. The inflate and bind overloads that take no
 * component fall through to the component variants, using the default component from
 * DataBindingUtil.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.RecommendedSubUpsellModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.salt.views.pdp.ViewComparison;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;

public abstract class RecommendedSubstituteUpsellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clHeaderMain;

  @NonNull
  public final TextView clHeaderTitle;

  @NonNull
  public final Group grpBody;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final SubstituteCouponProgressBar subsProgressBar;

  @NonNull
  public final FullWidthProductCardV2 tmCrossMedCard;

  @NonNull
  public final ViewComparison tmViewComparison;

  @NonNull
  public final TextView tvSameMedDiffBrand;

  /**
   * This bindable variable stays null until setData is called, and it may be set back to null.
   */
  @Bindable
  protected RecommendedSubUpsellModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and each view
   * argument is stored exactly as given.
   */
  public RecommendedSubstituteUpsellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, ConstraintLayout clHeaderMain,
      TextView clHeaderTitle, Group grpBody, Guideline headerGuideline, AppCompatImageView ivArrow,
      AppCompatImageView ivBadge, SubstituteCouponProgressBar subsProgressBar,
      FullWidthProductCardV2 tmCrossMedCard, ViewComparison tmViewComparison,
      TextView tvSameMedDiffBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.clHeaderMain = clHeaderMain;
    this.clHeaderTitle = clHeaderTitle;
    this.grpBody = grpBody;
    this.headerGuideline = headerGuideline;
    this.ivArrow = ivArrow;
    this.ivBadge = ivBadge;
    this.subsProgressBar = subsProgressBar;
    this.tmCrossMedCard = tmCrossMedCard;
    this.tmViewComparison = tmViewComparison;
    this.tvSameMedDiffBrand = tvSameMedDiffBrand;
  }

  @Deprecated
  @NonNull
  public static RecommendedSubstituteUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<RecommendedSubstituteUpsellBinding>inflateInternal(inflater, R.layout.recommended_substitute_upsell, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecommendedSubstituteUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; if it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<RecommendedSubstituteUpsellBinding>inflateInternal(inflater, R.layout.recommended_substitute_upsell, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedSubstituteUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendedSubstituteUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated two-argument overload, so it also inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedSubstituteUpsellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the recommended_substitute_upsell layout.
    return (RecommendedSubstituteUpsellBinding)bind(component, view, R.layout.recommended_substitute_upsell);
  }

  public static RecommendedSubstituteUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RecommendedSubUpsellModel getData() {
    // Returns the last value passed to setData, or null before the first call.
    return mData;
  }

  /**
   * getData returns mData, so an implementation must store the value there for the getter to see
   * it.
   */
  public abstract void setData(@Nullable RecommendedSubUpsellModel data);
}
