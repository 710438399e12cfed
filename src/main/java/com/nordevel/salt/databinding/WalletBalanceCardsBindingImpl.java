/*
 * Fills a wallet balance card's three text views from a balance string and a WalletBalanceModel.
 * Each setter stores its value, sets its dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under a lock, then updates only the views whose inputs changed. The
 * constructor calls invalidateAll, so the first pass always writes all three texts.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class WalletBalanceCardsBindingImpl extends WalletBalanceCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need references but have no bound expressions get fixed slots, clCard at 4
        // and ivWallet at 5, in the six-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCard, 4);
        sViewsWithIds.put(R.id.ivWallet, 5);
    }

    public WalletBalanceCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: the root at 0, the three text views at 1 to 3 and the
        // two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalletBalanceCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping, so their tag slots
        // are free again.
        this.clMain.setTag(null);
        this.tvAmount.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; it matches both masks in executeBindings, so
                // every text view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout has no such
        // variable, and nothing is marked dirty.
        if (BR.walletBalance == variableId) {
            setWalletBalance((String) variable);
        }
        else if (BR.walletBalanceModel == variableId) {
            setWalletBalanceModel((com.nordevel.salt.models.WalletBalanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletBalance(@Nullable String WalletBalance) {
        this.mWalletBalance = WalletBalance;
        synchronized(this) {
            // Only the balance bit is set, so the next executeBindings updates tvAmount and leaves
            // title and message alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletBalance);
        super.requestRebind();
    }
    @Override
    public void setWalletBalanceModel(@Nullable com.nordevel.salt.models.WalletBalanceModel WalletBalanceModel) {
        this.mWalletBalanceModel = WalletBalanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletBalanceModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during the binding pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletBalance = mWalletBalance;
        com.nordevel.salt.models.WalletBalanceModel walletBalanceModel = mWalletBalanceModel;
        java.lang.String walletBalanceModelMessage = null;
        java.lang.String walletBalanceModelTitle = null;

        // Mask 0x6 is the model bit plus the full-refresh bit. For example, flags 0x1 from
        // setWalletBalance alone skip reading the model.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, message and title stay null and both text views are set to
                // null.
                if (walletBalanceModel != null) {
                    // read walletBalanceModel.message
                    walletBalanceModelMessage = walletBalanceModel.getMessage();
                    // read walletBalanceModel.title
                    walletBalanceModelTitle = walletBalanceModel.getTitle();
                }
        }
        // Mask 0x5 is the balance bit plus the full-refresh bit, so a model-only change with flags
        // 0x2 leaves tvAmount untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, walletBalance);
        }
        // The same 0x6 test as the model read above, so title and message are only written when
        // they were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, walletBalanceModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, walletBalanceModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletBalance
        flag 1 (0x2L): walletBalanceModel
        flag 2 (0x4L): null
    flag mapping end*/
}
