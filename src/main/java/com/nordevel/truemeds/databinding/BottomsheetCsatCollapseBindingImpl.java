/*
 * Implements the collapsed rating layout's binding by turning the sub header, rating count and
 * person model into view state. setSubHeader, setRatingCount and setPersonModel set bits 0x2, 0x8
 * and 0x10, and invalidateAll sets 0x40. executeBindings clears the flags under the lock, sets the
 * rating, and sets visibility for the sub header and the person card. The other three setters only
 * store their values, and executeBindings does not read them.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.models.PersonRatingDetailsModel;
import com.nordevel.truemeds.BR;

public class BottomsheetCsatCollapseBindingImpl extends BottomsheetCsatCollapseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so pending bindings are reported until the constructor's invalidateAll
     * sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetCsatCollapseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots, matching the casts below: 0 root, 1 person card, 2 sub header text, 3 rating
        // bar.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomsheetCsatCollapseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (RatingBar) bindings[3]
                , (com.nordevel.salt.views.cards.PersonCard) bindings[1]
                , (com.nordevel.salt.views.TextView) bindings[2]
        );
        this.csatCollpaseLayout.setTag(null);
        this.ratingBarBottomSheet.setTag(null);
        this.tmPersonRatingCard.setTag(null);
        this.tvSubHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so this bit alone refreshes
            // all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.optionsSubHeader == variableId) {
            setOptionsSubHeader((java.lang.String) variable);
        } else if (BR.subHeader == variableId) {
            setSubHeader((java.lang.String) variable);
        } else if (BR.bottomSheetHeader == variableId) {
            setBottomSheetHeader((java.lang.String) variable);
        } else if (BR.ratingCount == variableId) {
            setRatingCount((java.lang.Integer) variable);
        } else if (BR.personModel == variableId) {
            setPersonModel((com.nordevel.salt.models.PersonRatingDetailsModel) variable);
        } else if (BR.showRatingBar == variableId) {
            setShowRatingBar((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOptionsSubHeader(@Nullable java.lang.String OptionsSubHeader) {
        // Only stores the value; it sets no flag and requests no rebind.
        this.mOptionsSubHeader = OptionsSubHeader;
    }

    @Override
    public void setSubHeader(@Nullable java.lang.String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subHeader);
        super.requestRebind();
    }

    @Override
    public void setBottomSheetHeader(@Nullable java.lang.String BottomSheetHeader) {
        this.mBottomSheetHeader = BottomSheetHeader;
    }

    @Override
    public void setRatingCount(@Nullable java.lang.Integer RatingCount) {
        this.mRatingCount = RatingCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ratingCount);
        super.requestRebind();
    }

    @Override
    public void setPersonModel(
            @Nullable com.nordevel.salt.models.PersonRatingDetailsModel PersonModel) {
        this.mPersonModel = PersonModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.personModel);
        super.requestRebind();
    }

    @Override
    public void setShowRatingBar(@Nullable java.lang.Boolean ShowRatingBar) {
        this.mShowRatingBar = ShowRatingBar;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subHeader = mSubHeader;
        Integer ratingCount = mRatingCount;
        PersonRatingDetailsModel personModel = mPersonModel;
        // These defaults stand for branches that do not run this pass. Each computed value is used
        // only under the same mask that computed it.
        boolean subHeaderNotNull = false;
        int safeUnboxRatingCount = 0;
        boolean personModelNotNull = false;
        int tmPersonRatingCardVisibility = 0;
        boolean subHeaderNotEmpty = false;
        int tvSubHeaderVisibility = 0;

        // Bits 0x80 and 0x100 record whether subHeader was null. They exist only in the local copy
        // and gate the empty check below.
        if ((dirtyFlags & 0x42L) != 0) {
            subHeaderNotNull = subHeader != null;
            if ((dirtyFlags & 0x42L) != 0) {
                if (subHeaderNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null ratingCount into 0, so the bar then shows zero stars.
            safeUnboxRatingCount = ViewDataBinding.safeUnbox(ratingCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            personModelNotNull = personModel != null;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= personModelNotNull ? 0x1000L : 0x800L;
            }
            // A null person model hides the card with GONE, which also removes its space from the
            // layout.
            tmPersonRatingCardVisibility = personModelNotNull ? View.VISIBLE : View.GONE;
        }
        // the empty check is only evaluated when the sub header is not null
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: subHeader "" sets 0x100, isEmpty is true, so subHeaderNotEmpty is false.
            // For null, 0x100 is never set and the value stays false.
            subHeaderNotEmpty = !(subHeader != null ? subHeader.isEmpty() : false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The sub header shows only when it is non-null and non-empty. "Rate us" gives
            // VISIBLE; "" or null give GONE.
            boolean showSubHeader = subHeaderNotNull ? subHeaderNotEmpty : false;
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= showSubHeader ? 0x400L : 0x200L;
            }
            tvSubHeaderVisibility = showSubHeader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The int is widened to float for the bar, so 3 becomes a rating of 3.0.
            RatingBarBindingAdapter.setRating(this.ratingBarBottomSheet, safeUnboxRatingCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tmPersonRatingCard.setVisibility(tmPersonRatingCardVisibility);
            // The model is passed to the card even when it is null, after the card has been
            // hidden.
            this.tmPersonRatingCard.setUpPersonRatingDetails(personModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Text is set even when the view is then hidden, so a null or empty sub header also
            // replaces any earlier text.
            TextViewBindingAdapter.setText(this.tvSubHeader, subHeader);
            this.tvSubHeader.setVisibility(tvSubHeaderVisibility);
        }
    }
}
