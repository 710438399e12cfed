/*
 * Binds one patient row. Setters store the patient, position or view model, set a dirty bit and
 * request a rebind; executeBindings then takes and clears the bits under the lock. An item change
 * or full refresh sets the border and check icon from the selected flag, and hands the name view
 * and the item to AccountBindingAdapters.setPatientName. Row and edit clicks reach
 * _internalCallbackOnClick through two numbered OnClickListener callbacks, both attached only on a
 * full refresh. From there they are forwarded with the current item to the view model.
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

import com.nordevel.truemeds.mvvm.bindingadapters.AccountBindingAdapters;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;

public class DeliveryDetailsPatientListItemBindingImpl extends DeliveryDetailsPatientListItemBinding implements OnClickListener.Listener {

    /**
     * Slots for the views found by id: divider2 at 4 and divider at 5. Slots 0 to 3 are the root,
     * check icon, name and edit views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * The numbers given to these listeners in the constructor are the sourceId values that
     * _internalCallbackOnClick switches on: 1 for the row and 2 for edit.
     */
    public final View.OnClickListener mPatientEditClickCallback;
    public final View.OnClickListener mPatientItemClickCallback;

    public DeliveryDetailsPatientListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, matching slots 0 to 5 that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DeliveryDetailsPatientListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the view tags that mapBindings read to find slots 0 to 3.
        this.clPatientItem.setTag(null);
        this.imgDone.setTag(null);
        this.tvEdit.setTag(null);
        this.tvPatientName.setTag(null);
        setRootTag(root);
        mPatientEditClickCallback = new OnClickListener(this, 2);
        mPatientItemClickCallback = new OnClickListener(this, 1);
        // Sets the flags to 0x10, so the first pass styles the row, fills the name and attaches
        // both listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((PatientItemModel) variable);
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
    public void setItem(PatientItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Together with 0x10, bit 0x1 forms the 0x11 mask that restyles the row. Bits 0x2 and
            // 0x4 are set but not tested, since clicks read mPosition and mViewModel directly.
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
    public void setListCount(Integer ListCount) {
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModel(DeliveryDetailsViewModel ViewModel) {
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
        // Taking and clearing the flags under the lock means a setter running concurrently keeps
        // its bit for this pass or the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientItemModel item = mItem;
        boolean itemSelected = false;
        Drawable clPatientItemBackground = null;
        Drawable imgDoneDrawable = null;

        // With a null item, selected stays false, giving no border and the outline icon, and
        // setPatientName still receives null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Only a selected patient gets the bordered background. An unselected one gets
                // null, which clears a border left from a previous item.
                if (itemSelected) {
                    clPatientItemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(clPatientItem.getContext(), R.drawable.white_bg_greeen_border_corner_6);
                }
                imgDoneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDone.getContext(), itemSelected ? R.drawable.ic__green_check : R.drawable.ic_circle_outline_2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.clPatientItem.setBackground(clPatientItemBackground);
            this.imgDone.setImageDrawable(imgDoneDrawable);
            // The whole item is passed rather than a string, so AccountBindingAdapters decides the
            // name text.
            AccountBindingAdapters.setPatientName(this.tvPatientName, item);
        }
        // Clickability here is not tied to any item flag. Both listeners are attached on a full
        // refresh and are not changed by item updates.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clPatientItem.setOnClickListener(mPatientItemClickCallback);
            this.tvEdit.setOnClickListener(mPatientEditClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 2 forwards to onPatientEditClicked and case 1 to onPatientItemClicked, each with
        // mItem as it stands at click time. A null view model drops the click.
        switch(sourceId) {
            case 2: {
                PatientItemModel item = mItem;
                Integer position = mPosition;
                boolean viewModelJavaLangObjectNull = false;
                DeliveryDetailsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    position.intValue();
                    viewModel.onPatientEditClicked(item);
                }
                break;
            }
            case 1: {
                PatientItemModel item = mItem;
                Integer position = mPosition;
                boolean viewModelJavaLangObjectNull = false;
                DeliveryDetailsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    position.intValue();
                    viewModel.onPatientItemClicked(item);
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
