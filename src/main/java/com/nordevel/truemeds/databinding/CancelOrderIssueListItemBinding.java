/*
 * Declares the views of one cancel-order reason row: the container, a divider, a done icon and the
 * reason text. It also declares three bound variables: the row position, a ReasonlistPojo item and
 * the CancelOrderViewModel. A subclass implements the abstract setters and stores their values in
 * the public m-fields; no getters are declared.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public abstract class CancelOrderIssueListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIssueItem;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final AppCompatTextView tvIssueName;

  /**
   * The position, item and view model are null until the matching subclass setter runs.
   */
  public Integer mPosition;

  public ReasonlistPojo mItem;

  public CancelOrderViewModel mViewModel;

  public CancelOrderIssueListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIssueItem, View divider3, ImageView imgDone,
      AppCompatTextView tvIssueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIssueItem = clIssueItem;
    this.divider3 = divider3;
    this.imgDone = imgDone;
    this.tvIssueName = tvIssueName;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ReasonlistPojo item);

  public abstract void setViewModel(CancelOrderViewModel viewModel);
}
