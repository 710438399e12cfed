/*
 * Declares the typed view handles and bound variables for one patient row in the delivery details
 * list. A subclass supplies the setters and binding logic, and the stored item, position and view
 * model are read when the row is bound or clicked.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;

/**
 * As a ViewDataBinding, the row's views change only when the subclass's executeBindings runs, not
 * inside the setters.
 */
public abstract class DeliveryDetailsPatientListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPatientItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvPatientName;

  public Integer mPosition;

  public Integer mListCount;

  /**
   * Patient shown by the row. Its selected flag decides the check icon and the bordered
   * background.
   */
  public PatientItemModel mItem;

  /**
   * Target of the row and edit clicks. While it is null, the subclass's click handler drops those
   * clicks.
   */
  public DeliveryDetailsViewModel mViewModel;

  /**
   * The views are positional. divider2 is taken in the argument list but has no field of its own.
   */
  public DeliveryDetailsPatientListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPatientItem, View divider, View divider2,
      ImageView imgDone, AppCompatTextView tvEdit, AppCompatTextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPatientItem = clPatientItem;
    this.divider = divider;
    this.imgDone = imgDone;
    this.tvEdit = tvEdit;
    this.tvPatientName = tvPatientName;
  }

  public abstract void setPosition(Integer position);

  public abstract void setListCount(Integer listCount);

  public abstract void setItem(PatientItemModel item);

  public abstract void setViewModel(DeliveryDetailsViewModel viewModel);
}
