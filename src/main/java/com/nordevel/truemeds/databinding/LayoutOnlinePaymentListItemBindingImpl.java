/*
 * Binds a CouponCodeDataModel to a card item and forwards clicks on it to an
 * OrderSummaryViewModel. Setters record which variable changed as bits in mDirtyFlags and request
 * a rebind. executeBindings then copies the item's title into tvTitle and attaches the click
 * listener to the root card. A click reaches _internalCallbackOnClick through the generated
 * OnClickListener and passes the current item, wrapped in an Event, to the view model.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class LayoutOnlinePaymentListItemBindingImpl extends LayoutOnlinePaymentListItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * The image view is looked up by id into slot 2 of the bindings array; the private constructor
     * reads slots 0 and 1 as the root card and the title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCouponTitleImage, 2);
    }
    /**
     * Bit 0x1 means the item changed, 0x2 the view model and 0x4 a full refresh. Starting at -1L,
     * with all bits set, makes hasPendingBindings report true before any binding has run.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback14;

    public LayoutOnlinePaymentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutOnlinePaymentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in 0x4, and 0x4 passes both tests in
                // executeBindings. For example, dirty = 0x4 gives 0x4 & 0x5 = 0x4, which sets the
                // text, and 0x4 & 0x4 = 0x4, which attaches the listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.CouponCodeDataModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.nordevel.truemeds.model.CouponCodeDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, dirty = 0x1 gives 0x1 & 0x5 = 1, so the title is refreshed, but 0x1 &
            // 0x4 = 0, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so setting the view model updates no view;
            // it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemOfferOrderSummaryTitle = null;
        com.nordevel.truemeds.model.CouponCodeDataModel item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the title stays null, and setText receives null.
                if (item != null) {
                    // read item.offerOrderSummaryTitle
                    ItemOfferOrderSummaryTitle = item.getOfferOrderSummaryTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback14 never changes, so the listener is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemOfferOrderSummaryTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel viewModel = mViewModel;
        // item
        com.nordevel.truemeds.model.CouponCodeDataModel item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click does nothing while the view model is null, but a null item is still wrapped and
        // passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getShowBottomSheetForOffer().setValue((new com.nordevel.truemeds.mvvm.events.Event<>(item)));
        }
    }
}
