/*
 * Holds typed references to the views of the edit pill reminder bottom sheet and builds them from
 * a view tree. inflate creates the layout without attaching it, adds it to the parent if asked,
 * and passes the root to bind. bind looks up each required id in a fixed order inside a labelled
 * block. It either returns a new binding or throws with the resource name of the first id it could
 * not find. There are no bound variables or rebinding, so the fields stay as set at construction.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A plain view binding: its only state is the view references, which are final.
 */
public final class EditPillReminderBottomsheetBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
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
   * Takes every view that bind looks up, in bind's lookup order, and stores the root plus the
   * views that have fields. Arguments are positional, so two views of the same type swapped would
   * compile but refer to the wrong views.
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false, since parent is then used only for layout
   * parameters during inflation.
   */
  @NonNull
  public static EditPillReminderBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build the root's layout
    // parameters without adding the root. Adding is done separately below, so the binding is built
    // from the inflated root in both cases.
    View root = inflater.inflate(R.layout.edit_pill_reminder_bottomsheet, parent, false);
    if (attachToParent) {
      // Adds the root with the layout parameters produced during inflation.
      parent.addView(root);
    }
    // The id checks in bind apply to a freshly inflated root just as to a view tree inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one fails with the id's name.
   */
  @NonNull
  public static EditPillReminderBottomsheetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw.
    // Finishing every lookup returns from inside the block.
    missingId: {
      // Lookups run in a fixed order. If several views are absent, only the first one in this
      // order is reported.
      id = R.id.daysselectederror;
      // findChildViewById searches the views under rootView, so only this layout's tree is
      // checked.
      AppCompatTextView daysselectederror = ViewBindings.findChildViewById(rootView, id);
      if (daysselectederror == null) {
        break missingId;
      }
      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }
      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }
      id = R.id.daysSelected;
      ConstraintLayout daysSelected = ViewBindings.findChildViewById(rootView, id);
      if (daysSelected == null) {
        break missingId;
      }
      id = R.id.nId;
      ConstraintLayout nId = ViewBindings.findChildViewById(rootView, id);
      if (nId == null) {
        break missingId;
      }
      id = R.id.reminderdaysselection;
      ConstraintLayout reminderdaysselection = ViewBindings.findChildViewById(rootView, id);
      if (reminderdaysselection == null) {
        break missingId;
      }
      id = R.id.ivCalender;
      AppCompatImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }
      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }
      id = R.id.tv15days;
      AppCompatTextView tv15days = ViewBindings.findChildViewById(rootView, id);
      if (tv15days == null) {
        break missingId;
      }
      id = R.id.tv30days;
      AppCompatTextView tv30days = ViewBindings.findChildViewById(rootView, id);
      if (tv30days == null) {
        break missingId;
      }
      id = R.id.tv45days;
      AppCompatTextView tv45days = ViewBindings.findChildViewById(rootView, id);
      if (tv45days == null) {
        break missingId;
      }
      id = R.id.tv60days;
      AppCompatTextView tv60days = ViewBindings.findChildViewById(rootView, id);
      if (tv60days == null) {
        break missingId;
      }
      id = R.id.tv75days;
      AppCompatTextView tv75days = ViewBindings.findChildViewById(rootView, id);
      if (tv75days == null) {
        break missingId;
      }
      id = R.id.tv90days;
      AppCompatTextView tv90days = ViewBindings.findChildViewById(rootView, id);
      if (tv90days == null) {
        break missingId;
      }
      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }
      id = R.id.tvReminderDate;
      AppCompatTextView tvReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDate == null) {
        break missingId;
      }
      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }
      // Reached after all twenty-one lookups succeed. rootView itself must be a ConstraintLayout,
      // or the cast throws a ClassCastException.
      return new EditPillReminderBottomsheetBinding((ConstraintLayout) rootView, daysselectederror, clData, clProgressBar, clSave, daysSelected, nId, reminderdaysselection, ivCalender, ivClose, ll1, ll2, tv15days, tv30days, tv45days, tv60days, tv75days, tv90days, tvDelete, tvPatientName, tvReminderDate, tvSkip);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
