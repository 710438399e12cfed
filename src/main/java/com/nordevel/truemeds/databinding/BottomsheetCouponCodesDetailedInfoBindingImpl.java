/*
 * Fills the coupon details sheet from three inputs: a CouponCodeDataModel, an expiry day count and
 * a discount string. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits, computes text only for the inputs
 * that changed, and writes that text into the bound text views. invalidateAll sets a separate bit
 * that every mask in executeBindings includes, so the first pass after construction fills all
 * views. Access to mDirtyFlags is synchronized on the object, while the rebind itself reads the
 * stored variables without the lock.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetCouponCodesDetailedInfoBindingImpl extends BottomsheetCouponCodesDetailedInfoBinding {

    /**
     * Maps views with no bound expression, by layout id, to slots 8 and up. Slots 1 to 7 hold the
     * text views that the bindings write to, and slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPaymentMethod, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.clOfferApplicable, 10);
        sViewsWithIds.put(R.id.imgInfo, 11);
        sViewsWithIds.put(R.id.textOfferApplicableInfo, 12);
        sViewsWithIds.put(R.id.clOfferValues, 13);
        sViewsWithIds.put(R.id.textMinOrderValueLabel, 14);
        sViewsWithIds.put(R.id.textDiscountCashbackLabel, 15);
        sViewsWithIds.put(R.id.textExpiresInLabel, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.textTermsAndConditionsLabel, 18);
        sViewsWithIds.put(R.id.nestedScrollview, 19);
        sViewsWithIds.put(R.id.bottomShadowView, 20);
        sViewsWithIds.put(R.id.clBottomBarApply, 21);
        sViewsWithIds.put(R.id.btnSaveAndContinue, 22);
        sViewsWithIds.put(R.id.btnRemove, 23);
        sViewsWithIds.put(R.id.btnOkGotIt, 24);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BottomsheetCouponCodesDetailedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, numbered 0 to 24: the root, seven bound text views and seventeen id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private BottomsheetCouponCodesDetailedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameter list, not slot order. For
        // example, bindings[7] becomes the applied-coupon title and bindings[4] the discount text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the seven text views in slots 1 to 7, which are the views
        // executeBindings writes to.
        this.textCouponTitleForAlreadyApplied.setTag(null);
        this.textDiscountCashback.setTag(null);
        this.textExpiresIn.setTag(null);
        this.textMinOrderValue.setTag(null);
        this.textOfferHeader.setTag(null);
        this.textPayOnline.setTag(null);
        this.textTermsAndConditions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It appears in the 0x9, 0xa and 0xc masks, so the
                // next pass writes every view.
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
        boolean variableSet = true;
        // Accepts item, expires and discount, and returns false for any other id. A value of the
        // wrong type fails with ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.CouponCodeDataModel) variable);
        }
        else if (BR.expires == variableId) {
            setExpires((java.lang.Integer) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.model.CouponCodeDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits are 0x1 for item, 0x2 for expires and 0x4 for discount. Each setter sets only
            // its own bit, so changing only the discount rewrites only textDiscountCashback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setExpires(@Nullable java.lang.Integer Expires) {
        this.mExpires = Expires;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expires);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable java.lang.String Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.discount);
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
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass uses the same
        // values.
        com.nordevel.truemeds.model.CouponCodeDataModel item = mItem;
        java.lang.Integer expires = mExpires;
        java.lang.String discount = mDiscount;
        java.lang.String couponCodeTitle = null;
        java.lang.String ifDays = null;
        boolean daysGreaterThan1 = false;
        java.lang.String doTextCouponCode = null;
        java.lang.String couponDescription = null;
        int couponMinCartValue = 0;
        java.lang.String ifDay = null;
        java.lang.String tCDescription = null;
        java.lang.String doTextMinCartVal = null;
        java.lang.String couponCode = null;

        // Mask 0x9 matches when item changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, each value keeps its default: null strings and 0 for the
                // minimum cart value, so the minimum order text becomes "₹0".
                if (item != null) {
                    // read item.getCoupon_code_title()
                    couponCodeTitle = item.getCoupon_code_title();
                    // read item.getCoupon_code_description()
                    couponDescription = item.getCoupon_code_description();
                    // read item.getCoupon_code()
                    couponCode = item.getCoupon_code();
                    // read item.getMinCartValue()
                    couponMinCartValue = item.getMinCartValue();
                    // read item.getTncDescription()
                    tCDescription = item.terms;
                }


                // read ("₹") + (item.getMinCartValue())
                doTextMinCartVal = "₹" + couponMinCartValue;
                // read (item.getCoupon_code()) + (" applied ")
                doTextCouponCode = couponCode + " applied ";
        }
        // Mask 0xa matches when expires changed or everything was invalidated. safeUnbox turns a
        // null expires into 0, which falls into the singular branch.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(expires) > 1


                daysGreaterThan1 = androidx.databinding.ViewDataBinding.safeUnbox(expires) > 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(daysGreaterThan1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Worked example: expires 3 gives "3 days", while expires 1 gives "1 day" and 0
                // gives "0 day", because only values above 1 get the plural.
                if (daysGreaterThan1) {
                    // read (expires) + (" days")
                    ifDays = expires + " days";
                }
                else {
                    // read (expires) + (" day")
                    ifDay = expires + " day";
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the string built in the branch that ran is non-null, and the ternary uses the
            // same test to pick it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpiresIn, daysGreaterThan1 ? ifDays : ifDay);
        }
        // All writes happen after every value is computed. The five item texts are set together
        // whenever bit 0x1 or 0x8 was set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCouponTitleForAlreadyApplied, doTextCouponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMinOrderValue, doTextMinCartVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOfferHeader, couponCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPayOnline, couponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTermsAndConditions, tCDescription);
        }
        // Mask 0xc matches on a discount change or a full invalidation; the string is shown
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountCashback, discount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): expires
        flag 2 (0x4L): discount
        flag 3 (0x8L): null
        flag 4 (0x10L): expires <= 1
        flag 5 (0x20L): expires > 1
    flag mapping end*/
}
