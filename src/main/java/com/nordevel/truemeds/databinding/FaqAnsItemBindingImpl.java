/*
 * Fills the question and answer text views from a QnaModel. setModel, which setVariable also
 * reaches, records the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings later reads and clears the flags under the lock, reads question and
 * answer when either bit is set, and writes them with TextViewBindingAdapter.setText. A null model
 * therefore writes null to both views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordevel.truemeds.BR;

public class FaqAnsItemBindingImpl extends FaqAnsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table; mapBindings finds the two text views by their binding tags and
        // puts them in slots 1 and 2 of the 3-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FaqAnsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqAnsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAns.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the model bit refreshes both views.
                mDirtyFlags = 0x2L;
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
        // 134 is the generated id of the "model" variable
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a non-QnaModel value arrives under the model
            // id.
            setModel((com.nordevel.truemeds.presentation.model.QnaModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.truemeds.presentation.model.QnaModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any invalidate-all bit that is still pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The views are not touched here; they change only when the scheduled executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setModel that arrives
            // while the views are being written then sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAnswer = null;
        java.lang.String modelQuestion = null;
        // The field is read once, so both getters use the same model even if setModel runs in the
        // meantime.
        com.nordevel.truemeds.presentation.model.QnaModel model = mModel;

        // Example: after only setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // getters run. After invalidateAll, 0x2 & 0x3 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.answer
                    modelAnswer = model.getAnswer();
                    // read model.question
                    modelQuestion = model.getQuestion();
                }
        }
        // With flags of 0 the texts are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAns, modelAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, modelQuestion);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
