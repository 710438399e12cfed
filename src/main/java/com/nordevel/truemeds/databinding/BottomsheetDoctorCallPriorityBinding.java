/*
 * Holds view references for a doctor-call priority bottom sheet whose root is a LinearLayout,
 * found by id without data binding. inflate creates the layout and passes it to bind. bind
 * requires five child views in this order (icon, badge, close button, message and title) before
 * constructing the object. Only the root, imgClose and textDoctorCallMsg become fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class BottomsheetDoctorCallPriorityBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView textDoctorCallMsg;

  public BottomsheetDoctorCallPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgBadge,
      @NonNull ImageView imgClose, @NonNull AppCompatTextView textDoctorCallMsg,
      @NonNull AppCompatTextView textDoctorCallTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textDoctorCallMsg = textDoctorCallMsg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDoctorCallPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false gives the view the parent's layout params.
    // It is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_doctor_call_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one fails with the id's name.
   */
  @NonNull
  public static BottomsheetDoctorCallPriorityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the first missing view. For
    // example, a missing badge reports imgBadge's resource name even if later views are also
    // absent.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.imgBadge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.textDoctorCallMsg;
      AppCompatTextView textDoctorCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (textDoctorCallMsg == null) {
        break missingId;
      }
      id = R.id.textDoctorCallTitle;
      AppCompatTextView textDoctorCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDoctorCallTitle == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new BottomsheetDoctorCallPriorityBinding((LinearLayout) rootView, imgIcon, imgBadge, imgClose, textDoctorCallMsg, textDoctorCallTitle);
    }
    // Only reached through a break; getResourceName gives the package-qualified name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
