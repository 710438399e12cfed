/*
 * Gives typed access to the five views of a yes/no confirmation bottom sheet: a title, a
 * description, a close icon and two buttons. It has no bindable variable, so callers fill in the
 * text and click handling through these fields. Instances come from the inflate overloads, which
 * build R.layout.bottomsheet_confirmation, or from bind on an existing root. Overloads without a
 * component forward with DataBindingUtil's default component.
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
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

public abstract class BottomsheetConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnNo;

  @NonNull
  public final ButtonLite btnYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved and are stored once. The fields are final, so a binding
   * always refers to the views it was built with.
   */
  public BottomsheetConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonLite btnNo, ButtonLite btnYes, TextView description,
      AppCompatImageView imageClose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.description = description;
    this.imageClose = imageClose;
    this.title = title;
  }

  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the caller's parent and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetConfirmationBinding>inflateInternal(inflater, R.layout.bottomsheet_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetConfirmationBinding>inflateInternal(inflater, R.layout.bottomsheet_confirmation, null, false, component);
  }

  public static BottomsheetConfirmationBinding bind(@NonNull View view) {
    // The view must be the root of a bottomsheet_confirmation tree for the cast in the next
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetConfirmationBinding)bind(component, view, R.layout.bottomsheet_confirmation);
  }
}
