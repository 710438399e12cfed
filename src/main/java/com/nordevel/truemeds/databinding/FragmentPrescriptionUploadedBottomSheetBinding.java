package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View holder for the uploaded-prescription sheet; card view and text view are taken in the
 * constructor but not kept as fields.
 */
public final class FragmentPrescriptionUploadedBottomSheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clClose;

  @NonNull
  public final PhotoView ivSelected;

  @NonNull
  public final RecyclerView rvPrescription;

  public FragmentPrescriptionUploadedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView clClose,
      @NonNull PhotoView ivSelected, @NonNull RecyclerView rvPrescription,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.ivSelected = ivSelected;
    this.rvPrescription = rvPrescription;
  }
}
