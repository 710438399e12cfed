/*
 * Binds one row of the orders filter list. The row shows the Filters item's name and a checked or
 * unchecked icon, depending on whether the selected filter id equals the item's id, and a tap
 * posts the item's id to the view model's selectedFilterIdMutable. Each of the three setters marks
 * a dirty bit and requests a rebind. executeBindings then reads the item and selected id and
 * updates only the views whose masks include the changed bits. Nothing is observed, so changes
 * inside an item or view model do not redraw the row until a setter is called again.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.myorders.Filters;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

public class FilterOrdersItemBindingImpl extends FilterOrdersItemBinding implements OnClickListener.Listener {

    @NonNull
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback185;

    public FilterOrdersItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout at 0, the checkmark image at 1 and the name text
        // at 2. There are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FilterOrdersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.imgOrderChecker.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback185 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks 0xb and 0x9, so a full invalidation redraws the
                // icon and the name as well as attaching the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((OrdersViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((Filters) variable);
        }
        else if (BR.selectedOrdersId == variableId) {
            setSelectedOrdersId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in no mask used by executeBindings, so a new view model alone changes no
            // view; the view model is read only when the row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setItem(Filters Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0xb and 0x9, so a new item redraws both the icon and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectedOrdersId(Integer SelectedOrdersId) {
        this.mSelectedOrdersId = SelectedOrdersId;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a new selection redraws the icon but not the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedOrdersId);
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
        Filters item = mItem;
        Integer selectedOrdersId = mSelectedOrdersId;
        Drawable imgOrderCheckerAndroidAttrDrawableDrawableResAndroidAttrDrawableImgOrderCheckerContextIdSelectedOrdersIdIntItemId0ImgOrderCheckerGetContextDrawableIdIcFilterOrderChecked = null;
        int selectedOrdersIdUnboxed = 0;
        int itemId0 = 0;
        String itemName = null;
        boolean idSelectedOrdersIdIntItemId = false;
        boolean javaLangObjectNullItem = false;

        // For example, selected id 7 against an item with id 7 picks ic_filter_order_checked,
        // while against id 3 it picks the unchecked icon. A null selected id and a null item both
        // become 0, so they compare equal and the row shows checked.
        if ((dirtyFlags & 0xbL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOrdersId)
                selectedOrdersIdUnboxed = ViewDataBinding.safeUnbox(selectedOrdersId);
            // read (item != null) ? (item.getId()) : (0)
            javaLangObjectNullItem = (item) != (null);
            if (javaLangObjectNullItem) {

                // read item.getId()
                itemId0 = item.getId();
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(selectedOrdersId)) == (item != null ? item.getId() : 0)
                idSelectedOrdersIdIntItemId = (selectedOrdersIdUnboxed) == (itemId0);
            if((dirtyFlags & 0xbL) != 0) {
                if(idSelectedOrdersIdIntItemId) {
                        // These bits mark which icon branch was taken, as in the mapping at the
                        // end. They go into the local copy and are not stored back.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(selectedOrdersId)) == (item != null ? item.getId() : 0) ? @drawable/ic_filter_order_checked : @drawable/ic_filter_order_unchecked
                imgOrderCheckerAndroidAttrDrawableDrawableResAndroidAttrDrawableImgOrderCheckerContextIdSelectedOrdersIdIntItemId0ImgOrderCheckerGetContextDrawableIdIcFilterOrderChecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgOrderChecker.getContext(), idSelectedOrdersIdIntItemId ? com.nordevel.truemeds.R.drawable.ic_filter_order_checked : com.nordevel.truemeds.R.drawable.ic_filter_order_unchecked);
        }
        // A null item leaves itemName null, and that null is passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.imgOrderChecker.setImageDrawable(imgOrderCheckerAndroidAttrDrawableDrawableResAndroidAttrDrawableImgOrderCheckerContextIdSelectedOrdersIdIntItemId0ImgOrderCheckerGetContextDrawableIdIcFilterOrderChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on each full invalidation; the listener forwards taps to
            // _internalCallbackOnClick with id 1.
            this.mboundView0.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // item
        Filters item = mItem;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        OrdersViewModel viewmodel = mViewmodel;
        // item.getId()
        Integer itemId = null;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model the tap is ignored. Otherwise the item's id is posted with postValue,
        // which delivers it to observers on the main thread.
        if (viewmodelJavaLangObjectNull) {

            // read item.getId()
            itemId = item.getId();

            viewmodel.selectedFilterIdMutable.postValue(itemId);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selectedOrdersId
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.id != selectedOrdersId, @drawable/ic_filter_order_unchecked
        flag 5 (0x20L): item.id == selectedOrdersId, @drawable/ic_filter_order_checked
    flag mapping end*/
}
