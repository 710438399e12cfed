/*
 * Connects one ProductInfoModel to the pdp_additional_status views through a bit set of dirty
 * flags. Setting the model or calling invalidateAll sets a bit and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock. It then reads the
 * product's rxRequired, returnable and coldStorage values and turns them into view visibility and
 * a storage message. Only the model variable is bound; no observable fields are watched, so
 * changes inside the model appear only after the model is set again or the binding is invalidated.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.bindingadapter.ProductDetailBindingAdapterKt;

public class PdpAdditionalStatusBindingImpl extends PdpAdditionalStatusBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to the slots after the tagged ones: slot 7
        // for the main layout and slot 8 for the indicator image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdpAdditionalMain, 7);
        sViewsWithIds.put(R.id.indicatorImg, 8);
    }

    public PdpAdditionalStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: slots 0 to 6 come from the tagged views with
        // expressions and slots 7 and 8 from the ids above, and the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PdpAdditionalStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Tags were only needed to find the views during mapBindings; clearing them leaves the
        // view tags free for other use.
        this.pdpAdditionalStatus.setTag(null);
        this.returnableImg.setTag(null);
        this.returnableMessage.setTag(null);
        this.rxRequiredImg.setTag(null);
        this.rxRequiredMessage.setTag(null);
        this.storageMessage.setTag(null);
        this.txtViewPolicy.setTag(null);
        setRootTag(root);
        // Without this first invalidate, the views would keep their layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything"; it shares the 0x3 test in executeBindings
                // with the model bit, so one full pass runs even when no model is set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true only for the productInfoModel id; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.productInfoModel == variableId) {
            setProductInfoModel((com.nordevel.truemeds.presentation.model.ProductInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfoModel(@Nullable com.nordevel.truemeds.presentation.model.ProductInfoModel ProductInfoModel) {
        this.mProductInfoModel = ProductInfoModel;
        synchronized(this) {
            // OR-ing the bit keeps any pending invalidateAll bit, so both requests are served by
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInfoModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change from one is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a set that comes in while the
            // views update marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.presentation.model.ProductInfoModel productInfoModel = mProductInfoModel;
        boolean productInfoModelProductReturnable = false;
        boolean productInfoModelProductColdStorage = false;
        boolean productInfoModelProductRxRequired = false;
        com.nordevel.truemeds.presentation.model.Product productInfoModelProduct = null;
        int productInfoModelProductReturnableViewGONEViewVISIBLE = 0;
        int productInfoModelProductRxRequiredViewVISIBLEViewGONE = 0;

        // All three booleans default to false, so a null model or a null product gives: rx views
        // GONE, returnable views and policy VISIBLE, and setColdStorageMessage called with false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (productInfoModel != null) {
                    // read productInfoModel.product
                    productInfoModelProduct = productInfoModel.getProduct();
                }


                if (productInfoModelProduct != null) {
                    // read productInfoModel.product.rxRequired
                    productInfoModelProductRxRequired = productInfoModelProduct.getRxRequired();
                    // read productInfoModel.product.coldStorage
                    productInfoModelProductColdStorage = productInfoModelProduct.getColdStorage();
                    // read productInfoModel.product.returnable
                    productInfoModelProductReturnable = productInfoModelProduct.getReturnable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoModelProductRxRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!productInfoModelProductReturnable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read productInfoModel.product.rxRequired ? View.VISIBLE : View.GONE
                productInfoModelProductRxRequiredViewVISIBLEViewGONE = ((productInfoModelProductRxRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !productInfoModel.product.returnable ? View.VISIBLE : View.GONE
                productInfoModelProductReturnableViewGONEViewVISIBLE = (!productInfoModelProductReturnable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.returnableImg.setVisibility(productInfoModelProductReturnableViewGONEViewVISIBLE);
            this.returnableMessage.setVisibility(productInfoModelProductReturnableViewGONEViewVISIBLE);
            this.rxRequiredImg.setVisibility(productInfoModelProductRxRequiredViewVISIBLEViewGONE);
            this.rxRequiredMessage.setVisibility(productInfoModelProductRxRequiredViewVISIBLEViewGONE);
            // The storage text comes from the setColdStorageMessage binding adapter and not from a
            // plain visibility toggle.
            ProductDetailBindingAdapterKt.setColdStorageMessage(this.storageMessage, productInfoModelProductColdStorage);
            this.txtViewPolicy.setVisibility(productInfoModelProductReturnableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfoModel
        flag 1 (0x2L): null
        flag 2 (0x4L): productInfoModel.product.returnable ? View.GONE : View.VISIBLE
        flag 3 (0x8L): productInfoModel.product.returnable ? View.GONE : View.VISIBLE
        flag 4 (0x10L): productInfoModel.product.rxRequired ? View.VISIBLE : View.GONE
        flag 5 (0x20L): productInfoModel.product.rxRequired ? View.VISIBLE : View.GONE
    flag mapping end*/
}
