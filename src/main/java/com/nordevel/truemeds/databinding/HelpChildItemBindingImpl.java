/*
 * Shows a HelpCategory's issue and answer text in one help detail row. setHelpDetails stores the
 * item, sets bit 0x1 and asks for a rebind, and invalidateAll sets 0x4. executeBindings takes and
 * clears the flags and, when either bit is present (mask 0x5), copies both strings into their text
 * views. Nothing is observed, so changes inside the HelpCategory show only after setHelpDetails is
 * called again.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class HelpChildItemBindingImpl extends HelpChildItemBinding  {

    /**
     * The five views that have only an id take slots 3 to 7; slots 0 to 2 are the root clMain and
     * the two text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 3);
        sViewsWithIds.put(R.id.ivExpand, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.clChild, 6);
        sViewsWithIds.put(R.id.viewSeparatorBelowChild, 7);
    }

    public HelpChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HelpChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.clMain.setTag(null);
        this.tvAnswers.setTag(null);
        this.tvIssue.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes both texts, leaving them empty if no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.helpDetails is accepted; any other id returns false.
        if (BR.helpDetails == variableId) {
            setHelpDetails((com.nordevel.truemeds.model.help.HelpCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpDetails(com.nordevel.truemeds.model.help.HelpCategory HelpDetails) {
        this.mHelpDetails = HelpDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helpDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setHelpDetails call during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpDetailsAnswers = null;
        com.nordevel.truemeds.model.help.HelpCategory helpDetails = mHelpDetails;
        java.lang.String helpDetailsIssues = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and setText then shows empty text.
                if (helpDetails != null) {
                    // read helpDetails.answers
                    helpDetailsAnswers = helpDetails.getAnswers();
                    // read helpDetails.issues
                    helpDetailsIssues = helpDetails.getIssues();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswers, helpDetailsAnswers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, helpDetailsIssues);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
