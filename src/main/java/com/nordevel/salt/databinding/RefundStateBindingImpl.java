/*
 * Keeps a refund-state card in step with a RefundStateModel. setRefundState or setVariable stores
 * the model, sets a dirty bit and requests a rebind; executeBindings later reads the model and
 * pushes text, icon and arrow visibility into the views. mDirtyFlags is the state shared by the
 * setters, hasPendingBindings and executeBindings, and every method that touches it does so inside
 * synchronized(this). The constructor ends with invalidateAll, so the first pass fills the views
 * even if no model is ever set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.adapter.MainBindingAdapterKt;

public class RefundStateBindingImpl extends RefundStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a newly set model and 0x2 a full invalidation. The higher bits are written
     * only inside executeBindings, to record which branch a derived value took.
     */
    private long mDirtyFlags = -1L;

    public RefundStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a four-slot array. With no id map, indices
        // 0 to 3 come from view tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefundStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Tags used while mapping are cleared once each view has been taken from the array.
        this.ivExpandCollapse.setTag(null);
        this.ivIcon.setTag(null);
        this.rootContainer.setTag(null);
        this.tvRefundText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until a pass clears the flags, and becomes true again after
        // any setter or invalidateAll call.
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
        // Only the refundState variable is recognised; any other id returns false without touching
        // state. A value of the wrong type fails the cast.
        if (BR.refundState == variableId) {
            setRefundState((com.nordevel.salt.models.RefundStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundState(@Nullable com.nordevel.salt.models.RefundStateModel RefundState) {
        this.mRefundState = RefundState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundState);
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
        com.nordevel.salt.models.RefundStateModel refundState = mRefundState;
        java.lang.String refundText = null;
        java.lang.String ic = null;
        boolean isDropDown = false;
        int dropDownVisibility = 0;
        java.lang.String refIc = null;
        boolean icEmpty = false;
        boolean rootRefIc = false;

        // Either bit 0x1 or 0x2 means recompute. With a null model every read value stays null or
        // false, so the arrow is GONE and both the text and the icon name are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (refundState != null) {
                    // read refundState.refundText
                    refundText = refundState.getRefundText();
                    // read refundState.icon
                    ic = refundState.getIcon();
                    // read refundState.dropDownShow
                    isDropDown = refundState.isDropDownShow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDropDown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read refundState.dropDownShow ? View.VISIBLE : View.GONE
                dropDownVisibility = ((isDropDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ic != null
                rootRefIc = (ic) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(rootRefIc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x8 is set above only when the icon string is non-null, so isEmpty is never called
        // on null. icEmpty holds the result of !isEmpty.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !ic.isEmpty()
                icEmpty = !(ic != null ? ic.isEmpty() : false);
        }
        // The icon name is passed on only when it has characters. For "", the 0x8 step gives
        // icEmpty false, rootRefIc becomes false and refIc stays null; for "refund", refIc is
        // "refund".
        if ((dirtyFlags & 0x3L) != 0) {

                // read rootRefIc ? !ic.isEmpty() : false
                rootRefIc = ((rootRefIc) ? (icEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(rootRefIc) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read rootRefIc ? ic : null
                refIc = ((rootRefIc) ? (ic) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivExpandCollapse.setVisibility(dropDownVisibility);
            // The ic_refund_rupees_green drawable is passed as the last argument alongside refIc.
            // refIc is null whenever the model has no non-empty icon.
            MainBindingAdapterKt.setImageWithNameOrUrl(this.ivIcon, refIc, 32, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), com.nordevel.salt.R.drawable.ic_refund_rupees_green));
            com.nordevel.salt.adapter.MainBindingAdapterKt.setTextWithHtml(this.tvRefundText, refundText);
        }
    }
}
