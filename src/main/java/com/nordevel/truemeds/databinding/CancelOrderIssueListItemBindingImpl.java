/*
 * Binds one row of a cancel-order issue list to a ReasonlistPojo item, its position and a
 * CancelOrderViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags and, when the item changed or a full
 * rebind is pending, redraws the row's text, tick icon and border from the item's value and
 * selected state. A tap on clIssueItem passes the current item to onIssueItemClicked if a view
 * model is set. Position and view model changes set flags but redraw nothing.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public class CancelOrderIssueListItemBindingImpl extends CancelOrderIssueListItemBinding implements OnClickListener.Listener {

    /**
     * Only the divider, slot 4, is located by ID; slots 1 to 3 are the bound container, icon and
     * text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider3, 4);
    }
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 view model, 0x10 full rebind. Bits 0x20 to 0x400 are set
     * only on executeBindings' local copy to record which branch the selection took.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback149;

    public CancelOrderIssueListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CancelOrderIssueListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clIssueItem.setTag(null);
        this.imgDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIssueName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches by BR ID to the typed setter; an unknown ID returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.nordevel.truemeds.BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.ReasonlistPojo) variable);
        }
        else if (com.nordevel.truemeds.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (com.nordevel.truemeds.BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ReasonlistPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CancelOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        boolean itemIsSelected = false;
        // Row background: stays null, leaving the row with no background, unless the item is
        // selected and its value is not "Other".
        android.graphics.drawable.Drawable clIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6DrawableBgWhite = null;
        com.nordevel.truemeds.model.ReasonlistPojo item = mItem;
        // Tick icon: green check when the item is selected, circle outline otherwise.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxClIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6DrawableClIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6Null = null;
        boolean javaLangObjectNull = false;
        boolean itemIsSelectedAndNotOther = false;

        // Mask 0x11 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves selection false and value null, which gives an outline icon,
                // no background and null text.
                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.getValue()
                    itemValue = item.getValue();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                androidxDatabindingViewDataBindingSafeUnboxClIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6DrawableClIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6Null = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDone.getContext(), itemIsSelected ? R.drawable.ic__green_check : R.drawable.ic_circle_outline_2);
        }
        // 0x400 is set only when the item is selected, so the "Other" comparison runs only for
        // selected items.
        if ((dirtyFlags & 0x400L) != 0) {

                // a missing value counts as not "Other"
                javaLangObjectNull = !(itemValue != null ? itemValue.equals("Other") : false);
        }
        if((dirtyFlags & 0x11L) != 0) {
            // Example: a selected value "Fever" gives not-Other true, so the green-border
            // background is used. A selected "Other" gives false and no background. An unselected
            // item skips this and also gets none.
            if(itemIsSelected) {
                    itemIsSelectedAndNotOther = javaLangObjectNull;
            }
            if((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= itemIsSelectedAndNotOther ? 0x100L : 0x80L;
            }
            if (itemIsSelectedAndNotOther) {
                clIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6DrawableBgWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(clIssueItem.getContext(), R.drawable.bg_white_with_green_border_6);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.clIssueItem.setBackground(clIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6DrawableBgWhite);
            this.imgDone.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxClIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6DrawableClIssueItemJavaLangObjectNullClIssueItemAndroidGraphicsDrawableDrawableBgWhiteWithGreenBorder6Null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueName, itemValue);
        }
        // The click listener is attached only on a full rebind, which the constructor's
        // invalidateAll sets up for the first bind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clIssueItem.setOnClickListener(mCallback149);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // item
        com.nordevel.truemeds.model.ReasonlistPojo item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;

        // Fields are read at tap time, so the latest item set is passed on; without a view model
        // the tap does nothing.
        androidxDatabindingViewDataBindingSafeUnboxViewModel = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
            // position is unboxed, its value is not used
            position.intValue();
            viewModel.onIssueItemClicked(item);
        }
    }
}
