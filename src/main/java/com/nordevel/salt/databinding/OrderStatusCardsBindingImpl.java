/*
 * Binds one order status card: a TmOrderStatusCardModel fills the order id, date, amount,
 * ordered-for name, action button text and medicine lines, and an OrderStatusCardsCallback
 * receives clicks from the card, the more-medicines text and the action button. Each setter stores
 * its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose inputs are dirty. Bit
 * 0x1 marks the callback, 0x2 the model and 0x4 a full refresh, and the full refresh is the only
 * pass that attaches the three click listeners.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.OrderStatusCardsCallback;
import com.nordevel.salt.models.TmOrderStatusCardModel;

/**
 * Implementing the shared click Listener lets each of the three OnClickListener objects made in
 * the constructor report back here, tagged with its own source id, through
 * _internalCallbackOnClick.
 */
public class OrderStatusCardsBindingImpl extends OrderStatusCardsBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound value, so mapBindings places them by id in slots 11
        // to 15, after the tag-found slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTypeStatusRecycler, 11);
        sViewsWithIds.put(R.id.llInfo, 12);
        sViewsWithIds.put(R.id.itemTwo, 13);
        sViewsWithIds.put(R.id.tvTotal, 14);
        sViewsWithIds.put(R.id.tvOrderedFor, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 16 slots, indices 0 to 15, which matches the highest index the private
     * constructor casts.
     */
    public OrderStatusCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderStatusCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the superclass constructor's parameter order, so
        // reordering either side swaps views. The 0 means no observable fields are watched, which
        // is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[8]
            , (com.nordevel.salt.views.HorizontalProductItem) bindings[3]
            , (com.nordevel.salt.views.HorizontalProductItem) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[14]
            );
        // Clearing the tag on each view found by tag drops the marker mapBindings used to find it;
        // setRootTag then links the root view back to this binding.
        this.btReorder.setTag(null);
        this.itemOne.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderForLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvMedsListItem1.setTag(null);
        this.tvMedsListItem2.setTag(null);
        this.tvMoreMeds.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderedForName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.nordevel.salt.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 become the sourceId cases in _internalCallbackOnClick: 1 is wired to
        // the card root, 2 to tvMoreMeds and 3 to btReorder in executeBindings.
        mCallback70 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        // Runs after the views and listeners are assigned, so the first pass sees bit 0x4 and can
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so pending 0x1 or 0x2 bits are dropped;
                // nothing is lost, because 0x4 passes both the 0x6 and the 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pass is still owed; executeBindings resets the field to 0
            // at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the setter by BR id and returns false for any other id, so the caller learns this
     * layout has no such variable; a non-null value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderStatusCardsCallback == variableId) {
            setOrderStatusCardsCallback((OrderStatusCardsCallback) variable);
        }
        else if (BR.orderStatusCardModel == variableId) {
            setOrderStatusCardModel((TmOrderStatusCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderStatusCardsCallback(@Nullable OrderStatusCardsCallback OrderStatusCardsCallback) {
        this.mOrderStatusCardsCallback = OrderStatusCardsCallback;
        synchronized(this) {
            // Bit 0x1 matches none of the masks in executeBindings, so a new callback redraws
            // nothing; the click handlers read mOrderStatusCardsCallback at click time, so the new
            // callback applies at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderStatusCardsCallback);
        super.requestRebind();
    }
    public void setOrderStatusCardModel(@Nullable TmOrderStatusCardModel OrderStatusCardModel) {
        this.mOrderStatusCardModel = OrderStatusCardModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new model, or null, rewrites every model-driven
            // view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatusCardModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Maps the listener ids set in the constructor to callback methods: 1 calls
        // orderStatusCardClick, 2 calls moreButtonCallback and 3 calls
        // getOrderStatusCardButtonClick. Any other id, or a null callback, makes the click do
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // orderStatusCardsCallback
                com.nordevel.salt.callbacks.OrderStatusCardsCallback orderStatusCardsCallback = mOrderStatusCardsCallback;
                // orderStatusCardsCallback != null
                boolean orderStatusCardsCallbackJavaLangObjectNull = false;



                orderStatusCardsCallbackJavaLangObjectNull = (orderStatusCardsCallback) != (null);
                if (orderStatusCardsCallbackJavaLangObjectNull) {




                    orderStatusCardsCallback.getOrderStatusCardButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // orderStatusCardsCallback
                com.nordevel.salt.callbacks.OrderStatusCardsCallback orderStatusCardsCallback = mOrderStatusCardsCallback;
                // orderStatusCardsCallback != null
                boolean orderStatusCardsCallbackJavaLangObjectNull = false;



                orderStatusCardsCallbackJavaLangObjectNull = (orderStatusCardsCallback) != (null);
                if (orderStatusCardsCallbackJavaLangObjectNull) {




                    orderStatusCardsCallback.orderStatusCardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderStatusCardsCallback
                com.nordevel.salt.callbacks.OrderStatusCardsCallback orderStatusCardsCallback = mOrderStatusCardsCallback;
                // orderStatusCardsCallback != null
                boolean orderStatusCardsCallbackJavaLangObjectNull = false;



                orderStatusCardsCallbackJavaLangObjectNull = (orderStatusCardsCallback) != (null);
                if (orderStatusCardsCallbackJavaLangObjectNull) {




                    orderStatusCardsCallback.moreButtonCallback();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderForLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String tmOrderStatusCardModelName = null;
        boolean TmOrderStatusCardModelShowHorizontalItem = false;
        int itemOneAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String tmOrderStatusCardModelOrderId = null;
        java.lang.String tmOrderStatusCardModelAmount = null;
        // Reading the model once keeps the whole pass on one object even if
        // setOrderStatusCardModel replaces it meanwhile.
        com.nordevel.salt.models.TmOrderStatusCardModel orderStatusCardModel = mOrderStatusCardModel;
        java.util.List<com.nordevel.salt.models.HorizontalProductModel> tmOrderStatusCardModelMedicineList = null;
        boolean tmOrderStatusCardModelOrderHasName = false;
        boolean tmOrderStatusCardModelNameNotEmpty = false;
        int tvMedsListItemVisibility = 0;
        java.lang.String btReorderAndroidStringActionTextTmOrderStatusCardModelActionButton = null;
        java.lang.String tmOrderStatusCardModelDate = null;

        // The 0x6 mask matches a model change (0x2) or a full refresh (0x4); a callback-only
        // change skips every view update.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local keeps its default: null strings and list, and
                // showHorizontalItem false.
                if (orderStatusCardModel != null) {
                    // read orderStatusCardModel.medicineList
                    tmOrderStatusCardModelMedicineList = orderStatusCardModel.getMedicineList();
                    // read orderStatusCardModel.name
                    tmOrderStatusCardModelName = orderStatusCardModel.getName();
                    // read orderStatusCardModel.orderId
                    tmOrderStatusCardModelOrderId = orderStatusCardModel.getOrderId();
                    // read orderStatusCardModel.showHorizontalItem
                    TmOrderStatusCardModelShowHorizontalItem = orderStatusCardModel.getShowHorizontalItem();
                    // read orderStatusCardModel.amount
                    tmOrderStatusCardModelAmount = orderStatusCardModel.getAmount();
                    // read orderStatusCardModel.buttonName
                    btReorderAndroidStringActionTextTmOrderStatusCardModelActionButton = orderStatusCardModel.getButtonName();
                    // read orderStatusCardModel.date
                    tmOrderStatusCardModelDate = orderStatusCardModel.getDate();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x80 to 0x400 live only in the local copy and record which branch the
                // showHorizontalItem choice took.
                if(TmOrderStatusCardModelShowHorizontalItem) {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                }
            }


                // read orderStatusCardModel.name != null
                tmOrderStatusCardModelOrderHasName = (tmOrderStatusCardModelName) != (null);


                // the medicine lines are hidden while the horizontal item is shown
                tvMedsListItemVisibility = ((TmOrderStatusCardModelShowHorizontalItem) ? (View.GONE) : (View.VISIBLE));


                // Worked case: showHorizontalItem true gives itemOne VISIBLE and both medicine
                // lines GONE; false, which includes a null model, gives itemOne GONE and both
                // lines VISIBLE.
                itemOneAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((TmOrderStatusCardModelShowHorizontalItem) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x10 marks a non-null name and gates the isEmpty check below; 0x8 marks a null
                // name, which skips that check.
                if (tmOrderStatusCardModelOrderHasName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {


                // read !orderStatusCardModel.name.isEmpty()
                boolean tmOrderStatusCardModelNameIsEmpty = false;
                if (tmOrderStatusCardModelName != null) {
                    tmOrderStatusCardModelNameIsEmpty = tmOrderStatusCardModelName.isEmpty();
                }
                tmOrderStatusCardModelNameNotEmpty = !tmOrderStatusCardModelNameIsEmpty;
        }

        if ((dirtyFlags & 0x6L) != 0) {


                // read orderStatusCardModel.name != null ? !orderStatusCardModel.name.isEmpty() : false
                tmOrderStatusCardModelNameNotEmpty = ((tmOrderStatusCardModelOrderHasName) ? (tmOrderStatusCardModelNameNotEmpty) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(tmOrderStatusCardModelNameNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                orderForLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((tmOrderStatusCardModelNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every view here is rewritten on any model change, even when its value is unchanged,
            // and null values from a missing model are passed straight to the adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btReorder, btReorderAndroidStringActionTextTmOrderStatusCardModelActionButton);
            this.itemOne.setVisibility(itemOneAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.orderForLayout.setVisibility(orderForLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tmOrderStatusCardModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tmOrderStatusCardModelDate);
            this.tvMedsListItem1.setVisibility(tvMedsListItemVisibility);
            // Both medicine lines get the same list; setReorderMedicines and setReorderMedicines2
            // decide what each line shows from it.
            com.nordevel.salt.adapter.ProductCardBindingAdapter.setReorderMedicines(this.tvMedsListItem1, tmOrderStatusCardModelMedicineList);
            this.tvMedsListItem2.setVisibility(tvMedsListItemVisibility);
            com.nordevel.salt.adapter.ProductCardBindingAdapter.setReorderMedicines2(this.tvMedsListItem2, tmOrderStatusCardModelMedicineList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tmOrderStatusCardModelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderedForName, tmOrderStatusCardModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh, which the constructor triggers. A
            // model or callback change never reattaches them, and the listener fields are final,
            // so the first attachment stays in use.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.btReorder, this.mCallback72, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.mboundView0, this.mCallback70, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvMoreMeds, this.mCallback71, null);
        }
    }
}
