/*
 * Holds direct references to the views of a small apology bottom sheet, including a close icon and
 * an acknowledgement text, found by id rather than bound to data. inflate creates the layout and
 * passes it to bind. bind checks that all four expected child views exist before building the
 * object. Only the root, imgClose and textOkGotIt are kept as fields for callers.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDoctorCallConfirmSorryInconvenienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view twice; the view is added below only when asked. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_doctor_call_confirm_sorry_inconvenience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one fails with the id's name.
   */
  @NonNull
  public static BottomsheetDoctorCallConfirmSorryInconvenienceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.textSorryTitle;
      AppCompatTextView textSorryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSorryTitle == null) {
        break missingId;
      }
      id = R.id.textOkGotIt;
      AppCompatTextView textOkGotIt = ViewBindings.findChildViewById(rootView, id);
      if (textOkGotIt == null) {
        break missingId;
      }
      id = R.id.textSorryDetail;
      AppCompatTextView textSorryDetail = ViewBindings.findChildViewById(rootView, id);
      if (textSorryDetail == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; any other type fails at the cast.
      return new BottomsheetDoctorCallConfirmSorryInconvenienceBinding((ConstraintLayout) rootView, imgClose, textSorryTitle, textOkGotIt, textSorryDetail);
    }
    // Reached only when a lookup returned null; the message carries the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
