/*
 * Declares the data-binding holder for the replace-savings dialog. It has six public view
 * references and one bindable Double, saving, which a concrete subclass sets through the abstract
 * setSaving. The static bind and inflate overloads fill in the default binding component and pass
 * dialog_replace_savings to ViewDataBinding, casting the result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;

public abstract class DialogReplaceSavingsBinding extends ViewDataBinding {
  @Bindable
  protected Double mSaving;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCouponSuccess;

  @NonNull
  public final TextView tvCouponCodeSuccess;

  @NonNull
  public final TextView tvCouponSuccessSavings;

  @NonNull
  public final TextView tvSaving;

  /**
   * The views are passed in the same order as the fields.
   */
  public DialogReplaceSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, AppCompatImageView ivClose, AppCompatImageView ivCouponSuccess,
      TextView tvCouponCodeSuccess, TextView tvCouponSuccessSavings, TextView tvSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivCouponSuccess = ivCouponSuccess;
    this.tvCouponCodeSuccess = tvCouponCodeSuccess;
    this.tvCouponSuccessSavings = tvCouponSuccessSavings;
    this.tvSaving = tvSaving;
  }

  /**
   * Implemented by the concrete binding. A null saving is allowed, as the annotation states.
   */
  public abstract void setSaving(@Nullable Double Saving);

  @Nullable
  public Double getSaving() {
    // Returns the field directly, so the result is the last value set, or null.
    return mSaving;
  }

  public static DialogReplaceSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static DialogReplaceSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_replace_savings.
    return (DialogReplaceSavingsBinding)bind(component, view, R.layout.dialog_replace_savings);
  }

  @NonNull
  public static DialogReplaceSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplaceSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // new layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplaceSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (DialogReplaceSavingsBinding)inflateInternal(inflater, R.layout.dialog_replace_savings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogReplaceSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReplaceSavingsBinding)inflateInternal(inflater, R.layout.dialog_replace_savings, root, attachToRoot, component);
  }
}
