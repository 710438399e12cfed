/*
 * Drives the reorder card. Each of the three setters records its own dirty bit and requests a
 * rebind. executeBindings then sets the delivered-time and saving texts, plus the visibility of
 * the saving text and the second product item, from reorderData. Three click listeners, for the
 * card, the more-meds button and the reorder button, are built once in the constructor and
 * attached only on a full invalidate. Each click is routed through _internalCallbackOnClick, which
 * reads the current callback and position at click time and calls the matching callback method if
 * a callback is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.generated.callback.OnClickListener;

public class ReorderV2BindingImpl extends ReorderV2Binding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are referenced only by id go into slots 6, 7 and 8. These follow the root
        // card in slot 0 and the five tagged views in slots 1-5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.clReorder, 6);
        sViewsWithIds.put(com.nordevel.salt.R.id.llInfo, 7);
        sViewsWithIds.put(com.nordevel.salt.R.id.itemOne, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ReorderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, which the private constructor casts into the superclass
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReorderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.HorizontalProductItem) bindings[8]
            , (com.nordevel.salt.views.HorizontalProductItem) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Clears the mapping tags on the tagged views and the root card, so their tags are free
        // again.
        this.deliveredTimeDifference.setTag(null);
        this.itemTwo.setTag(null);
        this.ivReorder.setTag(null);
        this.mcMain.setTag(null);
        this.tvMoreMeds.setTag(null);
        this.tvSaving.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0xc data mask and the 0x8 listener mask, so a full
                // invalidate rewrites the texts and reattaches all three listeners. Ordinary
                // setter changes never reattach listeners.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. An id this layout does not declare leaves everything unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.reorderCallback == variableId) {
            setReorderCallback((com.nordevel.salt.callbacks.ReorderCallback) variable);
        }
        else if (BR.reorderData == variableId) {
            setReorderData((com.nordevel.salt.models.ReorderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 is in neither mask, so a new position alone changes no view. Click handling
        // reads mPosition directly when tapped.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setReorderCallback(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReorderCallback) {
        // Bit 0x2 is likewise in no mask. The new callback takes effect on the next click without
        // any rebind.
        this.mReorderCallback = ReorderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reorderCallback);
        super.requestRebind();
    }
    @Override
    public void setReorderData(@Nullable com.nordevel.salt.models.ReorderModel ReorderData) {
        // Bit 0x4 makes the next bind recompute both texts and both visibilities.
        this.mReorderData = ReorderData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reorderData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A setter that runs during this bind marks
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ReorderModel reorderData = mReorderData;
        java.lang.String reorderDataGetSavingText = null;
        java.lang.String reorderDataGetDeliveredTimeDifference = null;
        boolean savingVisibleBoolean = false;
        boolean multipleMedsVisibleBoolean = false;
        int savingVisibleViewVISIBLEViewINVISIBLE = 0;
        int multipleMedsVisibleViewVISIBLEViewINVISIBLE = 0;
        java.util.List<com.nordevel.salt.models.HorizontalProductModel> reorderDataGetMedicineList = null;
        int reorderDataGetMedicineListSize = 0;

        // This is the data group. With reorderData null, both texts become null, the list size
        // becomes 0, and tvSaving and itemTwo become INVISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {


                if (reorderData != null) {
                    // read reorderData.savingText
                    reorderDataGetSavingText = reorderData.getSavingText();
                    // read reorderData.medicineList
                    reorderDataGetMedicineList = reorderData.getMedicineList();
                    // read reorderData.deliveredTimeDifference
                    reorderDataGetDeliveredTimeDifference = reorderData.getDeliveredTimeDifference();
                }


                // read !TextUtils.isEmpty(reorderData.savingText)
                savingVisibleBoolean = !android.text.TextUtils.isEmpty(reorderDataGetSavingText);


                // read reorderData.medicineList.size()
                reorderDataGetMedicineListSize = ((reorderDataGetMedicineList) != null) ? (reorderDataGetMedicineList.size()) : (0);


                // read reorderData.medicineList.size() > 1 ? true : false
                multipleMedsVisibleBoolean = ((reorderDataGetMedicineListSize) > (1)) ? (true) : (false);
            // For example, an empty or null savingText hides tvSaving. A medicine list of 2 gives
            // size 2 > 1, which shows itemTwo, while 1 item or a null list (size 0) hides it. The
            // 0x10-0x80 bits only record these branches and are not read again.
            if((dirtyFlags & 0xcL) != 0) {
                if(savingVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(multipleMedsVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !TextUtils.isEmpty(reorderData.savingText) ? View.VISIBLE : View.INVISIBLE
                savingVisibleViewVISIBLEViewINVISIBLE = ((savingVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read reorderData.medicineList.size() > 1 ? true : false ? View.VISIBLE : View.INVISIBLE
                multipleMedsVisibleViewVISIBLEViewINVISIBLE = ((multipleMedsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps the space these views occupy, so the card's layout does
        // not shift when they hide.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveredTimeDifference, reorderDataGetDeliveredTimeDifference);
            this.itemTwo.setVisibility(multipleMedsVisibleViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaving, reorderDataGetSavingText);
            this.tvSaving.setVisibility(savingVisibleViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.ivReorder, this.mCallback63, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.mcMain, this.mCallback61, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvMoreMeds, this.mCallback62, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // reorderCallback
        com.nordevel.salt.callbacks.ReorderCallback reorderCallback = mReorderCallback;
        // position
        java.lang.Integer position = mPosition;

        // Source id 1 comes from mcMain, 2 from tvMoreMeds and 3 from ivReorder. Callback and
        // position are read fresh on every click. A null position is passed on unchanged, a null
        // callback makes the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // reorderCallback != null
                boolean reorderCallbackJavaLangObjectNull = false;
                // reorderCallback != null
                reorderCallbackJavaLangObjectNull = (reorderCallback) != (null);





                if (reorderCallbackJavaLangObjectNull) {
                    // A tap on the whole card reports the item's position.
                    reorderCallback.getReorderItemPosition(position);
                }
                break;
            }
            case 2: {
                // reorderCallback != null
                boolean reorderCallbackJavaLangObjectNull = false;
                // reorderCallback != null
                reorderCallbackJavaLangObjectNull = (reorderCallback) != (null);





                if (reorderCallbackJavaLangObjectNull) {
                    // The more-meds button reports the same position through its own callback
                    // method.
                    reorderCallback.getMoreClickPosition(position);
                }
                break;
            }
            case 3: {
                // reorderCallback != null
                boolean reorderCallbackJavaLangObjectNull = false;
                // reorderCallback != null
                reorderCallbackJavaLangObjectNull = (reorderCallback) != (null);





                if (reorderCallbackJavaLangObjectNull) {
                    // The reorder button reports the position through getReorderPosition.
                    reorderCallback.getReorderPosition(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: reorderCallback
        0x4L: reorderData
        0x8L: invalidateAll
        0x10L / 0x20L: tvSaving visibility branch
        0x40L / 0x80L: itemTwo visibility branch
    flag mapping end*/
}
