/*
 * Holds typed references to the views of the bottomsheet_edit_address layout, plus one bindable
 * ManageAddressViewModel slot. An instance is made only through the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and cast the result back to this type. The
 * constructor takes every view already resolved, so callers reach views as fields instead of
 * looking them up by id. Storing the view model is left to a subclass through the abstract
 * setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.utils.EnglishOnlyEditText;
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel;

public abstract class BottomsheetEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final EnglishOnlyEditText areaLocality;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FloatingLabelInputFieldLayout city;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout editAddressLL;

  @NonNull
  public final ConstraintLayout editFields;

  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FloatingLabelInputFieldLayout pinCode;

  @NonNull
  public final FloatingLabelInputFieldLayout state;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvSubCategoryTitle;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected ManageAddressViewModel mViewModel;

  /**
   * The caller passes views it has already found, in this exact parameter order; swapping two
   * arguments of the same type, such as the ConstraintLayouts, would compile but point a field at
   * the wrong view. _localFieldCount goes straight to ViewDataBinding and sets how many observable
   * fields it tracks.
   */
  public BottomsheetEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnglishOnlyEditText areaLocality, Button btnSave, FloatingLabelInputFieldLayout city,
      ConstraintLayout clApply, ConstraintLayout clButtonView, ConstraintLayout editAddressLL,
      ConstraintLayout editFields, ConstraintLayout helpTopHeader, AppCompatImageView ivClose,
      FloatingLabelInputFieldLayout pinCode, FloatingLabelInputFieldLayout state,
      TextInputLayout textInputLayout, TextView tvHelperText, TextView tvSubCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLocality = areaLocality;
    this.btnSave = btnSave;
    this.city = city;
    this.clApply = clApply;
    this.clButtonView = clButtonView;
    this.editAddressLL = editAddressLL;
    this.editFields = editFields;
    this.helpTopHeader = helpTopHeader;
    this.ivClose = ivClose;
    this.pinCode = pinCode;
    this.state = state;
    this.textInputLayout = textInputLayout;
    this.tvHelperText = tvHelperText;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  /**
   * Subclasses decide what setting the view model does; the getter below only reads mViewModel
   * back.
   */
  public abstract void setViewModel(@Nullable ManageAddressViewModel viewModel);

  @Nullable
  public ManageAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_edit_address through LayoutInflater; with attachToRoot true and a
    // non-null root the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<BottomsheetEditAddressBinding>inflateInternal(inflater, R.layout.bottomsheet_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<BottomsheetEditAddressBinding>inflateInternal(inflater, R.layout.bottomsheet_edit_address, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, rather than inflating a new one.
   */
  public static BottomsheetEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; the cast holds because
    // that id maps to this type.
    return (BottomsheetEditAddressBinding)bind(component, view, R.layout.bottomsheet_edit_address);
  }
}
