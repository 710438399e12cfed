/*
 * Declares the views and bound values for one uploaded-prescription item: a card, a frame for
 * deleting the image, and the prescription image. It also holds the PrescriptionDataModel and
 * OrderSummaryViewModel the item is bound to. The two abstract setters are left to a subclass,
 * which supplies the binding behaviour.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

public abstract class UploadedRxItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout frameLayoutDeleteImage;

  @NonNull
  public final AppCompatImageView ivPrescription;

  /**
   * Current bound values. Set them through setItem and setViewmodel, whose implementations come
   * from the subclass, rather than writing the fields directly.
   */
  public PrescriptionDataModel mItem;

  public OrderSummaryViewModel mViewmodel;

  public UploadedRxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, FrameLayout frameLayoutDeleteImage, AppCompatImageView ivPrescription,
      ImageView ivRemoveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.frameLayoutDeleteImage = frameLayoutDeleteImage;
    this.ivPrescription = ivPrescription;
  }

  public abstract void setItem(PrescriptionDataModel item);

  public abstract void setViewmodel(OrderSummaryViewModel viewmodel);
}
