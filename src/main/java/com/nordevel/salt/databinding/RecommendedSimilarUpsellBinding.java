/*
 * Declares the view fields and the single bindable model for the recommended_similar_upsell
 * layout, and leaves the setter for that model to a subclass. The constructor receives every view
 * already resolved and stores each one in a public final field, so callers reach the views
 * directly. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.recommended_similar_upsell, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.nordevel.salt.models.RecommendedSimilarUpsellModel;
import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.cards.SimilarFullWidthProductCard;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;

public abstract class RecommendedSimilarUpsellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clHeaderMain;

  @NonNull
  public final com.nordevel.salt.views.TextView clHeaderTitle;

  @NonNull
  public final DividerView dividerHeaderBody;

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
  public final SimilarFullWidthProductCard tmSimilarCard;

  @NonNull
  public final ConstraintLayout topBand;

  /**
   * RecommendedSimilarUpsellBindingImpl.setData assigns this field; it stays null until then, and
   * getData returns it unchanged.
   */
  @Bindable
  protected RecommendedSimilarUpsellModel mData;

  /**
   * Parameters are matched by position, so a subclass must pass the views in exactly this order;
   * same-typed neighbours such as clBody and clHeaderMain, or ivArrow and ivBadge, would be
   * swapped without any compile error.
   */
  public RecommendedSimilarUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, ConstraintLayout clHeaderMain,
      com.nordevel.salt.views.TextView clHeaderTitle, DividerView dividerHeaderBody,
      Group grpBody, Guideline headerGuideline, AppCompatImageView ivArrow,
      AppCompatImageView ivBadge, SubstituteCouponProgressBar subsProgressBar,
      SimilarFullWidthProductCard tmSimilarCard, ConstraintLayout topBand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.clHeaderMain = clHeaderMain;
    this.clHeaderTitle = clHeaderTitle;
    this.dividerHeaderBody = dividerHeaderBody;
    this.grpBody = grpBody;
    this.headerGuideline = headerGuideline;
    this.ivArrow = ivArrow;
    this.ivBadge = ivBadge;
    this.subsProgressBar = subsProgressBar;
    this.tmSimilarCard = tmSimilarCard;
    this.topBand = topBand;
  }

  /**
   * Being abstract, it lets callers that hold this type set the model without knowing the concrete
   * binding class.
   */
  public abstract void setData(@Nullable RecommendedSimilarUpsellModel data);

  @Nullable
  public RecommendedSimilarUpsellModel getData() {
    return mData;
  }

  @NonNull
  public static RecommendedSimilarUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendedSimilarUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendedSimilarUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recommended_similar_upsell and returns the binding typed
    // as this class.
    return ViewDataBinding.<RecommendedSimilarUpsellBinding>inflateInternal(inflater, R.layout.recommended_similar_upsell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendedSimilarUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<RecommendedSimilarUpsellBinding>inflateInternal(inflater, R.layout.recommended_similar_upsell, null, false, component);
  }

  public static RecommendedSimilarUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedSimilarUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // recommended_similar_upsell.
    return (RecommendedSimilarUpsellBinding)bind(component, view, R.layout.recommended_similar_upsell);
  }
}
