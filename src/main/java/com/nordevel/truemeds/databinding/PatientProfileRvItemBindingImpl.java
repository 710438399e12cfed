/*
 * Binds one patient row of a profile list. setItem and setViewModel store their value, set a dirty
 * bit and request a rebind; executeBindings later reads the bits and refreshes only the views they
 * affect. The row shows the patient's name through an account binding adapter and a relation, age
 * and gender line, and it hides the delete action for the patient's own profile. Two click
 * callbacks go through _internalCallbackOnClick, which posts edit or delete events on the view
 * model. The shared mDirtyFlags word is swapped and updated inside synchronized blocks.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.mvvm.bindingadapters.AccountBindingAdapters;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;

public class PatientProfileRvItemBindingImpl extends PatientProfileRvItemBinding implements OnClickListener.Listener {

    /**
     * Lists views that have an id but no binding expression. ivPatientSelected goes to slot 5 of
     * the array that mapBindings fills, and the private constructor reads it from bindings[5].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPatientSelected, 5);
    }
    // listeners
    public final View.OnClickListener mCallback356;
    public final View.OnClickListener mCallback357;

    public PatientProfileRvItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots: the root at 0, four text views at 1 to 4, and the image
        // view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PatientProfileRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout left for binding lookup, so the views hold a null tag after
        // construction.
        this.clPatient.setTag(null);
        this.tvDeletePatient.setTag(null);
        this.tvEditPatient.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvPatientRelation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback356 = new OnClickListener(this, 1);
        mCallback357 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings wires the listeners and fills
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that attaches the click
                // listeners, so item changes never re-attach them.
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
        // Unknown variable ids return false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // item
        if (BR.item == variableId) {
            setItem((PatientItemModel) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((PatientProfileViewModel) variable);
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
            // Bit 0x1 marks the item. executeBindings tests it together with the full-refresh bit
            // through the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PatientProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. No mask in executeBindings includes it, because the
            // view model is read only when a click arrives.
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
        // Copies and zeroes the flags under the lock. A setter that runs during the bind therefore
        // keeps its new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientItemModel item = mItem;
        // 0 equals View.VISIBLE, so the delete action stays shown unless the relation is myself.
        int deletePatientVisibility = 0;
        String itemPatientRelation = null;
        String patientRelationText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                String itemAge = null;
                String itemGenderName = null;

                if (item != null) {
                    // read item.patientRelation
                    itemPatientRelation = item.getPatientRelation();
                    // read item.age
                    itemAge = item.getAge();
                    // read item.genderName
                    itemGenderName = item.getGenderName();
                }

                // String concatenation turns a null relation, age or gender into the text null.
                // Example: relation Father, age 45 and gender Male give "Father, 45, Male".
                String relationWithSeparator = itemPatientRelation + ", ";
                // read item.patientRelation.equalsIgnoreCase("myself")
                boolean itemPatientRelationIsMyself = itemPatientRelation != null ? itemPatientRelation.equalsIgnoreCase("myself") : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPatientRelationIsMyself) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                String relationAndAge = relationWithSeparator + itemAge;
                // the own profile cannot be deleted
                if (itemPatientRelationIsMyself) {
                    deletePatientVisibility = View.GONE;
                }
                // relation, age, gender
                patientRelationText = relationAndAge + ", " + itemGenderName;
        }
        // Only a full refresh wires the two listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDeletePatient.setOnClickListener(mCallback357);
            this.tvEditPatient.setOnClickListener(mCallback356);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDeletePatient.setVisibility(deletePatientVisibility);
                // Passes the whole item, which may be null, so the adapter decides how the name is
                // built.
                AccountBindingAdapters.setPatientName(this.tvPatientName, item);
                TextViewBindingAdapter.setText(this.tvPatientRelation, patientRelationText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            // item
            PatientItemModel item = mItem;
            // viewModel
            PatientProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // postValue delivers the event to LiveData observers asynchronously. If the view
                // model is null, the click does nothing.
                viewModel.eventEditPatient.postValue(new Event<>(item));
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // item
            PatientItemModel item = mItem;
            // viewModel
            PatientProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Sends the patient id only, not the model, to the delete observers.
                viewModel.eventDeletePatient.postValue(new Event<>(item.getPatientId()));
            }
            break;
        }
        }
    }

    /**
     * The field starts with all bits set. The constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
