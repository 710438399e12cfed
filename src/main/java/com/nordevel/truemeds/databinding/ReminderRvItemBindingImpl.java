/*
 * Binds one pill-reminder list row. The patient name and a "next reminder" sentence come from the
 * PillReminder item, and taps on the row or its edit label go to the PillReminderViewModel. Each
 * setter records which variable changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * The item is read when binding, but the view model is read only when a click arrives, so setting
 * the view model alone never redraws anything.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.utils.CommonFunc;

public class ReminderRvItemBindingImpl extends ReminderRvItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final android.view.View.OnClickListener mCallback168;
    public final android.view.View.OnClickListener mCallback169;

    public ReminderRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout is slot 0 of the four-slot binding array. The super call below takes the
        // constraint layout from slot 0 and the three text views from slots 3, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReminderRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clPatient.setTag(null);
        this.tvEditPatient.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvReminderDate.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback168 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback169 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets both texts and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the 0x4 bit, which
                // both the 0x5 test and the 0x4 test in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true after any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.homepage.PillReminder) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.model.homepage.PillReminder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the text branch run on the next bind but not the listener branch: for
            // dirty 0x1, 0x1 & 0x5 is nonzero while 0x1 & 0x4 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so this bit only keeps hasPendingBindings
            // true until the next bind. Clicks read mViewmodel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.model.homepage.PillReminder item = mItem;
        java.lang.String itemReminderDate = null;
        java.lang.String itemPatientName = null;

        // 0x5 matches either a new item or a full invalidate. A null item leaves both strings
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.patientName
                    itemPatientName = item.getPatientName();
                    // read item.reminderDate
                    itemReminderDate = item.getReminderDate();
                }
        }
        // Listeners are attached only on a full invalidate, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clPatient.setOnClickListener(mCallback168);
            this.tvEditPatient.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, itemPatientName);
            // The typeface is loaded from the app assets on every text bind.
            Typeface typeface = Typeface.createFromAsset(this.tvReminderDate.getContext().getAssets(), "inter_semibold.ttf");
            // fixed prefix, then the formatted date in bold Inter semibold
            SpannableStringBuilder builder = new SpannableStringBuilder("Your next reminder is due on ");
            // The prefix is 29 characters long, so both spans start at 29 and cover only the
            // appended date, leaving the prefix plain.
            int length = builder.length();
            builder.append(CommonFunc.strDDMMYYYY_To_DDMMMYYYY(itemReminderDate));
            builder.setSpan(new StyleSpan(1), length, builder.length(), 33);
            builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", typeface), length, builder.length(), 34);
            this.tvReminderDate.setText(builder);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the patient row and
        // 2 for the edit label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.nordevel.truemeds.model.homepage.PillReminder item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel viewmodel = mViewmodel;



                // If no view model is set, the click is ignored. A null item is still wrapped and
                // posted.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Wraps the item current at click time in an Event and posts it to the view
                    // model's eventEditReminder.
                    viewmodel.eventEditReminder.postValue(new com.nordevel.truemeds.mvvm.events.Event(item));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.nordevel.truemeds.model.homepage.PillReminder item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The edit label posts the same event as a row tap, so observers cannot tell
                    // the two targets apart.
                    viewmodel.eventEditReminder.postValue(new com.nordevel.truemeds.mvvm.events.Event(item));
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
