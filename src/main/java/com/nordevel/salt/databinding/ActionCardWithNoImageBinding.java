/*
 * Holds final references to the four views of the action_card_with_no_image layout: the card, its
 * title text, its description text and its button. It also provides static entry points that
 * either inflate that layout or attach to a view already inflated from it. Every bind and inflate
 * overload ends in the base class's bind or inflateInternal with
 * R.layout.action_card_with_no_image. Each one casts the result to this abstract type, so the
 * concrete instance comes from the library's layout lookup. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

public abstract class ActionCardWithNoImageBinding extends ViewDataBinding {
  @NonNull
  public final Button tmActionCardNoImgButton;

  @NonNull
  public final TextView tmActionCardNoImgDescrp;

  @NonNull
  public final TextView tmActionCardNoImgTitle;

  @NonNull
  public final MaterialCardView tmActionCardNoImgView;

  /**
   * Receives views that a subclass has already located and stores them in final fields, so each
   * field points at the same view for the whole life of the binding.
   */
  public ActionCardWithNoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tmActionCardNoImgButton, TextView tmActionCardNoImgDescrp,
      TextView tmActionCardNoImgTitle, MaterialCardView tmActionCardNoImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmActionCardNoImgButton = tmActionCardNoImgButton;
    this.tmActionCardNoImgDescrp = tmActionCardNoImgDescrp;
    this.tmActionCardNoImgTitle = tmActionCardNoImgTitle;
    this.tmActionCardNoImgView = tmActionCardNoImgView;
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of creating a new
   * hierarchy.
   */
  public static ActionCardWithNoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionCardWithNoImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActionCardWithNoImageBinding)bind(component, view, R.layout.action_card_with_no_image);
  }

  @NonNull
  public static ActionCardWithNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the card is not added to it;
   * with true, the card is added to root as it is inflated.
   */
  @NonNull
  public static ActionCardWithNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionCardWithNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionCardWithNoImageBinding)inflateInternal(inflater, R.layout.action_card_with_no_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionCardWithNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActionCardWithNoImageBinding)inflateInternal(inflater, R.layout.action_card_with_no_image, null, false, component);
  }
}
