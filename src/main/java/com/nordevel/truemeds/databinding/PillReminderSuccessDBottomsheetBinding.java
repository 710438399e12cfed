package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Success sheet variant; unlike PillReminderSuccessBottomsheetBinding it does not keep tvTextInfo.
 */
public final class PillReminderSuccessDBottomsheetBinding {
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

  /**
   * clHeader, ivHeaderIcon and tvTextInfo are accepted but not stored.
   */
  public PillReminderSuccessDBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMainContainer,
      @NonNull AppCompatImageView ivHeaderIcon, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvReminded,
      @NonNull AppCompatTextView tvReminderDate, @NonNull AppCompatTextView tvTextInfo) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.ivClose = ivClose;
    this.tvEdit = tvEdit;
    this.tvReminded = tvReminded;
    this.tvReminderDate = tvReminderDate;
  }
}
