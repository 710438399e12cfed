/*
 * Holds typed references to the pill reminder bottom sheet's views. inflate builds the layout from
 * its resource and passes the root to bind. bind looks up thirty-three required child ids in a
 * fixed order and stops at the first one that is absent. Twenty-two of them are kept as fields
 * next to the root. The other eleven are only checked for presence, so a layout missing any of
 * them still fails to bind.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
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

public final class PillReminderBottomsheetBinding {
  /**
   * This is the root of the inflated sheet. bind casts the given view to ConstraintLayout after
   * all lookups succeed, so any other root type throws a ClassCastException there.
   */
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

  /**
   * pbCounter and tvCounter use the plain framework ProgressBar and TextView types. The layout's
   * view at each id must be of a matching class, or the typed lookup in bind fails.
   */
  @NonNull
  public final ProgressBar pbCounter;

  /**
   * No adapter or layout manager is set here. Callers must attach both before the RecyclerView
   * shows any rows.
   */
  @NonNull
  public final RecyclerView rvDaysList;

  /**
   * The spinner's adapter and selection listener also come from callers, because this class only
   * holds the reference.
   */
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
   * The parameter order must match the argument order of the call in bind. ivHeaderIcon,
   * tvHeaderTitle, clHeader, ivHeaderBg, ivPatientIcon, tvSetReminderA, svContent, tvSpinnerHint,
   * tvCounterLabel, tvDaysLabel and tvXDivider are accepted but not stored.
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillReminderBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind gets the sheet's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.pill_reminder_bottomsheet, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one fails with the id's name.
   */
  @NonNull
  public static PillReminderBottomsheetBinding bind(@NonNull View rootView) {
    // Records the id under test, so the error after the block can name it.
    int id;
    // Any null lookup breaks out of this labelled block. Control then skips the constructor and
    // reaches the throw below.
    missingId: {
      // The order of these checks decides which id is reported. Example: if both ivClose and
      // tvXDivider are absent, only ivClose is named, because it is checked first.
      id = R.id.ivHeaderIcon;
      AppCompatImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }
      id = R.id.appCompatImageView65;
      AppCompatImageView appCompatImageView65 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView65 == null) {
        break missingId;
      }
      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }
      id = R.id.clCounter;
      ConstraintLayout clCounter = ViewBindings.findChildViewById(rootView, id);
      if (clCounter == null) {
        break missingId;
      }
      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }
      id = R.id.clPatientDetail;
      ConstraintLayout clPatientDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPatientDetail == null) {
        break missingId;
      }
      id = R.id.clPatientSelection;
      ConstraintLayout clPatientSelection = ViewBindings.findChildViewById(rootView, id);
      if (clPatientSelection == null) {
        break missingId;
      }
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }
      id = R.id.clSelectPatientRelation;
      ConstraintLayout clSelectPatientRelation = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPatientRelation == null) {
        break missingId;
      }
      id = R.id.clSetReminder;
      ConstraintLayout clSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (clSetReminder == null) {
        break missingId;
      }
      id = R.id.clSetReminderTitle;
      ConstraintLayout clSetReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSetReminderTitle == null) {
        break missingId;
      }
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      id = R.id.headerBgStar;
      AppCompatImageView headerBgStar = ViewBindings.findChildViewById(rootView, id);
      if (headerBgStar == null) {
        break missingId;
      }
      id = R.id.ivHeaderBg;
      AppCompatImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivPatientIcon;
      AppCompatImageView ivPatientIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientIcon == null) {
        break missingId;
      }
      id = R.id.tvSetReminderA;
      AppCompatTextView tvSetReminderA = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminderA == null) {
        break missingId;
      }
      id = R.id.linTextSetReminderC;
      LinearLayoutCompat linTextSetReminderC = ViewBindings.findChildViewById(rootView, id);
      if (linTextSetReminderC == null) {
        break missingId;
      }
      // The scroll container must exist even though no field keeps it.
      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }
      id = R.id.pbCounter;
      ProgressBar pbCounter = ViewBindings.findChildViewById(rootView, id);
      if (pbCounter == null) {
        break missingId;
      }
      id = R.id.rvDaysList;
      RecyclerView rvDaysList = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysList == null) {
        break missingId;
      }
      id = R.id.spPatientRelation;
      AppCompatSpinner spPatientRelation = ViewBindings.findChildViewById(rootView, id);
      if (spPatientRelation == null) {
        break missingId;
      }
      // tvSpinnerHint is required here but not stored, so callers cannot reach it through this
      // binding.
      id = R.id.tvSpinnerHint;
      TextView tvSpinnerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerHint == null) {
        break missingId;
      }
      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }
      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }
      id = R.id.tvPatientNameBC;
      AppCompatTextView tvPatientNameBC = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameBC == null) {
        break missingId;
      }
      id = R.id.tvCounterLabel;
      AppCompatTextView tvCounterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterLabel == null) {
        break missingId;
      }
      id = R.id.tvDaysLabel;
      AppCompatTextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }
      id = R.id.tvSelectPatientRelationLabel;
      AppCompatTextView tvSelectPatientRelationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPatientRelationLabel == null) {
        break missingId;
      }
      id = R.id.tvSetSaveReminder;
      AppCompatTextView tvSetSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSaveReminder == null) {
        break missingId;
      }
      id = R.id.tvTextDescriptionA;
      AppCompatTextView tvTextDescriptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescriptionA == null) {
        break missingId;
      }
      id = R.id.tvTextSetReminderB;
      AppCompatTextView tvTextSetReminderB = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSetReminderB == null) {
        break missingId;
      }
      id = R.id.tvXDivider;
      View tvXDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvXDivider == null) {
        break missingId;
      }
      // This is reached only when all thirty-three views were found. The root cast happens while
      // the arguments are evaluated.
      return new PillReminderBottomsheetBinding((ConstraintLayout) rootView, ivHeaderIcon, appCompatImageView65, tvHeaderTitle, clCounter, clData, clPatientDetail, clPatientSelection, clProgressBar, clSelectPatientRelation, clSetReminder, clSetReminderTitle, clHeader, headerBgStar, ivHeaderBg, ivClose, ivPatientIcon, tvSetReminderA, linTextSetReminderC, svContent, pbCounter, rvDaysList, spPatientRelation, tvSpinnerHint, tvCounter, tvPatientName, tvPatientNameBC, tvCounterLabel, tvDaysLabel, tvSelectPatientRelationLabel, tvSetSaveReminder, tvTextDescriptionA, tvTextSetReminderB, tvXDivider);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout without a required view cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
