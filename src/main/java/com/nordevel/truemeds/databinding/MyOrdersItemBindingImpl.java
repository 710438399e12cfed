/*
 * Fills one row of the orders list from an Order and a last-row flag. Each setter sets its bit and
 * schedules a pass. executeBindings takes and clears the bits, then rewrites the texts, the
 * divider and, on the first pass only, the row's click listener. The click handler reads the
 * current item and view model when the tap arrives, copies the order into the view model's
 * selection fields, and only then posts the event.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.model.myorders.Order;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

import java.util.Locale;

/**
 * my_orders_item: order number, status, patient and amount of one order; no divider under the last
 * row. A tap makes it the view model's current order and sends eventTrack, which MyOrdersFragment
 * turns into the order status screen.
 */
public class MyOrdersItemBindingImpl extends MyOrdersItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout carries a binding tag, so mapBindings fills slots 0
     * to 5 from the tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with id 1 and attached to the row on the first pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackOrder;

    public MyOrdersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyOrdersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false and only the setters make the
        // row dirty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.clOrderItem.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPatientName.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        mCallbackOrder = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask below, so the first pass writes all four texts, the
                // divider and the listener.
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
        // lastItem arrives as a Boolean so that it can be null; a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Order) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((OrdersViewModel) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Order Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable OrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the divider.
     */
    public void setLastItem(@Nullable Boolean LastItem) {
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order item = mItem;
        // A null flag unboxes to false, so a row that has not been told it is last shows its
        // divider.
        boolean lastItem = ViewDataBinding.safeUnbox(mLastItem);
        // 0x9 means the item bit or the initial bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item clears all four texts. For example, order id 1024 reads "Order #1024".
            TextViewBindingAdapter.setText(this.tvOrderId, item != null ? "Order #" + item.getOrderId() : null);
            TextViewBindingAdapter.setText(this.tvOrderStatus, item != null ? item.getOrderStatus() : null);
            TextViewBindingAdapter.setText(this.tvPatientName, item != null ? item.getPatientName() : null);
            // Locale.ENGLISH keeps "." as the decimal point whatever the device locale, and %.2f
            // always prints two decimals, so an amount of 349.5 shows as "₹349.50".
            TextViewBindingAdapter.setText(this.tvOrderAmount, item != null ? String.format(Locale.ENGLISH, "\u20b9%.2f", item.getOrderamount()) : null);
        }
        // 0xc means the lastItem bit or the initial bit. The last row hides its divider with GONE,
        // so it takes no space.
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewDivider.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        }
        // The listener is set once; later item changes need no re-attachment because the handler
        // reads mItem when it runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clOrderItem.setOnClickListener(mCallbackOrder);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this layout has a single listener.
        OrdersViewModel viewmodel = mViewmodel;
        Order item = mItem;
        // A tap that arrives before both the item and the view model are bound does nothing.
        if (viewmodel == null || item == null) {
            return;
        }
        // The view model's current order, id and patient name are filled before eventTrack fires,
        // so an observer of eventTrack can already read them.
        viewmodel.currentOrder = item;
        viewmodel.selectedOrderId = item.getOrderId();
        viewmodel.selectedPatientNameFromOrder = item.getPatientName();
        viewmodel.eventTrack.setValue(new Event<>(item));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): lastItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
