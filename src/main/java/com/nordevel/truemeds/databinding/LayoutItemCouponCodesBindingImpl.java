/*
 * Fills one coupon row from a CouponCodeDataModel and a CouponCodeViewModel, and sends three kinds
 * of clicks back to the view model. Each setter, and each change to the observed ftcCounterTime
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and recomputes only the groups they touch. Item bits drive the
 * background, the apply and applied visibility and the title; view-model bits drive the countdown
 * text. Click listeners call _internalCallbackOnClick with a source id, which reads the current
 * variables at click time.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.bindingadapters.SearchBindingAdapters;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel;

public class LayoutItemCouponCodesBindingImpl extends LayoutItemCouponCodesBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Only three views are found by id, at slots 9 to 11. Slots 0 to 8 come from the binding tags
     * those views carry in the layout, which is why the constructor clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCouponTitleImage, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.tvExpiresIn, 11);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final View.OnClickListener mCallback344;
    /**
     * The numeric suffixes do not match the source ids: 344 is source 1, 345 is source 2 and 346
     * is source 3, as the constructor sets them.
     */
    public final View.OnClickListener mCallback346;
    public final View.OnClickListener mCallback345;

    public LayoutItemCouponCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the nine tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutItemCouponCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, used for the view model's ftcCounterTime LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags that mapBindings read, so the views no longer carry them.
        this.tvApplied.setTag(null);
        this.tvApply.setTag(null);
        this.tvFlatOfferMsg.setTag(null);
        this.tvFlatOfferMsgForFirstTimeUsers.setTag(null);
        this.tvOfferExpiryH.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener forwards to _internalCallbackOnClick with its source id. The views receive
        // the listeners only when executeBindings sees bit 0x40.
        mCallback346 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback344 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback345 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // Overrides the all-ones field initializer with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means a full rebind. It is part of both group masks, 0x42 and 0x51, so this
                // single bit recomputes everything and also attaches the click listeners.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this row does not declare, so callers can tell that nothing was
        // stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CouponCodeViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((CouponCodeDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the ftcCounterTime LiveData registered in
                // executeBindings.
                return onChangeViewModelFtcCounterTime((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFtcCounterTime(MutableLiveData<java.lang.String> ViewModelFtcCounterTime, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs only to the 0x51 mask, so only the countdown text is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CouponCodeViewModel ViewModel) {
        // The field is assigned before the rebind is requested, so the next pass reads the new
        // model. Bit 0x10 makes that pass re-read ftcCounterTime and move the observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(CouponCodeDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 belongs to the 0x42 item mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter or LiveData change that arrives
        // during this pass therefore sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemCouponCodeApplied = null;
        boolean itemCouponCodeApplied1 = false;
        java.lang.String itemCouponCodeTitle = null;
        java.lang.String itemCouponCode = null;
        CouponCodeDataModel item = mItem;
        CouponCodeViewModel viewModel = mViewModel;
        boolean itemCouponCodeRequired = false;
        LiveData viewModelFtcCounterTime = null;
        java.lang.Boolean itemCouponCodeApplied2 = null;
        java.lang.String viewModelFtcCounterTimeGetValue = null;
        java.lang.String itemCouponCodeBulletDescription = null;
        boolean itemCouponCodeApplied3 = false;
        Drawable itemCouponCodeAppliedBackground = null;
        int itemCouponCodeAppliedViewVISIBLEViewGONE = 0;
        int itemCouponCodeAppliedViewGONEViewVISIBLE = 0;
        int tvAppliedVisibility = 0;
        int tvApplyVisibility = 0;
        java.lang.String titleText = null;

        // If the item is null, every read keeps its default: required stays false and applied
        // stays null. The row then shows the no-coupon title with both buttons hidden.
        if ((dirtyFlags & 0x42L) != 0) {
                if (item != null) {
                    // read item.couponCodeTitle
                    itemCouponCodeTitle = item.getCoupon_code_title();
                    // read item.couponCodeRequired
                    itemCouponCodeRequired = item.isCouponCodeRequired();
                    // read item.couponCodeBulletDescription
                    itemCouponCodeBulletDescription = item.getCouponCodeBulletDescription();
                    // read item.couponCodeApplied
                    itemCouponCodeApplied = item.getCoupon_code_applied();
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    // Records the required branch as bits that later steps test: true sets
                    // 0x10000, 0x40000 and 0x100000, and false sets 0x8000, 0x20000 and 0x80000.
                    if (itemCouponCodeRequired) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            // A null Boolean counts as not applied.
            if (itemCouponCodeApplied != null) {
                // read item.couponCodeApplied.booleanValue()
                itemCouponCodeApplied1 = itemCouponCodeApplied.booleanValue();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                // Applied selects bg_purple_border_8 as the card body background; otherwise
                // dotted_box_blue is used.
                if(itemCouponCodeApplied1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read item.couponCodeApplied ? R.drawable.bg_purple_border_8 : R.drawable.dotted_box_blue
            itemCouponCodeAppliedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), itemCouponCodeApplied1 ? R.drawable.bg_purple_border_8 : R.drawable.dotted_box_blue);
        }
        // Runs for a new view model, a LiveData change or a full rebind.
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ftcCounterTime
                    viewModelFtcCounterTime = viewModel.ftcCounterTime;
                }
                // Moves the slot 0 observer to the current LiveData. If the view model is null,
                // null is passed, nothing is observed, and the countdown receives a null value.
                updateLiveDataRegistration(0, viewModelFtcCounterTime);
                if (viewModelFtcCounterTime != null) {
                    // read viewModel.ftcCounterTime.getValue()
                    viewModelFtcCounterTimeGetValue = (java.lang.String) viewModelFtcCounterTime.getValue();
                }
        }
        // Reached only when the item requires a code. Worked case with applied false: 0x40000 is
        // set but applied is false, so the apply button stays VISIBLE; 0x10000 is set and applied
        // is false, so the applied label becomes GONE. With applied true, the two swap.
        if ((dirtyFlags & 0x150000L) != 0) {
                if (item != null) {
                    // read item.couponCodeApplied
                    itemCouponCodeApplied2 = item.getCoupon_code_applied();
                }
            if (itemCouponCodeApplied2 != null) {
                // read item.couponCodeApplied.booleanValue()
                itemCouponCodeApplied3 = itemCouponCodeApplied2.booleanValue();
            }
            // The pairs 0x80/0x100, 0x800/0x1000 and 0x2000/0x4000 record which applied value was
            // seen. The two visibilities below are derived from the branch bits and applied
            // itself.
            if ((dirtyFlags & 0x100000L) != 0) {
                if(itemCouponCodeApplied3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if(itemCouponCodeApplied3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if(itemCouponCodeApplied3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read item.couponCodeApplied ? View.GONE : View.VISIBLE
                itemCouponCodeAppliedViewGONEViewVISIBLE = ((dirtyFlags & 0x40000L) != 0 && itemCouponCodeApplied3) ? View.GONE : View.VISIBLE;
                // read item.couponCodeApplied ? View.VISIBLE : View.GONE
                itemCouponCodeAppliedViewVISIBLEViewGONE = ((dirtyFlags & 0x10000L) != 0 && !itemCouponCodeApplied3) ? View.GONE : View.VISIBLE;
        }

        // 0x80 or 0x100 can only be set inside the required branch, so the coupon code is read
        // only then.
        if ((dirtyFlags & 0x180L) != 0) {
                if (item != null) {
                    // read item.couponCode
                    itemCouponCode = item.getCoupon_code();
                }
        }
        // Without the required bit the code is discarded, and the title falls back to the string
        // resource.
        if ((dirtyFlags & 0x100000L) == 0) {
            itemCouponCode = null;
        }
        // Required picks the coupon code as the title and uses the applied-based visibilities.
        // Otherwise the title is the no_coupon_required string.
        if ((dirtyFlags & 0x42L) != 0) {
            // both buttons are hidden when no coupon code is required
            tvAppliedVisibility = itemCouponCodeRequired ? itemCouponCodeAppliedViewVISIBLEViewGONE : View.GONE;
            tvApplyVisibility = itemCouponCodeRequired ? itemCouponCodeAppliedViewGONEViewVISIBLE : View.GONE;
            titleText = itemCouponCodeRequired ? itemCouponCode : java.lang.String.format(tvTitle.getResources().getString(R.string.no_coupon_required));
        }
        // Listeners are attached only on a full rebind. They read mItem and mViewModel when
        // clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback344);
            this.tvApply.setOnClickListener(mCallback345);
            this.tvTermsAndConditions.setOnClickListener(mCallback346);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // View writes come after every value is computed, and happen only for groups whose
            // bits were set.
            this.mboundView1.setBackground(itemCouponCodeAppliedBackground);
            this.tvApplied.setVisibility(tvAppliedVisibility);
            this.tvApply.setVisibility(tvApplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlatOfferMsg, itemCouponCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlatOfferMsgForFirstTimeUsers, itemCouponCodeBulletDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Passes the LiveData's current string, which may be null, to the timerText adapter.
            SearchBindingAdapters.timerText(this.tvOfferExpiryH, viewModelFtcCounterTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the card, 2 the apply button and 3 the terms text. Each case copies the
        // variables into locals first. A null view model makes the click do nothing, while a null
        // item is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CouponCodeViewModel viewModel = mViewModel;
                CouponCodeDataModel item = mItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Wraps the item in an Event and posts it to showBottomSheetForOffer.
                    viewModel.showBottomSheetForOffer.setValue(new Event<>(item));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CouponCodeViewModel viewModel = mViewModel;
                CouponCodeDataModel item = mItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // The same post as the card click, so the card and the terms text lead to the
                    // same value.
                    viewModel.showBottomSheetForOffer.setValue(new Event<>(item));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CouponCodeViewModel viewModel = mViewModel;
                CouponCodeDataModel item = mItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Hands the current item, possibly null, to applyCoupon.
                    viewModel.applyCoupon(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
