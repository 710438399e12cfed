/*
 * Exposes five ViewStubProxy handles for the action_cards layout, one per card variant: image, no
 * image, referral, stacked and wallet. Each proxy wraps a ViewStub, so a variant's views exist
 * only after its stub has been inflated, and nothing is built for it before then. The bind and
 * inflate overloads mirror each other. The short forms add DataBindingUtil.getDefaultComponent(),
 * and all of them end in the base class's bind or inflateInternal with R.layout.action_cards,
 * casting the result to this type.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.R;

public abstract class ActionCardsBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy stubWithImage;

  @NonNull
  public final ViewStubProxy stubWithNoImage;

  @NonNull
  public final ViewStubProxy stubWithReferral;

  @NonNull
  public final ViewStubProxy stubWithStacked;

  @NonNull
  public final ViewStubProxy stubWithWallet;

  /**
   * Stores the proxies created by the subclass in final fields, so which stub belongs to which
   * variant is fixed at construction.
   */
  public ActionCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubWithImage, ViewStubProxy stubWithNoImage, ViewStubProxy stubWithReferral,
      ViewStubProxy stubWithStacked, ViewStubProxy stubWithWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubWithImage = stubWithImage;
    this.stubWithNoImage = stubWithNoImage;
    this.stubWithReferral = stubWithReferral;
    this.stubWithStacked = stubWithStacked;
    this.stubWithWallet = stubWithWallet;
  }

  public static ActionCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionCardsBinding)bind(component, view, R.layout.action_cards);
  }

  @NonNull
  public static ActionCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionCardsBinding)inflateInternal(inflater, R.layout.action_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not placed in any
    // container and gets no layout parameters from one.
    return (ActionCardsBinding)inflateInternal(inflater, R.layout.action_cards, null, false, component);
  }
}
