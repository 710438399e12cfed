/*
 * Binds the CSAT expand bottom sheet. Of its seven variables, only contentMaxLength and
 * optionsSubHeader affect views: the first decides whether the comment input, its header and its
 * limit label are shown, and the second supplies the text of tvOptionsHeader. Those two setters
 * set a dirty bit and request a rebind, while the other setters only store their values.
 * executeBindings applies just the parts whose bits are set. Views are found once through
 * mapBindings, and no observable fields are watched, so later changes reach the views only when a
 * setter is called again.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordevel.truemeds.BR;

public class BottomsheetCsatExpandBindingImpl extends BottomsheetCsatExpandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views without expressions to slots 5 to 10. Slots 0 to 4 hold the root and the four
     * views with expressions, giving 11 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.truemeds.R.id.optionsChooseSection, 5);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvOptionsSubHeader, 6);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.optionsChipGroup, 7);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.btnSubmit, 8);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.clProgressBar, 9);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.progressBar, 10);
    }

    public BottomsheetCsatExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetCsatExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable data is registered. The root at slot 0 doubles
        // as the csatExpandLayout field, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.chip.ChipGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.nordevel.salt.views.edittext.InputFieldLayout) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Clearing the tags used by mapBindings stops these views being read as binding slots
        // again. setRootTag then claims root for this binding.
        this.csatExpandLayout.setTag(null);
        this.tmCommentInputLayoutButton.setTag(null);
        this.tvCommentsHeader.setTag(null);
        this.tvCommentsLimit.setTag(null);
        this.tvOptionsHeader.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first bind applies visibility and text even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means contentMaxLength changed, 0x2 means optionsSubHeader
                // changed, and 0x80 means invalidate-all.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentMaxLength == variableId) {
            setContentMaxLength((java.lang.Integer) variable);
        }
        else if (BR.optionsSubHeader == variableId) {
            setOptionsSubHeader((java.lang.String) variable);
        }
        else if (BR.subHeader == variableId) {
            setSubHeader((java.lang.String) variable);
        }
        else if (BR.bottomSheetHeader == variableId) {
            setBottomSheetHeader((java.lang.String) variable);
        }
        else if (BR.ratingCount == variableId) {
            setRatingCount((java.lang.Integer) variable);
        }
        else if (BR.personModel == variableId) {
            setPersonModel((com.nordevel.salt.models.PersonRatingDetailsModel) variable);
        }
        else if (BR.showRatingBar == variableId) {
            setShowRatingBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown variable id, leaving every stored value unchanged.
            return variableSet;
    }

    @Override
    public void setContentMaxLength(@Nullable java.lang.Integer ContentMaxLength) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // limit. requestRebind defers the visibility update.
        this.mContentMaxLength = ContentMaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentMaxLength);
        super.requestRebind();
    }
    @Override
    public void setOptionsSubHeader(@Nullable java.lang.String OptionsSubHeader) {
        this.mOptionsSubHeader = OptionsSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionsSubHeader);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable java.lang.String SubHeader) {
        // This setter and the ones below only store the value. executeBindings reads none of them,
        // so they set no flag and request no rebind.
        this.mSubHeader = SubHeader;
    }
    @Override
    public void setBottomSheetHeader(@Nullable java.lang.String BottomSheetHeader) {
        this.mBottomSheetHeader = BottomSheetHeader;
    }
    @Override
    public void setRatingCount(@Nullable java.lang.Integer RatingCount) {
        this.mRatingCount = RatingCount;
    }
    @Override
    public void setPersonModel(@Nullable com.nordevel.salt.models.PersonRatingDetailsModel PersonModel) {
        this.mPersonModel = PersonModel;
    }
    @Override
    public void setShowRatingBar(@Nullable java.lang.Boolean ShowRatingBar) {
        this.mShowRatingBar = ShowRatingBar;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a setter called during the bind
            // marks fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer contentMaxLength = mContentMaxLength;
        java.lang.String optionsSubHeader = mOptionsSubHeader;
        int commentSectionVisibility = 0;

        // Mask 0x81 covers a contentMaxLength change or a full invalidation.
        if ((dirtyFlags & 0x81L) != 0) {
                // safeUnbox maps null to 0, so a null or non-positive limit counts as absent. For
                // example, 200 gives true and visibility 0 (VISIBLE), while 0, -1 or null give
                // false and visibility 8 (GONE).
                boolean hasContentMaxLength = safeUnbox(contentMaxLength) > 0;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (hasContentMaxLength) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the comment section is hidden unless a positive max length is set
                if (!hasContentMaxLength) {
                    commentSectionVisibility = 8;
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The input, its header and its limit label always share one visibility value.
            this.tmCommentInputLayoutButton.setVisibility(commentSectionVisibility);
            this.tvCommentsHeader.setVisibility(commentSectionVisibility);
            this.tvCommentsLimit.setVisibility(commentSectionVisibility);
        }
        // Only an optionsSubHeader change or a full invalidation rewrites tvOptionsHeader. A
        // contentMaxLength change alone leaves its text untouched.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionsHeader, optionsSubHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
