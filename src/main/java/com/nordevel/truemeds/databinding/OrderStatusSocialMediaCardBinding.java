/*
 * Gives typed access to the views of the order_status_social_media_card layout: the
 * MaterialCardView root, a text view, a divider and the binding of a nested banner layout. It
 * declares no bindable variables. Callers therefore just inflate or bind it through the static
 * factories and then work with the views directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;

public abstract class OrderStatusSocialMediaCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView orderStatusSocialMediaCard;

  /**
   * The field holds a binding object rather than a view, so the banner's views are reached through
   * it instead of as fields of this class.
   */
  @NonNull
  public final SocialMediaRectangleBannerBinding socialMediaLayout;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final Divider vwHelpDivider;

  /**
   * The arguments are assigned to the fields in the order given, so a caller must pass the views
   * in exactly this order.
   */
  public OrderStatusSocialMediaCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView orderStatusSocialMediaCard,
      SocialMediaRectangleBannerBinding socialMediaLayout, TextView tvFollowUs, Divider vwHelpDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStatusSocialMediaCard = orderStatusSocialMediaCard;
    this.socialMediaLayout = socialMediaLayout;
    this.tvFollowUs = tvFollowUs;
    this.vwHelpDivider = vwHelpDivider;
  }

  @NonNull
  public static OrderStatusSocialMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusSocialMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusSocialMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and does not apply the XML root's
    // layout params.
    return ViewDataBinding.<OrderStatusSocialMediaCardBinding>inflateInternal(inflater, R.layout.order_status_social_media_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusSocialMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned card is detached until the caller adds it.
    return ViewDataBinding.<OrderStatusSocialMediaCardBinding>inflateInternal(inflater, R.layout.order_status_social_media_card, null, false, component);
  }

  public static OrderStatusSocialMediaCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusSocialMediaCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from order_status_social_media_card; the cast depends on that layout
    // id mapping to this type.
    return (OrderStatusSocialMediaCardBinding)bind(component, view, R.layout.order_status_social_media_card);
  }
}
