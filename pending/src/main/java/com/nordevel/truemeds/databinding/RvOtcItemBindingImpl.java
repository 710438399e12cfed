/*
 * Binds one list row: it loads an icon from the item's product data and sends clicks on the row to
 * the cart view model. Each setter stores its value, sets its own bit in a dirty-flag mask and
 * asks for a rebind. executeBindings takes and clears that mask under a lock and reruns only the
 * view updates whose bits are set. The click listener is created once in the constructor and
 * attached only on the bind that invalidateAll starts.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class RvOtcItemBindingImpl extends RvOtcItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public RvOtcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, slot 1 is ivIcon and slot 2
        // is ivBackground, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvOtcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.ivIcon.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier item, position or viewModel bits are
                // dropped. Bit 3 alone still rebinds both the image (mask 0x9) and the click
                // listener (mask 0x8).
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.presentation.model.ProductInfoModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.presentation.model.ProductInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in the 0x9 mask, so a new item reloads the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 1 is never tested in executeBindings; position is read only when a click
            // happens, so the rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside an existing item are not shown
        // until setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a setter during this bind stay in mDirtyFlags and are handled on the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.presentation.model.ProductInfoModel item = mItem;
        java.lang.String productImageUrlArrayGet8 = null;
        java.lang.String productSkuName = null;
        java.lang.String productDrugType = null;
        java.util.List<java.lang.String> productProductImageUrlArray = null;
        com.nordevel.truemeds.presentation.model.Product product = null;

        // 0x9 is bit 0 (item) or bit 3 (full invalidate).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, or an item with a null product, all three strings stay null
                // and the adapter is called with nulls.
                if (item != null) {
                    // read item.product
                    product = item.getProduct();
                }


                if (product != null) {
                    // read item.product.productImageUrlArray
                    productProductImageUrlArray = product.getProductImageUrlArray();
                    // read item.product.skuName
                    productSkuName = product.getSkuName();
                    // read item.product.drugType
                    productDrugType = product.getDrugType();
                }


                // first image of item.product.productImageUrlArray
                productImageUrlArrayGet8 = com.nordevel.truemeds.data.utils.CommonUtilKt.getFirstImageFromImageArray(productProductImageUrlArray);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.OrderSummaryBindingAdapterKt.setImageUrl(this.ivIcon, productSkuName, productImageUrlArrayGet8, productDrugType);
        }
        // Only invalidateAll sets bit 3, so the listener is attached once and not again on later
        // item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.root, this.mCallback68);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.nordevel.truemeds.presentation.model.ProductInfoModel item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // viewModel

        com.nordevel.truemeds.presentation.viewmodel.CartViewModel viewModel = mViewModel;

        boolean viewModelNotNull = false;



        // With no view model the click is ignored; item and position are passed on as they are,
        // even if null.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.onItemClickOtc(item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
