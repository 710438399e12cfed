package com.nordevel.truemeds.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding with no data binding: only the root, the close icon and the OK text are kept. The
 * title and detail views are accepted but not stored.
 */
public final class BottomsheetDoctorCallConfirmSorryInconvenienceBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView textOkGotIt;

  public BottomsheetDoctorCallConfirmSorryInconvenienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull AppCompatTextView textSorryTitle,
      @NonNull AppCompatTextView textOkGotIt, @NonNull AppCompatTextView textSorryDetail) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textOkGotIt = textOkGotIt;
  }

}
