/*
 * Declares the binding holder for a row that offers adding another prescription: it keeps the
 * clickable container as a field and a slot for an OrderSummaryViewModel, forwarding the binding
 * component, root and slot count to ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

public abstract class AddMorePrescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddMorePrescription;

  /**
   * Null until a subclass's setViewmodel stores a model.
   */
  public OrderSummaryViewModel mViewmodel;

  /**
   * Views arrive by position in layout order, and only the container is kept as a field.
   */
  public AddMorePrescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddMorePrescription, ConstraintLayout clRoot,
      AppCompatImageView ivAddMore, AppCompatTextView tvAddPrescription, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddMorePrescription = clAddMorePrescription;
  }

  public abstract void setViewmodel(OrderSummaryViewModel viewmodel);
}
