/*
 * Binds one LineItem to a bill-detail row: a chip, a label text, a styled price, a first value
 * text and an order-type message. Setting the item or calling invalidateAll marks mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those flags, walks
 * each nullable chain such as label.descText.text, and writes text and visibility to the views
 * held by the parent binding. Within a pass, extra bits in a local copy of the flags record which
 * branch of each null or empty test was taken, so a getter chain is read only when that branch
 * needs it. No observable fields are tracked, so changes made inside a LineItem appear only after
 * the item is set again or invalidateAll runs.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.LineItem;
import com.nordevel.salt.models.LineItemInfo;
import com.nordevel.salt.models.LineItemProperty;

public class NewBillDetailsItemBindingImpl extends NewBillDetailsItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only need a reference and receive no bound data are placed by resource id into
     * slots 6, 7 and 8. Together with slots 0 to 5 they fill the 9-entry array that mapBindings
     * returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vertical_guideline, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
        sViewsWithIds.put(R.id.labelChain, 8);
    }

    /**
     * mapBindings walks root and returns a 9-slot array of views, which the private constructor
     * casts and hands to the parent.
     */
    public NewBillDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewBillDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched, which matches the empty
        // switch in onFieldChange. The slot order here must follow the parent constructor's
        // parameter order. Swapping two slots of the same type, such as bindings[3] and
        // bindings[4], still compiles but binds data to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.nordevel.salt.views.chip.Chip) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Once the slots are filled, the tag on each bound view is cleared. setRootTag then ties
        // the root view to this binding.
        this.itemBillDetails.setTag(null);
        this.tmChipName.setTag(null);
        this.tvLabelText.setTag(null);
        this.tvLabelValue.setTag(null);
        this.tvLabelValueFirst.setTag(null);
        this.tvOrderTypeMessage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even if setLineItemData is
        // never called. With no item, tvLabelText and tvLabelValueFirst get null, the chip title
        // and message get "", and all five bound views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed. Bit 0x2 alone already opens every block gated on 0x3,
        // so any earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value. The lock is the same
        // one the setter and executeBindings use, so the read sees their latest writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.lineItemData is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.lineItemData == variableId) {
            setLineItemData((com.nordevel.salt.models.LineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineItemData(@Nullable com.nordevel.salt.models.LineItem LineItemData) {
        // A null item is allowed and ends with all five bound views GONE. The field is written
        // before the lock is taken, and the 0x1 bit then makes the next executeBindings read it
        // again.
        this.mLineItemData = LineItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding object that lineItemData changed.
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.lineItemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every field-change notification is ignored and reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Recomputes every bound value from mLineItemData and writes all views in one batch at the
     * end. Values are derived in stages: parent null checks, child null checks, text presence,
     * then non-empty. Each stage sets local bits that enable the next stage's reads.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The shared flags are copied and cleared under the lock. A setter called during this pass
        // then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works on the same item even if setLineItemData
        // runs on another thread meanwhile.
        LineItem lineItemData = mLineItemData;
        LineItemInfo lineItemDataLabel = null;
        LineItemInfo lineItemDataLabelValue = null;
        boolean lineItemDataLabelNotNull = false;
        boolean lineItemDataLabelValueNotNull = false;
        LineItemProperty lineItemDataLabelLabelText = null;
        LineItemProperty lineItemDataLabelValueLabelText = null;
        LineItemProperty lineItemDataLabelValueChipInfo = null;
        LineItemProperty lineItemDataLabelDescText = null;
        LineItemProperty lineItemDataLabelChipInfo = null;
        java.lang.String lineItemDataLabelLabelTextText = null;
        java.lang.String lineItemDataLabelValueLabelTextText = null;
        java.lang.String lineItemDataLabelValueChipInfoText = null;
        java.lang.String lineItemDataLabelDescTextText = null;
        java.lang.String lineItemDataLabelChipInfoText = null;
        boolean lineItemDataLabelDescTextNotNull = false;
        boolean lineItemDataLabelChipInfoNotNull = false;
        boolean lineItemDataLabelValueLabelTextNotNull = false;
        boolean lineItemDataLabelLabelTextNotNull = false;
        boolean lineItemDataLabelValueChipInfoNotNull = false;
        boolean lineItemDataLabelDescTextPresent = false;
        boolean lineItemDataLabelChipInfoPresent = false;
        boolean lineItemDataLabelValueLabelTextPresent = false;
        boolean lineItemDataLabelLabelTextPresent = false;
        boolean lineItemDataLabelValueChipInfoPresent = false;
        boolean lineItemDataLabelDescTextTextPresent = false;
        boolean lineItemDataLabelValueLabelTextTextPresent = false;
        boolean lineItemDataLabelValueChipInfoTextPresent = false;
        boolean lineItemDataLabelChipInfoTextPresent = false;
        boolean lineItemDataLabelLabelTextTextPresent = false;
        boolean lineItemDataLabelDescTextTextNotEmpty = false;
        boolean lineItemDataLabelChipInfoTextNotEmpty = false;
        boolean lineItemDataLabelLabelTextTextNotEmpty = false;
        boolean lineItemDataLabelValueChipInfoTextNotEmpty = false;
        boolean lineItemDataLabelValueLabelTextTextNotEmpty = false;
        int tvLabelValueVisibility = 0;
        int tvLabelTextVisibility = 0;
        int tvLabelValueFirstVisibility = 0;
        int tvOrderTypeMessageVisibility = 0;
        int tmChipNameVisibility = 0;
        java.lang.String orderTypeMessageText = null;
        java.lang.String chipTitle = null;

        // 0x3 means either the item changed (0x1) or a full refresh was requested (0x2). Every
        // view write at the end is gated on it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (lineItemData != null) {
                    // read lineItemData.label
                    lineItemDataLabel = lineItemData.getLabel();
                    // read lineItemData.labelValue
                    lineItemDataLabelValue = lineItemData.getLabelValue();
                }

                // read lineItemData.label != null
                lineItemDataLabelNotNull = (lineItemDataLabel) != (null);
                // read lineItemData.labelValue != null
                lineItemDataLabelValueNotNull = (lineItemDataLabelValue) != (null);
            // From here, bits above 0x3 exist only in the local copy and record branch choices. A
            // non-null label selects 0x80, 0x80000 and 0x200000000, so its chipInfo, labelText and
            // descText checks run. A null label selects 0x40, 0x40000 and 0x100000000, which open
            // no block, so those checks stay false.
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // For labelValue, 0x200 enables its labelText null check and 0x8000000 its
                // chipInfo null check. The lower bits 0x100 and 0x4000000 open nothing.
                if(lineItemDataLabelValueNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // These reads are done eagerly, each guarded by its parent's null check, so a null
                // at any level leaves every deeper variable null.
                if (lineItemDataLabel != null) {
                    // read lineItemData.label.labelText
                    lineItemDataLabelLabelText = lineItemDataLabel.getLabelText();
                }
                if (lineItemDataLabelValue != null) {
                    // read lineItemData.labelValue.labelText
                    lineItemDataLabelValueLabelText = lineItemDataLabelValue.getLabelText();
                    // read lineItemData.labelValue.chipInfo
                    lineItemDataLabelValueChipInfo = lineItemDataLabelValue.getChipInfo();
                }

                if (lineItemDataLabelLabelText != null) {
                    // read lineItemData.label.labelText.text
                    lineItemDataLabelLabelTextText = lineItemDataLabelLabelText.getText();
                }
                if (lineItemDataLabelValueLabelText != null) {
                    // read lineItemData.labelValue.labelText.text
                    lineItemDataLabelValueLabelTextText = lineItemDataLabelValueLabelText.getText();
                }
                if (lineItemDataLabelValueChipInfo != null) {
                    // read lineItemData.labelValue.chipInfo.text
                    lineItemDataLabelValueChipInfoText = lineItemDataLabelValueChipInfo.getText();
                }
        }

        // descText is read only when the label is present. Otherwise
        // lineItemDataLabelDescTextNotNull keeps its false default.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (lineItemDataLabel != null) {
                    // read lineItemData.label.descText
                    lineItemDataLabelDescText = lineItemDataLabel.getDescText();
                }

                // read lineItemData.label.descText != null
                lineItemDataLabelDescTextNotNull = (lineItemDataLabelDescText) != (null);
        }

        if ((dirtyFlags & 0x80L) != 0) {

                if (lineItemDataLabel != null) {
                    // read lineItemData.label.chipInfo
                    lineItemDataLabelChipInfo = lineItemDataLabel.getChipInfo();
                }

                // read lineItemData.label.chipInfo != null
                lineItemDataLabelChipInfoNotNull = (lineItemDataLabelChipInfo) != (null);
        }

        if ((dirtyFlags & 0x200L) != 0) {
                // read lineItemData.labelValue.labelText != null
                lineItemDataLabelValueLabelTextNotNull = (lineItemDataLabelValueLabelText) != (null);
        }

        if ((dirtyFlags & 0x80000L) != 0) {
                // read lineItemData.label.labelText != null
                lineItemDataLabelLabelTextNotNull = (lineItemDataLabelLabelText) != (null);
        }

        if ((dirtyFlags & 0x8000000L) != 0) {
                // read lineItemData.labelValue.chipInfo != null
                lineItemDataLabelValueChipInfoNotNull = (lineItemDataLabelValueChipInfo) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Each Present flag is true only when both levels of its chain are non-null.
                // Example: label non-null but chipInfo null gives lineItemDataLabelChipInfoPresent
                // false, which selects 0x10000000000, so the chip text is never read.
                lineItemDataLabelChipInfoPresent = ((lineItemDataLabelNotNull) ? (lineItemDataLabelChipInfoNotNull) : (false));
                lineItemDataLabelValueLabelTextPresent = ((lineItemDataLabelValueNotNull) ? (lineItemDataLabelValueLabelTextNotNull) : (false));
                lineItemDataLabelLabelTextPresent = ((lineItemDataLabelNotNull) ? (lineItemDataLabelLabelTextNotNull) : (false));
                lineItemDataLabelValueChipInfoPresent = ((lineItemDataLabelValueNotNull) ? (lineItemDataLabelValueChipInfoNotNull) : (false));
                lineItemDataLabelDescTextPresent = ((lineItemDataLabelNotNull) ? (lineItemDataLabelDescTextNotNull) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelChipInfoPresent) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelValueLabelTextPresent) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelLabelTextPresent) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelValueChipInfoPresent) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelDescTextPresent) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only when descText is present (0x8). The getters are called again so this block
        // does not depend on which earlier block ran.
        if ((dirtyFlags & 0x8L) != 0) {

                if (lineItemDataLabel != null) {
                    // read lineItemData.label.descText
                    lineItemDataLabelDescText = lineItemDataLabel.getDescText();
                }
                if (lineItemDataLabelDescText != null) {
                    // read lineItemData.label.descText.text
                    lineItemDataLabelDescTextText = lineItemDataLabelDescText.getText();
                }

                // read lineItemData.label.descText.text != null
                lineItemDataLabelDescTextTextPresent = (lineItemDataLabelDescTextText) != (null);
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read lineItemData.labelValue.labelText.text != null
                lineItemDataLabelValueLabelTextTextPresent = (lineItemDataLabelValueLabelTextText) != (null);
        }

        if ((dirtyFlags & 0x80000000000L) != 0) {
                // read lineItemData.labelValue.chipInfo.text != null
                lineItemDataLabelValueChipInfoTextPresent = (lineItemDataLabelValueChipInfoText) != (null);
        }

        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (lineItemDataLabel != null) {
                    // read lineItemData.label.chipInfo
                    lineItemDataLabelChipInfo = lineItemDataLabel.getChipInfo();
                }
                if (lineItemDataLabelChipInfo != null) {
                    // read lineItemData.label.chipInfo.text
                    lineItemDataLabelChipInfoText = lineItemDataLabelChipInfo.getText();
                }

                // read lineItemData.label.chipInfo.text != null
                lineItemDataLabelChipInfoTextPresent = (lineItemDataLabelChipInfoText) != (null);
        }

        if ((dirtyFlags & 0x800000L) != 0) {
                // read lineItemData.label.labelText.text != null
                lineItemDataLabelLabelTextTextPresent = (lineItemDataLabelLabelTextText) != (null);
        }

        // Each text-present test is folded with its parent Present flag, then bits are chosen for
        // the non-empty tests. The else branch runs only when no 0x3 bit is set, and on that path
        // no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                lineItemDataLabelDescTextTextPresent = ((lineItemDataLabelDescTextPresent) ? (lineItemDataLabelDescTextTextPresent) : (false));
                lineItemDataLabelValueLabelTextTextPresent = ((lineItemDataLabelValueLabelTextPresent) ? (lineItemDataLabelValueLabelTextTextPresent) : (false));
                lineItemDataLabelLabelTextTextPresent = ((lineItemDataLabelLabelTextPresent) ? (lineItemDataLabelLabelTextTextPresent) : (false));
                lineItemDataLabelChipInfoTextPresent = ((lineItemDataLabelChipInfoPresent) ? (lineItemDataLabelChipInfoTextPresent) : (false));
                lineItemDataLabelValueChipInfoTextPresent = ((lineItemDataLabelValueChipInfoPresent) ? (lineItemDataLabelValueChipInfoTextPresent) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelDescTextTextPresent) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelValueLabelTextTextPresent) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelLabelTextTextPresent) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelChipInfoTextPresent) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelValueChipInfoTextPresent) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        } else {
                lineItemDataLabelDescTextTextPresent = false;
                lineItemDataLabelValueLabelTextTextPresent = false;
                lineItemDataLabelValueChipInfoTextPresent = false;
                lineItemDataLabelChipInfoTextPresent = false;
                lineItemDataLabelLabelTextTextPresent = false;
        }

        // The inner guard would give true for a null string. This block runs only when 0x20000
        // says the text is non-null, so the result is simply !isEmpty().
        if ((dirtyFlags & 0x20000L) != 0) {

                if (lineItemDataLabel != null) {
                    lineItemDataLabelDescText = lineItemDataLabel.getDescText();
                }
                if (lineItemDataLabelDescText != null) {
                    lineItemDataLabelDescTextText = lineItemDataLabelDescText.getText();
                }

                // read !lineItemData.label.descText.text.empty
                lineItemDataLabelDescTextTextNotEmpty = !((lineItemDataLabelDescTextText != null) ? (lineItemDataLabelDescTextText.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x2000000L) != 0) {

                if (lineItemDataLabel != null) {
                    lineItemDataLabelChipInfo = lineItemDataLabel.getChipInfo();
                }
                if (lineItemDataLabelChipInfo != null) {
                    lineItemDataLabelChipInfoText = lineItemDataLabelChipInfo.getText();
                }

                // read !lineItemData.label.chipInfo.text.empty
                lineItemDataLabelChipInfoTextNotEmpty = !((lineItemDataLabelChipInfoText != null) ? (lineItemDataLabelChipInfoText.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x800000000L) != 0) {
                // read !lineItemData.label.labelText.text.empty
                lineItemDataLabelLabelTextTextNotEmpty = !((lineItemDataLabelLabelTextText != null) ? (lineItemDataLabelLabelTextText.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x20000000L) != 0) {
                // read !lineItemData.labelValue.chipInfo.text.empty
                lineItemDataLabelValueChipInfoTextNotEmpty = !((lineItemDataLabelValueChipInfoText != null) ? (lineItemDataLabelValueChipInfoText.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                // read !lineItemData.labelValue.labelText.text.empty
                lineItemDataLabelValueLabelTextTextNotEmpty = !((lineItemDataLabelValueLabelTextText != null) ? (lineItemDataLabelValueLabelTextText.isEmpty()) : (false));
        }

        // Final gate: each NotEmpty flag is true only when the whole chain is non-null and the
        // string is non-empty. Example: label and descText present with text "" gives TextPresent
        // true but NotEmpty false, so tvOrderTypeMessage becomes GONE with text "".
        if ((dirtyFlags & 0x3L) != 0) {

                lineItemDataLabelValueLabelTextTextNotEmpty = ((lineItemDataLabelValueLabelTextTextPresent) ? (lineItemDataLabelValueLabelTextTextNotEmpty) : (false));
                lineItemDataLabelDescTextTextNotEmpty = ((lineItemDataLabelDescTextTextPresent) ? (lineItemDataLabelDescTextTextNotEmpty) : (false));
                lineItemDataLabelChipInfoTextNotEmpty = ((lineItemDataLabelChipInfoTextPresent) ? (lineItemDataLabelChipInfoTextNotEmpty) : (false));
                lineItemDataLabelValueChipInfoTextNotEmpty = ((lineItemDataLabelValueChipInfoTextPresent) ? (lineItemDataLabelValueChipInfoTextNotEmpty) : (false));
                lineItemDataLabelLabelTextTextNotEmpty = ((lineItemDataLabelLabelTextTextPresent) ? (lineItemDataLabelLabelTextTextNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelValueLabelTextTextNotEmpty) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelDescTextTextNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelChipInfoTextNotEmpty) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelValueChipInfoTextNotEmpty) {
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineItemDataLabelLabelTextTextNotEmpty) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // Each view is VISIBLE only for a non-empty string and GONE otherwise, so an
                // absent or empty value takes no layout space.
                tvLabelValueVisibility = ((lineItemDataLabelValueLabelTextTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
                tvLabelTextVisibility = ((lineItemDataLabelLabelTextTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
                tvLabelValueFirstVisibility = ((lineItemDataLabelValueChipInfoTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
                tvOrderTypeMessageVisibility = ((lineItemDataLabelDescTextTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
                tmChipNameVisibility = ((lineItemDataLabelChipInfoTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        } else {
                // Only these two flags are reset because only they feed orderTypeMessageText and
                // chipTitle. The visibility ints keep 0, but nothing is written on this path.
                lineItemDataLabelDescTextTextNotEmpty = false;
                lineItemDataLabelChipInfoTextNotEmpty = false;
        }

        // Bits 0x2000 and 0x200000 come only from the non-empty tests, so descText and chip text
        // are re-read only when they will be shown.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (lineItemDataLabel != null) {
                    lineItemDataLabelDescText = lineItemDataLabel.getDescText();
                }
                if (lineItemDataLabelDescText != null) {
                    lineItemDataLabelDescTextText = lineItemDataLabelDescText.getText();
                }
        }

        if ((dirtyFlags & 0x200000L) != 0) {

                if (lineItemDataLabel != null) {
                    lineItemDataLabelChipInfo = lineItemDataLabel.getChipInfo();
                }
                if (lineItemDataLabelChipInfo != null) {
                    lineItemDataLabelChipInfoText = lineItemDataLabelChipInfo.getText();
                }
        }

        // An empty or missing descText or chip text becomes "" instead of being passed through.
        // For example, a null descText yields orderTypeMessageText "".
        if ((dirtyFlags & 0x3L) != 0) {

                orderTypeMessageText = ((lineItemDataLabelDescTextTextNotEmpty) ? (lineItemDataLabelDescTextText) : (""));
                chipTitle = ((lineItemDataLabelChipInfoTextNotEmpty) ? (lineItemDataLabelChipInfoText) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The label text, price and first value are passed through even when null or hidden;
            // only the chip title and the order-type message are normalised to "". The price
            // string goes to MainBindingAdapterKt.setStyledPrice instead of a plain setText.
            this.tmChipName.setChipTitle(chipTitle);
            this.tmChipName.setVisibility(tmChipNameVisibility);
            TextViewBindingAdapter.setText(this.tvLabelText, lineItemDataLabelLabelTextText);
            this.tvLabelText.setVisibility(tvLabelTextVisibility);
            this.tvLabelValue.setVisibility(tvLabelValueVisibility);
            MainBindingAdapterKt.setStyledPrice(this.tvLabelValue, lineItemDataLabelValueLabelTextText);
            TextViewBindingAdapter.setText(this.tvLabelValueFirst, lineItemDataLabelValueChipInfoText);
            this.tvLabelValueFirst.setVisibility(tvLabelValueFirstVisibility);
            TextViewBindingAdapter.setText(this.tvOrderTypeMessage, orderTypeMessageText);
            this.tvOrderTypeMessage.setVisibility(tvOrderTypeMessageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
