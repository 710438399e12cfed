/*
 * Holds typed references to the delete-image bottom sheet's four views: two buttons, a close icon
 * and a title. It declares no bindable variables. Inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with the
 * delete_image_bottom_sheet layout. Bind overloads wrap a view already inflated from that layout.
 * Since nothing is bound, any content or listener has to go through the public view fields.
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

public abstract class DeleteImageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnCancel;

  @NonNull
  public final ButtonLite btnDeletePrescription;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are assigned once here to final fields.
   */
  public DeleteImageBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonLite btnCancel, ButtonLite btnDeletePrescription,
      AppCompatImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeletePrescription = btnDeletePrescription;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeleteImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout id, so a layout change has to be made
    // in each.
    return ViewDataBinding.<DeleteImageBottomSheetBinding>inflateInternal(inflater, R.layout.delete_image_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteImageBottomSheetBinding>inflateInternal(inflater, R.layout.delete_image_bottom_sheet, null, false, component);
  }

  public static DeleteImageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteImageBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (DeleteImageBottomSheetBinding)bind(component, view, R.layout.delete_image_bottom_sheet);
  }
}
