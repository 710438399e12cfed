/*
 * Fills a cart summary layout from a single CartModel variable. setCartData or setVariable stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later reads the bits, derives
 * the item count text, the split price text and the cart icon, and writes them to the views. The
 * dirty bits live in mDirtyFlags, which every setter and executeBindings touch under the object's
 * own lock. Bit 0x1 marks a new model and 0x2 a full refresh; higher bits are set only inside
 * executeBindings, to record which text branches were chosen.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.CartModel;

public class CartsBindingImpl extends CartsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in fixed slots 9 to 13 of the
        // 14-slot array that mapBindings fills; slots 0 to 8 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvViewCart, 9);
        sViewsWithIds.put(R.id.tvPrescription, 10);
        sViewsWithIds.put(R.id.clCartItem, 11);
        sViewsWithIds.put(R.id.cvProceedToCart, 12);
        sViewsWithIds.put(R.id.btnViewBill, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and collects 14 views into an array indexed by slot,
        // which the private constructor then hands to the base type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[13]
            , (com.nordevel.salt.views.buttons.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once mapping has found it, and setRootTag then
        // ties the root view to this binding.
        this.btnProceedToCart.setTag(null);
        this.btnViewCart.setTag(null);
        this.ivCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCartItemCount.setTag(null);
        this.tvCartItemCountDecimal.setTag(null);
        this.tvItemsInCartCount.setTag(null);
        this.tvItemsInCartCountDecimal.setTag(null);
        this.tvItemsInCartTotal.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the views are filled on the first rebind even if
        // setCartData is never called; the model is then null and the defaults in executeBindings
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so on construction the all-ones start value of
                // mDirtyFlags is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 ever reach mDirtyFlags; the derived bits stay in the local
            // copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cartData id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.cartData == variableId) {
            setCartData((com.nordevel.salt.models.CartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartData(@Nullable com.nordevel.salt.models.CartModel CartData) {
        this.mCartData = CartData;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh. requestRebind schedules executeBindings rather
            // than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observable fields are registered and
        // there are no field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartModel cartData = mCartData;
        String actionStringTemp = null;
        Integer itemsInCart = null;
        double amountDouble = 0.0;
        boolean isAmountZero = false;
        boolean itemsInCartPlural = false;
        String[] splitString = null;
        Drawable ivCartAndroidDrawableBottomCartViewGroupGetContextIvCartGetContextRIdDrawableBottomCartIvCartAndroidDrawableIcPrescription = null;
        // decimal part of the amount, with its leading dot
        String amount = null;

        // Either bit, new model or full refresh, recomputes every derived value. With a null model
        // the defaults hold: count null, amount 0.0, title null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cartData != null) {
                    // read cartData.count
                    itemsInCart = cartData.getCount();
                    // read cartData.amount
                    amountDouble = cartData.getAmount();
                    // read cartData.btnTitle
                    actionStringTemp = cartData.getBtnTitle();
                }

                // safeUnbox turns a null count into 0, so a missing count behaves like an empty
                // cart.
                int itemsInCartInt = ViewDataBinding.safeUnbox(itemsInCart);
                // Negative amounts count as zero too, so any amount at or below 0.0 blanks the
                // price texts.
                isAmountZero = amountDouble <= 0.0;
                String amountStringTemp = String.valueOf(amountDouble);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAmountZero) {
                        // 0x28 sets bits 0x8 and 0x20 for a zero amount, and 0x14 sets 0x4 and
                        // 0x10 otherwise; only 0x10 is read below, to decide whether the
                        // whole-number price string is built.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                itemsInCartPlural = itemsInCartInt > 1;
                boolean cartHasItems = itemsInCartInt > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemsInCartPlural) {
                        // 0x200 selects the plural text and 0x100 the singular text: a count of 3
                        // gives "3 items", while a count of 1 or 0 gives "1 item" or "0 item".
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cartHasItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (amountStringTemp != null) {
                    // Splitting on a literal dot separates the text of the double: 125.5 becomes
                    // "125.5", then ["125", "5"], and 40.0 becomes ["40", "0"]. getFromArray
                    // returns null for a missing index instead of throwing.
                    splitString = amountStringTemp.split("\\.");
                }

                // A cart with at least one item shows bottom_cart; an empty cart, including one
                // with a null model, shows ic_prescription.
                ivCartAndroidDrawableBottomCartViewGroupGetContextIvCartGetContextRIdDrawableBottomCartIvCartAndroidDrawableIcPrescription = cartHasItems ? AppCompatResources.getDrawable(ivCart.getContext(), R.drawable.bottom_cart) : AppCompatResources.getDrawable(ivCart.getContext(), R.drawable.ic_prescription);

                // For 125.5 this gives ".5". For a zero amount it still gives ".0", which
                // tvItemsInCartCountDecimal receives below because that view is set from amount
                // directly.
                amount = "." + (splitString != null ? ViewDataBinding.getFromArray(splitString, 1) : null);
        }
        // whole part of the amount with the rupee sign
        String cartCountPrice = (dirtyFlags & 0x10L) != 0
                ? "\u20b9 " + (splitString != null ? ViewDataBinding.getFromArray(splitString, 0) : null) : null;
        // The singular and plural strings are each built only when their branch bit is set, so the
        // one not chosen stays null.
        String itemInCartTotalSingular = (dirtyFlags & 0x100L) != 0 ? itemsInCart + " item" : null;
        // For 125.5 the decimal view shows ".5"; for a zero amount it shows empty text rather than
        // ".0".
        String amountDecimalText = (dirtyFlags & 0x3L) != 0 ? (isAmountZero ? "" : amount) : null;
        String itemInCartTotalPlural = (dirtyFlags & 0x200L) != 0 ? itemsInCart + " items" : null;
        String itemInCartTotal = null;
        String amountString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            itemInCartTotal = itemsInCartPlural ? itemInCartTotalPlural : itemInCartTotalSingular;
            // For 125.5, tvCartItemCount shows 125 after the currency prefix; it shows empty text
            // when the amount is zero or less.
            amountString = isAmountZero ? "" : cartCountPrice;
        }
        // Both buttons share the model's btnTitle. tvItemsInCartCount gets the raw double and
        // formats it through setNumberFormatPriceRupeeSymbol, unlike the split texts beside it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnProceedToCart.setTitle(actionStringTemp);
            this.btnViewCart.setTitle(actionStringTemp);
            ImageViewBindingAdapter.setImageDrawable(this.ivCart, ivCartAndroidDrawableBottomCartViewGroupGetContextIvCartGetContextRIdDrawableBottomCartIvCartAndroidDrawableIcPrescription);
            TextViewBindingAdapter.setText(this.tvCartItemCount, amountString);
            TextViewBindingAdapter.setText(this.tvCartItemCountDecimal, amountDecimalText);
            MainBindingAdapterKt.setNumberFormatPriceRupeeSymbol(this.tvItemsInCartCount, amountDouble);
            TextViewBindingAdapter.setText(this.tvItemsInCartCountDecimal, amount);
            TextViewBindingAdapter.setText(this.tvItemsInCartTotal, itemInCartTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
