/*
 * Binds a ReviewCard model to the review card views. The constructor resolves seven views, clears
 * their binding tags and schedules a first full bind. The setter marks a dirty bit and requests a
 * rebind. executeBindings later reads those bits once under the lock, then writes the texts and
 * the visibility of the two images. The dirty-flag field is the only state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it only while
 * synchronized on the binding.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ReviewCardBindingImpl extends ReviewCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only quoteIcon is found by id, and it goes into slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quoteIcon, 6);
    }

    public ReviewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array: slot 6 comes from the id table
        // and slots 0 to 5 come from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change. The casts fix which slot feeds which view, so swapping two slots would either
        // bind values to the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each view found through a binding tag has that tag reset here, while quoteIcon, which
        // was found by id, is left as it is.
        this.imageViewLeft.setTag(null);
        this.imageViewRight.setTag(null);
        this.locationTextView.setTag(null);
        this.nameAgeTextView.setTag(null);
        this.reviewTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        // setRootTag links the root view to this binding so that a later bind call on the same
        // view can find it.
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings can
        // reach all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rewritten from the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.reviewCard == variableId) {
            setReviewCard((com.nordevel.salt.models.ReviewCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewCard(@Nullable com.nordevel.salt.models.ReviewCard ReviewCard) {
        // Null is accepted: executeBindings then clears the location and review texts and hides
        // both images.
        this.mReviewCard = ReviewCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewCard);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // made before the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a ReviewCard reach the views only
        // through setReviewCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String reviewCardReviewText = null;
        com.nordevel.salt.models.ReviewCard reviewCard = mReviewCard;
        com.nordevel.salt.models.ImagePosition reviewCardImagePosition = null;
        java.lang.String reviewCardLocation = null;
        int reviewCardImagePositionLeftViewVISIBLEViewGONE = 0;
        int reviewCardAge = 0;
        java.lang.String reviewCardName = null;
        java.lang.String reviewCardNameAge = null;
        int reviewCardImagePositionRightViewVISIBLEViewGONE = 0;
        boolean reviewCardImagePositionRight = false;
        boolean reviewCardImagePositionLeft = false;

        // 0x3 covers both a changed model (0x1) and a full rebind (0x2). With neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: null strings, age 0 and a null
                // position. A null position makes both position tests false, so both images end up
                // GONE.
                if (reviewCard != null) {
                    // read reviewCard.reviewText
                    reviewCardReviewText = reviewCard.getReviewText();
                    // read reviewCard.imagePosition
                    reviewCardImagePosition = reviewCard.getImagePosition();
                    // read reviewCard.location
                    reviewCardLocation = reviewCard.getLocation();
                    // read reviewCard.age
                    reviewCardAge = reviewCard.getAge();
                    // read reviewCard.name
                    reviewCardName = reviewCard.getName();
                }

                // read reviewCard.imagePosition == ImagePosition.RIGHT
                reviewCardImagePositionRight = (reviewCardImagePosition) == (com.nordevel.salt.models.ImagePosition.RIGHT);
                // read reviewCard.imagePosition == ImagePosition.LEFT
                reviewCardImagePositionLeft = (reviewCardImagePosition) == (com.nordevel.salt.models.ImagePosition.LEFT);
                // String concatenation turns a null name into the text null, so a null model shows
                // "null, 0". A name N with age 30 becomes "N, 30" once the age is appended below.
                reviewCardNameAge = reviewCardName + ", ";
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewCardImagePositionRight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewCardImagePositionLeft) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read reviewCard.imagePosition == ImagePosition.RIGHT ? View.VISIBLE : View.GONE
                reviewCardImagePositionRightViewVISIBLEViewGONE = ((reviewCardImagePositionRight) ? (View.VISIBLE) : (View.GONE));
                // read reviewCard.imagePosition == ImagePosition.LEFT ? View.VISIBLE : View.GONE
                reviewCardImagePositionLeftViewVISIBLEViewGONE = ((reviewCardImagePositionLeft) ? (View.VISIBLE) : (View.GONE));
                reviewCardNameAge = reviewCardNameAge + reviewCardAge;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One image shows for LEFT and the other for RIGHT; any other position, including
            // null, hides both.
            this.imageViewLeft.setVisibility(reviewCardImagePositionLeftViewVISIBLEViewGONE);
            this.imageViewRight.setVisibility(reviewCardImagePositionRightViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, reviewCardLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAgeTextView, reviewCardNameAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTextView, reviewCardReviewText);
        }
    }
    // dirty flag: 0x1L marks reviewCard as changed, 0x2L marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
