/*
 * Binds the account tab to an isLoggedIn flag and to an AccountTabViewModel whose account list is
 * the only observed LiveData (slot 0). Setting isLoggedIn or the view model, or a change of the
 * list, sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the
 * bits, then redoes the login-dependent visibilities, the menu, or both, depending on which bits
 * were set. The model variable is accepted but only stored.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel;
import com.nordevel.truemeds.presentation.bindingadapter.AccountMenuBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel;

import java.util.List;

/**
 * fragment_account_tab's expressions, as the generator writes them (written: the first commit has no Impl of the G3
 * account tab): the signed-in block and logout by isLoggedIn, the login block otherwise, the menu
 * (app:setUserNavList, app:homeViewModel) by viewmodel.accountList.
 */
public class FragmentAccountTabBindingImpl extends FragmentAccountTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–21 hold views found by id; the private constructor's casts must use the same
        // slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.loggedInUserImage, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.btnEdit, 11);
        sViewsWithIds.put(R.id.tvAddMore, 12);
        sViewsWithIds.put(R.id.userLogin, 13);
        sViewsWithIds.put(R.id.btnLogin, 14);
        sViewsWithIds.put(R.id.clTillDateSaving, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.tvSaved, 17);
        sViewsWithIds.put(R.id.btnTnC, 18);
        sViewsWithIds.put(R.id.btnTnCMain, 19);
        sViewsWithIds.put(R.id.btnLogoutMain, 20);
        sViewsWithIds.put(R.id.guideline, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, slots 0–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAccountTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the accountList registration that onFieldChange accepts as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[11]
            , (com.nordevel.salt.views.buttons.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.btnLogout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvItem.setTag(null);
        this.userWithoutLogin.setTag(null);
        this.withLoginUi.setTag(null);
        setRootTag(root);
        // Full invalidation on construction, so the first pass writes every view the bindings
        // cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) means rebind everything; both masks in executeBindings (0x12 and
                // 0x19) contain it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller this layout has no such variable.
        if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((AccountTabModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((AccountTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoggedIn(@Nullable Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Bit 1 (0x2) is only in the visibility mask 0x12, so a new login state leaves the
            // menu alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }
    public void setModel(@Nullable AccountTabModel Model) {
        // Stores the value only: it sets no dirty bit, sends no change notice and requests no
        // rebind.
        this.mModel = Model;
    }
    public void setViewmodel(@Nullable AccountTabViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 3 (0x8) is in mask 0x19 only, so a new view model moves the list observer to its
            // account list and redoes the menu, but not the visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-value notice counts, and it marks bit 0 (0x1).
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTabViewModel viewmodel = mViewmodel;
        // A null isLoggedIn unboxes to false, which shows the login block and hides the signed-in
        // block and the logout button.
        boolean loggedIn = ViewDataBinding.safeUnbox(mIsLoggedIn);
        List<AccountTabModel> list = null;

        // Worked case: a new account list sets 0x1. Since 0x1 & 0x19 is nonzero the list is
        // re-read, and since 0x1 & 0x12 is zero the visibilities are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<List<AccountTabModel>> listData = viewmodel != null ? viewmodel.getAccountList() : null;
            updateLiveDataRegistration(0, listData);
            if (listData != null) list = listData.getValue();
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.withLoginUi.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            this.btnLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            this.userWithoutLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        }
        // The adapter is called only when both a list and a view model exist; otherwise the
        // RecyclerView keeps what it last showed.
        if ((dirtyFlags & 0x19L) != 0 && list != null && viewmodel != null) {
            AccountMenuBindingAdapterKt.setUserNavList(this.rcvItem, list, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.accountList
        flag 1 (0x2L): isLoggedIn
        flag 2 (0x4L): model
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
