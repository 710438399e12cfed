/*
 * Implements the address card binding by keeping a bit mask of pending work. It turns the card
 * model into the text and visibility of the edit and delete buttons, the secondary text line, the
 * description and the divider. setCardData and invalidateAll set low bits and request a rebind.
 * executeBindings later takes and clears the mask under a lock, then adds branch bits to a local
 * copy to decide which getters run and which value each view gets. The constructor finds its views
 * through mapBindings, so the index table and the constructor casts must agree.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class AddressDetailCardV2BindingImpl extends AddressDetailCardV2Binding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 12 of the bindings array. Slots 0 to 5 hold the root
        // and the views that have expressions, which are located without this table. These slot
        // numbers must match the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.addressIcon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tvPincode, 9);
        sViewsWithIds.put(R.id.overflowIcon, 10);
        sViewsWithIds.put(R.id.clBtnEditLink, 11);
        sViewsWithIds.put(R.id.clBtnDeleteLink, 12);
    }

    /**
     * Sizes the bindings array at 13, one slot for each index from 0 to 12 used below.
     */
    public AddressDetailCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because the model is held as a plain variable and is not watched as an
     * observable field. For example, bindings[3] becomes btnEditLink and bindings[4] becomes
     * btnDeleteLink; swapping either index would cast the wrong view.
     */
    private AddressDetailCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.cards.Divider) bindings[5]
            );
        // Clears the tags on the six views that carry bindings. setRootTag then links the root
        // view to this binding.
        this.addressCardV2.setTag(null);
        this.btnDeleteLink.setTag(null);
        this.btnEditLink.setTag(null);
        this.patientNameContact.setTag(null);
        this.tvDescription.setTag(null);
        this.vwSectionDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the null-model state, with the buttons,
        // description and secondary line GONE, before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it instead of OR-ing drops other
                // pending bits, which loses nothing because every view write in executeBindings
                // runs whenever 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The check takes the same
            // lock as the writers in setCardData and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.cardData is accepted; any other id returns false, telling the caller this
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.cardData == variableId) {
            setCardData((com.nordevel.salt.models.AddressPatientDetailsCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardData(@Nullable com.nordevel.salt.models.AddressPatientDetailsCardModel CardData) {
        // The field is assigned before bit 0x1 is set under the lock. A concurrent executeBindings
        // therefore either sees the new model or leaves the bit set for the next pass.
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.cardData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask in one locked step. A setCardData that arrives during this
        // pass sets a fresh bit, which causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every getter below uses the same instance even if setCardData
        // runs meanwhile.
        com.nordevel.salt.models.AddressPatientDetailsCardModel cardData = mCardData;
        java.lang.String cardDataDescription = null;
        java.lang.String cardDataSecondaryText = null;
        java.lang.String cardDataEditLabel = null;
        java.lang.String cardDataDeleteLabel = null;
        boolean cardDataNotNull = false;
        boolean cardDataDescriptionNotNull = false;
        boolean cardDataSecondaryTextNotNull = false;
        boolean cardDataEditLabelNotNull = false;
        boolean cardDataDeleteLabelNotNull = false;
        boolean secondaryTextNotEmpty = false;
        boolean descriptionNotEmpty = false;
        boolean editLabelNotEmpty = false;
        boolean deleteLabelNotEmpty = false;
        int tvDescriptionVisibility = 0;
        int patientNameContactVisibility = 0;
        int btnEditLinkVisibility = 0;
        int btnDeleteLinkVisibility = 0;
        java.lang.String btnEditLinkText = null;
        java.lang.String btnDeleteLinkText = null;

        // The higher flag bits decide which labels are re-read and which branch each value takes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the description and secondary text stay null, and every later
                // check falls through to GONE or an empty string.
                if (cardData != null) {
                    // read cardData.description
                    cardDataDescription = cardData.getDescription();
                    // read cardData.secondaryText
                    cardDataSecondaryText = cardData.getSecondaryText();
                }

                // read cardData != null
                cardDataNotNull = cardData != null;
            // Records which null branch was taken. 0x80000 and 0x200 request the edit and delete
            // label reads below, while 0x40000 and 0x100 mark the null-model path, on which those
            // labels are never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataNotNull) {
                        dirtyFlags |= 0x80200L;
                }
                else {
                        dirtyFlags |= 0x40100L;
                }
            }

                // read (cardData.description) != null
                cardDataDescriptionNotNull = cardDataDescription != null;
                // read (cardData.secondaryText) != null
                cardDataSecondaryTextNotNull = cardDataSecondaryText != null;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 requests the emptiness test on the description; 0x4 marks it as null.
                if(cardDataDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataSecondaryTextNotNull) {
                        // 0x2000000 requests the emptiness test on the secondary text; 0x1000000
                        // marks it as null.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (cardData != null) {
                    // read cardData.editLabel
                    cardDataEditLabel = cardData.getEditLabel();
                }

                // read (cardData.editLabel) != null
                cardDataEditLabelNotNull = cardDataEditLabel != null;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (cardData != null) {
                    // read cardData.deleteLabel
                    cardDataDeleteLabel = cardData.getDeleteLabel();
                }

                // read (cardData.deleteLabel) != null
                cardDataDeleteLabelNotNull = cardDataDeleteLabel != null;
        }
        // The ternary yields true for a null string, but that case never reaches the views,
        // because the combining step below ANDs in the not-null result.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read !cardData.secondaryText.isEmpty()
                secondaryTextNotEmpty = !(cardDataSecondaryText != null ? cardDataSecondaryText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read !cardData.description.isEmpty()
                descriptionNotEmpty = !(cardDataDescription != null ? cardDataDescription.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Folds each null check into one flag per view. Example: a description of ""
                // passes the null check and isEmpty returns true, so descriptionNotEmpty is false
                // and tvDescription becomes GONE. A null description skips the test and lands on
                // false directly.
                descriptionNotEmpty = cardDataDescriptionNotNull ? descriptionNotEmpty : false;
                cardDataDeleteLabelNotNull = cardDataNotNull ? cardDataDeleteLabelNotNull : false;
                cardDataEditLabelNotNull = cardDataNotNull ? cardDataEditLabelNotNull : false;
                secondaryTextNotEmpty = cardDataSecondaryTextNotNull ? secondaryTextNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0x800000 and 0x2000 request the emptiness tests on the delete and edit labels, and
            // only when those labels are non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataDeleteLabelNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataEditLabelNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondaryTextNotEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                tvDescriptionVisibility = descriptionNotEmpty ? View.VISIBLE : View.GONE;
                patientNameContactVisibility = secondaryTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
                // Without a model change these stay false. Nothing below uses them then, because
                // every later branch bit is set only inside a 0x3 block.
                cardDataEditLabelNotNull = false;
                cardDataDeleteLabelNotNull = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when the edit label is non-null; an empty string makes
                // editLabelNotEmpty false.
                if (cardData != null) {
                    // read cardData.editLabel
                    cardDataEditLabel = cardData.getEditLabel();
                }

                // read !cardData.editLabel.isEmpty()
                editLabelNotEmpty = !(cardDataEditLabel != null ? cardDataEditLabel.isEmpty() : false);
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (cardData != null) {
                    // read cardData.deleteLabel
                    cardDataDeleteLabel = cardData.getDeleteLabel();
                }

                // read !cardData.deleteLabel.isEmpty()
                deleteLabelNotEmpty = !(cardDataDeleteLabel != null ? cardDataDeleteLabel.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: an edit label of "Edit" is non-null and non-empty, so 0xA0 is set,
                // including 0x80, which reads the label for the button text. A label of "" sets
                // 0x50 instead, and the text below falls back to an empty string.
                editLabelNotEmpty = cardDataEditLabelNotNull ? editLabelNotEmpty : false;
                deleteLabelNotEmpty = cardDataDeleteLabelNotNull ? deleteLabelNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(editLabelNotEmpty) {
                        dirtyFlags |= 0xA0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deleteLabelNotEmpty) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }

                btnEditLinkVisibility = editLabelNotEmpty ? View.VISIBLE : View.GONE;
                btnDeleteLinkVisibility = deleteLabelNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
                // Zero equals View.VISIBLE, but these values are applied only under 0x3, which
                // this branch excludes.
                btnDeleteLinkVisibility = 0;
                deleteLabelNotEmpty = false;
                btnEditLinkVisibility = 0;
                editLabelNotEmpty = false;
        }
        // Fetches the label text only on the visible branch, so a hidden button never receives its
        // label.
        if ((dirtyFlags & 0x80L) != 0 && cardData != null) {
                // read cardData.editLabel
                cardDataEditLabel = cardData.getEditLabel();
        }
        if ((dirtyFlags & 0x8000L) != 0 && cardData != null) {
                // read cardData.deleteLabel
                cardDataDeleteLabel = cardData.getDeleteLabel();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A hidden button gets an empty string instead of its label, so stale text cannot
                // linger on a GONE view.
                btnEditLinkText = editLabelNotEmpty ? cardDataEditLabel : "";
                btnDeleteLinkText = deleteLabelNotEmpty ? cardDataDeleteLabel : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All view writes happen together under 0x3, after every value has been settled.
            this.btnDeleteLink.setVisibility(btnDeleteLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeleteLink, btnDeleteLinkText);
            this.btnEditLink.setVisibility(btnEditLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditLink, btnEditLinkText);
            this.patientNameContact.setVisibility(patientNameContactVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameContact, cardDataSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, cardDataDescription);
            this.tvDescription.setVisibility(tvDescriptionVisibility);
            // The divider copies the edit button's visibility, so it shows exactly when the edit
            // label is non-empty.
            this.vwSectionDivider.setVisibility(btnEditLinkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
