/*
 * Binds one refund progress step and an is-last-item flag to a row with a title, a status text, an
 * info text and an RRN row made of a label and a number. Each setter stores its value, sets its
 * own dirty bit (0x1 for isLastItem, 0x2 for step) and asks for a rebind, while invalidateAll sets
 * 0x4 to force a full pass. executeBindings takes and clears the bits under the lock, works out
 * texts, colours and visibilities, and writes them only for the groups whose bits are set. The
 * status and info views depend only on the step, while the RRN row depends on both variables.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ItemRefundProgressStepBindingImpl extends ItemRefundProgressStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression fill slots 7 to 9 of the bindings array, and
        // views with expressions are found by their tags and fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot, 7);
        sViewsWithIds.put(R.id.ivCopyRrn, 8);
        sViewsWithIds.put(R.id.dottedLineRrn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundProgressStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRefundProgressStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to; the
        // order of the slots passed here must match the parent constructor's view parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.clRrn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateStatus.setTag(null);
        this.tvDescription.setTag(null);
        this.tvRrnLabel.setTag(null);
        this.tvRrnNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the row shows data without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 still passes every mask used in
                // executeBindings: 0x4 & 0x7 and 0x4 & 0x6 are both non-zero, so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.step == variableId) {
            setStep((com.nordevel.salt.models.RefundProgressStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        // Setting the flag alone skips the step-only blocks (0x1 & 0x6 is 0), so texts and colours
        // keep their previous values and only the RRN visibility is recomputed.
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable com.nordevel.salt.models.RefundProgressStep Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, changes made inside the step object are not seen; setStep
        // must be called again to refresh the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem1 = mIsLastItem;
        com.nordevel.salt.models.RefundProgressStep step = mStep;
        boolean isLastItem = false;
        java.lang.String stepTitleColor = null;
        java.lang.String stepDescriptionColor = null;
        java.lang.String stepRrnNumber = null;
        java.lang.String stepInfoText = null;
        java.lang.String stepDescription = null;
        java.lang.String stepTitle = null;
        boolean stepInfoTextNotNull = false;
        boolean stepDescriptionNotNull = false;
        boolean stepInfoTextNotEmpty = false;
        boolean stepDescriptionNotEmpty = false;
        boolean stepRrnNumberNotNull = false;
        boolean stepRrnNumberNotEmpty = false;
        boolean isLastItemStepRrnNumberNotNull = false;
        boolean tvDescriptionVisible = false;
        boolean tvDateStatusVisible = false;
        boolean clRrnVisible = false;
        int tvDescriptionVisibility = 0;
        int tvDateStatusVisibility = 0;
        int clRrnVisibility = 0;

        // safeUnbox turns a null flag into false; bit 0x40 or 0x20 records which branch was taken
        // so the RRN null check below runs only for the last item.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(isLastItem)
                isLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem1);
            if((dirtyFlags & 0x7L) != 0) {
                if(isLastItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // With a null step every string stays null, so all texts are cleared and the status and
        // info views end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (step != null) {
                    // read step.getTitleColor()
                    stepTitleColor = step.getTitleColor();
                    // read step.getDescriptionColor()
                    stepDescriptionColor = step.getDescriptionColor();
                    // read step.getRrnNumber()
                    stepRrnNumber = step.getRrnNumber();
                    // read step.getInfoText()
                    stepInfoText = step.getInfoText();
                    // read step.getDescription()
                    stepDescription = step.getDescription();
                    // read step.getTitle()
                    stepTitle = step.getTitle();
                }

            // read (step.getInfoText()) != (null)
            stepInfoTextNotNull = (stepInfoText) != (null);
            // read (step.getDescription()) != (null)
            stepDescriptionNotNull = (stepDescription) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(stepInfoTextNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stepDescriptionNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x10 is set only when the info text is non-null, so isEmpty is never called on null
        // here.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !(step.getInfoText().isEmpty())
                stepInfoTextNotEmpty = !((stepInfoText != null) ? stepInfoText.isEmpty() : false);
        }
        // For any item that is not last, stepRrnNumberNotNull stays false and the RRN row is
        // hidden whatever the step holds.
        if ((dirtyFlags & 0x40L) != 0) {

                if (step != null) {
                    // read step.getRrnNumber()
                    stepRrnNumber = step.getRrnNumber();
                }

            // read (step.getRrnNumber()) != (null)
            stepRrnNumberNotNull = (stepRrnNumber) != (null);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read !(step.getDescription().isEmpty())
                stepDescriptionNotEmpty = !((stepDescription != null) ? stepDescription.isEmpty() : false);
        }
        // Example: an info text of "" is non-null but empty, so tvDescriptionVisible is false and
        // tvDescription becomes GONE; tvDescription shows the info text and tvDateStatus shows the
        // description.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (step.getInfoText()) != (null) ? !(step.getInfoText().isEmpty()) : false
                tvDescriptionVisible = ((stepInfoTextNotNull) ? (stepInfoTextNotEmpty) : (false));
                // read (step.getDescription()) != (null) ? !(step.getDescription().isEmpty()) : false
                tvDateStatusVisible = ((stepDescriptionNotNull) ? (stepDescriptionNotEmpty) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(tvDescriptionVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tvDateStatusVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                tvDescriptionVisibility = ((tvDescriptionVisible) ? (View.VISIBLE) : (View.GONE));
                tvDateStatusVisibility = ((tvDateStatusVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: last item with RRN "123" sets 0x100 and goes on to the empty check; a non-last
        // item or a null RRN sets 0x80 and leaves the row hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isLastItem ? (step.getRrnNumber()) != (null) : false
                isLastItemStepRrnNumberNotNull = ((isLastItem) ? (stepRrnNumberNotNull) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(isLastItemStepRrnNumberNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reads the RRN again because only this branch needs its emptiness, which is false unless
        // 0x100 was set.
        if ((dirtyFlags & 0x100L) != 0) {

                if (step != null) {
                    // read step.getRrnNumber()
                    stepRrnNumber = step.getRrnNumber();
                }

            // read !(step.getRrnNumber().isEmpty())
            stepRrnNumberNotEmpty = !((stepRrnNumber != null) ? stepRrnNumber.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the RRN row is shown only on the last step with a non-empty RRN
                clRrnVisible = ((isLastItemStepRrnNumberNotNull) ? (stepRrnNumberNotEmpty) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(clRrnVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                clRrnVisibility = ((clRrnVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The container and the label share one visibility, so both appear or disappear
            // together.
            this.clRrn.setVisibility(clRrnVisibility);
            this.tvRrnLabel.setVisibility(clRrnVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The RRN number text is written even when its row is hidden, and a null colour string
            // goes to setTextColorHex as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStatus, stepDescription);
            this.tvDateStatus.setVisibility(tvDateStatusVisibility);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setTextColorHex(this.tvDateStatus, stepDescriptionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, stepInfoText);
            this.tvDescription.setVisibility(tvDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRrnNumber, stepRrnNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stepTitle);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setTextColorHex(this.tvTitle, stepTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
