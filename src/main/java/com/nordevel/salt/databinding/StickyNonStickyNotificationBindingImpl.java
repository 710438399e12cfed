/*
 * Binds a StickyNonStickyNotificationModel onto the notification card views. The constructor maps
 * the views, clears their binding tags and requests a first full bind. setNotificationData stores
 * the model, sets dirty bit 0x1 and schedules a rebind. executeBindings then reads every model
 * field once and writes texts, drawables, the formatted amount and the timer visibility. The timer
 * view is shown only for a non-null, non-empty timer string.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.StickyNonStickyNotificationModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public class StickyNonStickyNotificationBindingImpl extends StickyNonStickyNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only clRootNudge has an id without a binding expression, so it takes slot 10 after the
        // ten bound views in slots 0 to 9.
        sViewsWithIds.put(R.id.clRootNudge, 10);
    }

    /**
     * Bit 0x1 marks the notification model as changed and 0x2 a full rebind; the initial all-bits
     * value is narrowed by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public StickyNonStickyNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StickyNonStickyNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvNudgeTitle and slot 2 to tvNotificationMessage; each slot must match
        // the layout or the cast and the binding go to the wrong view.
        super(bindingComponent, root, 0, (ButtonLite) bindings[7], (ButtonLite) bindings[8], (ConstraintLayout) bindings[10], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[9], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.btnAction.setTag(null);
        this.btnUndoNudge.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.notificationCard.setTag(null);
        this.tvNotificationMessage.setTag(null);
        this.tvNudgeAmount.setTag(null);
        this.tvNudgeSubTitle.setTag(null);
        this.tvNudgeTitle.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the 0x3 check in executeBindings, so the next pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than notificationData return false, leaving the binding unchanged.
        if (BR.notificationData == variableId) {
            setNotificationData((StickyNonStickyNotificationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotificationData(@Nullable StickyNonStickyNotificationModel NotificationData) {
        this.mNotificationData = NotificationData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps changes made during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickyNonStickyNotificationModel notificationData = mNotificationData;

        Drawable notificationDataDrawableLeft = null;
        Drawable notificationDataDrawableRight = null;
        String notificationDataButtonText = null;
        double notificationDataAmount = 0.0;
        String notificationDataTimer = null;
        boolean notificationDataTimerEmpty = false;
        String notificationDataMessage = null;
        String notificationDataSubTitle = null;
        int tvTimerAndroidVisibilityStringEmptyNotificationDataTimer = 0;
        boolean notificationDataTimerEmptyTvTimerAndroidVisibilityVmNullable0JavaLangObjectNull = false;

        // Both the model bit and the full-rebind bit lead here, so a full pass with a null model
        // clears every view.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves texts and drawables null and the amount at 0.0, which is what
            // setPriceWithRupees then receives.
            if (notificationData != null) {
                // read notificationData.drawableLeft
                notificationDataDrawableLeft = notificationData.getDrawableLeft();
                // read notificationData.drawableRight
                notificationDataDrawableRight = notificationData.getDrawableRight();
                // read notificationData.message
                notificationDataMessage = notificationData.getMessage();
                // read notificationData.subTitle
                notificationDataSubTitle = notificationData.getSubTitle();
                // read notificationData.buttonText
                notificationDataButtonText = notificationData.getButtonText();
                // read notificationData.amount
                notificationDataAmount = notificationData.getAmount();
                // read notificationData.timer
                notificationDataTimer = notificationData.getTimer();
            }
            // read notificationData.timer == null
            notificationDataTimerEmptyTvTimerAndroidVisibilityVmNullable0JavaLangObjectNull = (notificationDataTimer) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 is added only for a non-null timer, and it is the only bit that allows
                // the isEmpty call below.
                if (notificationDataTimerEmptyTvTimerAndroidVisibilityVmNullable0JavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read notificationData.timer.empty
            if (notificationDataTimer != null) {
                notificationDataTimerEmpty = notificationDataTimer.isEmpty();
            }
        }
        // Null counts as empty: a null or "" timer gives GONE, and "04:59" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read notificationData.timer == null ? true : notificationData.timer.empty
            notificationDataTimerEmpty = ((notificationDataTimerEmptyTvTimerAndroidVisibilityVmNullable0JavaLangObjectNull) ? (true) : (notificationDataTimerEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                if (notificationDataTimerEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read notificationData.timer.empty ? View.GONE : View.VISIBLE
            tvTimerAndroidVisibilityStringEmptyNotificationDataTimer = ((notificationDataTimerEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons get the same button text from the model.
            TextViewBindingAdapter.setText(this.btnAction, notificationDataButtonText);
            TextViewBindingAdapter.setText(this.btnUndoNudge, notificationDataButtonText);
            ImageViewBindingAdapter.setImageDrawable(this.ivLeftIcon, notificationDataDrawableLeft);
            ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, notificationDataDrawableRight);
            TextViewBindingAdapter.setText(this.tvNotificationMessage, notificationDataMessage);
            MainBindingAdapterKt.setPriceWithRupees(this.tvNudgeAmount, notificationDataAmount);
            TextViewBindingAdapter.setText(this.tvNudgeSubTitle, notificationDataSubTitle);
            // The title view shows the message text, the same string given to
            // tvNotificationMessage.
            TextViewBindingAdapter.setText(this.tvNudgeTitle, notificationDataMessage);
            // The timer text is set even when the view is hidden, so a null or empty timer also
            // clears any old text.
            TextViewBindingAdapter.setText(this.tvTimer, notificationDataTimer);
            this.tvTimer.setVisibility(tvTimerAndroidVisibilityStringEmptyNotificationDataTimer);
        }
    }
}
