/*
 * Defines the data-binding surface for item_review_card: one ReviewCardView field and a bindable
 * ReviewCard variable. The concrete subclass supplies setReviewCard, and getReviewCard returns the
 * stored value. Creation goes through the inflate or bind overloads. These fall back to the
 * default binding component when none is given and pass this layout's ID to ViewDataBinding.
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

import com.nordevel.salt.models.ReviewCard;
import com.nordevel.salt.views.reviewcard.ReviewCardView;
import com.nordevel.truemeds.R;

public abstract class ItemReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final ReviewCardView reviewCardView;

  /**
   * Holds the last card passed to setReviewCard. It may be null before the first call.
   */
  @Bindable
  protected ReviewCard mReviewCard;

  public ItemReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewCardView reviewCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCardView = reviewCardView;
  }

  public abstract void setReviewCard(@Nullable ReviewCard reviewCard);

  @Nullable
  public ReviewCard getReviewCard() {
    return mReviewCard;
  }

  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent get the same
    // behaviour as the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, R.layout.item_review_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, which leaves the caller to add the root view.
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, R.layout.item_review_card, null, false, component);
  }

  public static ItemReviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_review_card. The returned binding is cast to this type.
    return (ItemReviewCardBinding)bind(component, view, R.layout.item_review_card);
  }
}
