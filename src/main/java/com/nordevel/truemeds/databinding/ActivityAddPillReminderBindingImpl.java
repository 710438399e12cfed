/*
 * Connects AddPillReminderViewModel to the add pill reminder layout: three LiveData values drive
 * the relation label text, the progress overlay's visibility and the relation box's background,
 * and two taps post events into the model. Each change is recorded as a bit in mDirtyFlags,
 * whether it comes from setViewmodel, from a LiveData observer through onFieldChange, or from
 * invalidateAll. executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. Every read and write of mDirtyFlags happens under the binding's own lock.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.Event;

public class ActivityAddPillReminderBindingImpl extends ActivityAddPillReminderBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills; slots 5 to 19 are found
     * by id, while slots 0 to 4 (root, relation box, label, set reminder box, progress overlay)
     * are found by their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.appCompatTextView39, 8);
        sViewsWithIds.put(R.id.tvPatientName, 9);
        sViewsWithIds.put(R.id.tvPatientRelation, 10);
        sViewsWithIds.put(R.id.spPatientRelation, 11);
        sViewsWithIds.put(R.id.appCompatImageView17, 12);
        sViewsWithIds.put(R.id.clGif, 13);
        sViewsWithIds.put(R.id.textView32, 14);
        sViewsWithIds.put(R.id.gifImageView, 15);
        sViewsWithIds.put(R.id.calenderView, 16);
        sViewsWithIds.put(R.id.ivCalenderError1, 17);
        sViewsWithIds.put(R.id.ivShadow, 18);
        sViewsWithIds.put(R.id.tvSetSaveReminder, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback235;
    public final View.OnClickListener mCallback236;

    /**
     * mapBindings walks the root once and returns a 20-slot array (indexes 0 to 19), so the size
     * must grow if views are added to the map.
     */
    public ActivityAddPillReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityAddPillReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, ids 0, 1 and 2 in onFieldChange for the label,
        // progress and background-error LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.applandeo.materialcalendarview.CalendarView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags used to locate the bound views, leaving each view's tag free for other
        // code.
        this.clProgressBar.setTag(null);
        this.clSelectPatientRelation.setTag(null);
        this.clSetReminder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectPatientRelationLabel.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback235 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back on click: 1 runs
        // _internalCallbackOnClick1, 2 runs _internalCallbackOnClick2.
        mCallback236 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; this replaces the field's all-ones starting value with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means full rebind: every mask tested in executeBindings includes it, so all
                // values are read and both listeners attached. Assigning instead of OR-ing drops
                // other pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits; any nonzero value, even 0x10 alone, means a pass is
        // still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel is known here; any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 marks the model as replaced; it is in masks 0x19, 0x1a and 0x1c, so all three
            // LiveData are re-read from the new model, but 0x10 is not set, so the listeners are
            // not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; the local field id given to
     * updateLiveDataRegistration picks the bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4. Returning true
     * makes the base class schedule a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectPatientRelationLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsProgressBarShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowBackgroundError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectPatientRelationLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSelectPatientRelationLabel, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsProgressBarShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsProgressBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowBackgroundError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowBackgroundError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the progress LiveData changed, the flags are 0x2; 0x2 & 0x19 and 0x2 & 0x1c
     * are 0, but 0x2 & 0x1a is not, so only clProgressBar's visibility is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSelectPatientRelationLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSelectPatientRelationLabel = null;
        int viewmodelIsProgressBarShownViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsProgressBarShown = null;
        com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowBackgroundError = null;
        android.graphics.drawable.Drawable clSelectPatientRelationAndroidDrawableShowBackgroundErrorBooleanTrueAndroidRInvalidsUdrawableUNewLoginUInvalidUEdittextMoR4fAndroidDrawableShowBackgroundErrorBooleanTrueAndroidRInvalidsUdrawableUNewLoginUInvalidUEdittext = null;
        java.lang.Boolean viewmodelShowBackgroundErrorGetValue = null;
        java.lang.Boolean viewmodelIsProgressBarShownGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the label bit 0x1 plus the model bit 0x8 and the full bit 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.selectPatientRelationLabel
                            viewmodelSelectPatientRelationLabel = viewmodel.selectPatientRelationLabel;
                        }
                        // Moves the field 0 observer onto the current LiveData, or drops it when
                        // the model is null; LiveData changes are only delivered while the binding
                        // has a lifecycle owner set.
                        updateLiveDataRegistration(0, viewmodelSelectPatientRelationLabel);


                        if (viewmodelSelectPatientRelationLabel != null) {
                            // read viewmodel.selectPatientRelationLabel.getValue()
                            viewmodelSelectPatientRelationLabelGetValue = viewmodelSelectPatientRelationLabel.getValue();
                        }
                }
                // 0x1a is the progress bit 0x2 plus 0x8 and 0x10; a null model, LiveData or value
                // unboxes to false and gives GONE.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isProgressBarShown
                            viewmodelIsProgressBarShown = viewmodel.isProgressBarShown;
                        }
                        updateLiveDataRegistration(1, viewmodelIsProgressBarShown);


                        if (viewmodelIsProgressBarShown != null) {
                            // read viewmodel.isProgressBarShown.getValue()
                            viewmodelIsProgressBarShownGetValue = viewmodelIsProgressBarShown.getValue();
                        }


                        // read safeUnbox(viewmodel.isProgressBarShown.getValue())
                        boolean viewmodelIsProgressBarShownBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsProgressBarShownGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewmodelIsProgressBarShownBooleanTrue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(viewmodel.isProgressBarShown.getValue()) ? View.VISIBLE : View.GONE
                        viewmodelIsProgressBarShownViewVISIBLEViewGONE = (viewmodelIsProgressBarShownBooleanTrue) ? (View.VISIBLE) : (View.GONE);
                }
                // 0x1c is the error bit 0x4 plus 0x8 and 0x10; here too a null value unboxes to
                // false.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.showBackgroundError
                            viewmodelShowBackgroundError = viewmodel.showBackgroundError;
                        }
                        updateLiveDataRegistration(2, viewmodelShowBackgroundError);


                        if (viewmodelShowBackgroundError != null) {
                            // read viewmodel.showBackgroundError.getValue()
                            viewmodelShowBackgroundErrorGetValue = viewmodelShowBackgroundError.getValue();
                        }


                        // read safeUnbox(viewmodel.showBackgroundError.getValue())
                        boolean viewmodelShowBackgroundErrorBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowBackgroundErrorGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewmodelShowBackgroundErrorBooleanTrue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read safeUnbox(viewmodel.showBackgroundError.getValue()) ? @drawable/drawable_new_login_invalid_edittext : @drawable/blue_border_white_bg_corner_6
                        clSelectPatientRelationAndroidDrawableShowBackgroundErrorBooleanTrueAndroidRInvalidsUdrawableUNewLoginUInvalidUEdittextMoR4fAndroidDrawableShowBackgroundErrorBooleanTrueAndroidRInvalidsUdrawableUNewLoginUInvalidUEdittext = (viewmodelShowBackgroundErrorBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clSelectPatientRelation.getContext(), R.drawable.drawable_new_login_invalid_edittext)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clSelectPatientRelation.getContext(), R.drawable.blue_border_white_bg_corner_6));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                this.clProgressBar.setVisibility(viewmodelIsProgressBarShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // True gives drawable_new_login_invalid_edittext and false gives
                // blue_border_white_bg_corner_6, both loaded through AppCompatResources with the
                // box's own context.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clSelectPatientRelation, clSelectPatientRelationAndroidDrawableShowBackgroundErrorBooleanTrueAndroidRInvalidsUdrawableUNewLoginUInvalidUEdittextMoR4fAndroidDrawableShowBackgroundErrorBooleanTrueAndroidRInvalidsUdrawableUNewLoginUInvalidUEdittext);
        }
        // Attached only on a full rebind, which the constructor triggers; a model swap needs no
        // reattach because the handlers read mViewmodel at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
                this.clSelectPatientRelation.setOnClickListener(mCallback235);
                this.clSetReminder.setOnClickListener(mCallback236);
        }
        // Updates the label only when its LiveData, the model or the full flag is dirty.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectPatientRelationLabel, viewmodelSelectPatientRelationLabelGetValue);
        }
    }
    /**
     * Handles taps on clSetReminder; with no model bound the tap does nothing.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // postValue hands the event to the main thread; if several posts land before it runs,
            // observers see only the last, and the new Object() carries no data.
            viewmodel.eventOnSetReminderClick.postValue(new Event<>(new Object()));
        }
    }
    /**
     * Handles taps on clSelectPatientRelation the same way, posting to eventSelectPatientRelation.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.eventSelectPatientRelation.postValue(new Event<>(new Object()));
        }
    }
    /**
     * Shared entry for both listeners; the source id picks the handler and any other id is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
