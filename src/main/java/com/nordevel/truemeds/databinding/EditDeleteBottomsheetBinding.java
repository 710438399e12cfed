/*
 * Exposes the ten views of the edit_delete_bottomsheet layout as public final fields. It offers
 * static factories that either inflate the layout or wrap a tree already built from it. The
 * non-deprecated forms forward DataBindingUtil's default component to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal or bind with the layout id. Callers
 * reach views through the fields rather than by looking them up by id.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

public abstract class EditDeleteBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressWarningMessage;

  @NonNull
  public final ButtonLite deleteReminder;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View elevationView;

  @NonNull
  public final ButtonLite goBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ButtonLite notDelete;

  @NonNull
  public final TextView orderActive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView warningCircle;

  /**
   * The parameter order must match the positional super call in the subclass. Swapping two
   * parameters of the same type, such as the three ButtonLite ones, would still compile but bind
   * the wrong views to the fields.
   */
  public EditDeleteBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressWarningMessage, ButtonLite deleteReminder, View elevationView,
      ButtonLite goBack, AppCompatImageView ivClose, ButtonLite notDelete, TextView orderActive,
      TextView tvSubTitle, TextView tvTitle, AppCompatImageView warningCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressWarningMessage = addressWarningMessage;
    this.deleteReminder = deleteReminder;
    this.elevationView = elevationView;
    this.goBack = goBack;
    this.ivClose = ivClose;
    this.notDelete = notDelete;
    this.orderActive = orderActive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.warningCircle = warningCircle;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root or only takes layout params from it.
   */
  @NonNull
  public static EditDeleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditDeleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditDeleteBottomsheetBinding>inflateInternal(inflater, R.layout.edit_delete_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static EditDeleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditDeleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the caller must add the binding's root view
    // itself.
    return ViewDataBinding.<EditDeleteBottomsheetBinding>inflateInternal(inflater, R.layout.edit_delete_bottomsheet, null, false, component);
  }

  public static EditDeleteBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from edit_delete_bottomsheet.
   */
  @Deprecated
  public static EditDeleteBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditDeleteBottomsheetBinding)bind(component, view, R.layout.edit_delete_bottomsheet);
  }
}
