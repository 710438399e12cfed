/*
 * Turns a ReorderModel into text and visibility on the reorder card, and sends taps on three views
 * to a ReorderCallback together with the item position. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views tied to the changed data. Bit 0x1 marks position, 0x2 the callback, 0x4
 * the model and 0x8 a full refresh, while higher bits record branch outcomes within one pass.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.HorizontalProductModel;

/**
 * Implements the listener interface so the three click wrappers can call _internalCallbackOnClick
 * with their source id.
 */
public class ReorderBindingImpl extends ReorderBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with no bound expressions are looked up by id and land in slots 8 and 9 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clReorder, 8);
        sViewsWithIds.put(R.id.llInfo, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * mCallback76 carries source id 3 and is attached to ivReorder, so its taps reach
     * getReorderPosition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * mCallback75 carries source id 2 and is attached to tvMoreMeds, so its taps reach
     * getMoreClickPosition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ReorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot view array. Slots 0 to 7 hold the views
        // with bound expressions, and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nordevel.salt.views.buttons.Button) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Clears the tags of the captured views, and setRootTag then records this binding on the
        // root view.
        this.ivReorder.setTag(null);
        this.mcMain.setTag(null);
        this.totalDiscountAmount.setTag(null);
        this.tvLine1.setTag(null);
        this.tvLine2.setTag(null);
        this.tvMoreMeds.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvPlacedDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Each wrapper keeps this object and a source id, and the id alone decides which callback
        // method a tap reaches.
        mCallback76 = new com.nordevel.salt.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click handlers and
        // fills the text from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. That bit passes both the 0x8 listener check and the 0xc data
                // check in executeBindings, so it acts as a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. An unknown id returns false and changes
     * nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // No block in executeBindings tests bit 0x1, because clicks read mPosition directly. The
        // rebind request therefore runs but updates no views.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setReorderCallback(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReorderCallback) {
        // Like position, bit 0x2 drives no view update, because the callback is fetched at tap
        // time.
        this.mReorderCallback = ReorderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reorderCallback);
        super.requestRebind();
    }
    @Override
    public void setReorderData(@Nullable com.nordevel.salt.models.ReorderModel ReorderData) {
        // Bit 0x4 is inside the 0xc mask, so setting a new model, or null, refreshes all card text
        // and visibility on the next pass.
        this.mReorderData = ReorderData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reorderData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Source id 1 comes from mcMain, the whole card. The null check drops taps until a
            // callback has been set.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // reorderCallback != null
                boolean reorderCallbackJavaLangObjectNull = false;
                // reorderCallback
                com.nordevel.salt.callbacks.ReorderCallback reorderCallback = mReorderCallback;



                reorderCallbackJavaLangObjectNull = (reorderCallback) != (null);
                if (reorderCallbackJavaLangObjectNull) {

                    // A position that was never set is passed on as 0.
                    reorderCallback.getReorderItemPosition(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            // Source id 2 comes from tvMoreMeds and uses the same position and null-callback
            // handling as the card tap.
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // reorderCallback != null
                boolean reorderCallbackJavaLangObjectNull = false;
                // reorderCallback
                com.nordevel.salt.callbacks.ReorderCallback reorderCallback = mReorderCallback;



                reorderCallbackJavaLangObjectNull = (reorderCallback) != (null);
                if (reorderCallbackJavaLangObjectNull) {

                    reorderCallback.getMoreClickPosition(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            // Source id 3 comes from ivReorder.
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // reorderCallback != null
                boolean reorderCallbackJavaLangObjectNull = false;
                // reorderCallback
                com.nordevel.salt.callbacks.ReorderCallback reorderCallback = mReorderCallback;



                reorderCallbackJavaLangObjectNull = (reorderCallback) != (null);
                if (reorderCallbackJavaLangObjectNull) {

                    reorderCallback.getReorderPosition(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs while the
            // views update leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reorderData.patientName
        java.lang.String reorderDataPatientName = null;
        // reorderData.savingText
        java.lang.String reorderDataSavingText = null;
        // reorderData
        com.nordevel.salt.models.ReorderModel reorderData = mReorderData;
        // reorderData.medicineList
        java.util.List<HorizontalProductModel> reorderDataMedicineList = null;
        // variable getMedicineList().size() > 1
        boolean reorderDataMedicineListJavaUtilListSize1 = false;
        // variable getMedicineList().size() > 0
        boolean reorderDataMedicineListJavaUtilListSize0 = false;
        // reorderData.date
        java.lang.String reorderDataDate = null;
        // variable !TextUtils.isEmpty(reorderData.savingText)
        boolean formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingText = false;
        // reorderData.medicineList[1]
        HorizontalProductModel reorderDataMedicineList1 = null;
        // reorderData.medicineList[1] != null
        boolean reorderDataMedicineList1JavaLangObjectNull = false;
        // variable getMedicineList().size()
        int reorderDataMedicineListJavaUtilListSize = 0;
        // reorderData.medicineList[1].skuName
        java.lang.String reorderDataMedicineList1SkuName = null;
        // reorderData.medicineList[0]
        HorizontalProductModel reorderDataMedicineList0 = null;
        // reorderData.medicineList[0] != null
        boolean reorderDataMedicineList0JavaLangObjectNull = false;
        // visibility of the saving text
        int formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingTextVisibility = 0;
        // reorderData.medicineList[0].skuName
        java.lang.String reorderDataMedicineList0SkuName = null;

        // Mask 0xc means a new model (0x4) or a full refresh (0x8). A change of position or
        // callback alone skips all text work.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every string stays null and the list size stays 0. Both
                // medicine lines then become empty and the saving text is hidden.
                if (reorderData != null) {
                    // read reorderData.patientName
                    reorderDataPatientName = reorderData.getPatientName();
                    // read reorderData.savingText
                    reorderDataSavingText = reorderData.getSavingText();
                    // read reorderData.medicineList
                    reorderDataMedicineList = reorderData.getMedicineList();
                    // read reorderData.date
                    reorderDataDate = reorderData.getDate();
                }


                // read !TextUtils.isEmpty(reorderData.savingText)
                formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingText = !android.text.TextUtils.isEmpty(reorderDataSavingText);
            // read getMedicineList().size()

            if ((reorderDataMedicineList != null) ? true : false) {

                reorderDataMedicineListJavaUtilListSize = reorderDataMedicineList.size();
            }

            // read getMedicineList().size() > 1
            reorderDataMedicineListJavaUtilListSize1 = (reorderDataMedicineListJavaUtilListSize) > (1);
            // read getMedicineList().size() > 0
            reorderDataMedicineListJavaUtilListSize0 = (reorderDataMedicineListJavaUtilListSize) > (0);
            // Each condition records its outcome as a pair of bits: 0x20/0x10 for saving text
            // present or absent, 0x80/0x40 for more than one medicine, and 0x200/0x100 for at
            // least one. Later blocks test these bits instead of the booleans.
            if((dirtyFlags & 0xcL) != 0) {
                if(formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(reorderDataMedicineListJavaUtilListSize1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(reorderDataMedicineListJavaUtilListSize0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // INVISIBLE rather than GONE keeps the discount text's space in the layout
                    // when there is no saving text.
                    formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingTextVisibility = ((formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingText) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Element 0 is read only when the size is above 0, so an empty list never reaches get(0).
        // For example, a one-item list sets 0x200 and 0x40, so tvLine1 shows that item's skuName
        // and tvLine2 is blanked below.
        if ((dirtyFlags & 0x200L) != 0) {

            // read reorderData.medicineList != null
            if(reorderDataMedicineList != null) {

                    // read reorderData.medicineList[0]
                    reorderDataMedicineList0 = reorderDataMedicineList.get(0);
            }


            // read reorderData.medicineList[0] != null
            reorderDataMedicineList0JavaLangObjectNull = (reorderDataMedicineList0) != (null);
            if(reorderDataMedicineList0JavaLangObjectNull) {

                    // read reorderData.medicineList[0].skuName
                    reorderDataMedicineList0SkuName = reorderDataMedicineList0.getSkuName();
            }
        }
        // Element 1 is read only when the size is above 1. A null element at that index leaves the
        // name null rather than failing.
        if ((dirtyFlags & 0x80L) != 0) {

            // read reorderData.medicineList != null
            if(reorderDataMedicineList != null) {

                    // read reorderData.medicineList[1]
                    reorderDataMedicineList1 = reorderDataMedicineList.get(1);
            }


            // read reorderData.medicineList[1] != null
            reorderDataMedicineList1JavaLangObjectNull = (reorderDataMedicineList1) != (null);
            if(reorderDataMedicineList1JavaLangObjectNull) {

                    // read reorderData.medicineList[1].skuName
                    reorderDataMedicineList1SkuName = reorderDataMedicineList1.getSkuName();
            }
        }
        // Only an index past the end of the list is replaced with "". A null element or a null
        // skuName still reaches setText as null.
        if ((dirtyFlags & 0xcL) != 0) {
            // a line without a matching medicine shows empty text
            if (!reorderDataMedicineListJavaUtilListSize1) {
                reorderDataMedicineList1SkuName = "";
            }
            if (!reorderDataMedicineListJavaUtilListSize0) {
                reorderDataMedicineList0SkuName = "";
            }
        }

        // Listeners are attached only under 0x8, which only invalidateAll sets. The wrappers are
        // final and read position and callback themselves, so they never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.ivReorder, mCallback76, (java.lang.Long) null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.mcMain, mCallback74, (java.lang.Long) null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvMoreMeds, mCallback75, (java.lang.Long) null);
        }
        // All five text values and the discount visibility are written together whenever the model
        // changes, even if only one of them differs.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDiscountAmount, reorderDataSavingText);
            this.totalDiscountAmount.setVisibility(formBodyTotalDiscountAmountAndroidTextTextUtilsIsEmptyReorderDataSavingTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLine1, reorderDataMedicineList0SkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLine2, reorderDataMedicineList1SkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, reorderDataPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlacedDate, reorderDataDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
