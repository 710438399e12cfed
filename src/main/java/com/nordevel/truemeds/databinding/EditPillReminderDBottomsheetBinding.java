/*
 * Holds typed references to the views of a pill reminder bottom sheet that includes a calendar
 * view and a counter with a progress bar. The constructor takes the full set of views and keeps
 * the root and the views exposed as fields, and getRoot returns the root.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applandeo.materialcalendarview.CalendarView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from the constructor, so whoever creates one must supply every view already
 * looked up.
 */
public final class EditPillReminderDBottomsheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final View ivCalenderError;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar pbCounter;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView txtSave;

  public EditPillReminderDBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPreviousDateString, @NonNull CalendarView calenderView,
      @NonNull ConstraintLayout clCounter, @NonNull ConstraintLayout clDlalogEditText,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clSnoozed, @NonNull GifImageView ivAuthenticationExpiry,
      @NonNull AppCompatImageView ivCalendar, @NonNull View ivCalenderError,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPlus,
      @NonNull ProgressBar pbCounter, @NonNull TextView reminderText,
      @NonNull TextView timeSlot, @NonNull TextView tvCounter, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView txtSave) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.clCounter = clCounter;
    this.clProgressBar = clProgressBar;
    this.clSave = clSave;
    this.ivCalenderError = ivCalenderError;
    this.ivClose = ivClose;
    this.pbCounter = pbCounter;
    this.tvCounter = tvCounter;
    this.tvDelete = tvDelete;
    this.tvPatientName = tvPatientName;
    this.txtSave = txtSave;
  }

  /**
   * Returns the root passed to the constructor.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
