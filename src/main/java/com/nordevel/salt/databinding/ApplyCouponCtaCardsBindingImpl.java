/*
 * Binds an ApplyCouponModel onto a card layout. It writes the title, subtitle, timer and reward
 * message into text views, and it switches the subtitle, the timer and the two reward containers
 * between visible and gone. Setting the model or calling invalidateAll sets a dirty bit and asks
 * the base class for a rebind. Later, executeBindings takes and clears those bits under the object
 * lock, reads the model once, derives each text and visibility value, and pushes them to the
 * views. mDirtyFlags is the only mutable state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or writes it inside
 * synchronized(this).
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ApplyCouponCtaCardsBindingImpl extends ApplyCouponCtaCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 7 to 15 are found
        // through this table, and slots 0 to 6 are left to views located without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTmRewardLeftIconWallet, 7);
        sViewsWithIds.put(R.id.ivTmRewardRightIconCheckbox, 8);
        sViewsWithIds.put(R.id.tvOrSeparator1, 9);
        sViewsWithIds.put(R.id.tvOr, 10);
        sViewsWithIds.put(R.id.tvOrSeparator2, 11);
        sViewsWithIds.put(R.id.applyCopunLayout, 12);
        sViewsWithIds.put(R.id.applyCoupontLeftIcon, 13);
        sViewsWithIds.put(R.id.applyCoupontRightIcon, 14);
        sViewsWithIds.put(R.id.pbLoading, 15);
    }
    /**
     * Kept only by this class; executeBindings gives it the same visibility as clTmRewards.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView3;

    public ApplyCouponCtaCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one slot for each index 0 through 15 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ApplyCouponCtaCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has nothing to report. Each cast assumes its slot holds that widget type,
        // and a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Clears the tags on the views that executeBindings writes to and on the card root, before
        // the first bind runs.
        this.applyCouponTitle1.setTag(null);
        this.clTmRewards.setTag(null);
        this.boundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundView3.setTag(null);
        this.mcMain.setTag(null);
        this.returnRequested.setTag(null);
        this.subTitle.setTag(null);
        this.tvTmRewardMessage.setTag(null);
        // Ties the root view to this binding, so a later bind lookup on the root returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2, so the first pass clears or fills every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x2 alone passes every 0x3 check, so a pending
                // 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 ever reach the field; the branch bits 0x4 to 0x800 are added
            // to a local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so generic callers can tell that the variable does not
        // belong to this layout.
        if (BR.applyCouponModel == variableId) {
            // Throws ClassCastException if the value is not an ApplyCouponModel; null passes
            // through and empties the views on the next pass.
            setApplyCouponModel((com.nordevel.salt.models.ApplyCouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyCouponModel(@Nullable com.nordevel.salt.models.ApplyCouponModel ApplyCouponModel) {
        this.mApplyCouponModel = ApplyCouponModel;
        synchronized(this) {
            // The bit is ORed in, so an invalidate bit that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the applyCouponModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.applyCouponModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a bit set while views are
        // being updated survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyCouponModelTmRewardTitle = null;
        java.lang.String applyCouponModelSubTitle = null;
        com.nordevel.salt.models.ApplyCouponModel applyCouponModel = mApplyCouponModel;
        boolean applyCouponModelSubTitleIsEmpty = false;
        java.lang.Boolean applyCouponModelShowTmRewardsView = null;
        boolean safeUnboxApplyCouponModelShowTmRewardsView = false;
        int applyCouponModelShowTmRewardsViewViewVISIBLEViewGONE = 0;
        boolean applyCouponModelTimerIsEmpty = false;
        java.lang.String applyCouponModelTitle = null;
        java.lang.String applyCouponModelTimer = null;
        boolean applyCouponModelSubTitleNotNull = false;
        boolean applyCouponModelTimerNotNull = false;
        boolean applyCouponModelSubTitleNotEmpty = false;
        boolean applyCouponModelTimerNotEmpty = false;
        boolean applyCouponModelSubTitleVisible = false;
        boolean applyCouponModelTimerVisible = false;
        int applyCouponModelSubTitleViewVISIBLEViewGONE = 0;
        int applyCouponModelTimerViewVISIBLEViewGONE = 0;

        // True when the model was replaced (0x1) or everything was invalidated (0x2); in both
        // cases all model properties are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string and showTmRewardsView stay null, so all text is
                // cleared and every conditional view ends up gone.
                if (applyCouponModel != null) {
                    // read applyCouponModel.tmRewardTitle
                    applyCouponModelTmRewardTitle = applyCouponModel.getTmRewardTitle();
                    // read applyCouponModel.subTitle
                    applyCouponModelSubTitle = applyCouponModel.getSubTitle();
                    // read applyCouponModel.title
                    applyCouponModelTitle = applyCouponModel.getTitle();
                    // read applyCouponModel.timer
                    applyCouponModelTimer = applyCouponModel.getTimer();
                    // read applyCouponModel.showTmRewardsView
                    applyCouponModelShowTmRewardsView = applyCouponModel.getShowTmRewardsView();
                }


                // read (applyCouponModel.subTitle) != null
                applyCouponModelSubTitleNotNull = (applyCouponModelSubTitle) != (null);
                // read (applyCouponModel.timer) != null
                applyCouponModelTimerNotNull = (applyCouponModelTimer) != (null);
                // read safeUnbox(applyCouponModel.showTmRewardsView)
                safeUnboxApplyCouponModelShowTmRewardsView = ViewDataBinding.safeUnbox(applyCouponModelShowTmRewardsView);
            // These bits go only into the local copy. They record which side of each null check
            // was taken, so the isEmpty calls below run only on non-null strings.
            if((dirtyFlags & 0x3L) != 0) {
                if(applyCouponModelSubTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(applyCouponModelTimerNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing flag hides both reward
                // containers.
                if(safeUnboxApplyCouponModelShowTmRewardsView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(applyCouponModel.showTmRewardsView) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                applyCouponModelShowTmRewardsViewViewVISIBLEViewGONE = ((safeUnboxApplyCouponModelShowTmRewardsView) ? (0) : (8));
        }

        // Runs only when timer is non-null. For example, timer "" gives isEmpty true and notEmpty
        // false, so the timer view ends up gone.
        if ((dirtyFlags & 0x800L) != 0) {

                // read applyCouponModel.timer.isEmpty()
                applyCouponModelTimerIsEmpty = (applyCouponModelTimer != null) ? applyCouponModelTimer.isEmpty() : false;
                // read !applyCouponModel.timer.isEmpty()
                applyCouponModelTimerNotEmpty = !applyCouponModelTimerIsEmpty;
        }
        // Same check for subTitle: "Save 10%" gives isEmpty false and notEmpty true, so the
        // subtitle is shown.
        if ((dirtyFlags & 0x8L) != 0) {

                // read applyCouponModel.subTitle.isEmpty()
                applyCouponModelSubTitleIsEmpty = (applyCouponModelSubTitle != null) ? applyCouponModelSubTitle.isEmpty() : false;
                // read !applyCouponModel.subTitle.isEmpty()
                applyCouponModelSubTitleNotEmpty = !applyCouponModelSubTitleIsEmpty;
        }

        // A string is shown only when it is non-null and non-empty. For a null subTitle, bit 0x4
        // was set, the 0x8 block was skipped, and the visible flag falls back to false, which
        // gives 8.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (applyCouponModel.subTitle != null) ? (!applyCouponModel.subTitle.isEmpty()) : false
                applyCouponModelSubTitleVisible = ((applyCouponModelSubTitleNotNull) ? (applyCouponModelSubTitleNotEmpty) : (false));
                // read (applyCouponModel.timer != null) ? (!applyCouponModel.timer.isEmpty()) : false
                applyCouponModelTimerVisible = ((applyCouponModelTimerNotNull) ? (applyCouponModelTimerNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(applyCouponModelSubTitleVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(applyCouponModelTimerVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read applyCouponModelSubTitleVisible ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                applyCouponModelSubTitleViewVISIBLEViewGONE = ((applyCouponModelSubTitleVisible) ? (0) : (8));
                // read applyCouponModelTimerVisible ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                applyCouponModelTimerViewVISIBLEViewGONE = ((applyCouponModelTimerVisible) ? (0) : (8));
        }
        // Every view write sits behind the same 0x3 mask, so a pass with no model change and no
        // invalidate leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCouponTitle1, applyCouponModelTitle);
            // Both reward containers take one computed value, so they always appear and disappear
            // together.
            this.clTmRewards.setVisibility(applyCouponModelShowTmRewardsViewViewVISIBLEViewGONE);
            this.boundView3.setVisibility(applyCouponModelShowTmRewardsViewViewVISIBLEViewGONE);
            // The text is written even when the same pass hides the view; a null or empty timer is
            // set and then hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnRequested, applyCouponModelTimer);
            this.returnRequested.setVisibility(applyCouponModelTimerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, applyCouponModelSubTitle);
            this.subTitle.setVisibility(applyCouponModelSubTitleViewVISIBLEViewGONE);
            // Title and reward message get text only; no visibility rule is applied to them here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmRewardMessage, applyCouponModelTmRewardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyCouponModel
        flag 1 (0x2L): null
        flag 2 (0x4L): applyCouponModel.subTitle == null
        flag 3 (0x8L): applyCouponModel.subTitle != null
        flag 4 (0x10L): !applyCouponModel.showTmRewardsView
        flag 5 (0x20L): applyCouponModel.showTmRewardsView
        flag 6 (0x40L): subTitle hidden
        flag 7 (0x80L): subTitle shown
        flag 8 (0x100L): timer hidden
        flag 9 (0x200L): timer shown
        flag 10 (0x400L): applyCouponModel.timer == null
        flag 11 (0x800L): applyCouponModel.timer != null
    flag mapping end*/
}
