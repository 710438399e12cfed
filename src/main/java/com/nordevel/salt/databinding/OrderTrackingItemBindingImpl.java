/*
 * Binds one order tracking card: it writes the model's title, button title and order id into views
 * and routes three clicks to the callback. Setters store a value and set a bit in mDirtyFlags (0x1
 * for the model, 0x4 for the callback), and invalidateAll sets 0x8. requestRebind later runs
 * executeBindings, which snapshots and clears the flags under the lock and then updates only the
 * view groups whose bits are set. Clicks arrive through three OnClickListener instances numbered 1
 * to 3. Each calls back into _internalCallbackOnClick, which reads the current callback and model
 * at tap time.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;

public class OrderTrackingItemBindingImpl extends OrderTrackingItemBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here, at slots 6 to 10. Slots 1 to 5 (title,
        // id label, id, track button, close button) are found through their layout tags, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.clTimer, 7);
        sViewsWithIds.put(R.id.ivClockTimer, 8);
        sViewsWithIds.put(R.id.tvTimer, 9);
        sViewsWithIds.put(R.id.clBottomPadding, 10);
    }
    /**
     * Source id 2, attached to btnTrack; a tap calls onTrackClick with the current model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source id 3, attached to btnClose; a tap calls onCloseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Source id 1, attached to the whole card clMain; a tap behaves like the track button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public OrderTrackingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderTrackingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonRound) bindings[5]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Clears the plain tags on slots 0 to 5, the views mapping found by tag.
        this.btnClose.setTag(null);
        this.btnTrack.setTag(null);
        this.clMain.setTag(null);
        this.orderId.setTag(null);
        this.orderIdTxt.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.nordevel.salt.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings sees bit 0x8 and can attach
        // all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full pass: the 0x9 mask still matches, so text
                // and visibility refresh and the listeners are reattached.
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
        // Routes by BR id to the typed setters; a value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false and changes nothing.
        if (BR.orderTrackingData == variableId) {
            setOrderTrackingData((com.nordevel.salt.models.OrderTrackingModel) variable);
        }
        else if (BR.totalPages == variableId) {
            setTotalPages((java.lang.Integer) variable);
        }
        else if (BR.orderTrackingCallback == variableId) {
            setOrderTrackingCallback((com.nordevel.salt.callbacks.OrderTrackingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTrackingData(@Nullable com.nordevel.salt.models.OrderTrackingModel OrderTrackingData) {
        this.mOrderTrackingData = OrderTrackingData;
        synchronized(this) {
            // Bit 0x1 limits the next pass to text and visibility; listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding about the change, then schedules a rebind.
        notifyPropertyChanged(BR.orderTrackingData);
        super.requestRebind();
    }
    @Override
    public void setTotalPages(@Nullable java.lang.Integer TotalPages) {
        // Only stores the value: no dirty bit, notification or rebind follows, and no view
        // expression here reads it.
        this.mTotalPages = TotalPages;
    }
    @Override
    public void setOrderTrackingCallback(@Nullable com.nordevel.salt.callbacks.OrderTrackingCallback OrderTrackingCallback) {
        this.mOrderTrackingCallback = OrderTrackingCallback;
        synchronized(this) {
            // No mask in executeBindings matches 0x4, so the pass this triggers changes no view;
            // the new callback still applies because the click handlers read
            // mOrderTrackingCallback when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderTrackingCallback);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass is based on the same model.
        com.nordevel.salt.models.OrderTrackingModel orderTrackingData = mOrderTrackingData;
        java.lang.String orderTrackingDataBtnTitle = null;
        java.lang.String orderIdJavaLangString = null;
        boolean orderIdOrderTrackingDataOrderIdJavaLangString = false;
        long orderTrackingDataOrderId = 0;
        java.lang.String orderTrackingDataTitle = null;

        // Mask 0x9 covers a new model (0x1) and a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model the id stays 0 and both titles stay null, so views are cleared
                // rather than left stale.
                if (orderTrackingData != null) {
                    // read orderTrackingData.orderId
                    orderTrackingDataOrderId = orderTrackingData.getOrderId();
                    // read orderTrackingData.btnTitle
                    orderTrackingDataBtnTitle = orderTrackingData.getBtnTitle();
                    // read orderTrackingData.title
                    orderTrackingDataTitle = orderTrackingData.getTitle();
                }

                // read orderTrackingData.orderId == 0
                orderIdOrderTrackingDataOrderIdJavaLangString = (orderTrackingDataOrderId)==(0L);
                // read orderTrackingData.orderId + " "
                orderIdJavaLangString = (orderTrackingDataOrderId) + (" ");

                // Records the chosen branch in bit 0x20 or 0x10 of the local copy only;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x9L) != 0) {
                    if(orderIdOrderTrackingDataOrderIdJavaLangString) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: orderId 1234 puts "1234 " in orderId and shows both id views; orderId 0, or a
        // null model, still writes "0 " but hides both.
        if ((dirtyFlags & 0x9L) != 0) {
            // setTitle belongs to the app's Button type and receives null when the model is null.
            this.btnTrack.setTitle(orderTrackingDataBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderIdJavaLangString);
            // the order id is hidden when no id is set
            this.orderId.setVisibility(orderIdOrderTrackingDataOrderIdJavaLangString ? android.view.View.GONE : android.view.View.VISIBLE);
            this.orderIdTxt.setVisibility(orderIdOrderTrackingDataOrderIdJavaLangString ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderTrackingDataTitle);
        }
        // Only a full invalidation, from the constructor or an explicit invalidateAll, reattaches
        // the listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            MainBindingAdapterKt.setSingleClickSdk(this.btnClose, mCallback68, null);
            MainBindingAdapterKt.setSingleClickSdk(this.btnTrack, mCallback67, null);
            MainBindingAdapterKt.setSingleClickSdk(this.clMain, mCallback66, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: cases 2 and 1
        // forward the model to onTrackClick, case 3 passes nothing, and each case does nothing
        // while no callback is set.
        switch(sourceId) {
            case 2: {
                com.nordevel.salt.callbacks.OrderTrackingCallback orderTrackingCallback = mOrderTrackingCallback;
                // The model may be null here and is passed on as it is.
                com.nordevel.salt.models.OrderTrackingModel orderTrackingData = mOrderTrackingData;
                // orderTrackingCallback != null
                boolean orderTrackingCallbackJavaLangObjectNull = false;

                orderTrackingCallbackJavaLangObjectNull = (orderTrackingCallback) != (null);
                if (orderTrackingCallbackJavaLangObjectNull) {

                    orderTrackingCallback.onTrackClick(orderTrackingData);
                }
                break;
            }
            case 3: {
                com.nordevel.salt.callbacks.OrderTrackingCallback orderTrackingCallback = mOrderTrackingCallback;
                // orderTrackingCallback != null
                boolean orderTrackingCallbackJavaLangObjectNull = false;

                orderTrackingCallbackJavaLangObjectNull = (orderTrackingCallback) != (null);
                if (orderTrackingCallbackJavaLangObjectNull) {

                    orderTrackingCallback.onCloseClick();
                }
                break;
            }
            case 1: {
                com.nordevel.salt.callbacks.OrderTrackingCallback orderTrackingCallback = mOrderTrackingCallback;
                com.nordevel.salt.models.OrderTrackingModel orderTrackingData = mOrderTrackingData;
                // orderTrackingCallback != null
                boolean orderTrackingCallbackJavaLangObjectNull = false;

                orderTrackingCallbackJavaLangObjectNull = (orderTrackingCallback) != (null);
                if (orderTrackingCallbackJavaLangObjectNull) {

                    orderTrackingCallback.onTrackClick(orderTrackingData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
