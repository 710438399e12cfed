/*
 * Declares typed view handles and an OrdersViewModel variable for a data-bound layout with a
 * button, an upload label and two containers. The concrete subclass provides the setter and the
 * binding pass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

/**
 * As a ViewDataBinding, view updates wait for the subclass's binding pass rather than happening in
 * the setter.
 */
public abstract class EmptyOrdersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final AppCompatTextView btnUploadPrescription;

  @NonNull
  public final ConstraintLayout clNoRecords;

  @NonNull
  public final ConstraintLayout clUploadContainer;

  /**
   * Holds the OrdersViewModel bound to this layout.
   */
  public OrdersViewModel mViewmodel;

  /**
   * All views arrive positionally, and _localFieldCount goes to ViewDataBinding unchanged. The
   * image and text views are taken as arguments but get no field of their own.
   */
  public EmptyOrdersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButton, AppCompatTextView btnUploadPrescription,
      ConstraintLayout clNoRecords, ConstraintLayout clUploadContainer, AppCompatImageView ivImage,
      AppCompatTextView tvMessage, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.btnUploadPrescription = btnUploadPrescription;
    this.clNoRecords = clNoRecords;
    this.clUploadContainer = clUploadContainer;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and whether the views
   * rebind.
   */
  public abstract void setViewmodel(OrdersViewModel viewmodel);
}
