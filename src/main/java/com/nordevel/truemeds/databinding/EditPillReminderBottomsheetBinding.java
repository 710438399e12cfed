package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the edit pill reminder bottom sheet; it holds only the views kept as fields,
 * all non-null.
 */
public final class EditPillReminderBottomsheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final AppCompatImageView ivCalender;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv15days;

  @NonNull
  public final AppCompatTextView tv30days;

  @NonNull
  public final AppCompatTextView tv45days;

  @NonNull
  public final AppCompatTextView tv60days;

  @NonNull
  public final AppCompatTextView tv75days;

  @NonNull
  public final AppCompatTextView tv90days;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvReminderDate;

  /**
   * Several views are accepted but never stored (daysselectederror, daysSelected, nId,
   * reminderdaysselection, ll1, ll2, tvSkip), so they can only be reached through rootView.
   */
  public EditPillReminderBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView daysselectederror, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout daysSelected, @NonNull ConstraintLayout nId,
      @NonNull ConstraintLayout reminderdaysselection, @NonNull AppCompatImageView ivCalender,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll2, @NonNull AppCompatTextView tv15days,
      @NonNull AppCompatTextView tv30days, @NonNull AppCompatTextView tv45days,
      @NonNull AppCompatTextView tv60days, @NonNull AppCompatTextView tv75days,
      @NonNull AppCompatTextView tv90days, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvReminderDate,
      @NonNull AppCompatTextView tvSkip) {
    // rootView is the top-level layout that the sheet inflates and shows.
    this.rootView = rootView;
    this.clData = clData;
    this.clProgressBar = clProgressBar;
    this.clSave = clSave;
    this.ivCalender = ivCalender;
    this.ivClose = ivClose;
    this.tv15days = tv15days;
    this.tv30days = tv30days;
    this.tv45days = tv45days;
    this.tv60days = tv60days;
    this.tv75days = tv75days;
    this.tv90days = tv90days;
    this.tvDelete = tvDelete;
    this.tvPatientName = tvPatientName;
    this.tvReminderDate = tvReminderDate;
  }
}
