/*
 * Declares the binding type for the referral_stage_item layout: it holds four of the layout's
 * views and a bindable item field, and leaves the setter to its implementation. The static inflate
 * and bind factories hand the layout id to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public abstract class ReferralStageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final com.nordevel.salt.views.TextView tvDateTime;

  @NonNull
  public final com.nordevel.salt.views.TextView tvOrderStatus;

  @NonNull
  public final View vLine;

  /**
   * Written by the implementation's setItemData and returned unchanged by getItemData.
   */
  @Bindable
  protected com.nordevel.salt.models.ReferralStageItem mItemData;

  /**
   * Receives the views already located and cast by the implementation's constructor, and stores
   * them as public final fields.
   */
  public ReferralStageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusIcon,
      com.nordevel.salt.views.TextView tvDateTime,
      com.nordevel.salt.views.TextView tvOrderStatus, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.tvDateTime = tvDateTime;
    this.tvOrderStatus = tvOrderStatus;
    this.vLine = vLine;
  }

  public abstract void setItemData(@Nullable com.nordevel.salt.models.ReferralStageItem itemData);

  @Nullable
  public com.nordevel.salt.models.ReferralStageItem getItemData() {
    return mItemData;
  }

  @NonNull
  public static ReferralStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate through the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ReferralStageItemBinding>inflateInternal(inflater, R.layout.referral_stage_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReferralStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferralStageItemBinding>inflateInternal(inflater, R.layout.referral_stage_item, root, attachToRoot, component);
  }

  public static ReferralStageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralStageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from referral_stage_item.
    return (ReferralStageItemBinding)bind(component, view, R.layout.referral_stage_item);
  }
}
