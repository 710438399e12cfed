/*
 * Renders a ReminderCardModel into the reminder card. setReminderCardModel or setVariable stores
 * the model, sets dirty bit 0x1 and requests a rebind; executeBindings later snapshots and clears
 * the flags, derives visibilities from the model, and writes texts and visibilities to seven
 * views. The title, snooze and saving texts are shown only when non-null and non-empty. Each icon
 * is shown only when its gating text is non-empty and the model's matching flag is true. Every
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.models.ReminderCardModel;

/**
 * All view work happens in executeBindings; the setter only stores the model and flags it.
 */
public class ReminderCardsBindingImpl extends ReminderCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six views are located by id and placed at indices 7 to 12. Indices 0 to 6 come
        // from view tags, and index 0 is cast to priceLockSaving.
        sViewsWithIds.put(com.nordevel.salt.R.id.materialCardView, 7);
        sViewsWithIds.put(com.nordevel.salt.R.id.reminderCardLayout, 8);
        sViewsWithIds.put(com.nordevel.salt.R.id.clTime, 9);
        sViewsWithIds.put(com.nordevel.salt.R.id.appCompatLeftIcon, 10);
        sViewsWithIds.put(com.nordevel.salt.R.id.clTimeText, 11);
        sViewsWithIds.put(com.nordevel.salt.R.id.appCompatRightIcon, 12);
    }
    /**
     * 0x1 marks a new model and 0x2 a full invalidation. The higher bits are set during
     * executeBindings to steer which derived values get computed.
     */
    private long mDirtyFlags = -1L;

    public ReminderCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed because the constructor reads indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReminderCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        this.ivPrice.setTag(null);
        this.ivPriceLock.setTag(null);
        this.priceLockSaving.setTag(null);
        this.textView.setTag(null);
        this.tvSnooze.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first pass runs even with a null model and
        // hides the conditional views until a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only reminderCardModel is accepted; any other id returns false without touching state.
        if (BR.reminderCardModel == variableId) {
            setReminderCardModel((ReminderCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminderCardModel(@Nullable ReminderCardModel ReminderCardModel) {
        this.mReminderCardModel = ReminderCardModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidation bit 0x2 instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reminderCardModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing in the model can
        // mark this binding dirty by itself.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter call that lands during
            // this pass sets a fresh bit and requests another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ReminderCardModel reminderCardModel = mReminderCardModel;
        java.lang.String reminderCardModelSavingWithPriceLock = null;
        java.lang.String reminderCardModelSnooze = null;
        java.lang.String reminderCardModelTime = null;
        java.lang.String reminderCardModelTitle = null;
        java.lang.String reminderCardModelSavedOrderColor = null;
        java.lang.String reminderCardModelSavingPrice = null;
        boolean savingWithPriceLockNotNull = false;
        boolean snoozeNotNull = false;
        boolean timeNotNull = false;
        boolean titleNotNull = false;
        boolean savingWithPriceLockNotEmpty = false;
        boolean snoozeNotEmpty = false;
        boolean timeNotEmpty = false;
        boolean titleNotEmpty = false;
        int textViewVisibility = 0;
        int snoozeVisibility = 0;
        int titleVisibility = 0;
        boolean reminderCardModelOuterIconShow = false;
        boolean reminderCardModelInnerIconShow = false;
        int ivPriceVisibility = 0;
        int ivPriceLockVisibility = 0;

        // Any recompute reads all six strings. With a null model they all stay null, so the title,
        // snooze, saving text and both icons end up GONE and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reminderCardModel != null) {
                    // read reminderCardModel.savingWithPriceLock
                    reminderCardModelSavingWithPriceLock = reminderCardModel.getSavingWithPriceLock();
                    // read reminderCardModel.snooze
                    reminderCardModelSnooze = reminderCardModel.getSnooze();
                    // read reminderCardModel.time
                    reminderCardModelTime = reminderCardModel.getTime();
                    // read reminderCardModel.title
                    reminderCardModelTitle = reminderCardModel.getTitle();
                    // read reminderCardModel.savedOrderColor
                    reminderCardModelSavedOrderColor = reminderCardModel.getSavedOrderColor();
                    // read reminderCardModel.savingPrice
                    reminderCardModelSavingPrice = reminderCardModel.getSavingPrice();
                }


                // read reminderCardModel.savingWithPriceLock != null
                savingWithPriceLockNotNull = (reminderCardModelSavingWithPriceLock) != (null);
                // read reminderCardModel.snooze != null
                snoozeNotNull = (reminderCardModelSnooze) != (null);
                // read reminderCardModel.time != null
                timeNotNull = (reminderCardModelTime) != (null);
                // read reminderCardModel.title != null
                titleNotNull = (reminderCardModelTitle) != (null);
            // The non-null results are recorded as bits: 0x80 for the saving text, 0x80000 for
            // snooze, 0x200 for time and 0x800000 for title. The blocks below call isEmpty only
            // when the matching bit is set, so isEmpty never sees null.
            if((dirtyFlags & 0x3L) != 0) {
                if(savingWithPriceLockNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(snoozeNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read !reminderCardModel.savingWithPriceLock.isEmpty()
                savingWithPriceLockNotEmpty = !(reminderCardModelSavingWithPriceLock != null ? reminderCardModelSavingWithPriceLock.isEmpty() : false);
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // read !reminderCardModel.title.isEmpty()
                titleNotEmpty = !(reminderCardModelTitle != null ? reminderCardModelTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read !reminderCardModel.snooze.isEmpty()
                snoozeNotEmpty = !(reminderCardModelSnooze != null ? reminderCardModelSnooze.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read !reminderCardModel.time.isEmpty()
                timeNotEmpty = !(reminderCardModelTime != null ? reminderCardModelTime.isEmpty() : false);
        }
        // Each string counts as present only when it is non-null and non-empty. For example, a
        // title of "" gives titleNotNull true and titleNotEmpty false, so tvTitle becomes GONE,
        // while "Pay now" makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read reminderCardModel.savingWithPriceLock != null ? !reminderCardModel.savingWithPriceLock.isEmpty() : false
                savingWithPriceLockNotEmpty = ((savingWithPriceLockNotNull) ? (savingWithPriceLockNotEmpty) : (false));
                // read reminderCardModel.time != null ? !reminderCardModel.time.isEmpty() : false
                timeNotEmpty = ((timeNotNull) ? (timeNotEmpty) : (false));
                // read reminderCardModel.snooze != null ? !reminderCardModel.snooze.isEmpty() : false
                snoozeNotEmpty = ((snoozeNotNull) ? (snoozeNotEmpty) : (false));
                // read reminderCardModel.title != null ? !reminderCardModel.title.isEmpty() : false
                titleNotEmpty = ((titleNotNull) ? (titleNotEmpty) : (false));
            // 0x200020 carries bit 0x20, which later allows outerIconShow to be read; 0x2000
            // likewise allows innerIconShow. So the model's icon flags are queried only when their
            // gating text is non-empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(savingWithPriceLockNotEmpty) {
                        dirtyFlags |= 0x200020L;
                }
                else {
                        dirtyFlags |= 0x100010L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timeNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(snoozeNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read savingWithPriceLockNotEmpty ? View.VISIBLE : View.GONE
                textViewVisibility = ((savingWithPriceLockNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read snoozeNotEmpty ? View.VISIBLE : View.GONE
                snoozeVisibility = ((snoozeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleNotEmpty ? View.VISIBLE : View.GONE
                titleVisibility = ((titleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (reminderCardModel != null) {
                    // read reminderCardModel.outerIconShow
                    reminderCardModelOuterIconShow = reminderCardModel.isOuterIconShow();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (reminderCardModel != null) {
                    // read reminderCardModel.innerIconShow
                    reminderCardModelInnerIconShow = reminderCardModel.isInnerIconShow();
                }
        }
        // An icon needs both conditions. With saving text "Save 10" and outerIconShow true,
        // ivPrice is VISIBLE; with saving text "", ivPrice is GONE whatever outerIconShow returns.
        // The time text gates ivPriceLock the same way, but tvTime's own visibility is never
        // changed here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read savingWithPriceLockNotEmpty ? reminderCardModel.outerIconShow : false
                reminderCardModelOuterIconShow = ((savingWithPriceLockNotEmpty) ? (reminderCardModelOuterIconShow) : (false));
                // read timeNotEmpty ? reminderCardModel.innerIconShow : false
                reminderCardModelInnerIconShow = ((timeNotEmpty) ? (reminderCardModelInnerIconShow) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(reminderCardModelOuterIconShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reminderCardModelInnerIconShow) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read reminderCardModelOuterIconShow ? View.VISIBLE : View.GONE
                ivPriceVisibility = ((reminderCardModelOuterIconShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reminderCardModelInnerIconShow ? View.VISIBLE : View.GONE
                ivPriceLockVisibility = ((reminderCardModelInnerIconShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPrice.setVisibility(ivPriceVisibility);
            this.ivPriceLock.setVisibility(ivPriceLockVisibility);
            this.textView.setVisibility(textViewVisibility);
            // textView shows savingWithPriceLock, the same string that decides its own visibility
            // and ivPrice's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, reminderCardModelSavingWithPriceLock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnooze, reminderCardModelSnooze);
            this.tvSnooze.setVisibility(snoozeVisibility);
            // tvTime gets the time, savingPrice and savedOrderColor strings plus false through the
            // shared adapter. The time string is passed even when it is empty or null.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setMessageWithFormattedTextLayout(this.tvTime, reminderCardModelTime, reminderCardModelSavingPrice, reminderCardModelSavedOrderColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, reminderCardModelTitle);
            // The title is set as text even when it is empty, so tvTitle may hold "" while GONE.
            this.tvTitle.setVisibility(titleVisibility);
        }
    }
}
