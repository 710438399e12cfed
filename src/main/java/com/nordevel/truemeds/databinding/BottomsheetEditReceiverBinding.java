/*
 * Holds typed references to the views of the bottomsheet_edit_receiver layout, plus two bindable
 * variables: a BaseViewModel and a nullable Boolean isVariantC. Instances come only from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding and cast the result
 * to this type. The constructor receives every view already resolved and stores each in a final
 * field, so callers use fields instead of id lookups. Setting either variable is left abstract for
 * a subclass, and the getters only return the stored fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

public abstract class BottomsheetEditReceiverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clButtonView;

  /**
   * Typed as a plain View, so only View methods such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View contactFetch;

  @NonNull
  public final ConstraintLayout editFields;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 flReceiverFirstName;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 flReceiverLastName;

  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView labelClick;

  @NonNull
  public final LinearLayout llReceiverName;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final ConstraintLayout tvNameLayout;

  /**
   * Unlike the two receiver-name fields above, which use the V2 input layout, this field uses
   * FloatingLabelInputFieldLayout.
   */
  @NonNull
  public final FloatingLabelInputFieldLayout tvPhNumber;

  @NonNull
  public final TextView tvSubCategoryTitle;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Boxed Boolean, so it has three states: null before anything is set, and then true or false.
   * Code that unboxes it must handle the null case.
   */
  @Bindable
  protected Boolean mIsVariantC;

  /**
   * Views must be passed in this exact order; several arguments share a type (ConstraintLayout,
   * TextView), so a swap would compile yet bind a field to the wrong view. _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  public BottomsheetEditReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout clApply, ConstraintLayout clButtonView, View contactFetch,
      ConstraintLayout editFields, FloatingLabelInputFieldLayoutV2 flReceiverFirstName,
      FloatingLabelInputFieldLayoutV2 flReceiverLastName, ConstraintLayout helpTopHeader,
      AppCompatImageView ivClose, TextView labelClick, LinearLayout llReceiverName,
      TextInputLayout textInputLayout, TextView tvHelperText, TextInputEditText tvName,
      ConstraintLayout tvNameLayout, FloatingLabelInputFieldLayout tvPhNumber,
      TextView tvSubCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clApply = clApply;
    this.clButtonView = clButtonView;
    this.contactFetch = contactFetch;
    this.editFields = editFields;
    this.flReceiverFirstName = flReceiverFirstName;
    this.flReceiverLastName = flReceiverLastName;
    this.helpTopHeader = helpTopHeader;
    this.ivClose = ivClose;
    this.labelClick = labelClick;
    this.llReceiverName = llReceiverName;
    this.textInputLayout = textInputLayout;
    this.tvHelperText = tvHelperText;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvPhNumber = tvPhNumber;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  /**
   * The subclass defines what setting the view model does; this class only declares the field it
   * is stored in.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable Boolean, so passing null is allowed and differs from passing false.
   */
  public abstract void setIsVariantC(@Nullable Boolean isVariantC);

  @Nullable
  public Boolean getIsVariantC() {
    return mIsVariantC;
  }

  @NonNull
  public static BottomsheetEditReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetEditReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_edit_receiver; attachToRoot true with a non-null root adds the new view
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<BottomsheetEditReceiverBinding>inflateInternal(inflater, R.layout.bottomsheet_edit_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetEditReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetEditReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller must attach binding.getRoot() to a container.
    return ViewDataBinding.<BottomsheetEditReceiverBinding>inflateInternal(inflater, R.layout.bottomsheet_edit_receiver, null, false, component);
  }

  public static BottomsheetEditReceiverBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this builds the binding around it instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetEditReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, and the cast relies on
    // that id mapping to this type.
    return (BottomsheetEditReceiverBinding)bind(component, view, R.layout.bottomsheet_edit_receiver);
  }
}
