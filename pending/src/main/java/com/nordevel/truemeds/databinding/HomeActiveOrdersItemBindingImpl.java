/*
 * Binds one active-order row to a LiveOrder and a HomeViewModel. It fills the row's texts, icon
 * and backgrounds from the order, and shows a loader in place of one action button while the view
 * model's isLoading LiveData is true. Setters and the isLoading observer only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock and refreshes only the view groups whose bits are set. Six click listeners, attached
 * only on a full invalidation, all route through _internalCallbackOnClick with ids 1 to 6, which
 * reads the current item and view model at tap time.
 */
package com.nordevel.truemeds.databinding;

import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.INotificationSideChannel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.events.Event;

public class HomeActiveOrdersItemBindingImpl extends HomeActiveOrdersItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each keyed by id with its slot in the
        // bindings array; mapBindings places them at slots 18 to 23, after the tagged views at 0
        // to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView26, 18);
        sViewsWithIds.put(R.id.tvOrderIdLabel, 19);
        sViewsWithIds.put(R.id.tv, 20);
        sViewsWithIds.put(R.id.appCompatImageView18, 21);
        sViewsWithIds.put(R.id.tvOrderIdLabelNew, 22);
        sViewsWithIds.put(R.id.tvOrderStatusNewTimer, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback326;
    public final View.OnClickListener mCallback330;
    public final View.OnClickListener mCallback328;
    public final View.OnClickListener mCallback325;
    public final View.OnClickListener mCallback327;
    public final View.OnClickListener mCallback329;

    public HomeActiveOrdersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 24 views of the inflated layout into one array, tagged views and those in
        // sViewsWithIds alike, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private HomeActiveOrdersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing viewmodel.isLoading. The slots must
        // line up with the base constructor's parameter order, e.g. slot 17 becomes
        // activeOrdersLoader and slot 1 becomes clActiveOrdersOld.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The layout tags were needed only by mapBindings to find these views, so they are reset
        // to null once the views sit in fields.
        this.activeOrdersLoader.setTag(null);
        this.appCompatImageView67.setTag(null);
        this.appCompatTextView82.setTag(null);
        this.appCompatTextView82New.setTag(null);
        this.appCompatTextView96.setTag(null);
        this.appCompatTextView96New.setTag(null);
        this.clActiveOrdersNew.setTag(null);
        this.clActiveOrdersOld.setTag(null);
        this.ivClose.setTag(null);
        this.ivCloseNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderIdNew.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderStatusNew.setTag(null);
        this.tvRequestCallBackLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback326 = new OnClickListener(this, 2);
        mCallback330 = new OnClickListener(this, 6);
        mCallback328 = new OnClickListener(this, 4);
        mCallback325 = new OnClickListener(this, 1);
        mCallback327 = new OnClickListener(this, 3);
        mCallback329 = new OnClickListener(this, 5);
        // Sets the full-refresh bit before the first bind, replacing the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x8 alone passes every check in
                // executeBindings (masks 0xa, 0xd and 0x8).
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
    public void setItem(@Nullable com.nordevel.truemeds.model.ordertrack.LiveOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 reruns only the item section (mask 0xa); loader visibility and listeners
            // are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 falls in mask 0xd, so isLoading is looked up again on the new view model
            // and re-registered. Listeners need no rebind because they read mViewmodel at tap
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings; any other
                // id is ignored and returns false.
                return onChangeViewmodelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // Only fieldId 0 is handled. It sets flag 0x1 and returns true so a rebind follows, which
        // reruns the 0xd section and re-reads the LiveData value.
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
        // Taking and clearing the bits under the lock means a setter that runs during the bind
        // leaves fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.String itemOrderBottomStatusTitle = null;
        com.nordevel.truemeds.model.ordertrack.LiveOrder item = mItem;
        long itemOrderId = 0;
        java.lang.String itemOrderStatusTitle = null;
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewmodel = mViewmodel;
        boolean viewmodelIsLoadingValue = false;
        java.lang.String itemOrderStatusDescription = null;
        java.lang.String itemActionButtonTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every string stays null and itemOrderId stays 0, so both order
                // id views later show "0".
                if (item != null) {
                    // read item.orderBottomStatusTitle
                    itemOrderBottomStatusTitle = item.getOrderBottomStatusTitle();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.orderStatusTitle
                    itemOrderStatusTitle = item.getOrderStatusTitle();
                    // read item.orderStatusDescription
                    itemOrderStatusDescription = item.getOrderStatusDescription();
                    // read item.actionButtonTitle
                    itemActionButtonTitle = item.getActionButtonTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading;
                }
                // Ties local field 0 to the current isLoading LiveData, which is null without a
                // view model, so later value changes come back through onFieldChange as flag 0x1.
                updateLiveDataRegistration(0, viewmodelIsLoading);

                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue(); a null value counts as false
                    viewmodelIsLoadingValue = safeUnbox(viewmodelIsLoading.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsLoadingValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The loader and the New action button swap: true shows activeOrdersLoader and hides
            // appCompatTextView96New, and false does the reverse.
            this.activeOrdersLoader.setVisibility((viewmodelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.appCompatTextView96New.setVisibility((viewmodelIsLoadingValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Icon, action button backgrounds and card backgrounds come straight from the item's
            // getters and are cleared to null when there is no item.
            if (this.appCompatImageView67 != null) {
                this.appCompatImageView67.setImageDrawable(item != null ? item.getIcon() : null);
            }
            INotificationSideChannel._Parcel.setText(this.appCompatTextView82, itemOrderStatusDescription);
            INotificationSideChannel._Parcel.setText(this.appCompatTextView82New, itemOrderStatusDescription);
            INotificationSideChannel._Parcel.setText(this.appCompatTextView96, itemActionButtonTitle);
            if (this.appCompatTextView96 != null) {
                this.appCompatTextView96.setBackground(item != null ? item.getActionButtonBg() : null);
            }
            INotificationSideChannel._Parcel.setText(this.appCompatTextView96New, itemActionButtonTitle);
            if (this.appCompatTextView96New != null) {
                this.appCompatTextView96New.setBackground(item != null ? item.getActionButtonBg() : null);
            }
            if (this.mboundView10 != null) {
                this.mboundView10.setBackground(item != null ? item.getCardBg() : null);
            }
            if (this.mboundView2 != null) {
                this.mboundView2.setBackground(item != null ? item.getCardBg() : null);
            }
            // The numeric id becomes text here, e.g. 12345 is shown as "12345".
            INotificationSideChannel._Parcel.setText(this.tvOrderId, String.valueOf(itemOrderId));
            INotificationSideChannel._Parcel.setText(this.tvOrderIdNew, String.valueOf(itemOrderId));
            INotificationSideChannel._Parcel.setText(this.tvOrderStatus, itemOrderStatusTitle);
            INotificationSideChannel._Parcel.setText(this.tvOrderStatusNew, itemOrderStatusTitle);
            // Only this label shows the bottom status title; it has no New counterpart.
            INotificationSideChannel._Parcel.setText(this.tvRequestCallBackLabel, itemOrderBottomStatusTitle);
        }
        // Listeners never change, so they are attached only on a full invalidation. Mapping: 325
        // to the old card, 326 to ivClose, 327 to the old action button, 328 to the new card, 329
        // to ivCloseNew, 330 to the New action button.
        if ((dirtyFlags & 0x8L) != 0) {

            this.appCompatTextView96.setOnClickListener(mCallback327);
            this.appCompatTextView96New.setOnClickListener(mCallback330);
            this.clActiveOrdersNew.setOnClickListener(mCallback328);
            this.clActiveOrdersOld.setOnClickListener(mCallback325);
            this.ivClose.setOnClickListener(mCallback326);
            this.ivCloseNew.setOnClickListener(mCallback329);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Both values are read at tap time, so a row rebound to another order acts on the order
        // bound last, not the one bound when the listener was made.
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewmodel = mViewmodel;
        com.nordevel.truemeds.model.ordertrack.LiveOrder item = mItem;

        switch(sourceId) {
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // ignore clicks that follow the previous one within a second
                    if (SystemClock.elapsedRealtime() - viewmodel.orderClickTime < 1000L) {
                        break;
                    }
                    // The time is stored only for taps that pass, and it lives on the view model,
                    // so the window runs from the last accepted tap of any row sharing it. E.g.
                    // taps at 5000 ms and 5600 ms: the second is dropped (600 < 1000), and a third
                    // at 6200 ms passes (1200).
                    viewmodel.orderClickTime = SystemClock.elapsedRealtime();
                    // setValue needs the main thread, which click callbacks run on. isLoading uses
                    // postValue, so the loader appears on a later main-thread pass through
                    // onFieldChange.
                    viewmodel.eventActiveOrderCardForDoctorCallMe.setValue(new Event<>(item));
                    viewmodel.isLoading.postValue(Boolean.TRUE);
                    // Handler() binds to the current thread's Looper, here the main one. The
                    // captured view model gets onCallMeDelayElapsed 2000 ms later even if the row
                    // has been rebound meanwhile.
                    new Handler().postDelayed(() -> viewmodel.onCallMeDelayElapsed(), 2000L);
                }
                break;
            }
            // Tapping either card, the new one here (id 4) or the old one below (id 1), sends the
            // same eventActiveOrderCard carrying the item.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.eventActiveOrderCard.setValue(new Event<>(item));
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.eventActiveOrderCard.setValue(new Event<>(item));
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Worked cases: status 58 always opens payment. 59 with getPaymentPending()
                    // true opens payment, while 59 with false or null falls to the order card. Any
                    // other status, e.g. 61, opens the card.
                    int statusId = item.statusId;
                    // status 58, or 59/60/66 with a pending payment, opens the payment screen
                    if (statusId == 58 || ((statusId == 59 || statusId == 60 || statusId == 66)
                            && item.getPaymentPending() != null && item.getPaymentPending())) {
                        // Unlike the card event's setValue, postValue delivers on a later
                        // main-thread pass.
                        viewmodel.eventOpenPaymentActivity.postValue(new Event<>(item));
                    } else {
                        viewmodel.eventActiveOrderCard.setValue(new Event<>(item));
                    }
                }
                break;
            }
            // Both close icons, ivCloseNew here (id 5) and ivClose below (id 2), make the same
            // call and pass no item.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.activeOrderCardCloseClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.activeOrderCardCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): item
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): branches of viewmodel.isLoading.getValue()
    flag mapping end*/
}
