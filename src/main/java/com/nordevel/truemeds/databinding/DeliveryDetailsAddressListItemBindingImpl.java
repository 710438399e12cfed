/*
 * Binds one address row in two steps. First, setters store the address, position or view model,
 * set a dirty bit and request a rebind. Then executeBindings takes and clears those bits under the
 * object lock and pushes the changes into the views. Only an item change or a full refresh
 * restyles the row: it fills the name line with type and pincode and fills the address text. It
 * also picks the check icon, border, focus and clickability from whether the address is selected
 * and serviceable. Row and edit clicks pass through two numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards the current item to the view model. The constructor
 * ends with invalidateAll, so the first pass runs both view blocks.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;

public class DeliveryDetailsAddressListItemBindingImpl extends DeliveryDetailsAddressListItemBinding implements OnClickListener.Listener {

    /**
     * Maps three view ids to fixed slots of the bindings array that mapBindings fills:
     * tvAddressUnserviceable at 5, divider2 at 6 and divider at 7. Slots 0 to 4 hold the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddressUnserviceable, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * Both listeners are built once in the constructor. The number passed to each is the sourceId
     * that _internalCallbackOnClick switches on: 1 for the row and 2 for the edit label.
     */
    public final View.OnClickListener mAddressItemClickCallback;
    public final View.OnClickListener mEditClickCallback;

    public DeliveryDetailsAddressListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DeliveryDetailsAddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: 0 is the root, 1 the check icon, 2 the name, 3
        // the address, 4 edit, 5 the unserviceable label, 6 divider2 and 7 divider. The leading 0
        // is the observed-field count.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the view tags that mapBindings read to locate slots 0 to 4.
        this.clAddressItem.setTag(null);
        this.imgDone.setTag(null);
        this.tvEdit.setTag(null);
        this.tvPatientAddress.setTag(null);
        this.tvPatientName.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        mAddressItemClickCallback = new OnClickListener(this, 1);
        mEditClickCallback = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It passes both the 0x11 test and the 0x10 test in
                // executeBindings. Assigning it rather than OR-ing discards any earlier bits, such
                // as the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 from invalidateAll, means a change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR ids are checked in turn. An unknown id changes nothing and returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type fails with a
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((AddressDataModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.listCount == variableId) {
            setListCount((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeliveryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(AddressDataModel Item) {
        // Bit 0x1 marks the item. It is the only per-variable bit that executeBindings tests, so
        // only item changes restyle the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.item are told before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Position gets bit 0x2, which executeBindings does not test. The click handlers read
        // mPosition at click time, so no view needs refreshing.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListCount(Integer ListCount) {
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModel(DeliveryDetailsViewModel ViewModel) {
        // Bit 0x4 is not tested in executeBindings either. The click handlers read mViewModel when
        // a click arrives, so a new view model takes effect without a redraw.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the field count is 0), so there is no field change to report,
        // and false asks for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter running at the same time
        // then either lands in this pass or leaves its bit for the next one, and its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, after the flags are taken, so the whole pass works on a single item.
        AddressDataModel item = mItem;
        java.lang.String itemAddressTypeItemPincodeString = null;
        boolean itemSelected = false;
        java.lang.String itemFormattedAddress = null;
        Drawable imgDoneDrawable = null;
        Drawable clAddressItemBackground = null;
        boolean itemServiceable = false;

        // 0x11 matches an item change (0x1) or a full refresh (0x10). With a null item, every
        // value keeps its default: false flags and null strings.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String itemAddressType = null;
                java.lang.String itemPincode = null;

                if (item != null) {
                    // read item.addressType
                    itemAddressType = item.getAddressType();
                    // read item.formattedAddress
                    itemFormattedAddress = item.getFormattedAddress();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.serviceable
                    itemServiceable = item.isServiceable();
                    // read item.pincode
                    itemPincode = item.getPincode();
                }
            // The high bits record which branch of each condition was taken. Of these, only
            // 0x1000, set for a selected item, is read later, to decide whether serviceable must
            // be looked up.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemServiceable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // address type followed by the pincode in parentheses
                itemAddressTypeItemPincodeString = itemAddressType + "(" + itemPincode + ")";
        }
        // true only when the item is both selected and serviceable
        boolean itemSelectedAndServiceable = false;
        // Serviceable is read again only for a selected item. For example, selected true and
        // serviceable false sets 0x1000 and reads false, so the row gets the outline icon and no
        // border.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (item != null) {
                    // read item.serviceable
                    itemSelectedAndServiceable = item.isServiceable();
                }
        }

        // Completes selected && serviceable: an unselected item forces the combined value to
        // false. A null item also ends false, because itemSelected stays false.
        if ((dirtyFlags & 0x11L) != 0) {
                if (!itemSelected) {
                    itemSelectedAndServiceable = false;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemSelectedAndServiceable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // The icon is the green check when the item is selected and serviceable, and the
                // outline circle otherwise. In the other cases the background stays null, and
                // setBackground(null) removes a border left from an earlier item.
                imgDoneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDone.getContext(), itemSelectedAndServiceable ? R.drawable.ic__green_check : R.drawable.ic_circle_outline_2);
                if (itemSelectedAndServiceable) {
                    clAddressItemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clAddressItem.getContext(), R.drawable.white_bg_greeen_border_corner_6);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Focus and clickability follow serviceable alone, so an unselected but serviceable
            // row can still be tapped to select it.
            this.clAddressItem.setBackground(clAddressItemBackground);
            this.clAddressItem.setFocusable(itemServiceable);
            // setOnClickListener makes a view clickable. setClickable must therefore come after
            // it, so that an unserviceable row ends up not clickable.
            this.clAddressItem.setOnClickListener(mAddressItemClickCallback);
            this.clAddressItem.setClickable(itemServiceable);
            this.imgDone.setImageDrawable(imgDoneDrawable);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. With a
            // null item, string concatenation makes the name line read null(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientAddress, itemFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, itemAddressTypeItemPincodeString);
        }
        // The edit listener does not depend on any variable, so it is attached only on a full
        // refresh, such as the one the constructor starts.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvEdit.setOnClickListener(mEditClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Fields are read when the click arrives, so the handler forwards whatever item was last
        // bound. A null view model drops the click.
        switch(sourceId) {
            case 1: {
                AddressDataModel item = mItem;
                Integer position = mPosition;
                boolean viewModelJavaLangObjectNull = false;
                DeliveryDetailsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    position.intValue();
                    viewModel.onAddressItemClicked(item);
                }
                break;
            }
            // Same as case 1, but for the edit label, and forwards to onAddressEditClicked.
            case 2: {
                AddressDataModel item = mItem;
                Integer position = mPosition;
                boolean viewModelJavaLangObjectNull = false;
                DeliveryDetailsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    position.intValue();
                    viewModel.onAddressEditClicked(item);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
