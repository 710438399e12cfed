/*
 * Maps a layout's 62 id-bearing views plus its root into one array, hands them to the base
 * binding, and keeps a dirty-flag word for the rebind cycle. The constructor fills the array
 * through mapBindings, passes the views on, tags the root with this binding, then calls
 * invalidateAll so a rebind is requested at once. No variables or observable fields are bound, so
 * setVariable, onFieldChange and executeBindings change no views. The flag word only moves between
 * set and zero, and hasPendingBindings reports which.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.R;

/**
 * The base class declares the view fields; this class only supplies the views and the rebind
 * bookkeeping.
 */
public class MedicineDetailOrgSubsBottomsheetGreenBindingImpl extends MedicineDetailOrgSubsBottomsheetGreenBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 through 62 with no gaps,
     * and slot 0 is read as the root layout in the constructor. A new id needs the next free slot
     * and a matching raise of the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer, before any instance is built, and shared by all
        // instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clClose, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.clData, 3);
        sViewsWithIds.put(R.id.tvSelectedMedicineLabel, 4);
        sViewsWithIds.put(R.id.viewSelectMedicines, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.clOrgMedParent, 7);
        sViewsWithIds.put(R.id.clOrgMed, 8);
        sViewsWithIds.put(R.id.ivOriginalProductImage, 9);
        sViewsWithIds.put(R.id.tvOriginalProductName, 10);
        sViewsWithIds.put(R.id.tvOriginalManufacturerName, 11);
        sViewsWithIds.put(R.id.tvOriginalProductUnit, 12);
        sViewsWithIds.put(R.id.flexOriginalPrice, 13);
        sViewsWithIds.put(R.id.tvOriginalMRPLabel, 14);
        sViewsWithIds.put(R.id.tvOriginalMRP, 15);
        sViewsWithIds.put(R.id.tvOriginalDiscount, 16);
        sViewsWithIds.put(R.id.tvOriginalSellingPrice, 17);
        sViewsWithIds.put(R.id.tvOrgPricePerTab, 18);
        sViewsWithIds.put(R.id.clAddUpdateQuantity, 19);
        sViewsWithIds.put(R.id.clUpdateQuantityContainer, 20);
        sViewsWithIds.put(R.id.clMinus, 21);
        sViewsWithIds.put(R.id.tvQuantity, 22);
        sViewsWithIds.put(R.id.clPlus, 23);
        sViewsWithIds.put(R.id.btnAdd, 24);
        sViewsWithIds.put(R.id.tvNotAvailable, 25);
        sViewsWithIds.put(R.id.clGetSubsCheaper, 26);
        sViewsWithIds.put(R.id.appCompatImageView37, 27);
        sViewsWithIds.put(R.id.tvGetSubsCheaperPercentage, 28);
        sViewsWithIds.put(R.id.appCompatImageView35, 29);
        sViewsWithIds.put(R.id.tvSubsInfoCardBase, 30);
        sViewsWithIds.put(R.id.appCompatImageView68, 31);
        sViewsWithIds.put(R.id.tvOriginalProductName3, 32);
        sViewsWithIds.put(R.id.constraintLayout15, 33);
        sViewsWithIds.put(R.id.tvSubsDiscount, 34);
        sViewsWithIds.put(R.id.cvSearchProduct, 35);
        sViewsWithIds.put(R.id.ivSubProductImage, 36);
        sViewsWithIds.put(R.id.tvSubProductName, 37);
        sViewsWithIds.put(R.id.tvSubManufacturerName, 38);
        sViewsWithIds.put(R.id.tvSubProductUnit, 39);
        sViewsWithIds.put(R.id.tvNegativeDiscount, 40);
        sViewsWithIds.put(R.id.tvSubMRPLabelZeroDiscount, 41);
        sViewsWithIds.put(R.id.tvSubSellingPrice, 42);
        sViewsWithIds.put(R.id.tvAlreadyAdded, 43);
        sViewsWithIds.put(R.id.tvPricePerSubs, 44);
        sViewsWithIds.put(R.id.clSubAddUpdateQuantity, 45);
        sViewsWithIds.put(R.id.clSubUpdateQuantityContainer, 46);
        sViewsWithIds.put(R.id.clSubMinus, 47);
        sViewsWithIds.put(R.id.tvSubQuantity, 48);
        sViewsWithIds.put(R.id.clSubPlus, 49);
        sViewsWithIds.put(R.id.btnSubAdd, 50);
        sViewsWithIds.put(R.id.tvSubNotAvailable, 51);
        sViewsWithIds.put(R.id.constrainUsersBought, 52);
        sViewsWithIds.put(R.id.appCompatImageView41, 53);
        sViewsWithIds.put(R.id.tvSubsBrought, 54);
        sViewsWithIds.put(R.id.ivShadow, 55);
        sViewsWithIds.put(R.id.clProceedToCart, 56);
        sViewsWithIds.put(R.id.cvProceedToCart, 57);
        sViewsWithIds.put(R.id.appCompatImageView57, 58);
        sViewsWithIds.put(R.id.tvCartItemCount, 59);
        sViewsWithIds.put(R.id.tvItemsInCartTotal, 60);
        sViewsWithIds.put(R.id.appCompatImageView66, 61);
        sViewsWithIds.put(R.id.clLoader, 62);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MedicineDetailOrgSubsBottomsheetGreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 63, one more than the highest slot (62), so every index read in the
        // private constructor is in range; the null argument describes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }
    /**
     * Views arrive by slot number, not in map order, so each cast must match the view type at that
     * slot and each position must match the base constructor's parameter. A wrong pairing fails
     * with ClassCastException, or, when the types agree, silently puts a view in the wrong field.
     */
    private MedicineDetailOrgSubsBottomsheetGreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base class there are no observable local fields, which
        // is why onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout, the only view kept as a field here rather than
        // handed to the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after mapping; the keyed tag set next is stored
        // separately and is not affected.
        this.mboundView0.setTag(null);
        // Stores this binding under the data binding key on the root view, which is how the
        // library's getBinding lookup finds it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the flags are set only after every view field is assigned; the rebind it
        // requests then has complete state to run against.
        invalidateAll();
    }

    /**
     * Marks the binding dirty by replacing the whole flag word with 0x2 and then asks for a
     * rebind. Earlier bits, including the all-ones starting value, are overwritten rather than
     * merged.
     */
    @Override
    public void invalidateAll() {
        // The flag word is only read or written while holding this object's lock, so
        // invalidateAll, hasPendingBindings and executeBindings see a consistent value across
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs after the synchronized block ends, so the rebind request is made without holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set: true right after construction or invalidateAll,
     * false once executeBindings zeroes the word.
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
     * Accepts any variable id and value without storing it and always reports success, so a caller
     * setting a variable here never sees a rejection and nothing changes on screen.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always returns false, so no field change is treated as needing a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flag word and updates no view, so a rebind after invalidateAll just turns
     * hasPendingBindings from true back to false. The field below starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x2 before any rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
