/*
 * Abstract data binding for the bottom-sheet header with a subheader: it holds six view references
 * and two bindable variables, a BottomsheetHeaderModel and a CloseIconClickCallback. Subclasses
 * implement both setters, so whether a change reaches the views depends on the subclass, and the
 * getters only return the stored fields. Instances come from the inflate overloads, which inflate
 * R.layout.common_bottomsheet_header_with_subheader, or from bind for an existing view. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.CloseIconClickCallback;
import com.nordevel.salt.models.BottomsheetHeaderModel;
import com.nordevel.salt.views.TextView;

public abstract class CommonBottomsheetHeaderWithSubheaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Typed as a plain View; the shown subclass only changes its visibility.
   */
  @NonNull
  public final View viewDragHandle;

  @Bindable
  protected CloseIconClickCallback mCloseIconClickCallback;

  /**
   * Null until setHeaderModel is called; the subclass reads the header, subheader, showIcon and
   * showViewDragHandle values from it.
   */
  @Bindable
  protected BottomsheetHeaderModel mHeaderModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the six views are kept exactly as
   * passed.
   */
  public CommonBottomsheetHeaderWithSubheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView imageClose,
      AppCompatImageView imgLeft, TextView tvHeader, TextView tvSubHeader, View viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.imageClose = imageClose;
    this.imgLeft = imgLeft;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * Implementations decide whether setting the callback marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setCloseIconClickCallback(@Nullable CloseIconClickCallback closeIconClickCallback);

  @Nullable
  public CloseIconClickCallback getCloseIconClickCallback() {
    return mCloseIconClickCallback;
  }

  /**
   * Implementations store the model in mHeaderModel, which is what getHeaderModel returns.
   */
  public abstract void setHeaderModel(@Nullable BottomsheetHeaderModel headerModel);

  @Nullable
  public BottomsheetHeaderModel getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static CommonBottomsheetHeaderWithSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} with only
   * LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static CommonBottomsheetHeaderWithSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Detached inflation: the caller must attach getRoot() to a parent.
    return ViewDataBinding.<CommonBottomsheetHeaderWithSubheaderBinding>inflateInternal(inflater, R.layout.common_bottomsheet_header_with_subheader, null, false, _bindingComponent);
  }

  @NonNull
  public static CommonBottomsheetHeaderWithSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * with only LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static CommonBottomsheetHeaderWithSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated header.
    return ViewDataBinding.<CommonBottomsheetHeaderWithSubheaderBinding>inflateInternal(inflater, R.layout.common_bottomsheet_header_with_subheader, root, attachToRoot, _bindingComponent);
  }

  public static CommonBottomsheetHeaderWithSubheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} with only
   * View for default binding.
   */
  @Deprecated
  public static CommonBottomsheetHeaderWithSubheaderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the binding the library builds for this layout id being of this type.
    return (CommonBottomsheetHeaderWithSubheaderBinding)bind(_bindingComponent, view, R.layout.common_bottomsheet_header_with_subheader);
  }
}
