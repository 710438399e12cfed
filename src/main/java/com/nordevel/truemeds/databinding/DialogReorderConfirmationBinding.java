/*
 * Declares the data-binding holder for the reorder confirmation dialog, with two buttons and two
 * text views held as final public references. The static bind and inflate overloads supply the
 * default binding component when none is given. They end in ViewDataBinding's bind or
 * inflateInternal for dialog_reorder_confirmation, casting the result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;

public abstract class DialogReorderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReplace;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are passed in the same order as the fields: cancel, replace, description, title.
   */
  public DialogReorderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnReplace, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReplace = btnReplace;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static DialogReorderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static DialogReorderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_reorder_confirmation.
    return (DialogReorderConfirmationBinding)bind(component, view, R.layout.dialog_reorder_confirmation);
  }

  @NonNull
  public static DialogReorderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReorderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReorderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (DialogReorderConfirmationBinding)inflateInternal(inflater, R.layout.dialog_reorder_confirmation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogReorderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReorderConfirmationBinding)inflateInternal(inflater, R.layout.dialog_reorder_confirmation, root, attachToRoot, component);
  }
}
