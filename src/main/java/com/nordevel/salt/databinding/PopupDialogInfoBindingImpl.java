/*
 * Binds an AlertModel to a card popup that has a header text with an optional left icon, an
 * optional chip, a list body and two description texts. setAlertModel stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll replaces the flags with bit 0x2.
 * executeBindings later takes and clears mDirtyFlags under the lock, derives every view's text and
 * visibility from the model in one pass, and writes them to the views only when bit 0x1 or 0x2 was
 * set. Null parts of the model are mostly treated as empty, which hides the view that would show
 * them.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Holds the dirty-flag state for this popup; each public entry point ends in requestRebind, and
 * the views change only inside the later executeBindings.
 */
public class PopupDialogInfoBindingImpl extends PopupDialogInfoBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivCross is located by id; the other slots are matched from the views' binding tags,
        // which is why the constructor resets those tags to null afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 must match the cast of bindings[8] to ImageView in the private constructor.
        sViewsWithIds.put(R.id.ivCross, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Its visibility is the inverse of ivLeft: it is shown when the header's left icon is null or
     * empty.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;

    public PopupDialogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, indices 0 to 8, so the count must stay one above the highest
        // slot used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupDialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the superclass constructor declares its views, and the 0
        // says that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.chip.Chip) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.chipView.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBody.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescItalic.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even before any model is set. With a null model that
        // pass hides the descriptions, left icon and chip, shows the flexbox, and leaves rvBody
        // visible.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, so bit 0x1 from an earlier setAlertModel is
     * dropped; the next executeBindings still rereads the whole model under bit 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the all-ones start value before the
        // constructor's invalidateAll.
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
        // Only BR.alertModel is accepted; any other id stores nothing and returns false. A value
        // of another type fails the cast with ClassCastException.
        if (BR.alertModel == variableId) {
            setAlertModel((com.nordevel.salt.models.AlertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertModel(@Nullable com.nordevel.salt.models.AlertModel AlertModel) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mAlertModel = AlertModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that alertModel changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.alertModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field callback can cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setAlertModel that arrives during
        // this pass sets bit 0x1 again and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertModelOnlyText = null;
        // mAlertModel is read once, so the whole pass works on a single model even if the field is
        // replaced meanwhile.
        com.nordevel.salt.models.AlertModel alertModel = mAlertModel;
        java.util.List<com.nordevel.salt.models.LineItem> alertModelLineItems = null;
        com.nordevel.salt.models.LineItemInfo alertModelHeaderSection = null;
        java.lang.String alertModelOnlyTextItalic = null;
        com.nordevel.salt.models.LineItemProperty alertModelHeaderSectionLabelText = null;
        java.lang.String alertModelHeaderSectionLabelTextLeftIcon = null;
        java.lang.String alertModelHeaderSectionLabelTextText = null;
        com.nordevel.salt.models.LineItemProperty alertModelHeaderSectionChipInfo = null;
        java.lang.String alertModelHeaderSectionChipInfoText = null;
        boolean alertModelOnlyTextIsNull = false;
        boolean alertModelHeaderSectionIsNull = false;
        boolean alertModelOnlyTextItalicIsNull = false;
        boolean alertModelLineItemsIsEmpty = false;
        boolean leftIconIsNull = false;
        boolean alertModelOnlyTextIsEmpty = false;
        boolean leftIconIsEmpty = false;
        boolean alertModelOnlyTextItalicIsEmpty = false;
        boolean chipInfoIsNotNull = false;
        boolean chipInfoTextIsNotNull = false;
        boolean chipInfoTextIsNotEmpty = false;
        int rvBodyVisibility = 0;
        int mboundView1Visibility = 0;
        int ivLeftVisibility = 0;
        int tvDescVisibility = 0;
        int tvDescItalicVisibility = 0;
        int chipViewVisibility = 0;
        java.lang.String chipViewChipTitle = null;

        // Bit 0x1 (model set) and bit 0x2 (invalidateAll) both mean the model must be reread. No
        // other bit ever reaches mDirtyFlags, so every view write below runs or none does.
        if ((dirtyFlags & 0x3L) != 0) {
                if (alertModel != null) {
                    // read alertModel.onlyText
                    alertModelOnlyText = alertModel.getOnlyText();
                    // read alertModel.lineItems
                    alertModelLineItems = alertModel.getLineItems();
                    // read alertModel.headerSection
                    alertModelHeaderSection = alertModel.getHeaderSection();
                    // read alertModel.onlyTextItalic
                    alertModelOnlyTextItalic = alertModel.getOnlyTextItalic();
                }

                // read alertModel.onlyText == null
                alertModelOnlyTextIsNull = (alertModelOnlyText) == (null);
                // read alertModel.headerSection == null
                alertModelHeaderSectionIsNull = (alertModelHeaderSection) == (null);
                // read alertModel.onlyTextItalic == null
                alertModelOnlyTextItalicIsNull = (alertModelOnlyTextItalic) == (null);
            // Each null test sets one of a pair of bits in the local copy; the non-null bit
            // 0x1000000 is what later allows onlyText.isEmpty() to be called.
            if((dirtyFlags & 0x3L) != 0) {
                if(alertModelOnlyTextIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // 0x8000000 marks a non-null headerSection and gates the getChipInfo read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(alertModelHeaderSectionIsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // 0x40000 marks a non-null italic text and gates its isEmpty check.
            if((dirtyFlags & 0x3L) != 0) {
                if(alertModelOnlyTextItalicIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // A null lineItems leaves IsEmpty false, so rvBody stays VISIBLE and
                // setAlertAdapter receives null; only a non-null empty list hides it.
                if (alertModelLineItems != null) {
                    // read alertModel.lineItems.isEmpty()
                    alertModelLineItemsIsEmpty = alertModelLineItems.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(alertModelLineItemsIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (alertModelHeaderSection != null) {
                    // read alertModel.headerSection.getLabelText()
                    alertModelHeaderSectionLabelText = alertModelHeaderSection.getLabelText();
                }
                // read alertModel.lineItems.isEmpty() ? View.GONE : View.VISIBLE
                rvBodyVisibility = ((alertModelLineItemsIsEmpty) ? (8) : (0));
                // The icon and the header text come from the same label, so a null label leaves
                // tvHeader with null text and makes the icon count as missing.
                if (alertModelHeaderSectionLabelText != null) {
                    // read alertModel.headerSection.getLabelText().getLeftIcon()
                    alertModelHeaderSectionLabelTextLeftIcon = alertModelHeaderSectionLabelText.getLeftIcon();
                    // read alertModel.headerSection.getLabelText().getText()
                    alertModelHeaderSectionLabelTextText = alertModelHeaderSectionLabelText.getText();
                }

                // read alertModel.headerSection.getLabelText().getLeftIcon() == null
                leftIconIsNull = (alertModelHeaderSectionLabelTextLeftIcon) == (null);
            // 0x40 marks a non-null icon and allows its isEmpty call.
            if((dirtyFlags & 0x3L) != 0) {
                if(leftIconIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // getChipInfo is called only for a non-null headerSection; with a null header,
            // chipInfoIsNotNull stays false.
            if (alertModelHeaderSection != null) {
                // read alertModel.headerSection.getChipInfo()
                alertModelHeaderSectionChipInfo = alertModelHeaderSection.getChipInfo();
            }
            // read alertModel.headerSection.getChipInfo() != null
            chipInfoIsNotNull = (alertModelHeaderSectionChipInfo) != (null);
        }
        // Each isEmpty below runs only under its non-null bit, so no string is dereferenced when
        // it is null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (alertModelOnlyText != null) {
                // read alertModel.onlyText.isEmpty()
                alertModelOnlyTextIsEmpty = alertModelOnlyText.isEmpty();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (alertModelHeaderSectionLabelTextLeftIcon != null) {
                // read alertModel.headerSection.getLabelText().getLeftIcon().isEmpty()
                leftIconIsEmpty = alertModelHeaderSectionLabelTextLeftIcon.isEmpty();
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (alertModelOnlyTextItalic != null) {
                // read alertModel.onlyTextItalic.isEmpty()
                alertModelOnlyTextItalicIsEmpty = alertModelOnlyTextItalic.isEmpty();
            }
        }

                // Null values are folded into empty here, so each visibility rule below needs one
                // flag. A null icon, italic text or onlyText counts as empty, and a null header
                // counts as no chip. Example: onlyText null gives alertModelOnlyTextIsEmpty true,
                // so tvDesc becomes GONE (8).
                if ((dirtyFlags & 0x3L) != 0) {
                        if (leftIconIsNull) {
                            leftIconIsEmpty = true;
                        }
                        if (alertModelOnlyTextItalicIsNull) {
                            alertModelOnlyTextItalicIsEmpty = true;
                        }
                        if (alertModelOnlyTextIsNull) {
                            alertModelOnlyTextIsEmpty = true;
                        }
                        if (alertModelHeaderSectionIsNull) {
                            chipInfoIsNotNull = false;
                        }

                    if((dirtyFlags & 0x3L) != 0) {
                        if(leftIconIsEmpty) {
                                dirtyFlags |= 0x802000L;
                        }
                        else {
                                dirtyFlags |= 0x401000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(alertModelOnlyTextItalicIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(alertModelOnlyTextIsEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(chipInfoIsNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read alertModel.headerSection.getLabelText().getLeftIcon().isEmpty() ? View.VISIBLE : View.GONE
                    mboundView1Visibility = ((leftIconIsEmpty) ? (0) : (8));
                    // read alertModel.headerSection.getLabelText().getLeftIcon().isEmpty() ? View.GONE : View.VISIBLE
                    ivLeftVisibility = ((leftIconIsEmpty) ? (8) : (0));
                    // read alertModel.onlyTextItalic.isEmpty() ? View.GONE : View.VISIBLE
                    tvDescItalicVisibility = ((alertModelOnlyTextItalicIsEmpty) ? (8) : (0));
                    // read alertModel.onlyText.isEmpty() ? View.GONE : View.VISIBLE
                    tvDescVisibility = ((alertModelOnlyTextIsEmpty) ? (8) : (0));
            }
        // Bit 0x20000, set when chipInfo is non-null, rereads the chip info and checks whether its
        // text is non-null.
        if((dirtyFlags & 0x20000L) != 0) {
            if(alertModelHeaderSection != null) {
                // read alertModel.headerSection.getChipInfo()
                alertModelHeaderSectionChipInfo = alertModelHeaderSection.getChipInfo();
            }
            if(alertModelHeaderSectionChipInfo != null) {
                // read alertModel.headerSection.getChipInfo().getText()
                alertModelHeaderSectionChipInfoText = alertModelHeaderSectionChipInfo.getText();
            }
            // read alertModel.headerSection.getChipInfo().getText() != null
            chipInfoTextIsNotNull = (alertModelHeaderSectionChipInfoText) != (null);
        }
            if ((dirtyFlags & 0x3L) != 0) {
                    // Without chip info, the text check is forced false whatever the block above
                    // found.
                    if (!chipInfoIsNotNull) {
                        chipInfoTextIsNotNull = false;
                    }

                if((dirtyFlags & 0x3L) != 0) {
                    // 0x20 records a non-null chip text and gates the emptiness test that follows.
                    if(chipInfoTextIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        if((dirtyFlags & 0x20L) != 0) {
            if(alertModelHeaderSection != null) {
                // read alertModel.headerSection.getChipInfo()
                alertModelHeaderSectionChipInfo = alertModelHeaderSection.getChipInfo();
            }
            if(alertModelHeaderSectionChipInfo != null) {
                // read alertModel.headerSection.getChipInfo().getText()
                alertModelHeaderSectionChipInfoText = alertModelHeaderSectionChipInfo.getText();
            }
            // read !alertModel.headerSection.getChipInfo().getText().isEmpty()
            chipInfoTextIsNotEmpty = !((alertModelHeaderSectionChipInfoText != null) ? alertModelHeaderSectionChipInfoText.isEmpty() : false);
        }
            // Example: chip text "" gives isEmpty true, so chipInfoTextIsNotEmpty is false and the
            // chip is set to 8 (GONE); text "New" gives 0 (VISIBLE).
            if ((dirtyFlags & 0x3L) != 0) {
                    if (!chipInfoTextIsNotNull) {
                        chipInfoTextIsNotEmpty = false;
                    }

                if((dirtyFlags & 0x3L) != 0) {
                    if(chipInfoTextIsNotEmpty) {
                            dirtyFlags |= 0x808L;
                    }
                    else {
                            dirtyFlags |= 0x404L;
                    }
                }
                // chip is shown only when the header section has a chip with non-empty text
                chipViewVisibility = ((chipInfoTextIsNotEmpty)
                    ? (0)
                    : (8));
            }
        // Bit 0x800, set together with 0x808 when the chip text is non-empty, fetches the text
        // again for use as the title.
        if((dirtyFlags & 0x800L) != 0) {
            if(alertModelHeaderSection != null) {
                // read alertModel.headerSection.getChipInfo()
                alertModelHeaderSectionChipInfo = alertModelHeaderSection.getChipInfo();
            }
            if(alertModelHeaderSectionChipInfo != null) {
                // read alertModel.headerSection.getChipInfo().getText()
                alertModelHeaderSectionChipInfoText = alertModelHeaderSectionChipInfo.getText();
            }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                    // A hidden chip gets "" instead of null, so setChipTitle is given a string in
                    // this branch.
                    if (chipInfoTextIsNotEmpty) {
                        chipViewChipTitle = alertModelHeaderSectionChipInfoText;
                    }
                    else {
                        chipViewChipTitle = "";
                    }
            }

        // The writes use the same 0x3 test as the reads, so a pass with neither bit set leaves
        // every view unchanged. rvBody receives the list before its visibility is set, even when
        // it is about to be hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chipView.setVisibility(chipViewVisibility);
            this.chipView.setChipTitle(chipViewChipTitle);
            this.ivLeft.setVisibility(ivLeftVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            com.nordevel.salt.adapter.BillDetailBindingAdapterKt.setAlertAdapter(this.rvBody, alertModelLineItems);
            this.rvBody.setVisibility(rvBodyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, alertModelOnlyText);
            this.tvDesc.setVisibility(tvDescVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescItalic, alertModelOnlyTextItalic);
            this.tvDescItalic.setVisibility(tvDescItalicVisibility);
            // Only the text of tvHeader is bound; its visibility is never changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, alertModelHeaderSectionLabelTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
