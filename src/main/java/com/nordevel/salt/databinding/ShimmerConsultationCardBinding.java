/*
 * Binds the child views of the shimmer_consultation_card layout to typed final fields, so callers
 * can use them without looking each one up. Callers either call inflate, which builds the layout
 * and passes its root to bind, or hand an already inflated root straight to bind. bind looks up
 * nineteen child IDs in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first ID it could not find.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;

public final class ShimmerConsultationCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout advisorCtl;

  /**
   * Although named like a text view, this field is an AppCompatImageView, as are the other
   * ...TextView fields and tvTitle. TextView calls such as setText are therefore not available on
   * any of them.
   */
  @NonNull
  public final AppCompatImageView advisorDescriptionTextView;

  @NonNull
  public final AppCompatImageView advisorDescriptionTextView1;

  @NonNull
  public final AppCompatImageView advisorIcon;

  @NonNull
  public final AppCompatImageView advisorIcon1;

  @NonNull
  public final AppCompatImageView advisorTag;

  @NonNull
  public final AppCompatImageView advisorTag1;

  @NonNull
  public final AppCompatImageView advisorTextView;

  @NonNull
  public final AppCompatImageView advisorTextView1;

  @NonNull
  public final AppCompatImageView checkBox;

  /**
   * divider and divider1 are typed as plain View, so only View-level calls apply to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView freeChip;

  @NonNull
  public final AppCompatImageView howItWorksBtn;

  @NonNull
  public final ConstraintLayout mainCardCtl;

  /**
   * The only MaterialCardView in this binding, so card-specific calls such as setting the stroke
   * or corner radius can be made only here.
   */
  @NonNull
  public final MaterialCardView mainTitleCard;

  @NonNull
  public final ConstraintLayout prescriptionCtl;

  @NonNull
  public final AppCompatImageView priceTextView1;

  @NonNull
  public final AppCompatImageView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null
   * reference for every argument.
   */
  private ShimmerConsultationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advisorCtl, @NonNull AppCompatImageView advisorDescriptionTextView,
      @NonNull AppCompatImageView advisorDescriptionTextView1,
      @NonNull AppCompatImageView advisorIcon, @NonNull AppCompatImageView advisorIcon1,
      @NonNull AppCompatImageView advisorTag, @NonNull AppCompatImageView advisorTag1,
      @NonNull AppCompatImageView advisorTextView, @NonNull AppCompatImageView advisorTextView1,
      @NonNull AppCompatImageView checkBox, @NonNull View divider, @NonNull View divider1,
      @NonNull AppCompatImageView freeChip, @NonNull AppCompatImageView howItWorksBtn,
      @NonNull ConstraintLayout mainCardCtl, @NonNull MaterialCardView mainTitleCard,
      @NonNull ConstraintLayout prescriptionCtl, @NonNull AppCompatImageView priceTextView1,
      @NonNull AppCompatImageView tvTitle) {
    this.rootView = rootView;
    this.advisorCtl = advisorCtl;
    this.advisorDescriptionTextView = advisorDescriptionTextView;
    this.advisorDescriptionTextView1 = advisorDescriptionTextView1;
    this.advisorIcon = advisorIcon;
    this.advisorIcon1 = advisorIcon1;
    this.advisorTag = advisorTag;
    this.advisorTag1 = advisorTag1;
    this.advisorTextView = advisorTextView;
    this.advisorTextView1 = advisorTextView1;
    this.checkBox = checkBox;
    this.divider = divider;
    this.divider1 = divider1;
    this.freeChip = freeChip;
    this.howItWorksBtn = howItWorksBtn;
    this.mainCardCtl = mainCardCtl;
    this.mainTitleCard = mainTitleCard;
    this.prescriptionCtl = prescriptionCtl;
    this.priceTextView1 = priceTextView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than inflating again, so repeated calls give the same view
    // instance.
    return rootView;
  }

  @NonNull
  public static ShimmerConsultationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so the inflater can build LayoutParams
    // that fit the parent. Attaching is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.shimmer_consultation_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerConsultationCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID still in "id".
    int id;
    // Lookups run in field order. If both advisorIcon and tvTitle were missing, the loop would
    // stop at advisorIcon, and the message would name only that view.
    missingId: {
      id = R.id.advisorCtl;
      ConstraintLayout advisorCtl = ViewBindings.findChildViewById(rootView, id);
      if (advisorCtl == null) {
        break missingId;
      }

      id = R.id.advisorDescriptionTextView;
      AppCompatImageView advisorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (advisorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.advisorDescriptionTextView1;
      AppCompatImageView advisorDescriptionTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (advisorDescriptionTextView1 == null) {
        break missingId;
      }

      id = R.id.advisorIcon;
      AppCompatImageView advisorIcon = ViewBindings.findChildViewById(rootView, id);
      if (advisorIcon == null) {
        break missingId;
      }

      id = R.id.advisorIcon1;
      AppCompatImageView advisorIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (advisorIcon1 == null) {
        break missingId;
      }

      id = R.id.advisorTag;
      AppCompatImageView advisorTag = ViewBindings.findChildViewById(rootView, id);
      if (advisorTag == null) {
        break missingId;
      }

      id = R.id.advisorTag1;
      AppCompatImageView advisorTag1 = ViewBindings.findChildViewById(rootView, id);
      if (advisorTag1 == null) {
        break missingId;
      }

      id = R.id.advisorTextView;
      AppCompatImageView advisorTextView = ViewBindings.findChildViewById(rootView, id);
      if (advisorTextView == null) {
        break missingId;
      }

      id = R.id.advisorTextView1;
      AppCompatImageView advisorTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (advisorTextView1 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.freeChip;
      AppCompatImageView freeChip = ViewBindings.findChildViewById(rootView, id);
      if (freeChip == null) {
        break missingId;
      }

      id = R.id.howItWorksBtn;
      AppCompatImageView howItWorksBtn = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksBtn == null) {
        break missingId;
      }

      id = R.id.mainCardCtl;
      ConstraintLayout mainCardCtl = ViewBindings.findChildViewById(rootView, id);
      if (mainCardCtl == null) {
        break missingId;
      }

      id = R.id.mainTitleCard;
      MaterialCardView mainTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleCard == null) {
        break missingId;
      }

      id = R.id.prescriptionCtl;
      ConstraintLayout prescriptionCtl = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCtl == null) {
        break missingId;
      }

      id = R.id.priceTextView1;
      AppCompatImageView priceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. If rootView is not a ConstraintLayout,
      // the cast throws ClassCastException instead.
      return new ShimmerConsultationCardBinding((ConstraintLayout) rootView, advisorCtl,
          advisorDescriptionTextView, advisorDescriptionTextView1, advisorIcon, advisorIcon1,
          advisorTag, advisorTag1, advisorTextView, advisorTextView1, checkBox, divider, divider1,
          freeChip, howItWorksBtn, mainCardCtl, mainTitleCard, prescriptionCtl, priceTextView1,
          tvTitle);
    }
    // Turns the numeric ID left in "id" into its resource name, whose entry part ends in
    // id/advisorIcon for that view. This gives the exception a readable name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
