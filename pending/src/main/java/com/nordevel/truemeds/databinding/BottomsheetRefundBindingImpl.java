/*
 * Fills the refund bottom sheet's four text views from an UpfrontPayRefundInfo value, using a
 * dirty-flag scheme. The constructor maps the inflated view tree into an eleven-slot array, passes
 * the typed views to the superclass, clears the binding tags and marks everything dirty through
 * invalidateAll. A call to setUpfrontPayRefundInfo raises flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, then reads the value and
 * writes the texts. The lock guards only mDirtyFlags, and the views are written outside it.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetRefundBindingImpl extends BottomsheetRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 10. Slots 0 to 4 hold the root and the four text views
        // that receive values, and the constructor reads them back by these fixed indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDragHandle, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.ivYellowStar, 7);
        sViewsWithIds.put(R.id.tvDescriptionTextFirst, 8);
        sViewsWithIds.put(R.id.btnViewDetails, 9);
        sViewsWithIds.put(R.id.ivPriceLockLogo, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable objects are watched, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate these views while mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tvDescriptionTextSecond.setTag(null);
        this.tvExtraText.setTag(null);
        this.tvHead.setTag(null);
        this.tvSavingValue.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 0x2 alone. That flag still matches
                // the 0x3 mask in executeBindings, so every text is refreshed even when no info
                // has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type fails the cast.
        if (BR.upfrontPayRefundInfo == variableId) {
            setUpfrontPayRefundInfo((com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.UpfrontPayRefundInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpfrontPayRefundInfo(@Nullable com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.UpfrontPayRefundInfo UpfrontPayRefundInfo) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new value.
        this.mUpfrontPayRefundInfo = UpfrontPayRefundInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the property changed.
        notifyPropertyChanged(BR.upfrontPayRefundInfo);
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
            // Reading and zeroing the flags in one locked step means a setter call made during
            // binding raises a fresh flag and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the fallbacks when the info is null: an amount of 0.0 and null for every
        // string.
        double upfrontPayRefundInfoRefundAmount = 0.0;
        java.lang.String upfrontPayRefundInfoReasonDescription0 = null;
        java.lang.String upfrontPayRefundInfoHeaderMsg = null;
        com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.UpfrontPayRefundInfo upfrontPayRefundInfo = mUpfrontPayRefundInfo;
        java.lang.String upfrontPayRefundInfoRefundAmountDescription = null;
        java.util.List<java.lang.String> upfrontPayRefundInfoReasonDescription = null;
        // Built below as "₹" plus the double. For example, a refundAmount of 150.0 gives "₹150.0",
        // and a null info leaves the amount at 0.0, so the text reads "₹0.0".
        java.lang.String upfrontPayRefundInfoRefundAmountText = null;

        // The 0x3 mask covers both flags, so either a new value or invalidateAll leads to
        // recomputing the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info skips every getter, so the description, extra and head texts receive
                // null.
                if (upfrontPayRefundInfo != null) {
                    // read upfrontPayRefundInfo.refundAmount
                    upfrontPayRefundInfoRefundAmount = upfrontPayRefundInfo.getRefundAmount();
                    // read upfrontPayRefundInfo.headerMsg
                    upfrontPayRefundInfoHeaderMsg = upfrontPayRefundInfo.getHeaderMsg();
                    // read upfrontPayRefundInfo.reasonDescription
                    upfrontPayRefundInfoReasonDescription = upfrontPayRefundInfo.getReasonDescription();
                    // read upfrontPayRefundInfo.refundAmountDescription
                    upfrontPayRefundInfoRefundAmountDescription = upfrontPayRefundInfo.getRefundAmountDescription();
                }


                // read ("₹") + (upfrontPayRefundInfo.refundAmount)
                upfrontPayRefundInfoRefundAmountText = ("₹") + (upfrontPayRefundInfoRefundAmount);


                // Only the first reason is shown. An empty list leaves the text empty.
                if (upfrontPayRefundInfoReasonDescription != null && !upfrontPayRefundInfoReasonDescription.isEmpty()) {
                    // read upfrontPayRefundInfo.reasonDescription[0]
                    upfrontPayRefundInfoReasonDescription0 = upfrontPayRefundInfoReasonDescription.get(0);
                }
        }
        // Uses the same mask as above, so all four texts are written together whichever flag was
        // raised.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTextSecond, upfrontPayRefundInfoReasonDescription0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraText, upfrontPayRefundInfoRefundAmountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, upfrontPayRefundInfoHeaderMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingValue, upfrontPayRefundInfoRefundAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upfrontPayRefundInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
