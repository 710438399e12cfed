/*
 * Declares the binding holder for a prescription-upload screen, keeping as fields the footer, back
 * button, lock overlay and progress bar that code outside the layout touches. The constructor
 * receives every view in layout order, forwards the binding component, root and slot count to
 * ViewDataBinding and stores those four. The view model is set through an abstract method and read
 * back through getViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.UploadPrescriptionViewModel;

public abstract class ActivityUploadRxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final AppCompatImageView imgPrescriptionBack;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ProgressBar prescriptionProgressBar;

  /**
   * Holds the model that ActivityUploadRxBindingImpl reads in executeBindings; null until
   * setViewmodel runs.
   */
  public UploadPrescriptionViewModel mViewmodel;

  /**
   * Views are matched purely by position; ActivityUploadRxBindingImpl passes them in this same
   * order from its bindings array.
   */
  public ActivityUploadRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ConstraintLayout clHeader,
      LinearLayout clWithPrescription, ConstraintLayout frame,
      AppCompatImageView imgPrescriptionBack, AppCompatImageView ivDoctorWithCall,
      AppCompatImageView ivPharmaWithCall, ConstraintLayout layoutLock,
      LinearLayout linearLayoutMoreMedicines, LinearLayout linearLayoutPrescriptionUploadOptions,
      LinearLayout linearLayoutUploadedPrescription, LinearLayout linearlayoutImages,
      LinearLayout linearlayoutMedicineListForPrescription, LinearLayout llPharmacistPreview,
      LinearLayout llWithoutPrescription, LinearLayout prescriptionOptionCamera,
      LinearLayout prescriptionOptionGallery, LinearLayout prescriptionOptionPastPrescription,
      ProgressBar prescriptionProgressBar, RadioButton rbNo, RadioButton rbYes,
      RecyclerView recyclerviewUploadedPrescription, TextView textviewHeading1,
      TextView textviewHeading2, TextView textviewHeading3, TextView textviewMedCountRequireRx,
      TextView textviewNoRx, TextView textviewPrescriptionRequiredMedicine1,
      TextView textviewPrescriptionRequiredMedicine2, AppCompatTextView textviewProceedWithPrescription,
      TextView textviewShowHideMoreMedicines, AppCompatTextView tvPrescriptionHeading,
      View viewBelowShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.imgPrescriptionBack = imgPrescriptionBack;
    this.layoutLock = layoutLock;
    this.prescriptionProgressBar = prescriptionProgressBar;
  }

  /**
   * ActivityUploadRxBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewmodel(UploadPrescriptionViewModel viewmodel);

  /**
   * Returns the stored field unchanged, so the result is null before setViewmodel is called.
   */
  @Nullable
  public UploadPrescriptionViewModel getViewmodel() {
    return mViewmodel;
  }
}
