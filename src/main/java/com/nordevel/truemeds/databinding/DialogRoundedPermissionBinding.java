/*
 * Declares the data-binding holder for the rounded permission dialog, with two buttons, a close
 * icon and two text views held as final public references. The static bind and inflate overloads
 * fill in the default binding component when none is given. They then pass
 * dialog_rounded_permission to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;

public abstract class DialogRoundedPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddManually;

  @NonNull
  public final Button btnGotoSettings;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views arrive already located, in the same order as the fields.
   */
  public DialogRoundedPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddManually, Button btnGotoSettings, AppCompatImageView ivClose,
      TextView tvHeader, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddManually = btnAddManually;
    this.btnGotoSettings = btnGotoSettings;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  public static DialogRoundedPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static DialogRoundedPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_rounded_permission.
    return (DialogRoundedPermissionBinding)bind(component, view, R.layout.dialog_rounded_permission);
  }

  @NonNull
  public static DialogRoundedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoundedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, which also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoundedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (DialogRoundedPermissionBinding)inflateInternal(inflater, R.layout.dialog_rounded_permission, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogRoundedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRoundedPermissionBinding)inflateInternal(inflater, R.layout.dialog_rounded_permission, root, attachToRoot, component);
  }
}
