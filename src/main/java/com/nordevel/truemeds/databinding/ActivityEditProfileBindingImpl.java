/*
 * Binds the edit profile form to nine LiveData fields of a HomeViewModel, two-way for the three
 * text boxes: each LiveData change marks its own dirty bit, and executeBindings re-reads all nine
 * values whenever any bit is set but writes to a view only when that view's mask (its own bit plus
 * flags 9 and 10) matches. Text typed into a box flows back through an InverseBindingListener into
 * the matching LiveData, whose change notice comes round again as a rebind. Flag 10, set by
 * invalidateAll at the end of the constructor, is what attaches the text watchers and the Save
 * click listener.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * activity_edit_profile's expressions: name, age and e-mail two-way with viewmodel.userName,
 * userAge and userEmail; the gender buttons checked by viewmodel.userGender (8 male, 9 female,
 * 10 other); each error by its viewmodel.show*Error; the loader by viewmodel.showLoading; Save
 * calls viewmodel.updateProfile().
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 and 14 hold the two views with ids but no expression; rgGender is located in slot
     * 14, yet no field keeps it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.rgGender, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUserNameandroidTextAttrChanged = () -> {
        // Inverse of viewmodel.userName.getValue() is viewmodel.userName.setValue(text)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserName);
        // Runs from the text watcher on each change to etUserName; with no view model or no
        // userName LiveData the typed text is dropped, and setValue needs the main thread, where
        // the watcher fires.
        HomeViewModel viewmodel = mViewmodel;
        if (viewmodel != null && viewmodel.userName != null) {
            viewmodel.userName.setValue(callbackArg_0);
        }
    };
    /**
     * Same pattern as the name listener, storing the age box's text unconverted as a String in
     * userAge.
     */
    private InverseBindingListener etUserAgeandroidTextAttrChanged = () -> {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserAge);
        HomeViewModel viewmodel = mViewmodel;
        if (viewmodel != null && viewmodel.userAge != null) {
            viewmodel.userAge.setValue(callbackArg_0);
        }
    };
    private InverseBindingListener etUserEmailandroidTextAttrChanged = () -> {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserEmail);
        HomeViewModel viewmodel = mViewmodel;
        if (viewmodel != null && viewmodel.userEmail != null) {
            viewmodel.userEmail.setValue(callbackArg_0);
        }
    };

    /**
     * mapBindings fills 15 slots, 0 to 14.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, 0 to 8; slot 7 goes to rbMale and slot 8 to rbFemale.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            );
        this.etUserAge.setTag(null);
        this.etUserEmail.setTag(null);
        this.etUserName.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rbOther.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Placed last so mCallback1 and every view field exist before the first pass; it also
        // replaces the all-ones field initializer, which runs after super returns, with flag 10
        // alone.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it: flag 10 is in every view mask and in 0x7ff, so this one
     * bit refreshes the whole form and re-attaches the watchers and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    /**
     * Only the viewmodel id is handled; a value that is not a HomeViewModel throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged tells observers of this binding that its viewmodel property changed;
     * flag 9 then makes the scheduled pass register all nine LiveData of the new model, or clear
     * them for null.
     */
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 8 match dirty bits 0 to 8 one for one, so 1 << localFieldId is the bit; a
     * userGender change (slot 3), for example, sets 0x8, which among the view updates only the
     * 0x608 mask tests. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets changes during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewmodel = mViewmodel;
        String userName = null;
        String userAge = null;
        String userEmail = null;
        int userGender = 0;
        boolean showNameError = false;
        boolean showAgeError = false;
        boolean showEmailError = false;
        boolean showGenderError = false;
        boolean showLoading = false;

        // 0x7ff covers all eleven flags, so any change re-reads and re-registers all nine
        // LiveData, even though the masks below then update only the matching views.
        if ((dirtyFlags & 0x7ffL) != 0) {
            MutableLiveData<String> userNameData = viewmodel != null ? viewmodel.userName : null;
            MutableLiveData<String> userAgeData = viewmodel != null ? viewmodel.userAge : null;
            MutableLiveData<String> userEmailData = viewmodel != null ? viewmodel.userEmail : null;
            MutableLiveData<Integer> userGenderData = viewmodel != null ? viewmodel.userGender : null;
            MutableLiveData<Boolean> nameErrorData = viewmodel != null ? viewmodel.showNameError : null;
            MutableLiveData<Boolean> ageErrorData = viewmodel != null ? viewmodel.showAgeError : null;
            MutableLiveData<Boolean> emailErrorData = viewmodel != null ? viewmodel.showEmailError : null;
            MutableLiveData<Boolean> genderErrorData = viewmodel != null ? viewmodel.showGenderError : null;
            MutableLiveData<Boolean> loadingData = viewmodel != null ? viewmodel.showLoading : null;
            updateLiveDataRegistration(0, userNameData);
            updateLiveDataRegistration(1, userAgeData);
            updateLiveDataRegistration(2, userEmailData);
            updateLiveDataRegistration(3, userGenderData);
            updateLiveDataRegistration(4, nameErrorData);
            updateLiveDataRegistration(5, ageErrorData);
            updateLiveDataRegistration(6, emailErrorData);
            updateLiveDataRegistration(7, genderErrorData);
            updateLiveDataRegistration(8, loadingData);
            if (userNameData != null) userName = userNameData.getValue();
            if (userAgeData != null) userAge = userAgeData.getValue();
            if (userEmailData != null) userEmail = userEmailData.getValue();
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so a missing
            // gender leaves every gender button unchecked and a missing flag hides its message.
            if (userGenderData != null) userGender = ViewDataBinding.safeUnbox(userGenderData.getValue());
            if (nameErrorData != null) showNameError = ViewDataBinding.safeUnbox(nameErrorData.getValue());
            if (ageErrorData != null) showAgeError = ViewDataBinding.safeUnbox(ageErrorData.getValue());
            if (emailErrorData != null) showEmailError = ViewDataBinding.safeUnbox(emailErrorData.getValue());
            if (genderErrorData != null) showGenderError = ViewDataBinding.safeUnbox(genderErrorData.getValue());
            if (loadingData != null) showLoading = ViewDataBinding.safeUnbox(loadingData.getValue());
        }
        // 0x601 is flags 0, 9 and 10; TextViewBindingAdapter.setText skips text equal to what the
        // box already holds, so a value that came back from typing does not reset the box and the
        // round trip ends here.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, userName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.etUserAge, userAge);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.etUserEmail, userEmail);
        }
        // Exactly one button is checked for 8, 9 or 10, and any other number, including the 0 from
        // a null value, unchecks all three; no inverse listener is attached to these buttons, so a
        // tap does not write userGender through this binding.
        if ((dirtyFlags & 0x608L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbMale, userGender == 8);
            CompoundButtonBindingAdapter.setChecked(this.rbFemale, userGender == 9);
            CompoundButtonBindingAdapter.setChecked(this.rbOther, userGender == 10);
        }
        // Each error text is shown only while its Boolean is true and is otherwise GONE, taking no
        // space in the layout.
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView2.setVisibility(showNameError ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView4.setVisibility(showAgeError ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView6.setVisibility(showEmailError ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView10.setVisibility(showGenderError ? View.VISIBLE : View.GONE);
        }
        // 0x700 is flags 8, 9 and 10; the progress bar follows showLoading the same way.
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView12.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
        // Flag 10 alone gates these, so the three inverse listeners and the Save click are
        // attached once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, etUserNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserAge, null, null, null, etUserAgeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserEmail, null, null, null, etUserEmailandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModel viewmodel = mViewmodel;
        // sourceId is not checked because mCallback1 is the only callback; with no view model set
        // the tap does nothing.
        if (viewmodel != null) {
            viewmodel.updateProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userName
        flag 1 (0x2L): viewmodel.userAge
        flag 2 (0x4L): viewmodel.userEmail
        flag 3 (0x8L): viewmodel.userGender
        flag 4 (0x10L): viewmodel.showNameError
        flag 5 (0x20L): viewmodel.showAgeError
        flag 6 (0x40L): viewmodel.showEmailError
        flag 7 (0x80L): viewmodel.showGenderError
        flag 8 (0x100L): viewmodel.showLoading
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
