/*
 * Holds typed references to a success sheet layout that has a header icon. It offers only bind, so
 * callers must inflate the view themselves. bind checks eight child ids in a fixed order and
 * throws on the first one that is absent. It keeps five of them next to the root. clHeader,
 * ivHeaderIcon and tvTextInfo are checked only for presence.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PillReminderSuccessDBottomsheetBinding {
  /**
   * There is no getRoot method, so callers read this public field directly. bind casts the given
   * view to ConstraintLayout.
   */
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
   * The parameter order matches the call in bind. clHeader, ivHeaderIcon and tvTextInfo are
   * accepted but not stored.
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

  /**
   * Looks up every view by id; a missing one fails with the id's name.
   */
  @NonNull
  public static PillReminderSuccessDBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the error can name it.
    int id;
    // A null lookup breaks out of this labelled block and reaches the throw. The first missing id
    // in this order is the one reported.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      id = R.id.clMainContainer;
      ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMainContainer == null) {
        break missingId;
      }
      id = R.id.ivHeaderIcon;
      AppCompatImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }
      id = R.id.tvReminded;
      AppCompatTextView tvReminded = ViewBindings.findChildViewById(rootView, id);
      if (tvReminded == null) {
        break missingId;
      }
      id = R.id.tvReminderDate;
      AppCompatTextView tvReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDate == null) {
        break missingId;
      }
      id = R.id.tvTextInfo;
      AppCompatTextView tvTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInfo == null) {
        break missingId;
      }
      // This is reached only when all eight views were found.
      return new PillReminderSuccessDBottomsheetBinding((ConstraintLayout) rootView, clHeader, clMainContainer, ivHeaderIcon, ivClose, tvEdit, tvReminded, tvReminderDate, tvTextInfo);
    }
    // Converts the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
