/*
 * Declares the abstract data binding for one reorder row: two text views as final fields, plus
 * item, position and view-model variables with abstract setters and plain getters.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.PastOrderItemInfo;
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel;

public abstract class ItemOrderPlacedReorderBottomsheetBinding extends ViewDataBinding {

    // variables
    public PastOrderItemInfo mItem;
    public Integer mPosition;
    public ReorderViewModel mViewmodel;
    @NonNull
    public final AppCompatTextView tvProductName;
    @NonNull
    public final AppCompatTextView tvQty;
    /**
     * The two views are stored once and the fields are final.
     */
    public ItemOrderPlacedReorderBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvProductName, AppCompatTextView tvQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
    }
    public abstract void setItem(PastOrderItemInfo Item);

    public abstract void setPosition(Integer Position);

    public abstract void setViewmodel(ReorderViewModel Viewmodel);

    @Nullable
    public PastOrderItemInfo getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public ReorderViewModel getViewmodel() {
        return mViewmodel;
    }
}
