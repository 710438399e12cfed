/*
 * Binds a radio list row to a RadioListModel: the model's endText decides whether tvBalance is
 * shown, and the whole model is handed to an adapter function for radioField. Setting the model or
 * invalidating only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and pushes the derived values onto the views. No
 * observable fields are tracked, so changes made inside the model reach the views only when the
 * model is set again or everything is invalidated.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class RadioListItemBindingImpl extends RadioListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the mapping gets null here.
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 3 and 4 of the bindings
        // array; slots 0 to 2 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vwRadioDivider, 3);
        sViewsWithIds.put(R.id.clTootTip, 4);
    }

    public RadioListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-slot array, which the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadioListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.cards.Divider) bindings[3]
            );
        // These tags served only to find the views during mapping, and they are cleared once the
        // references are held.
        this.clMain.setTag(null);
        this.radioField.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the model before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it replaces any pending bits, and executeBindings
                // treats it like a model change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the radioModel id is recognised; any other id leaves the binding unchanged and
        // returns false, and a value that is not a RadioListModel fails the cast.
        if (BR.radioModel == variableId) {
            setRadioModel((com.nordevel.salt.models.RadioListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioModel(@Nullable com.nordevel.salt.models.RadioListModel RadioModel) {
        this.mRadioModel = RadioModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radioModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // running during the bind sets fresh bits for the next pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String radioModelEndText = null;
        com.nordevel.salt.models.RadioListModel radioModel = mRadioModel;
        boolean radioModelEndTextIsEmptyAboolean1 = false;
        int tvBalanceAndroidVisibleTvBalanceAndroidGoneInt0 = 0;

        // Either dirty bit triggers this. A null model leaves endText null, which counts as not
        // empty: null or "12" keeps tvBalance VISIBLE, while "" sets it to GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (radioModel != null) {
                    // read radioModel.endText
                    radioModelEndText = radioModel.getEndText();
                }


                // read radioModel.endText.isEmpty()
                radioModelEndTextIsEmptyAboolean1 = (radioModelEndText != null) ? radioModelEndText.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(radioModelEndTextIsEmptyAboolean1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read radioModel.endText.isEmpty() ? View.GONE : View.VISIBLE
                tvBalanceAndroidVisibleTvBalanceAndroidGoneInt0 = ((radioModelEndTextIsEmptyAboolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the whole model, even when it is null.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setDiscountText(this.radioField, radioModel);
            this.tvBalance.setVisibility(tvBalanceAndroidVisibleTvBalanceAndroidGoneInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
