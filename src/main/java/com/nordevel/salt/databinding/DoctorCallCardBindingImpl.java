/*
 * Implements the doctor call card binding by recording changed variables in a bit mask and then
 * copying model texts, the picture path and visibilities into the card's views in one pass. A
 * setter stores its value, sets its bit under the object lock, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the mask and recomputes only the
 * groups whose bits are set. Bit 0x2 is showErrorRating, 0x4 is isFeedbackSubmitted, 0x8 is the
 * card model and 0x10 is a full refresh, and each block of view updates is guarded by its own bit
 * combined with 0x10. The constructor maps the views, clears their binding tags and requests a
 * first full pass.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class DoctorCallCardBindingImpl extends DoctorCallCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 22 for views that carry an id but no bound expression. Slot
        // 0 is the root, and slots 1 to 15 are the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDoctorCallTopCard, 16);
        sViewsWithIds.put(R.id.clDoctorCallCardMain, 17);
        sViewsWithIds.put(R.id.viewHorizontalDoctorCall, 18);
        sViewsWithIds.put(R.id.ratingDoctorCall, 19);
        sViewsWithIds.put(R.id.btnSubmitDoctorFeedback, 20);
        sViewsWithIds.put(R.id.imgRatingSet, 21);
        sViewsWithIds.put(R.id.tvRatingText, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A slot count of 23 covers indexes 0 to 22, one per mapped view; mapBindings fills the array
     * by walking the view tree from root.
     */
    public DoctorCallCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the field order the parent constructor expects, so a
     * slot holding another view type throws ClassCastException here. The local field count is 0
     * because no observable fields are watched.
     */
    private DoctorCallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RatingBar) bindings[19]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (com.nordevel.salt.views.cards.Divider) bindings[18]
            );
        // Clears the tags that mapBindings used to find the bound views, once they are held in
        // fields.
        this.groupDoctorCallRating.setTag(null);
        this.groupDoctorCallRatingFeedback.setTag(null);
        this.groupDoctorData.setTag(null);
        this.imgDoctorProfilePic.setTag(null);
        this.imgDoctorProfilePicMain.setTag(null);
        this.imgDoctorRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomersConsulted.setTag(null);
        this.tvDoctorCallWith.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvDoctorOverallRating.setTag(null);
        this.tvDoctorRatingGiven.setTag(null);
        this.tvDoctorSpeciality.setTag(null);
        this.tvPleaseSelectRating.setTag(null);
        this.tvRateYourExperience.setTag(null);
        this.tvThanksFeedback.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before any setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ratings == variableId) {
            setRatings((java.lang.Float) variable);
        }
        else if (BR.showErrorRating == variableId) {
            setShowErrorRating((java.lang.Boolean) variable);
        }
        else if (BR.isFeedbackSubmitted == variableId) {
            setIsFeedbackSubmitted((java.lang.Boolean) variable);
        }
        else if (BR.doctorCallCardData == variableId) {
            setDoctorCallCardData((com.nordevel.salt.models.DoctorCallCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatings(@Nullable java.lang.Float Ratings) {
        this.mRatings = Ratings;
    }
    @Override
    public void setShowErrorRating(@Nullable java.lang.Boolean ShowErrorRating) {
        // The lock pairs this OR with the read-and-clear in executeBindings, so a bit set during a
        // pass is kept for the next pass instead of being wiped.
        this.mShowErrorRating = ShowErrorRating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showErrorRating);
        super.requestRebind();
    }
    @Override
    public void setIsFeedbackSubmitted(@Nullable java.lang.Boolean IsFeedbackSubmitted) {
        // Bit 0x4 drives only the visibility of the two rating groups.
        this.mIsFeedbackSubmitted = IsFeedbackSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFeedbackSubmitted);
        super.requestRebind();
    }
    @Override
    public void setDoctorCallCardData(@Nullable com.nordevel.salt.models.DoctorCallCardModel DoctorCallCardData) {
        // Bit 0x8 refreshes every model-driven text, image and visibility. Setting the same model
        // again or setting null still triggers that whole block.
        this.mDoctorCallCardData = DoctorCallCardData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.doctorCallCardData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and zeroes it under the lock. A setter that runs during this pass
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, outside the lock, so the whole pass works from
        // one set of values.
        java.lang.Boolean showErrorRating = mShowErrorRating;
        java.lang.Boolean isFeedbackSubmitted = mIsFeedbackSubmitted;
        boolean showErrorRatingSafeUnbox = false;
        int showErrorRatingViewVISIBLEViewGONE = 0;
        java.lang.String doctorCallCardDataConsultedCustomersText = null;
        boolean isFeedbackSubmittedSafeUnbox = false;
        int isFeedbackSubmittedViewVISIBLEViewGONE = 0;
        int isFeedbackSubmittedViewGONEViewVISIBLE = 0;
        java.lang.Double doctorCallCardDataDoctorOverallRating = null;
        int doctorCallCardDataDoctorProfilePicImagePathIsNullViewGONEViewVISIBLE = 0;
        java.lang.String stringYouHaveGivenA = null;
        boolean doctorCallCardDataDoctorOverallRatingIsNotZero = false;
        java.lang.String doctorCallCardDataDoctorProfilePicImagePath = null;
        com.nordevel.salt.models.DoctorCallCardModel doctorCallCardData = mDoctorCallCardData;
        int doctorCallCardDataDoctorOverallRatingIsNotZeroViewVISIBLEViewGONE = 0;
        int doctorCallCardDataDoctorProfilePicImagePathIsNullViewVISIBLEViewGONE = 0;
        java.lang.String doctorCallCardDataCardHeaderText = null;
        java.lang.String doctorCallCardDataDoctorName = null;
        java.lang.String doctorCallCardDataDoctorOverallRatingToString = null;
        boolean doctorCallCardDataDoctorProfilePicImagePathIsNull = false;
        java.lang.String doctorCallCardDataCustomerGivenRatingText = null;
        java.lang.String doctorCallCardDataDoctorSpeciality = null;
        java.lang.String doctorCallCardDataRateValidationText = null;
        java.lang.String doctorCallCardDataRateYourExperienceText = null;
        java.lang.String doctorCallCardDataThanksFeedbackText = null;

        // Runs when showErrorRating changed or on a full refresh. safeUnbox turns null into false,
        // so a null flag hides the validation text with GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(showErrorRating)
                showErrorRatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showErrorRating);
            if((dirtyFlags & 0x12L) != 0) {
                    if(showErrorRatingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

                // read safeUnbox(showErrorRating) ? View.VISIBLE : View.GONE
                showErrorRatingViewVISIBLEViewGONE = ((showErrorRatingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox maps null to false, so until feedback is submitted the rating group is VISIBLE
        // and the feedback group is GONE, and true swaps them. Both visibilities come from one
        // value, so this binding never shows the two groups together.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isFeedbackSubmitted)
                isFeedbackSubmittedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFeedbackSubmitted);
            if((dirtyFlags & 0x14L) != 0) {
                    if(isFeedbackSubmittedSafeUnbox) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
            }

                // read safeUnbox(isFeedbackSubmitted) ? View.VISIBLE : View.GONE
                isFeedbackSubmittedViewVISIBLEViewGONE = ((isFeedbackSubmittedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(isFeedbackSubmitted) ? View.GONE : View.VISIBLE
                isFeedbackSubmittedViewGONEViewVISIBLE = ((isFeedbackSubmittedSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Model block, run when the model changed or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every getter is skipped, so each string, the rating and the
                // picture path stay null and the views below get null.
                if (doctorCallCardData != null) {
                    // read doctorCallCardData.getConsultedCustomersText()
                    doctorCallCardDataConsultedCustomersText = doctorCallCardData.getConsultedCustomersText();
                    // read doctorCallCardData.getDoctorOverallRating()
                    doctorCallCardDataDoctorOverallRating = doctorCallCardData.getDoctorOverallRating();
                    // read doctorCallCardData.getDoctorProfilePicImagePath()
                    doctorCallCardDataDoctorProfilePicImagePath = doctorCallCardData.getDoctorProfilePicImagePath();
                    // read doctorCallCardData.getRateValidationText()
                    doctorCallCardDataRateValidationText = doctorCallCardData.getRateValidationText();
                    // read doctorCallCardData.getThanksFeedbackText()
                    doctorCallCardDataThanksFeedbackText = doctorCallCardData.getThanksFeedbackText();
                    // read doctorCallCardData.getCardHeaderText()
                    doctorCallCardDataCardHeaderText = doctorCallCardData.getCardHeaderText();
                    // read doctorCallCardData.getDoctorName()
                    doctorCallCardDataDoctorName = doctorCallCardData.getDoctorName();
                    // read doctorCallCardData.getCustomerGivenRatingText()
                    doctorCallCardDataCustomerGivenRatingText = doctorCallCardData.getCustomerGivenRatingText();
                    // read doctorCallCardData.getRateYourExperienceText()
                    doctorCallCardDataRateYourExperienceText = doctorCallCardData.getRateYourExperienceText();
                    // read doctorCallCardData.getDoctorSpeciality()
                    doctorCallCardDataDoctorSpeciality = doctorCallCardData.getDoctorSpeciality();
                }



                // read (doctorCallCardData.getDoctorProfilePicImagePath()) == (null)
                doctorCallCardDataDoctorProfilePicImagePathIsNull = ((doctorCallCardDataDoctorProfilePicImagePath) == (null));
                // read "You have given a " + doctorCallCardData.getCustomerGivenRatingText()
                stringYouHaveGivenA = ("You have given a " + doctorCallCardDataCustomerGivenRatingText);
            if((dirtyFlags & 0x18L) != 0) {
                    if(doctorCallCardDataDoctorProfilePicImagePathIsNull) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
            }
                // The overall rating text is built only for a non-null rating; for example, 4.5
                // becomes "4.5". A null rating leaves the text null and unboxes to 0.0, and since
                // 0.0 is not above 0.0, the rating icon and text are hidden. A rating of exactly
                // 0.0 hides them too.
                if (doctorCallCardDataDoctorOverallRating != null) {
                    // read doctorCallCardData.getDoctorOverallRating().toString()
                    doctorCallCardDataDoctorOverallRatingToString = doctorCallCardDataDoctorOverallRating.toString();
                }
                // read (safeUnbox(doctorCallCardData.getDoctorOverallRating())) > (0.0)
                doctorCallCardDataDoctorOverallRatingIsNotZero = ((androidx.databinding.ViewDataBinding.safeUnbox(doctorCallCardDataDoctorOverallRating)) > (0.0));

                // read ((doctorCallCardData.getDoctorProfilePicImagePath()) == (null)) ? (View.GONE) : (View.VISIBLE)
                doctorCallCardDataDoctorProfilePicImagePathIsNullViewGONEViewVISIBLE = ((doctorCallCardDataDoctorProfilePicImagePathIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((doctorCallCardData.getDoctorProfilePicImagePath()) == (null)) ? (View.VISIBLE) : (View.GONE)
                doctorCallCardDataDoctorProfilePicImagePathIsNullViewVISIBLEViewGONE = ((doctorCallCardDataDoctorProfilePicImagePathIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                    if(doctorCallCardDataDoctorOverallRatingIsNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }

                // read ((safeUnbox(doctorCallCardData.getDoctorOverallRating())) > (0.0)) ? (View.VISIBLE) : (View.GONE)
                doctorCallCardDataDoctorOverallRatingIsNotZeroViewVISIBLEViewGONE = ((doctorCallCardDataDoctorOverallRatingIsNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null picture path hides groupDoctorData and shows imgDoctorProfilePic, and a
            // non-null path does the reverse. An empty string is not null, so it counts as having
            // a picture.
            this.groupDoctorData.setVisibility(doctorCallCardDataDoctorProfilePicImagePathIsNullViewGONEViewVISIBLE);
            this.imgDoctorProfilePic.setVisibility(doctorCallCardDataDoctorProfilePicImagePathIsNullViewVISIBLEViewGONE);
            // The adapter gets the picture path as it is, null included.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageUrl(this.imgDoctorProfilePicMain, doctorCallCardDataDoctorProfilePicImagePath);
            // The rating icon and tvDoctorOverallRating share one visibility value, so they appear
            // and hide together.
            this.imgDoctorRating.setVisibility(doctorCallCardDataDoctorOverallRatingIsNotZeroViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null value leaves the view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomersConsulted, doctorCallCardDataConsultedCustomersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorCallWith, doctorCallCardDataCardHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, doctorCallCardDataDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorOverallRating, doctorCallCardDataDoctorOverallRatingToString);
            this.tvDoctorOverallRating.setVisibility(doctorCallCardDataDoctorOverallRatingIsNotZeroViewVISIBLEViewGONE);
            // Gets the full sentence and, separately, the given-rating text; for example, the text
            // "5 star rating" yields "You have given a 5 star rating".
            com.nordevel.salt.adapter.MainBindingAdapterKt.commonBindingForSpanTextWithOutColorComponent(this.tvDoctorRatingGiven, stringYouHaveGivenA, doctorCallCardDataCustomerGivenRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorSpeciality, doctorCallCardDataDoctorSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPleaseSelectRating, doctorCallCardDataRateValidationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateYourExperience, doctorCallCardDataRateYourExperienceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThanksFeedback, doctorCallCardDataThanksFeedbackText);
        }
        // ConstraintLayout Group applies the visibility to every view it references.
        if ((dirtyFlags & 0x14L) != 0) {

            this.groupDoctorCallRating.setVisibility(isFeedbackSubmittedViewGONEViewVISIBLE);
            this.groupDoctorCallRatingFeedback.setVisibility(isFeedbackSubmittedViewVISIBLEViewGONE);
        }
        // Only tvPleaseSelectRating depends on showErrorRating; its text comes from the model
        // block above.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvPleaseSelectRating.setVisibility(showErrorRatingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
