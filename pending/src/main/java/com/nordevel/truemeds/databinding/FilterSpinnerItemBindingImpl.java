/*
 * Binds one spinner row that has no variables. The first pass attaches a click listener to the
 * row, whose handler does nothing, and gives the name view its regular font and gray text color.
 * Nothing is observed, so after construction only invalidateAll can schedule another pass, driven
 * by the bits in mDirtyFlags.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.Color;
import android.support.v4.app.INotificationSideChannel;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.nordevel.truemeds.generated.callback.OnClickListener;

public class FilterSpinnerItemBindingImpl extends FilterSpinnerItemBinding implements OnClickListener.Listener {

    @NonNull
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback187;

    public FilterSpinnerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: index 0 is the root constraint layout and index 1 is the
        // name text view handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FilterSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback187 = new OnClickListener(this, 1);
        // Schedules the first pass. The 0x4 bit set here matches both the listener mask 0x4 and
        // the styling mask 0x5 in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a rebind requested while bindings
            // run marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            INotificationSideChannel._Parcel.setText(this.txtName, null);
            TextView txtName = this.txtName;
            if (txtName != null) {
                txtName.setTypeface(ResourcesCompat.getFont(txtName.getContext(), com.nordevel.truemeds.R.font.inter_regular));
                txtName.setTextColor(Color.parseColor("#6E787E"));
            }
        }
    }
    // no action is bound to the item click
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
