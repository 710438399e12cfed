/*
 * Binds the missed-call bottom sheet by tracking, in the bit mask mDirtyFlags, which inputs
 * changed and then updating only the views that depend on them. setItem, setViewmodel and the
 * showLoading LiveData callback each set a bit under the object lock and request a rebind.
 * executeBindings copies and clears the mask, then sets the order id text and swaps the visibility
 * of the call button and the loader. A click on the call button goes through mCallback183 into
 * _internalCallbackOnClick, which forwards the current item to the view model.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

@SuppressWarnings("unchecked")
public class BottomsheetHomeMissedCallBindingImpl extends BottomsheetHomeMissedCallBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Gives the array slots 4 to 12 for views found by id; slots 0 to 3 are the root layout,
     * orderId, btnCallMe and loader, which the constructor reads by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.textOrderIdLabel, 5);
        sViewsWithIds.put(R.id.textMissedCallMsg, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.textCompleteDoctorCall, 8);
        sViewsWithIds.put(R.id.textTimeLimit, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.textEstimatedDeliveryLabel, 11);
        sViewsWithIds.put(R.id.textEstimatedDelivery, 12);
    }
    // dirty flags: 0x1 showLoading, 0x2 item, 0x4 viewmodel, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback183;

    public BottomsheetHomeMissedCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, indices 0 to 12, covering the four tagged views and the nine
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BottomsheetHomeMissedCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observer slot, index 0, which executeBindings uses for
        // viewmodel.showLoading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The tags on these views existed only so mapBindings could find them, so they are cleared
        // once the views are in their slots.
        this.btnCallMe.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets the binding be looked
        // up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback183 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings applies all bindings, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because each mask tested in executeBindings (0xa,
                // 0xd, 0x8) includes the full-rebind bit 0x8.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.ordertrack.LiveOrder) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.nordevel.truemeds.model.ordertrack.LiveOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding itself, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showLoading LiveData registered in executeBindings, is observed;
        // any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        // Only field id 0 marks the loading state dirty; other ids are ignored and return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets a new bit and leads to another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemOrderId = 0;
        com.nordevel.truemeds.model.ordertrack.LiveOrder item = mItem;
        java.lang.Boolean viewmodelShowLoadingJavaLangObjectNull = null;
        java.lang.String itemOrderIdJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLoading = null;
        int viewmodelShowLoadingViewGONEViewVISIBLE = 0;
        int viewmodelShowLoadingViewVISIBLEViewGONE = 0;
        boolean viewmodelShowLoadingJavaLangObjectNullViewmodelShowLoadingGetValue = false;
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewmodel = mViewmodel;

        // 0xa is item (0x2) or full rebind (0x8); for example setItem alone leaves the flags at
        // 0x2, so 0x2 & 0xa is non-zero and the id text is rebuilt, while 0x2 & 0xd is 0 and
        // visibility is not touched.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null item the id stays 0, so the text view shows "0".
                if (item != null) {
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                }


                // read String.valueOf(item.orderId)
                itemOrderIdJavaLangObjectNull = java.lang.String.valueOf(itemOrderId);
        }
        // 0xd covers a showLoading change (0x1), a new viewmodel (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showLoading
                    viewmodelShowLoading = viewmodel.showLoading;
                }
                // Moves observer slot 0 to the current viewmodel's LiveData, dropping the previous
                // one when the viewmodel is replaced or set to null.
                updateLiveDataRegistration(0, viewmodelShowLoading);


                if (viewmodelShowLoading != null) {
                    // read viewmodel.showLoading.getValue()
                    viewmodelShowLoadingJavaLangObjectNull = viewmodelShowLoading.getValue();
                }


                // read safeUnbox(viewmodel.showLoading.getValue())
                viewmodelShowLoadingJavaLangObjectNullViewmodelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoadingJavaLangObjectNull);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelShowLoadingJavaLangObjectNullViewmodelShowLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.showLoading.getValue()) ? View.GONE : View.VISIBLE
                viewmodelShowLoadingViewGONEViewVISIBLE = ((viewmodelShowLoadingJavaLangObjectNullViewmodelShowLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewmodelShowLoadingViewVISIBLEViewGONE = ((viewmodelShowLoadingJavaLangObjectNullViewmodelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnCallMe.setVisibility(viewmodelShowLoadingViewGONEViewVISIBLE);
            this.loader.setVisibility(viewmodelShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.btnCallMe.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, itemOrderIdJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.nordevel.truemeds.model.ordertrack.LiveOrder item = mItem;
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no viewmodel the click does nothing; a null item is still passed to doctorCallMe
        // when a viewmodel is present.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.doctorCallMe(item);
        }
    }
}
