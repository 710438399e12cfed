/*
 * Declares the data-binding holder for the rating-submitted dialog: five public view references
 * set once by the constructor, plus static bind and inflate entry points. The overloads without a
 * component pass the default binding component to those that take one. Those in turn hand the
 * layout dialog_rating_submitted to ViewDataBinding's bind or inflateInternal and cast the result
 * to this type.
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

public abstract class DialogRatingSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPopupStar;

  @NonNull
  public final AppCompatImageView ivPopupThumbup;

  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views arrive
   * already located in the inflated layout.
   */
  public DialogRatingSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, AppCompatImageView ivClose, AppCompatImageView ivPopupStar,
      AppCompatImageView ivPopupThumbup, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivPopupStar = ivPopupStar;
    this.ivPopupThumbup = ivPopupThumbup;
    this.tvHeader = tvHeader;
  }

  public static DialogRatingSubmittedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static DialogRatingSubmittedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_rating_submitted.
    return (DialogRatingSubmittedBinding)bind(component, view, R.layout.dialog_rating_submitted);
  }

  @NonNull
  public static DialogRatingSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view belongs to no container.
    return (DialogRatingSubmittedBinding)inflateInternal(inflater, R.layout.dialog_rating_submitted, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogRatingSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRatingSubmittedBinding)inflateInternal(inflater, R.layout.dialog_rating_submitted, root, attachToRoot, component);
  }
}
