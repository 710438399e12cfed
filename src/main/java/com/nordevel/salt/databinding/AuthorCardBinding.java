/*
 * Defines the base binding for the author_card layout: final references to a rounded image, the
 * Material card and three custom text views, plus the bindable cardData model that subclasses fill
 * in. The static inflate overloads inflate R.layout.author_card through inflateInternal, and the
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * pass DataBindingUtil's default component. The concrete setCardData lives in
 * AuthorCardBindingImpl.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.AuthorCardModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;

public abstract class AuthorCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAuthorImage;

  @NonNull
  public final MaterialCardView tmAuthorCardView;

  @NonNull
  public final TextView tvAuthorDescription;

  @NonNull
  public final TextView tvAuthorLabel;

  @NonNull
  public final TextView tvAuthorTitle;

  /**
   * Holds the model last passed to setCardData. It is null until one is set, and getCardData
   * returns it unchanged.
   */
  @Bindable
  protected AuthorCardModel mCardData;

  /**
   * The view references come already resolved from the subclass's mapped bindings array; this
   * constructor only stores them.
   */
  public AuthorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAuthorImage, MaterialCardView tmAuthorCardView,
      TextView tvAuthorDescription, TextView tvAuthorLabel, TextView tvAuthorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorImage = ivAuthorImage;
    this.tmAuthorCardView = tmAuthorCardView;
    this.tvAuthorDescription = tvAuthorDescription;
    this.tvAuthorLabel = tvAuthorLabel;
    this.tvAuthorTitle = tvAuthorTitle;
  }

  /**
   * In AuthorCardBindingImpl this stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setCardData(@Nullable AuthorCardModel cardData);

  @Nullable
  public AuthorCardModel getCardData() {
    return mCardData;
  }

  @NonNull
  public static AuthorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the author_card layout producing an AuthorCardBinding subtype.
    return (AuthorCardBinding)inflateInternal(inflater, R.layout.author_card, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is not attached to any
    // parent.
    return (AuthorCardBinding)inflateInternal(inflater, R.layout.author_card, null, false, component);
  }

  public static AuthorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from author_card; the layout id tells the binding lookup which class
    // to use.
    return (AuthorCardBinding)bind(component, view, R.layout.author_card);
  }
}
