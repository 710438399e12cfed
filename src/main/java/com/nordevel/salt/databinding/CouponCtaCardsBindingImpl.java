/*
 * Binds a CouponModel onto the coupon call-to-action card views. setCouponModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings later takes and clears those flags under the object lock, reads every model
 * property once, derives colors and visibilities from them and writes all values to the views in
 * one block. The constructor resolves the views from a 16-slot array built by mapBindings and ends
 * with invalidateAll, so the first pass always runs. Bits above 0x3 are only set inside
 * executeBindings, recording which branch each derived value took.
 */
package com.nordevel.salt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.CouponModel;

public class CouponCtaCardsBindingImpl extends CouponCtaCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the views that have an id but no binding expression fixed slots 9 to 15 of the
        // array that mapBindings fills. The constructor then reads them at those indices,
        // alongside the expression views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.rootImage, 9);
        sViewsWithIds.put(com.nordevel.salt.R.id.applyCouponLeftIconBg, 10);
        sViewsWithIds.put(com.nordevel.salt.R.id.applyCoupontLeftIcon, 11);
        sViewsWithIds.put(com.nordevel.salt.R.id.rvDiscountSumary, 12);
        sViewsWithIds.put(com.nordevel.salt.R.id.vLine, 13);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvTimer, 14);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvExpireSoon, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView5;

    public CouponCtaCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for 16 slots, one for each index 0 to 15 read by the private
        // constructor; a smaller count would put the higher indices out of the array's range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CouponCtaCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the view type of the matching superclass field, so a layout whose
        // view at that slot has another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.nordevel.salt.views.RoundedImageView) bindings[10]
                , (com.nordevel.salt.views.TextView) bindings[1]
                , (com.nordevel.salt.views.RoundedImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.nordevel.salt.views.TextView) bindings[8]
                , (com.nordevel.salt.views.buttons.ButtonLite) bindings[3]
                , (com.nordevel.salt.views.TextView) bindings[6]
                , (com.nordevel.salt.views.TextView) bindings[7]
                , (com.nordevel.salt.views.TextView) bindings[15]
                , (com.nordevel.salt.views.TextView) bindings[14]
                , (com.nordevel.salt.views.cards.Divider) bindings[13]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views carry no leftover tag afterwards.
        this.applyCouponTitle.setTag(null);
        this.couponLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.isAppliedIcon.setTag(null);
        // Slot 5 has no field in the superclass, so it is kept here; executeBindings paints its
        // background with the stripe color.
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tmTnc.setTag(null);
        this.tvApply.setTag(null);
        this.tvDiscountMessage.setTag(null);
        this.tvDiscountText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending model bit is replaced by the single
            // full-refresh bit; either bit passes the 0x3 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether 0x1 from setCouponModel or 0x2 from invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the couponModel id is handled; for any other id nothing changes, and false tells
        // the caller the variable was not taken. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.couponModel == variableId) {
            setCouponModel((com.nordevel.salt.models.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponModel(@Nullable com.nordevel.salt.models.CouponModel CouponModel) {
        // A null model is accepted. executeBindings then leaves every string null and every flag
        // false, which clears the texts and hides the applied icon, the stripe layout and the
        // apply label.
        this.mCouponModel = CouponModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, and any bit in 0x3 makes executeBindings
            // recompute everything.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the couponModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.couponModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits, and those bits lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The model is read once into a local, so the whole pass works from one reference even if
        // setCouponModel runs meanwhile.
        CouponModel couponModel = mCouponModel;
        java.lang.String couponModelStripeMessage = null;
        java.lang.String couponModelApplyLable = null;
        java.lang.String couponModelCouponHeading = null;
        java.lang.String couponModelCouponCode = null;
        java.lang.String tncLable = null;
        java.lang.Boolean couponModelIsCouponApplied = null;
        java.lang.Boolean couponModelIsDisabled = null;
        boolean subsCoupon = false;
        boolean stripeMessageIsNotNull = false;
        boolean applyLableIsNotNull = false;
        boolean couponApplied = false;
        boolean disabled = false;
        boolean stripeMessageIsNotEmpty = false;
        boolean applyLableIsNotEmpty = false;
        int stripeBackgroundColor = 0;
        int discountLayoutBackgroundColor = 0;
        int discountMessageTextColor = 0;
        int applyCouponTitleTextColor = 0;
        int isAppliedIconVisibility = 0;
        int discountLayoutVisibility = 0;
        int tvApplyVisibility = 0;

        // Bit 0x1 or 0x2 means the model changed or a full refresh was requested. Without either,
        // the view writes at the end are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model these reads are skipped, so every string stays null and subsCoupon
            // stays false.
            if (couponModel != null) {
                // read couponModel properties
                couponModelCouponHeading = couponModel.getCouponHeading();
                couponModelCouponCode = couponModel.getCouponCode();
                subsCoupon = couponModel.isSubsCoupon();
                couponModelStripeMessage = couponModel.getStripeMessage();
                couponModelIsCouponApplied = couponModel.isCouponApplied();
                couponModelApplyLable = couponModel.getApplyLable();
                couponModelIsDisabled = couponModel.isDisabled();
                tncLable = couponModel.getTncLable();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (subsCoupon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subsCoupon) {
                        dirtyFlags |= 0x200200L;
                }
                else {
                        dirtyFlags |= 0x100100L;
                }
            }

            // Subscription coupons get the main accent stripe and other coupons get the urgency
            // color. The same subsCoupon choice picks either the purple or the applied-urgency
            // background for discountLayout.
            stripeBackgroundColor = ViewDataBinding.getColorFromResource(mboundView5,
                    subsCoupon ? R.color.tm_semantic_color_main_accent : R.color.urgency_coupon_color);
            discountLayoutBackgroundColor = subsCoupon
                    ? ViewDataBinding.getColorFromResource(discountLayout, R.color.tm_core_color_purple_50)
                    : ViewDataBinding.getColorFromResource(discountLayout, R.color.urgency_coupon_color_applied);
            stripeMessageIsNotNull = (couponModelStripeMessage) != (null);
            // safeUnbox turns a null Boolean into false, so a model that leaves isCouponApplied or
            // isDisabled unset behaves as not applied and not disabled.
            couponApplied = ViewDataBinding.safeUnbox(couponModelIsCouponApplied);
            applyLableIsNotNull = (couponModelApplyLable) != (null);
            disabled = ViewDataBinding.safeUnbox(couponModelIsDisabled);

            if ((dirtyFlags & 0x3L) != 0) {
                if (stripeMessageIsNotNull) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponApplied) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (applyLableIsNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (disabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: isCouponApplied true shows the applied icon, while false or null removes it
            // from the layout with GONE.
            isAppliedIconVisibility = couponApplied ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // subscription theme only applies when a stripe message is present
            boolean subsStripeMessage = stripeMessageIsNotNull ? subsCoupon : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (subsStripeMessage) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: a subscription coupon with the stripe message "x" gets the subs theme
            // color, while the same coupon with a null message falls back to the urgency color.
            discountMessageTextColor = ViewDataBinding.getColorFromResource(tvDiscountMessage,
                    subsStripeMessage ? R.color.tm_semantic_color_subs_theme : R.color.urgency_coupon_color);
        }
        else {
            discountMessageTextColor = 0;
        }

        // Bit 0x4 is set above only when the coupon is not disabled. An enabled coupon therefore
        // gets the subs theme or urgency color here, and a disabled one gets 0, which the disabled
        // branch below replaces with the tertiary color.
        applyCouponTitleTextColor = (dirtyFlags & 0x4L) != 0
                ? ViewDataBinding.getColorFromResource(applyCouponTitle,
                subsCoupon ? R.color.tm_semantic_color_subs_theme : R.color.urgency_coupon_color) : 0;

        // Bit 0x2000 is set only for a non-null message, and the message must also be non-empty to
        // count. For example, "" gives false, so discountLayout becomes GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read !couponModel.stripeMessage.isEmpty()
            stripeMessageIsNotEmpty = !(couponModelStripeMessage != null ? couponModelStripeMessage.isEmpty() : false);
        }
        // The apply label follows the same rule as the stripe message: null or "" hides tvApply,
        // and any other text shows it.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read !couponModel.applyLable.isEmpty()
            applyLableIsNotEmpty = !(couponModelApplyLable != null ? couponModelApplyLable.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (disabled) {
                applyCouponTitleTextColor = ViewDataBinding.getColorFromResource(applyCouponTitle,
                        R.color.tm_semantic_color_content_main_tertiary);
            }
            // Resets the flag when the message is null, because the isEmpty check above ran only
            // for a non-null message.
            if (!stripeMessageIsNotNull) {
                stripeMessageIsNotEmpty = false;
            }
            if (!applyLableIsNotNull) {
                applyLableIsNotEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stripeMessageIsNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (applyLableIsNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            discountLayoutVisibility = stripeMessageIsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            tvApplyVisibility = applyLableIsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These defaults are never written to the views, because the view writes below use the
            // same 0x3 guard.
            discountLayoutVisibility = 0;
            tvApplyVisibility = 0;
            applyCouponTitleTextColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are set from the raw model strings, so a null string leaves the view showing
            // no text.
            TextViewBindingAdapter.setText(this.applyCouponTitle, couponModelCouponCode);
            this.applyCouponTitle.setTextColor(applyCouponTitleTextColor);
            // Colors are wrapped in a ColorDrawable before they become the backgrounds of
            // discountLayout and of the slot 5 stripe view.
            ViewBindingAdapter.setBackground(this.discountLayout, Converters.convertColorToDrawable(discountLayoutBackgroundColor));
            this.discountLayout.setVisibility(discountLayoutVisibility);
            this.isAppliedIcon.setVisibility(isAppliedIconVisibility);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(stripeBackgroundColor));
            TextViewBindingAdapter.setText(this.tmTnc, tncLable);
            TextViewBindingAdapter.setText(this.tvApply, couponModelApplyLable);
            this.tvApply.setVisibility(tvApplyVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountMessage, couponModelStripeMessage);
            this.tvDiscountMessage.setTextColor(discountMessageTextColor);
            TextViewBindingAdapter.setText(this.tvDiscountText, couponModelCouponHeading);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
