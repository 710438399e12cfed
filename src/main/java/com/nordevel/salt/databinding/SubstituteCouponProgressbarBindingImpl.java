/*
 * Copies a ProgressModel into the progress bar, the apply button's visibility and the end-value
 * text. Setters record a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, and writes the model's values only when the model bit
 * or the full-invalidation bit is set. The constructor calls invalidateAll so that the first pass
 * writes every view, even before a model is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class SubstituteCouponProgressbarBindingImpl extends SubstituteCouponProgressbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id fill slots 4 to 6 of the bindings array; slots 0 to 3 hold the
        // root and the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSubstituteTitle, 4);
        sViewsWithIds.put(R.id.tmSubstituteIcon, 5);
        sViewsWithIds.put(R.id.tmSubstituteTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1L progressModel, 0x4L full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubstituteCouponProgressbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the ConstraintLayout root, 1 to 3 are txtApply, progressBar and
        // txtEndValue, and 4 to 6 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubstituteCouponProgressbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; each index is cast to
        // the view type that sits in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.txtApply.setTag(null);
        this.txtEndValue.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes the views with default values
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which executeBindings treats the same as a
                // model change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a model change not yet applied, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.progressModel == variableId) {
            setProgressModel((com.nordevel.salt.models.ProgressModel) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((java.util.Locale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressModel(@Nullable com.nordevel.salt.models.ProgressModel ProgressModel) {
        this.mProgressModel = ProgressModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; ORing it in keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.progressModel);
        super.requestRebind();
    }

    @Override
    public void setLocale(@Nullable java.util.Locale Locale) {
        this.mLocale = Locale;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false and a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double androidxDatabindingViewDataBindingProgressModelEndValue = 0.0;
        int androidxDatabindingViewDataBindingProgressBarProgress = 0;
        boolean androidxDatabindingViewDataBindingProgressModelShowApplyBtn = false;
        double androidxDatabindingViewDataBindingProgressModelProgressValue = 0.0;
        int androidxDatabindingViewDataBindingProgressModelShowApplyBtnViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingProgressModelEndValueStringInt0d = null;
        com.nordevel.salt.models.ProgressModel progressModel = mProgressModel;

        // 0x5 joins the model bit 0x1 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults stay: endValue 0.0, showApplyBtn false and
                // progressValue 0.0, giving progress 0, a GONE apply button and the rupee sign
                // followed by 0.
                if (progressModel != null) {
                    // read progressModel.endValue
                    androidxDatabindingViewDataBindingProgressModelEndValue = progressModel.getEndValue();
                    // read progressModel.showApplyBtn
                    androidxDatabindingViewDataBindingProgressModelShowApplyBtn = progressModel.getShowApplyBtn();
                    // read progressModel.progressValue
                    androidxDatabindingViewDataBindingProgressModelProgressValue = progressModel.getProgressValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingProgressModelShowApplyBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rupee sign + String.format(Locale.US, "%.0f", Double.valueOf(progressModel.endValue))
                androidxDatabindingViewDataBindingProgressModelEndValueStringInt0d = "\u20b9".concat(java.lang.String.format(java.util.Locale.US, "%.0f", androidxDatabindingViewDataBindingProgressModelEndValue));
                // read progressModel.showApplyBtn ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingProgressModelShowApplyBtnViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingProgressModelShowApplyBtn) ? View.VISIBLE : View.GONE;
                // read (int) progressModel.progressValue
                androidxDatabindingViewDataBindingProgressBarProgress = (int)(androidxDatabindingViewDataBindingProgressModelProgressValue);
        }
        // Worked example: endValue 1234.6 formats with %.0f in Locale.US to 1235 with ASCII digits
        // whatever the device locale, so the text is the rupee sign then 1235; progressValue 57.9
        // truncates to progress 57; showApplyBtn true gives VISIBLE, and false gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setProgress(androidxDatabindingViewDataBindingProgressBarProgress);
            this.txtApply.setVisibility(androidxDatabindingViewDataBindingProgressModelShowApplyBtnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndValue, androidxDatabindingViewDataBindingProgressModelEndValueStringInt0d);
        }
    }
}
