/*
 * Turns a ConfirmationConfig and a CSR-eligibility flag into the bottom sheet's visible state. The
 * close icon shows when showCloseIcon is true. The title shows when it is non-null and non-empty.
 * The description shows only for an eligible order whose text is non-null and non-empty. The
 * setters and invalidateAll set input bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings
 * then computes each value behind mask 0x5 (config or full refresh) or 0x7 (any input), adding
 * branch bits to its local copy to choose later reads.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class CancelOrderV1BottomsheetBindingImpl extends CancelOrderV1BottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions: the three buttons, at slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDontCancel, 4);
        sViewsWithIds.put(R.id.btnCallToSupport, 5);
        sViewsWithIds.put(R.id.btnCancelCTA, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CancelOrderV1BottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 ivClose, 2 tvTitle, 3 tvDescription, then the three
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancelOrderV1BottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // btnCallToSupport comes from slot 5 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[5]
            , (com.nordevel.salt.views.buttons.Button) bindings[6]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass computes every view state even if neither
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 and 0x7 masks, so a full refresh redoes every block.
                // Assigning instead of OR-ing drops pending input bits, which loses nothing
                // because 0x4 already covers them.
                mDirtyFlags = 0x4L;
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
        // Routes a generic variable id to the typed setter. The cast throws ClassCastException for
        // an object of the wrong type, and unknown ids return false.
        if (BR.confirmConfigData == variableId) {
            setConfirmConfigData((com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse.ConfirmationConfig) variable);
        }
        else if (BR.isCSREligible == variableId) {
            setIsCSREligible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmConfigData(@Nullable com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse.ConfirmationConfig ConfirmConfigData) {
        // Only bit 0x1 is set. The next pass updates the close icon, the title and the description
        // text, and through the 0x7 mask also the description visibility.
        this.mConfirmConfigData = ConfirmConfigData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmConfigData);
        super.requestRebind();
    }
    @Override
    public void setIsCSREligible(@Nullable java.lang.Boolean IsCSREligible) {
        // Bit 0x2 passes the 0x7 mask but not 0x5, so only the description visibility is
        // recomputed; the texts and the close icon keep their last values.
        this.mIsCSREligible = IsCSREligible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCSREligible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent if a setter changes a field while it runs.
        com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse.ConfirmationConfig confirmConfigData = mConfirmConfigData;
        java.lang.Boolean isCSREligible = mIsCSREligible;
        int descriptionTextVisibility = 0;
        boolean confirmConfigDataShowCloseIcon = false;
        java.lang.String confirmConfigDataTitle = null;
        boolean isCSREligible1 = false;
        boolean confirmConfigDataTitleNotNull = false;
        boolean confirmConfigDataTitleNotEmpty = false;
        int tvTitleVisibility = 0;
        int ivCloseAndroidVisibleViewGone = 0;
        boolean confirmConfigDataDescriptionTextNotNull = false;
        boolean confirmConfigDataDescriptionTextNotEmpty = false;
        java.lang.String confirmConfigDataDescriptionText = null;

        // A null config leaves showCloseIcon false and the title and description null. The close
        // icon, title and description therefore all end up GONE, and the description text is set
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (confirmConfigData != null) {
                    // read confirmConfigData.showCloseIcon
                    confirmConfigDataShowCloseIcon = confirmConfigData.getShowCloseIcon();
                    // read confirmConfigData.title
                    confirmConfigDataTitle = confirmConfigData.getTitle();
                    // read confirmConfigData.descriptionText
                    confirmConfigDataDescriptionText = confirmConfigData.getDescriptionText();
                }
                // From here on, branch bits go only into the local dirtyFlags, never into
                // mDirtyFlags; of them, only 0x40, 0x4000 and 0x10 gate later blocks.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (confirmConfigDataShowCloseIcon) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read confirmConfigData.showCloseIcon ? View.VISIBLE : View.GONE
                ivCloseAndroidVisibleViewGone = ((confirmConfigDataShowCloseIcon) ? (View.VISIBLE) : (View.GONE));
                confirmConfigDataTitleNotNull = confirmConfigDataTitle != null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (confirmConfigDataTitleNotNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset eligibility counts as not
        // eligible.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isCSREligible
                isCSREligible1 = androidx.databinding.ViewDataBinding.safeUnbox(isCSREligible);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isCSREligible1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
        }

        // The description is read again here because when only bit 0x2 is set, the 0x5 block above
        // was skipped and the local text is still null.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (confirmConfigData != null) {
                    // read confirmConfigData.descriptionText
                    confirmConfigDataDescriptionText = confirmConfigData.getDescriptionText();
                }
                confirmConfigDataDescriptionTextNotNull = confirmConfigDataDescriptionText != null;
        }
        // Runs only for a non-null title. For example, title "" gives isEmpty true, so NotEmpty is
        // false and the title is GONE; title "Cancel order?" gives NotEmpty true and VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !confirmConfigData.title.isEmpty()
                confirmConfigDataTitleNotEmpty = !((confirmConfigDataTitle != null) ? confirmConfigDataTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // the title is shown only when it is present and not empty
                if (!confirmConfigDataTitleNotNull) {
                    confirmConfigDataTitleNotEmpty = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (confirmConfigDataTitleNotEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                tvTitleVisibility = ((confirmConfigDataTitleNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the description only counts for CSR-eligible orders
                if (!isCSREligible1) {
                    // Example: eligible false with description "X" leaves NotNull false. Bit 0x8
                    // is set, the 0x10 block is skipped and the visibility becomes GONE.
                    confirmConfigDataDescriptionTextNotNull = false;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (confirmConfigDataDescriptionTextNotNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        // Reached only when the order is eligible and the text is non-null. The text is read again
        // for the same reason as above, then checked for emptiness.
        if ((dirtyFlags & 0x10L) != 0) {

                if (confirmConfigData != null) {
                    // read confirmConfigData.descriptionText
                    confirmConfigDataDescriptionText = confirmConfigData.getDescriptionText();
                }

                // read !confirmConfigData.descriptionText.isEmpty()
                confirmConfigDataDescriptionTextNotEmpty = !((confirmConfigDataDescriptionText != null) ? confirmConfigDataDescriptionText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (!confirmConfigDataDescriptionTextNotNull) {
                    confirmConfigDataDescriptionTextNotEmpty = false;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (confirmConfigDataDescriptionTextNotEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: eligible true with description "Refund in 3 days" gives VISIBLE;
                // eligible true with an empty description gives GONE.
                descriptionTextVisibility = ((confirmConfigDataDescriptionTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // Texts, close-icon visibility and title visibility are written only when the config
        // changed or on a full refresh. With only eligibility changed, this is skipped and
        // tvDescription keeps its earlier text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivClose.setVisibility(ivCloseAndroidVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, confirmConfigDataDescriptionText);
            this.tvTitle.setVisibility(tvTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, confirmConfigDataTitle);
        }
        // Description visibility is written on any change, since it depends on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvDescription.setVisibility(descriptionTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmConfigData
        flag 1 (0x2L): isCSREligible
        flag 2 (0x4L): null
        flag 3 (0x8L): isCSREligible && confirmConfigData.descriptionText != null == false
        flag 4 (0x10L): isCSREligible && confirmConfigData.descriptionText != null == true
        flag 5 (0x20L): confirmConfigData.title == null
        flag 6 (0x40L): confirmConfigData.title != null
        flag 7 (0x80L): title shown == false
        flag 8 (0x100L): title shown == true
        flag 9 (0x200L): description shown == false
        flag 10 (0x400L): description shown == true
        flag 11 (0x800L): confirmConfigData.showCloseIcon == false
        flag 12 (0x1000L): confirmConfigData.showCloseIcon == true
        flag 13 (0x2000L): isCSREligible == false
        flag 14 (0x4000L): isCSREligible == true
    flag mapping end*/
}
