/*
 * Binds a HorizontalProductModel onto a product row made of an image, a title and two quantity
 * labels. setData (or setVariable with BR.data) stores the model, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings later takes and clears the dirty bits under the instance lock, reads
 * the model's getters and pushes the values into the views. The constructor's invalidateAll
 * replaces the all-ones starting flags with bit 0x2, the full-refresh bit, so the first pass binds
 * every view even if no model was ever set. Each quantity label is shown only when its source
 * value is non-null; otherwise it is made INVISIBLE, which keeps its layout space.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class HorizontalProductItemBindingImpl extends HorizontalProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives R.id.clTotalQty slot 5 of the array that mapBindings fills. That view has an id
        // but no bound expression, so it is found through this table. The null sIncludes means no
        // nested bound layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTotalQty, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HorizontalProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the length of the bindings array: slot 0 is the root ConstraintLayout,
        // slots 1 to 4 are the bound views and slot 5 is clTotalQty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HorizontalProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The argument order maps slot 5 to clTotalQty, 1 to
        // the image, 2 to the title, and 3 and 4 to the two quantity labels.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then ties the
        // root to this binding, and invalidateAll schedules the first full bind.
        this.ivMedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalQtyType1.setTag(null);
        this.tvTotalQtyType2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2. Every view update in executeBindings is gated on mask 0x3, so
     * this refreshes all views, including with a null model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data and returns false for any other id, telling the caller the variable is
     * not declared here. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.HorizontalProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees the
     * new model. notifyPropertyChanged informs listeners registered on this binding itself.
     */
    @Override
    public void setData(@Nullable com.nordevel.salt.models.HorizontalProductModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int dataQuantityVisibility = 0;
        java.lang.String skuName = null;
        com.nordevel.salt.models.HorizontalProductModel data = null;
        java.lang.Integer dataQuantity = null;
        boolean dataQuantityNotNull = false;
        java.lang.String dataQuantityMsg = null;
        java.lang.String dataQuantityJavaLangStringValueOfDataQui = null;
        java.lang.String dataDrugType = null;
        java.lang.String dataQuantityText = null;
        java.lang.String dataQuantityMsgText = null;
        java.lang.String dataProductImage = null;
        int dataQuantityMsgVisibility = 0;
        boolean dataQuantityMsgNotNull = false;

        // Takes a snapshot and resets the flags under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        data = mData;

        // Mask 0x3 matches either a new model (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value stays null. The title is then set to null, both
                // labels get "", and both labels become INVISIBLE.
                if (data != null) {
                    // read data.skuName
                    skuName = data.getSkuName();
                    // read data.drugType
                    dataDrugType = data.getDrugType();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.productImage
                    dataProductImage = data.getProductImage();
                    // read data.quantityMsg
                    dataQuantityMsg = data.getQuantityMsg();
                }


                // read data.quantity != null
                dataQuantityNotNull = (dataQuantity) != (null);
                // read data.quantityMsg != null
                dataQuantityMsgNotNull = (dataQuantityMsg) != (null);
            // Bits 0x4 to 0x200 record which side of each null check was taken. Of these, only
            // 0x200 (quantity present) is read later, to decide whether the number is formatted.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuantityNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuantityMsgNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.quantity != null ? View.VISIBLE : View.INVISIBLE
                dataQuantityVisibility = dataQuantityNotNull ? View.VISIBLE : View.INVISIBLE;
                // read data.quantityMsg != null ? View.VISIBLE : View.INVISIBLE
                dataQuantityMsgVisibility = dataQuantityMsgNotNull ? View.VISIBLE : View.INVISIBLE;
        }
        // Formats only a non-null quantity; for example, 12 becomes "12". safeUnbox would turn
        // null into 0, but this branch never sees null.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(data.quantity)
                dataQuantityJavaLangStringValueOfDataQui = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataQuantity));
        }

            // Null values become "" rather than reaching the TextViews as null.
            if ((dirtyFlags & 0x3L) != 0) {
                    // read data.quantityMsg != null ? data.quantityMsg : ""
                    dataQuantityMsgText = dataQuantityMsgNotNull ? dataQuantityMsg : "";
                    // read data.quantity != null ? String.valueOf(data.quantity) : ""
                    dataQuantityText = dataQuantityNotNull ? dataQuantityJavaLangStringValueOfDataQui : "";
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the project's setProductImage helper together with the drug
            // type and the constant 240. The title is passed as-is, and may be null.
            com.nordevel.salt.utils.UtilsKt.setProductImage(this.ivMedIcon, dataProductImage, dataDrugType, 240);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalQtyType1, dataQuantityText);
            this.tvTotalQtyType1.setVisibility(dataQuantityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalQtyType2, dataQuantityMsgText);
            this.tvTotalQtyType2.setVisibility(dataQuantityMsgVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
