/*
 * Binds one "order again" row. It shows a "Placed on " prefix in a regular-typeface span followed
 * by the order date, the patient name, up to three medicine names, and a "...+N more" suffix when
 * the order has more than three medicines. Taps on the card and on the reorder container both call
 * HomeViewModel.onOrderItemClicked with the current item and index. Dirty bits are 0x1 item, 0x2
 * index, 0x4 viewmodel and 0x8 full bind; bits 0x10 and 0x20 are set only in the local copy during
 * a pass, to record which way the count test went.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public class HomepageOrderAgainRvItemBindingImpl extends HomepageOrderAgainRvItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvReOrder has no binding tag, so it is found by id and placed at slot 8.
        sViewsWithIds.put(R.id.tvReOrder, 8);
    }

    // listeners
    public final View.OnClickListener mCallback249;
    public final View.OnClickListener mCallback250;

    public HomepageOrderAgainRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomepageOrderAgainRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 1 is the delivered-to view and slot 2 the delivered-on view,
        // the reverse of the field order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
        );
        this.clA.setTag(null);
        this.clReorder.setTag(null);
        this.tvDeliveredOn.setTag(null);
        this.tvDeliveredTo.setTag(null);
        this.tvMedicineName1.setTag(null);
        this.tvMedicineName2.setTag(null);
        this.tvMedicineName3.setTag(null);
        this.tvPlus2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback249 = new OnClickListener(this, 1);
        mCallback250 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone triggers every bind block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((OrderItemDetails) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Only clicks read the index, and they read it at tap time, so no text changes follow
            // this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OrderItemDetails Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a concurrent setter's bit is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderDate = null;
        java.lang.String itemMedicine3 = null;
        java.lang.String itemMedicine2 = null;
        java.lang.String itemMedicine1 = null;
        java.lang.String stringFormatPlus2MoreItemAddedMedCount3 = null;
        java.lang.String itemPatientName = null;
        int itemAddedMedCount = 0;

        OrderItemDetails item = mItem;
        boolean itemAddedMedCountIntItemAddedMedCount = false;

        // Mask 0x9 means an item change or a full bind; index-only and viewmodel-only changes skip
        // all text work.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves the count at 0 and every string null.
            if (item != null) {
                itemOrderDate = item.getOrderDate();
                itemMedicine3 = item.getMedicine3();
                itemMedicine2 = item.getMedicine2();
                itemMedicine1 = item.getMedicine1();
                itemPatientName = item.getPatientName();
                itemAddedMedCount = item.getAddedMedCount();
            }

            // read (item.addedMedCount) > (3)
            itemAddedMedCountIntItemAddedMedCount = ((itemAddedMedCount) > (3)) ? (true) : (false);
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemAddedMedCountIntItemAddedMedCount) {
                    // 0x20 marks the more-than-three case, so the next block builds the suffix.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Example: addedMedCount 5 gives "...+" + (5 - 3) + "more", which is "...+2more", with
            // no space before "more".
            stringFormatPlus2MoreItemAddedMedCount3 = "...+" + (itemAddedMedCount - 3) + "more";
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // A count of three or fewer gives an empty suffix. When neither item nor full bind is
            // dirty, the suffix is left null, and the text block below is skipped in that case.
            if (!itemAddedMedCountIntItemAddedMedCount) {
                stringFormatPlus2MoreItemAddedMedCount3 = "";
            }
        } else {
            stringFormatPlus2MoreItemAddedMedCount3 = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full bind, since both callbacks read the fields at
            // tap time.
            this.clA.setOnClickListener(mCallback249);
            this.clReorder.setOnClickListener(mCallback250);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextView deliveredOnView = this.tvDeliveredOn;
            // The font is loaded from the app's assets on every item bind; a missing asset makes
            // createFromAsset throw.
            Typeface typeface = Typeface.createFromAsset(deliveredOnView.getContext().getAssets(), "inter_regular.ttf");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The span set below uses offsets 0 to 9, which cover exactly the nine characters of
            // "Placed on", so the space and the date keep the view's own typeface.
            builder.append("Placed on ");
            // A null date leaves only the prefix.
            builder.append(itemOrderDate != null ? itemOrderDate : "");
            // "Placed on" is drawn in the regular typeface
            builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", typeface), 0, 9, 34);
            deliveredOnView.setText(builder);
            TextViewBindingAdapter.setText(this.tvDeliveredTo, itemPatientName);
            TextViewBindingAdapter.setText(this.tvMedicineName1, itemMedicine1);
            TextViewBindingAdapter.setText(this.tvMedicineName2, itemMedicine2);
            TextViewBindingAdapter.setText(this.tvMedicineName3, itemMedicine3);
            // Shows "" for three or fewer medicines, or the "...+N more" text built above.
            TextViewBindingAdapter.setText(this.tvPlus2, stringFormatPlus2MoreItemAddedMedCount3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources make the same call; they differ only in which container was tapped.
        switch (sourceId) {
            case 1: {
                OrderItemDetails item = mItem;
                java.lang.Integer index = mIndex;
                HomeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // item and index are passed as read at tap time and may be null.
                    viewmodel.onOrderItemClicked(item, index);
                }
                break;
            }
            case 2: {
                OrderItemDetails item1 = mItem;
                java.lang.Integer index1 = mIndex;
                HomeViewModel viewmodel1 = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull1 = false;

                viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull1) {

                    viewmodel1.onOrderItemClicked(item1, index1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
