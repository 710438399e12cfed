/*
 * Binds the account screen to a HomeViewModel. Five of its LiveData values are observed in local
 * slots 0–4. Each value change, a new view model or a full invalidation sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the lock
 * and re-reads every LiveData value when any bit is set. It then writes only the views whose mask
 * meets the bits it took, so setters and observer callbacks never touch views themselves.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.homemenu.UserNavigationMenu;
import com.nordevel.truemeds.mvvm.bindingadapters.AccountBindingAdapters;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

/**
 * fragment_account's expressions: name and mobile number of the signed-in user, the signed-in
 * block or the login button by viewmodel.isUserLoggedIn, the loader by viewmodel.showLoading, and
 * the menu (app:userNavList) by viewmodel.userNavigationMenuList.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the id-only views in binding-array slots 7–12; the private constructor's casts read
        // the same slots, so a slot number here and its cast there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEdit, 7);
        sViewsWithIds.put(R.id.clMoreDetails, 8);
        sViewsWithIds.put(R.id.clSavingsTillDate, 9);
        sViewsWithIds.put(R.id.tvSavingsTillDate, 10);
        sViewsWithIds.put(R.id.lblTnC, 11);
        sViewsWithIds.put(R.id.lblLogout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array (indices 0–13) from the inflated tree, and the private
        // constructor hands the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots; it matches the LiveData registrations 0–4 in
        // executeBindings and the range that onFieldChange accepts.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnLogin.setTag(null);
        this.clProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAccountMenu.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) means rebind everything; each view mask in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that this layout has no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 5 (0x20) is in every view mask, so a new view model moves the LiveData observers
            // to its fields and rewrites all views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notices (BR._all) from slots 0–4 are counted; anything else returns
        // false and requests no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // Slot n sets bit n. For example, a userMobileNumber change arrives as slot 1 and
                // sets 0x2, which passes tvUserMobile's 0x62 mask but not tvUserName's 0x61 mask.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a change that arrives
        // while views are being written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewmodel = mViewmodel;
        String userName = null;
        String userMobile = null;
        boolean loggedIn = false;
        boolean showLoading = false;
        List<UserNavigationMenu> menu = null;

        // Any set bit re-reads all five values, so every branch below sees current locals. With a
        // null view model all registrations are dropped and the defaults stay: no text, loader
        // hidden, login button shown.
        if ((dirtyFlags & 0x7fL) != 0) {
            MutableLiveData<String> userNameData = viewmodel != null ? viewmodel.userName : null;
            MutableLiveData<String> userMobileData = viewmodel != null ? viewmodel.userMobileNumber : null;
            MutableLiveData<Boolean> loggedInData = viewmodel != null ? viewmodel.isUserLoggedIn : null;
            MutableLiveData<Boolean> showLoadingData = viewmodel != null ? viewmodel.showLoading : null;
            updateLiveDataRegistration(0, userNameData);
            updateLiveDataRegistration(1, userMobileData);
            updateLiveDataRegistration(2, loggedInData);
            updateLiveDataRegistration(3, showLoadingData);
            MutableLiveData<List<UserNavigationMenu>> menuData = viewmodel != null ? viewmodel.userNavigationMenuList : null;
            updateLiveDataRegistration(4, menuData);
            if (menuData != null) menu = menuData.getValue();
            if (userNameData != null) userName = userNameData.getValue();
            if (userMobileData != null) userMobile = userMobileData.getValue();
            // safeUnbox turns a null Boolean into false, so an unset isUserLoggedIn gives the
            // logged-out state.
            if (loggedInData != null) loggedIn = ViewDataBinding.safeUnbox(loggedInData.getValue());
            if (showLoadingData != null) showLoading = ViewDataBinding.safeUnbox(showLoadingData.getValue());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserMobile, userMobile);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The signed-in block and the logout label are always shown together, and the login
            // button is always in the opposite state.
            this.mboundView1.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            this.btnLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
            this.lblLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.clProgressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Called with the list and view model as they stand, null included; what happens with
            // nulls is up to setUserNavList.
            AccountBindingAdapters.setUserNavList(this.rvAccountMenu, menu, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userName
        flag 1 (0x2L): viewmodel.userMobileNumber
        flag 2 (0x4L): viewmodel.isUserLoggedIn
        flag 3 (0x8L): viewmodel.showLoading
        flag 4 (0x10L): viewmodel.userNavigationMenuList
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
