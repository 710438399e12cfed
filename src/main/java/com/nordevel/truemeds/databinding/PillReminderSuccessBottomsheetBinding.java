package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the reminder success sheet, holding only the views the code uses.
 */
public final class PillReminderSuccessBottomsheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvReminded;

  @NonNull
  public final AppCompatTextView tvReminderDate;

  @NonNull
  public final AppCompatTextView tvTextInfo;

  /**
   * clHeader is accepted but not kept.
   */
  public PillReminderSuccessBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMainContainer,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvReminded, @NonNull AppCompatTextView tvReminderDate,
      @NonNull AppCompatTextView tvTextInfo) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.ivClose = ivClose;
    this.tvEdit = tvEdit;
    this.tvReminded = tvReminded;
    this.tvReminderDate = tvReminderDate;
    this.tvTextInfo = tvTextInfo;
  }
}
