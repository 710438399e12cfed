/*
 * Declares the view fields and the OrdersViewModel variable for a layout built around a
 * RecyclerView inside a NestedScrollView, a prompt TextView, a button and two text views. How the
 * model is bound is left to a concrete subclass, which locates the views, passes them up through
 * this constructor and implements setViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

public abstract class LayoutPatiensBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView patientsRecycler;

  @NonNull
  public final TextView tvPleaseSelectOption;

  @NonNull
  public final AppCompatTextView txtClear;

  @NonNull
  public final AppCompatTextView txtClose;

  /**
   * Holds the model last passed to setViewmodel; the subclass reads it during binding, and it
   * stays null until a model is set.
   */
  public OrdersViewModel mViewmodel;

  public LayoutPatiensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, ConstraintLayout clData,
      ConstraintLayout clFooter, ConstraintLayout clHeader,
      ConstraintLayout clMainLayout, View horizontalLine1,
      View horizontalLine2, NestedScrollView nestedScrollView, RecyclerView patientsRecycler,
      TextView tvPleaseSelectOption, AppCompatTextView txtClear, AppCompatTextView txtClose,
      AppCompatTextView txtTitle) {
    // super must run first; it records the root view and how many observable fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.clData = clData;
    this.nestedScrollView = nestedScrollView;
    this.patientsRecycler = patientsRecycler;
    this.tvPleaseSelectOption = tvPleaseSelectOption;
    this.txtClear = txtClear;
    this.txtClose = txtClose;
  }

  public abstract void setViewmodel(OrdersViewModel viewmodel);
}
