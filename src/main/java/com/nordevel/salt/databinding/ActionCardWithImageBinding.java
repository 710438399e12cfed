/*
 * Gives typed access to the five views of the action card with an image, including the
 * MaterialCardView that wraps them. It also creates bindings by inflating action_card_with_image
 * or by attaching to a view already inflated from it. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and only the
 * deprecated overloads reach ViewDataBinding with the layout id.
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

import com.nordevel.salt.R;

/** Binding for R.layout.action_card_with_image. The action card with an image (prescription upload, call to order): image, title, description and button in a card. */
@SuppressWarnings("unchecked")
public abstract class ActionCardWithImageBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.buttons.Button tmActionCardButton;

  @NonNull
  public final com.nordevel.salt.views.TextView tmActionCardDescrp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tmActionCardImage;

  @NonNull
  public final com.nordevel.salt.views.TextView tmActionCardTitle;

  /**
   * The card view is the layout's root, so the subclass takes it from slot 0 of its mapped views
   * rather than by id.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView tmActionCardView;

  /**
   * The subclass passes the views in slot order (button, description, image, title, then the root
   * card), and they are assigned once here and never changed.
   */
  protected ActionCardWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordevel.salt.views.buttons.Button tmActionCardButton, com.nordevel.salt.views.TextView tmActionCardDescrp, androidx.appcompat.widget.AppCompatImageView tmActionCardImage, com.nordevel.salt.views.TextView tmActionCardTitle, com.google.android.material.card.MaterialCardView tmActionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmActionCardButton = tmActionCardButton;
    this.tmActionCardDescrp = tmActionCardDescrp;
    this.tmActionCardImage = tmActionCardImage;
    this.tmActionCardTitle = tmActionCardTitle;
    this.tmActionCardView = tmActionCardView;
  }

  @NonNull
  public static ActionCardWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the card is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.action_card_with_image and returns the binding tied to
    // that layout.
    return ViewDataBinding.<ActionCardWithImageBinding>inflateInternal(inflater, R.layout.action_card_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActionCardWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The card is inflated with no parent and no borrowed layout parameters, so the caller must
    // add it to a container.
    return ViewDataBinding.<ActionCardWithImageBinding>inflateInternal(inflater, R.layout.action_card_with_image, null, false, component);
  }

  public static ActionCardWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionCardWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from action_card_with_image, since the binding is
    // looked up by that layout id.
    return (ActionCardWithImageBinding)bind(component, view, R.layout.action_card_with_image);
  }
}
