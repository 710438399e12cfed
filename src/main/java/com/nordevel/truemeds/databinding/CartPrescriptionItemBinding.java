/*
 * Holds one prescription row's delete frame and prescription image, plus a PrescriptionDataModel
 * and a CartViewModel that a subclass stores through the abstract setters. The getters read those
 * fields back and return null until they are set.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

public abstract class CartPrescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutDeleteImage;

  @NonNull
  public final AppCompatImageView ivPrescription;

  public PrescriptionDataModel mItem;

  public CartViewModel mViewmodel;

  /**
   * The delete frame and the prescription image are taken from the second and third view
   * positions, so callers must keep that order.
   */
  public CartPrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCreateAdd, FrameLayout frameLayoutDeleteImage,
      AppCompatImageView ivPrescription, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutDeleteImage = frameLayoutDeleteImage;
    this.ivPrescription = ivPrescription;
  }

  /**
   * Nullable, so a row can be bound with no prescription; what the image shows then is up to the
   * subclass.
   */
  public abstract void setItem(@Nullable PrescriptionDataModel item);

  public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

  @Nullable
  public PrescriptionDataModel getItem() {
    return mItem;
  }

  @Nullable
  public CartViewModel getViewmodel() {
    return mViewmodel;
  }
}
