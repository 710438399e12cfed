/*
 * Binds a PersonRatingDetailsModel to a person card made of two avatar images, a name, call-rating
 * text, a detail container and two chips. Setting the model or calling invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits under
 * the object lock, reads the model once, derives text, image and visibility values, and writes
 * them to the views in one block. A null model is handled like an empty one: no name, no images
 * and a rating count of zero.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.constants.PersonCardConstants;
import com.nordevel.salt.models.PersonRatingDetailsModel;

import java.util.ArrayList;

public class PersonCardBindingImpl extends PersonCardBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; imgLL is put in slot 8 of the
     * bindings array so the superclass can receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.imgLL, 8);
    }
    /**
     * Pending-change bits: 0x1 means the model was replaced and 0x2 means a full refresh was asked
     * for. The starting value of -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PersonCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 slots, indices 0 to 8, which the
        // private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange has nothing to react
        // to. Each cast must match the slot that mapBindings assigned to that view.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.RoundedImageView) bindings[2]
            , (com.nordevel.salt.views.RoundedImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.chip.Chip) bindings[5]
            , (com.nordevel.salt.views.chip.Chip) bindings[7]
            );
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.callRatingDetails.setTag(null);
        this.detailLayout.setTag(null);
        this.personName.setTag(null);
        this.ratingDetailsMain.setTag(null);
        this.tmChip.setTag(null);
        this.tmRatingChip.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings fills the views from whatever model is set by
        // then, or from the null defaults if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone is enough to make each branch in
                // executeBindings run, since they all test the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the personRatingDetailsData id is recognised; any other id leaves the binding
        // unchanged and returns false to the caller.
        if (BR.personRatingDetailsData == variableId) {
            setPersonRatingDetailsData((com.nordevel.salt.models.PersonRatingDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonRatingDetailsData(@Nullable com.nordevel.salt.models.PersonRatingDetailsModel PersonRatingDetailsData) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new model.
        this.mPersonRatingDetailsData = PersonRatingDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personRatingDetailsData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits that a setter sets during this
        // pass stay in mDirtyFlags and cause another pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonRatingDetailsModel personRatingDetailsData = mPersonRatingDetailsData;
        // local dirty bits record which branches of the binding expressions get evaluated
        long modelDirty = dirtyFlags & 0x3L;
        boolean hasImageSrc;
        boolean hasCallRatingDetails;
        boolean hasPersonType;
        boolean hasPersonName;
        int tmRatingVisibility;
        ArrayList<String> personRatingDetailsDataImageSrc;
        PersonCardConstants personRatingDetailsDataPersonType;
        String personRatingDetailsDataPersonName;
        String personRatingDetailsDataRatingCountToString;
        String personRatingDetailsDataCallRatingDetails;
        boolean personRatingDetailsDataIsBigImage;
        int personRatingDetailsDataImageSize;
        if (modelDirty != 0) {
            int personRatingDetailsDataRatingCount;
            if (personRatingDetailsData != null) {
                personRatingDetailsDataImageSize = personRatingDetailsData.getImageSize();
                personRatingDetailsDataRatingCount = personRatingDetailsData.getRatingCount();
                personRatingDetailsDataImageSrc = personRatingDetailsData.getImageSrc();
                personRatingDetailsDataCallRatingDetails = personRatingDetailsData.getCallRatingDetails();
                personRatingDetailsDataPersonType = personRatingDetailsData.getPersonType();
                personRatingDetailsDataPersonName = personRatingDetailsData.getPersonName();
                personRatingDetailsDataIsBigImage = personRatingDetailsData.isBigImage();
            } else {
                personRatingDetailsDataImageSrc = null;
                personRatingDetailsDataCallRatingDetails = null;
                personRatingDetailsDataPersonType = null;
                personRatingDetailsDataPersonName = null;
                personRatingDetailsDataImageSize = 0;
                personRatingDetailsDataRatingCount = 0;
                personRatingDetailsDataIsBigImage = false;
            }
            // String.valueOf keeps the chip title non-null: a null model gives a count of 0 and
            // the title "0".
            personRatingDetailsDataRatingCountToString = String.valueOf(personRatingDetailsDataRatingCount);
            boolean hasRatings = personRatingDetailsDataRatingCount > 0;
            hasImageSrc = personRatingDetailsDataImageSrc != null;
            hasCallRatingDetails = personRatingDetailsDataCallRatingDetails != null;
            hasPersonType = personRatingDetailsDataPersonType != null;
            hasPersonName = personRatingDetailsDataPersonName != null;
            if (modelDirty != 0) {
                // Bit 0x2000 or 0x1000 records which side of the ratings test was taken. The same
                // test sets tmRatingVisibility below.
                dirtyFlags |= hasRatings ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasImageSrc) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x40003L) != 0) {
                if (hasCallRatingDetails) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPersonType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPersonName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a count of 3 shows the rating chip with the title "3", while a count of 0
            // or a null model hides it with GONE.
            tmRatingVisibility = hasRatings ? View.VISIBLE : View.GONE;
        } else {
            personRatingDetailsDataPersonType = null;
            personRatingDetailsDataPersonName = null;
            personRatingDetailsDataImageSrc = null;
            personRatingDetailsDataCallRatingDetails = null;
            personRatingDetailsDataRatingCountToString = null;
            tmRatingVisibility = 0;
            hasImageSrc = false;
            hasCallRatingDetails = false;
            hasPersonType = false;
            hasPersonName = false;
            personRatingDetailsDataImageSize = 0;
            personRatingDetailsDataIsBigImage = false;
        }
        boolean showCallRatingDetails;
        if ((dirtyFlags & 0x8L) != 0) {
            if (personRatingDetailsData != null) {
                personRatingDetailsDataCallRatingDetails = personRatingDetailsData.getCallRatingDetails();
            }
            // This is reached only when the text is non-null, so it reduces to a non-empty test:
            // "" hides the call-rating line and any non-empty text shows it.
            showCallRatingDetails = !(personRatingDetailsDataCallRatingDetails != null ? personRatingDetailsDataCallRatingDetails.isEmpty() : false);
        } else {
            showCallRatingDetails = false;
        }
        boolean showPersonName;
        if ((dirtyFlags & 0x200L) != 0) {
            // Same rule for the name: bit 0x200 is set only for a non-null name, so an empty
            // string hides it.
            showPersonName = !(personRatingDetailsDataPersonName != null ? personRatingDetailsDataPersonName.isEmpty() : false);
        } else {
            showPersonName = false;
        }
        boolean showImages;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Bit 0x2000000 is set only for a non-null list, so an empty list means no images are
            // shown.
            showImages = !(personRatingDetailsDataImageSrc != null ? personRatingDetailsDataImageSrc.isEmpty() : false);
        } else {
            showImages = false;
        }
        // The second avatar is shown only when the person type equals BOTH; bit 0x20 is set only
        // when a type is present.
        boolean isBothType = (dirtyFlags & 0x20L) != 0 && personRatingDetailsDataPersonType == PersonCardConstants.BOTH;
        long visibilityDirty = dirtyFlags & 0x3L;
        int callRatingsVisibility;
        int avatarTwoVisibility;
        int personNameVisibility;
        // When a source value is null, these checks force its flag to false. This covers the paths
        // where the dirty bit above was not set and the flag kept its default.
        if (visibilityDirty != 0) {
            if (!hasCallRatingDetails) {
                showCallRatingDetails = false;
            }
            if (!hasPersonType) {
                isBothType = false;
            }
            if (!hasPersonName) {
                showPersonName = false;
            }
            if (!hasImageSrc) {
                showImages = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= showCallRatingDetails ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isBothType ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The 0x800000 bit in this mask, set when the name is shown, is what gates
                // showTmChip below.
                dirtyFlags |= showPersonName ? 0x880800L : 0x440400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // When images are shown, the 0x80 and 0x20000 bits in this mask gate reading the
                // first image and the check for a second image.
                dirtyFlags |= showImages ? 0x20080L : 0x10040L;
            }
            callRatingsVisibility = showCallRatingDetails ? View.VISIBLE : View.GONE;
            avatarTwoVisibility = isBothType ? View.VISIBLE : View.GONE;
            personNameVisibility = showPersonName ? View.VISIBLE : View.GONE;
        } else {
            showCallRatingDetails = false;
            avatarTwoVisibility = 0;
            callRatingsVisibility = 0;
            showPersonName = false;
            showImages = false;
            personNameVisibility = 0;
        }
        // The first image is read only when the list is non-null and non-empty, so get(0) stays in
        // range.
        String personRatingDetailsDataImageSrcGet0 = (dirtyFlags & 0x80L) != 0 && personRatingDetailsDataImageSrc != null ? personRatingDetailsDataImageSrc.get(0) : null;
        long detailDirty = dirtyFlags & 0x3L;
        int detailLayoutVisibility;
        if (detailDirty != 0) {
            // The detail container stays visible if either the name or the call-rating text is
            // visible. showCallRatingDetails is reused for this combined result, after
            // callRatingsVisibility has already been taken from its earlier value.
            if (showPersonName) {
                showCallRatingDetails = true;
            }
            if (detailDirty != 0) {
                dirtyFlags |= showCallRatingDetails ? 0x80000000L : 0x40000000L;
            }
            detailLayoutVisibility = showCallRatingDetails ? View.VISIBLE : View.GONE;
        } else {
            detailLayoutVisibility = 0;
        }
        // Example: with a non-empty name and type BOTH, this chip is hidden and the second avatar
        // is shown. With any other type, including null, the chip is shown, but it is hidden
        // whenever the name is hidden.
        boolean showTmChip = (dirtyFlags & 0x800000L) != 0 && personRatingDetailsDataPersonType != PersonCardConstants.BOTH;
        // A size greater than 1 is required before get(1) below. For example, the list [a, b]
        // gives avatar2 the image b, while [a] leaves avatarTwoImage null.
        boolean hasSecondImage = (dirtyFlags & 0x20000L) != 0 && (personRatingDetailsDataImageSrc != null ? personRatingDetailsDataImageSrc.size() : 0) > 1;
        long chipDirty = dirtyFlags & 0x3L;
        int tmChipVisibility;
        if (chipDirty != 0) {
            if (!showImages) {
                personRatingDetailsDataImageSrcGet0 = null;
            }
            if (!showImages) {
                hasSecondImage = false;
            }
            if (!showPersonName) {
                showTmChip = false;
            }
            if (chipDirty != 0) {
                dirtyFlags |= hasSecondImage ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showTmChip ? 0x8000L : 0x4000L;
            }
            tmChipVisibility = showTmChip ? View.VISIBLE : View.GONE;
        } else {
            personRatingDetailsDataImageSrcGet0 = null;
            hasSecondImage = false;
            tmChipVisibility = 0;
        }
        String personRatingDetailsDataImageSrcGet1 = (dirtyFlags & 0x200000L) != 0 && personRatingDetailsDataImageSrc != null ? personRatingDetailsDataImageSrc.get(1) : null;
        long viewDirty = dirtyFlags & 0x3L;
        // The visibility of avatar2 depends only on the BOTH type, so with a single image it can
        // be visible while its image source is null.
        String avatarTwoImage = viewDirty != 0 && hasSecondImage ? personRatingDetailsDataImageSrcGet1 : null;

        // All view writes happen in this one block, and only when bit 0x1 or 0x2 was pending. The
        // fallback drawables are loaded again from each view's context on every such pass.
        if (viewDirty != 0) {
            MainBindingAdapterKt.setLayoutWidthHeight(this.avatar1, personRatingDetailsDataIsBigImage);
            // The ic_patient_icon drawable is passed together with the first image, which is null
            // when the list is null or empty.
            MainBindingAdapterKt.setImageWithNameOrUrl(this.avatar1, personRatingDetailsDataImageSrcGet0, personRatingDetailsDataImageSize, true,
                    AppCompatResources.getDrawable(this.avatar1.getContext(), R.drawable.ic_patient_icon));
            MainBindingAdapterKt.setLayoutWidthHeight(this.avatar2, personRatingDetailsDataIsBigImage);
            this.avatar2.setVisibility(avatarTwoVisibility);
            MainBindingAdapterKt.setImageWithNameOrUrl(this.avatar2, avatarTwoImage, personRatingDetailsDataImageSize, true,
                    AppCompatResources.getDrawable(this.avatar2.getContext(), R.drawable.ic_patient_icon));
            TextViewBindingAdapter.setText(this.callRatingDetails, personRatingDetailsDataCallRatingDetails);
            this.callRatingDetails.setVisibility(callRatingsVisibility);
            this.detailLayout.setVisibility(detailLayoutVisibility);
            TextViewBindingAdapter.setText(this.personName, personRatingDetailsDataPersonName);
            this.personName.setVisibility(personNameVisibility);
            this.tmChip.setVisibility(tmChipVisibility);
            this.tmRatingChip.setVisibility(tmRatingVisibility);
            this.tmRatingChip.setChipTitle(personRatingDetailsDataRatingCountToString);
        }
    }

}
