/*
 * Binds a HistoryAccordionModel to an accordion header that has a title, a bottom text, a link
 * message and an action button. setDeliveryData stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings then takes and clears the
 * dirty mask under the object lock, reads the model's four strings and pushes them into the views.
 * Whether linkTxt is non-empty decides visibility: the button and link message show together while
 * the bottom text is hidden, or the other way round. The dirty mask is shared by the setter,
 * invalidateAll and executeBindings, and every access to it is guarded by synchronized(this).
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class DeliveryAccordionBindingImpl extends DeliveryAccordionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries put the four id-looked-up views at slots 5 to 8 of the bindings array.
        // Slots 0 to 4 hold the root and the views that receive data, and the constructor casts
        // them at those indexes.
        sViewsWithIds.put(R.id.clMain, 5);
        sViewsWithIds.put(R.id.clDropDown, 6);
        sViewsWithIds.put(R.id.ivDropDown, 7);
        sViewsWithIds.put(R.id.rvAccordion, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryAccordionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8. The count must cover the highest index
        // in sViewsWithIds, which is 8, or the casts in the private constructor would read past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeliveryAccordionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order; for example,
        // slot 3 becomes btnAction and slot 6 becomes clDropDown. The local field count is 0
        // because no observable field is watched, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.nordevel.salt.views.orderstatustimeline.DetailedTimeline) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[4]
            );
        // The tags are cleared on each data-bound view and on the root before setRootTag links
        // this binding to root. invalidateAll then schedules the first full bind.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottomTxt.setTag(null);
        this.tvDropDown.setTag(null);
        this.tvLinkTxtMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests the mask 0x3, so this
                // bit alone drives every view update. Assigning the value instead of OR-ing it
                // also drops the derived bits 0x4 to 0x80, which are recomputed on every pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.deliveryData is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a HistoryAccordionModel fails the cast with
        // ClassCastException.
        if (BR.deliveryData == variableId) {
            setDeliveryData((com.nordevel.salt.models.HistoryAccordionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryData(@Nullable com.nordevel.salt.models.HistoryAccordionModel DeliveryData) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mDeliveryData = DeliveryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryData);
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
            // The mask is copied and reset under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deliveryDataLinkTxtLength = 0;
        java.lang.String deliveryData_bottomTxt = null;
        int deliveryDataLinkTxtMessageVisibleGone = 0;
        com.nordevel.salt.models.HistoryAccordionModel deliveryData = mDeliveryData;
        java.lang.String deliveryData_linkTxtMessage = null;
        int deliveryDataLinkTxtVisibleGone = 0;
        java.lang.String deliveryData_linkTxt = null;
        boolean deliveryDataLinkTxtNotNull = false;
        java.lang.String deliveryData_title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null. The texts are cleared, and because
                // linkTxt is null the button and link message are hidden while the bottom text
                // shows.
                if (deliveryData != null) {
                    // read deliveryData.bottomTxt
                    deliveryData_bottomTxt = deliveryData.getBottomTxt();
                    // read deliveryData.linkTxtMessage
                    deliveryData_linkTxtMessage = deliveryData.getLinkTxtMessage();
                    // read deliveryData.linkTxt
                    deliveryData_linkTxt = deliveryData.getLinkTxt();
                    // read deliveryData.title
                    deliveryData_title = deliveryData.getTitle();
                }


                // read deliveryData.linkTxt != null
                deliveryDataLinkTxtNotNull = (deliveryData_linkTxt) != (null);
            // Bits 0x8 and 0x4 record which side of the linkTxt null check was taken. Only 0x8 is
            // read afterwards, to decide whether the length may be taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryDataLinkTxtNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0 = false;
        // Runs only when linkTxt is non-null. For example, "Track" gives length 5 and so true,
        // while "" gives length 0 and so false.
        if (((dirtyFlags & 0x8L) != 0)) {
                // read deliveryData.linkTxt.length()
                deliveryDataLinkTxtLength = deliveryData_linkTxt != null ? deliveryData_linkTxt.length() : 0;


                // read deliveryData.linkTxt.length() > 0
                androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0 = (deliveryDataLinkTxtLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read deliveryData.linkTxt != null ? deliveryData.linkTxt.length() > 0 : false
                androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0 = deliveryDataLinkTxtNotNull ? androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0) {
                        // These bits record the chosen branch of the empty check, pairing one bit
                        // with each of the two visibility results. Nothing later in this method
                        // reads them.
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }


                // read deliveryData.linkTxt is not empty ? 0: 8
                deliveryDataLinkTxtVisibleGone = androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0 ? 0 : 8;
                // read deliveryData.linkTxt is not empty ? 8: 0
                deliveryDataLinkTxtMessageVisibleGone = androidxDatabindingViewDataBindingSafeUnboxDeliveryDataLinkTxtLengthInt0 ? 8 : 0;
        }
        // All seven view writes run together whenever bit 0x1 or 0x2 was set, so even a single
        // setter call refreshes every text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, deliveryData_linkTxt);
            this.btnAction.setVisibility(deliveryDataLinkTxtVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomTxt, deliveryData_bottomTxt);
            this.tvBottomTxt.setVisibility(deliveryDataLinkTxtMessageVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropDown, deliveryData_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkTxtMessage, deliveryData_linkTxtMessage);
            this.tvLinkTxtMessage.setVisibility(deliveryDataLinkTxtVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryData
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): deliveryData.linkTxt != null
        flags 4-7 (0x10L-0x80L): deliveryData.linkTxt is not empty
    flag mapping end*/
}
