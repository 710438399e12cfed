/*
 * Drives the loader layout from four values: showHoldOn and showPaymentSuccess choose which panel
 * is visible, title fills tvPaymentSuccessful and subTitle fills another text view. Each setter
 * stores its value, sets its own bit in mDirtyFlags (0x1 subtitle, 0x2 payment success, 0x4 title,
 * 0x8 hold on) and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose inputs changed; 0x10 stands for everything. The constructor
 * clears view tags and calls invalidateAll so the first pass sets every view.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class AnimatedLoaderWithCompletionStateLayoutBindingImpl extends AnimatedLoaderWithCompletionStateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id. Slots 1 to 4 hold the views that receive bound
        // values, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivPaymentSuccess, 5);
        sViewsWithIds.put(R.id.ivHoldOn, 6);
        sViewsWithIds.put(R.id.tvHoldOn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 3 that shows subTitle. The base class does not expose it, so this
     * class holds it.
     */
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView3;

    public AnimatedLoaderWithCompletionStateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnimatedLoaderWithCompletionStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.clHoldOnView.setTag(null);
        this.clPaymentSuccessView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.nordevel.salt.views.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPaymentSuccessful.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies in all three masks that executeBindings
                // tests (0x1a, 0x11, 0x14). The next pass therefore rewrites both visibilities and
                // both texts.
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
        // Variable ids are checked in turn. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException in its cast.
        if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else if (BR.showPaymentSuccess == variableId) {
            setShowPaymentSuccess((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showHoldOn == variableId) {
            setShowHoldOn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setShowPaymentSuccess(@Nullable Boolean ShowPaymentSuccess) {
        this.mShowPaymentSuccess = ShowPaymentSuccess;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x1a, so both panel visibilities are recomputed; each panel's
            // visibility depends on both flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPaymentSuccess);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowHoldOn(@Nullable Boolean ShowHoldOn) {
        this.mShowHoldOn = ShowHoldOn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showHoldOn);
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
            // Copying and then zeroing under the lock means a setter that runs after this point
            // sets a fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.String subTitle = mSubTitle;
        java.lang.Boolean showPaymentSuccess = mShowPaymentSuccess;
        java.lang.String title = mTitle;
        java.lang.Boolean showHoldOn = mShowHoldOn;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPaymentSuccess = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHoldOn = false;
        // each view is visible only when its own state is set and the other one is not
        boolean showHoldOnOnly = false;
        boolean showPaymentSuccessOnly = false;
        int holdOnVisibility = 0;
        int paymentSuccessVisibility = 0;

        if ((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag hides its panel.
                androidxDatabindingViewDataBindingSafeUnboxShowPaymentSuccess = androidx.databinding.ViewDataBinding.safeUnbox(showPaymentSuccess);
                androidxDatabindingViewDataBindingSafeUnboxShowHoldOn = androidx.databinding.ViewDataBinding.safeUnbox(showHoldOn);
            if((dirtyFlags & 0x1aL) != 0) {
                // Bits 0x20 to 0x1000 record which branch each expression took. They live only in
                // the local copy and are never written back to mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxShowPaymentSuccess) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowHoldOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: with showHoldOn true and showPaymentSuccess null, 0x40 was set above, so
        // showHoldOnOnly becomes !false, which is true. 0x100 was not set, so
        // showPaymentSuccessOnly stays false.
        if ((dirtyFlags & 0x40L) != 0) {
                showHoldOnOnly = !androidxDatabindingViewDataBindingSafeUnboxShowPaymentSuccess;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                showPaymentSuccessOnly = !androidxDatabindingViewDataBindingSafeUnboxShowHoldOn;
        }
        // If both flags are true, each only-value is the negation of the other flag, so both
        // panels end up GONE.
        if ((dirtyFlags & 0x1aL) != 0) {
            if(!androidxDatabindingViewDataBindingSafeUnboxShowHoldOn) {
                    showHoldOnOnly = false;
            }
            if(!androidxDatabindingViewDataBindingSafeUnboxShowPaymentSuccess) {
                    showPaymentSuccessOnly = false;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(showHoldOnOnly) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(showPaymentSuccessOnly) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // In the example above, the hold-on panel gets VISIBLE and the payment-success panel
            // gets GONE.
            holdOnVisibility = showHoldOnOnly ? android.view.View.VISIBLE : android.view.View.GONE;
            paymentSuccessVisibility = showPaymentSuccessOnly ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.clHoldOnView.setVisibility(holdOnVisibility);
            this.clPaymentSuccessView.setVisibility(paymentSuccessVisibility);
        }
        // Mask 0x11 is subtitle or invalidate-all, so a change to a flag or to the title leaves
        // this text alone.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitle);
        }
        // Mask 0x14 is title or invalidate-all, so the title text is rewritten only on those two
        // bits.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentSuccessful, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SubTitle
        flag 1 (0x2L): ShowPaymentSuccess
        flag 2 (0x4L): Title
        flag 3 (0x8L): ShowHoldOn
        flag 4 (0x10L): invalidate all
        flags 5-12 (0x20L-0x1000L): branches of the visibility expressions
    flag mapping end*/
}
