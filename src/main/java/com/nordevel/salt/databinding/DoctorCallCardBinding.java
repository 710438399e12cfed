/*
 * Declares typed view handles and four bindable variables for the doctor_call_card layout. It also
 * has static helpers that inflate that layout or bind a view already inflated from it. Every
 * inflate and bind helper reaches ViewDataBinding with R.layout.doctor_call_card, and the object
 * it returns is the concrete subclass. That subclass's setters record which variable changed, and
 * its binding pass pushes the stored values into these views. The getters only read the protected
 * fields, so a value reaches the screen only after a setter runs and a binding pass follows.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.DoctorCallCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;

/**
 * Each view field is final and is set once by the constructor, so callers reach the card's views
 * through these handles rather than by searching the view tree.
 */
public abstract class DoctorCallCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnSubmitDoctorFeedback;

  @NonNull
  public final ConstraintLayout clDoctorCallCardMain;

  @NonNull
  public final Group groupDoctorCallRating;

  @NonNull
  public final Group groupDoctorCallRatingFeedback;

  @NonNull
  public final Group groupDoctorData;

  @NonNull
  public final AppCompatImageView imgDoctorProfilePic;

  @NonNull
  public final ShapeableImageView imgDoctorProfilePicMain;

  @NonNull
  public final AppCompatImageView imgDoctorRating;

  @NonNull
  public final AppCompatImageView imgRatingSet;

  @NonNull
  public final LinearLayoutCompat llDoctorCallTopCard;

  @NonNull
  public final RatingBar ratingDoctorCall;

  @NonNull
  public final TextView tvCustomersConsulted;

  @NonNull
  public final TextView tvDoctorCallWith;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorOverallRating;

  @NonNull
  public final TextView tvDoctorRatingGiven;

  @NonNull
  public final TextView tvDoctorSpeciality;

  @NonNull
  public final TextView tvPleaseSelectRating;

  @NonNull
  public final TextView tvRateYourExperience;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvThanksFeedback;

  @NonNull
  public final Divider viewHorizontalDoctorCall;

  /**
   * Holds the card model last passed to setDoctorCallCardData. It stays null until then, and the
   * binding pass treats a null model as if every text and the picture path were null.
   */
  @Bindable
  protected DoctorCallCardModel mDoctorCallCardData;

  /**
   * Boxed so it can be null; the binding pass unboxes null as false, which keeps the rating input
   * group visible and the thank-you group hidden.
   */
  @Bindable
  protected Boolean mIsFeedbackSubmitted;

  @Bindable
  protected Float mRatings;

  /**
   * Null is treated as false, which hides the rating-validation text.
   */
  @Bindable
  protected Boolean mShowErrorRating;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments arrive in the same order as the fields and are stored without
   * checks, so each must already be the matching view from one inflated card.
   */
  public DoctorCallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnSubmitDoctorFeedback, ConstraintLayout clDoctorCallCardMain, Group groupDoctorCallRating,
      Group groupDoctorCallRatingFeedback, Group groupDoctorData, AppCompatImageView imgDoctorProfilePic,
      ShapeableImageView imgDoctorProfilePicMain, AppCompatImageView imgDoctorRating,
      AppCompatImageView imgRatingSet, LinearLayoutCompat llDoctorCallTopCard, RatingBar ratingDoctorCall,
      TextView tvCustomersConsulted, TextView tvDoctorCallWith, TextView tvDoctorName,
      TextView tvDoctorOverallRating, TextView tvDoctorRatingGiven, TextView tvDoctorSpeciality,
      TextView tvPleaseSelectRating, TextView tvRateYourExperience, TextView tvRatingText,
      TextView tvThanksFeedback, Divider viewHorizontalDoctorCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitDoctorFeedback = btnSubmitDoctorFeedback;
    this.clDoctorCallCardMain = clDoctorCallCardMain;
    this.groupDoctorCallRating = groupDoctorCallRating;
    this.groupDoctorCallRatingFeedback = groupDoctorCallRatingFeedback;
    this.groupDoctorData = groupDoctorData;
    this.imgDoctorProfilePic = imgDoctorProfilePic;
    this.imgDoctorProfilePicMain = imgDoctorProfilePicMain;
    this.imgDoctorRating = imgDoctorRating;
    this.imgRatingSet = imgRatingSet;
    this.llDoctorCallTopCard = llDoctorCallTopCard;
    this.ratingDoctorCall = ratingDoctorCall;
    this.tvCustomersConsulted = tvCustomersConsulted;
    this.tvDoctorCallWith = tvDoctorCallWith;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOverallRating = tvDoctorOverallRating;
    this.tvDoctorRatingGiven = tvDoctorRatingGiven;
    this.tvDoctorSpeciality = tvDoctorSpeciality;
    this.tvPleaseSelectRating = tvPleaseSelectRating;
    this.tvRateYourExperience = tvRateYourExperience;
    this.tvRatingText = tvRatingText;
    this.tvThanksFeedback = tvThanksFeedback;
    this.viewHorizontalDoctorCall = viewHorizontalDoctorCall;
  }

  /**
   * The setters are abstract so the subclass can mark a dirty bit and schedule a rebind in
   * addition to storing the value.
   */
  public abstract void setDoctorCallCardData(@Nullable DoctorCallCardModel doctorCallCardData);

  @Nullable
  public DoctorCallCardModel getDoctorCallCardData() {
    return mDoctorCallCardData;
  }

  public abstract void setIsFeedbackSubmitted(@Nullable Boolean isFeedbackSubmitted);

  @Nullable
  public Boolean getIsFeedbackSubmitted() {
    return mIsFeedbackSubmitted;
  }

  public abstract void setRatings(@Nullable Float ratings);

  @Nullable
  public Float getRatings() {
    return mRatings;
  }

  public abstract void setShowErrorRating(@Nullable Boolean showErrorRating);

  @Nullable
  public Boolean getShowErrorRating() {
    return mShowErrorRating;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated card is added to
   * root; in either case root supplies the layout params.
   */
  @NonNull
  public static DoctorCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the card is not attached and gets no parent layout params.
   */
  @NonNull
  public static DoctorCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an inflated doctor_call_card layout.
   */
  public static DoctorCallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the fixed layout id so the result is always this
    // binding type.
    return ViewDataBinding.<DoctorCallCardBinding>inflateInternal(inflater, R.layout.doctor_call_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DoctorCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorCallCardBinding>inflateInternal(inflater, R.layout.doctor_call_card, null, false, component);
  }

  @Deprecated
  public static DoctorCallCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoctorCallCardBinding)bind(component, view, R.layout.doctor_call_card);
  }
}
