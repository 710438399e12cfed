package com.nordevel.truemeds.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding for the priority sheet; it keeps only the root, the close icon and the message
 * text.
 */
public final class BottomsheetDoctorCallPriorityBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView textDoctorCallMsg;

  /**
   * imgIcon, imgBadge and textDoctorCallTitle are accepted to match the layout but are not stored.
   */
  public BottomsheetDoctorCallPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgBadge,
      @NonNull ImageView imgClose, @NonNull AppCompatTextView textDoctorCallMsg,
      @NonNull AppCompatTextView textDoctorCallTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textDoctorCallMsg = textDoctorCallMsg;
  }

}
