package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the pill reminder sheet. It keeps only some of the views passed to its
 * constructor, and every field is non-null.
 */
public final class PillReminderBottomsheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView65;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clPatientDetail;

  @NonNull
  public final ConstraintLayout clPatientSelection;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSelectPatientRelation;

  @NonNull
  public final ConstraintLayout clSetReminder;

  @NonNull
  public final ConstraintLayout clSetReminderTitle;

  @NonNull
  public final AppCompatImageView headerBgStar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat linTextSetReminderC;

  @NonNull
  public final ProgressBar pbCounter;

  @NonNull
  public final RecyclerView rvDaysList;

  @NonNull
  public final AppCompatSpinner spPatientRelation;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvPatientNameBC;

  @NonNull
  public final AppCompatTextView tvSelectPatientRelationLabel;

  @NonNull
  public final AppCompatTextView tvSetSaveReminder;

  @NonNull
  public final AppCompatTextView tvTextDescriptionA;

  @NonNull
  public final AppCompatTextView tvTextSetReminderB;

  /**
   * Parameter order is fixed by the caller. Header views, the scroll view, the hint and label
   * texts and the divider are accepted but not stored, so code that needs them must find them by
   * id.
   */
  public PillReminderBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeaderIcon, @NonNull AppCompatImageView appCompatImageView65,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull ConstraintLayout clCounter,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clPatientDetail,
      @NonNull ConstraintLayout clPatientSelection, @NonNull ConstraintLayout clProgressBar,
      @NonNull ConstraintLayout clSelectPatientRelation, @NonNull ConstraintLayout clSetReminder,
      @NonNull ConstraintLayout clSetReminderTitle, @NonNull ConstraintLayout clHeader,
      @NonNull AppCompatImageView headerBgStar, @NonNull AppCompatImageView ivHeaderBg,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPatientIcon,
      @NonNull AppCompatTextView tvSetReminderA, @NonNull LinearLayoutCompat linTextSetReminderC,
      @NonNull NestedScrollView svContent, @NonNull ProgressBar pbCounter,
      @NonNull RecyclerView rvDaysList, @NonNull AppCompatSpinner spPatientRelation,
      @NonNull TextView tvSpinnerHint, @NonNull TextView tvCounter,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvPatientNameBC,
      @NonNull AppCompatTextView tvCounterLabel, @NonNull AppCompatTextView tvDaysLabel,
      @NonNull AppCompatTextView tvSelectPatientRelationLabel,
      @NonNull AppCompatTextView tvSetSaveReminder,
      @NonNull AppCompatTextView tvTextDescriptionA,
      @NonNull AppCompatTextView tvTextSetReminderB, @NonNull View tvXDivider) {
    this.rootView = rootView;
    this.appCompatImageView65 = appCompatImageView65;
    this.clCounter = clCounter;
    this.clData = clData;
    this.clPatientDetail = clPatientDetail;
    this.clPatientSelection = clPatientSelection;
    this.clProgressBar = clProgressBar;
    this.clSelectPatientRelation = clSelectPatientRelation;
    this.clSetReminder = clSetReminder;
    this.clSetReminderTitle = clSetReminderTitle;
    this.headerBgStar = headerBgStar;
    this.ivClose = ivClose;
    this.linTextSetReminderC = linTextSetReminderC;
    this.pbCounter = pbCounter;
    this.rvDaysList = rvDaysList;
    this.spPatientRelation = spPatientRelation;
    this.tvCounter = tvCounter;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameBC = tvPatientNameBC;
    this.tvSelectPatientRelationLabel = tvSelectPatientRelationLabel;
    this.tvSetSaveReminder = tvSetSaveReminder;
    this.tvTextDescriptionA = tvTextDescriptionA;
    this.tvTextSetReminderB = tvTextSetReminderB;
  }
}
