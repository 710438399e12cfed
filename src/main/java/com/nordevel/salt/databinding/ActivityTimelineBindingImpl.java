/*
 * Turns an ActivityTimelineModel into the state of a three-step progress timeline: badge icons,
 * status texts, text colours, Edd texts and the visibility of the root layout. setModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock and, if bit 0x1 (model) or 0x2 (full invalidate) is set, reads
 * the status list and progress percent and writes every bound view. Whether each step is reached
 * depends on progress alone, while its text comes from list entries 0, 1 and 2.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.slider.Slider;
import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.ActivityTimelineModel;
import com.nordevel.salt.models.StatusModel;
import com.nordevel.salt.views.TextView;

import java.util.ArrayList;

public class ActivityTimelineBindingImpl extends ActivityTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the slider is found by id, in slot 9. The root (slot 0) and the eight bound views
        // (slots 1 to 8) are located through their binding tags.
        sViewsWithIds.put(R.id.continuousSlider, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is the order-placed text, 2 the dispatched text, 3 the dispatched Edd, 4
        // the delivered text, 5 the delivered Edd, 6 to 8 the order-placed, dispatched and
        // delivered badges, and 9 the slider.
        super(bindingComponent, root, 0
            , (Slider) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the mapping tags of the eight bound views and the root. The slider is not touched
        // here.
        this.imgProgressDelivered.setTag(null);
        this.imgProgressDispatched.setTag(null);
        this.imgProgressOrderPlaced.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelivered.setTag(null);
        this.tvDeliveredEdd.setTag(null);
        this.tvDispatched.setTag(null);
        this.tvDispatchedEdd.setTag(null);
        this.tvOrderPlaced.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for every expression, so assigning it schedules a complete rebind.
                // executeBindings treats it exactly like the model bit, since both pass the 0x3
                // test.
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
        // Only BR.model is recognised. Any other id leaves state unchanged and returns false.
        if (BR.model == variableId) {
            setModel((ActivityTimelineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ActivityTimelineModel Model) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled pass reads the new model. Listeners hear about BR.model first.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model itself is not observed, so changes inside it appear only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setModel arriving during the rest of
            // this method sets a fresh bit and schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views get when the model or its list is null: progress 0
        // and list size 0.
        ActivityTimelineModel model = mModel;
        ArrayList<StatusModel> modelStatusDisplayedOnScreenList = null;
        double modelProgressPercent = 0;
        int sizeStatusDisplayedOnScreenList = 0;
        StatusModel modelOrderPlacedModel = null;
        StatusModel modelDispatchedModel = null;
        StatusModel modelDeliveredModel = null;
        boolean modelIsOrderPlaced = false;
        boolean modelIsDispatched = false;
        boolean modelIsDelivered = false;
        boolean modelStatusDisplayedOnScreenListSizeGreaterThan0 = false;
        String modelOrderPlacedModelStatus = null;
        String modelDispatchedModelEdd = null;
        String modelDeliveredModelEdd = null;
        Drawable badgeDrawableOrderPlaced = null;
        Drawable badgeDrawableDispatched = null;
        Drawable badgeDrawableDelivered = null;
        int colorOrderPlaced = 0;
        int colorDispatched = 0;
        int colorDelivered = 0;
        int modelStatusDisplayedOnScreenListSizeGreaterThan0Int0Int8 = 0;

        // Either bit 0x1 (model changed) or 0x2 (full invalidate) triggers the recompute. With
        // neither set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips both reads and leaves progress at 0, which still counts as
                // order placed.
                if (model != null) {
                    modelStatusDisplayedOnScreenList = model.getStatusDisplayedOnScreenList();
                    modelProgressPercent = model.getProgressPercent();
                }

                // index 0: order placed, 1: dispatched, 2: delivered
                if (modelStatusDisplayedOnScreenList != null) {
                    // Entries missing from a shorter list are left null.
                    sizeStatusDisplayedOnScreenList = modelStatusDisplayedOnScreenList.size();
                    modelDispatchedModel = sizeStatusDisplayedOnScreenList > 1 ? modelStatusDisplayedOnScreenList.get(1) : null;
                    modelDeliveredModel = sizeStatusDisplayedOnScreenList > 2 ? modelStatusDisplayedOnScreenList.get(2) : null;
                    modelOrderPlacedModel = sizeStatusDisplayedOnScreenList > 0 ? modelStatusDisplayedOnScreenList.get(0) : null;
                }

                // Worked example: progress 75 gives delivered false, dispatched true and order
                // placed true, while 100 sets all three. Any negative value sets none, and NaN
                // also sets none because every comparison with NaN is false.
                modelIsDelivered = modelProgressPercent == 100.0;
                modelIsDispatched = modelProgressPercent >= 50.0;
                modelIsOrderPlaced = modelProgressPercent >= 0.0;

                // These ORs record in the local dirtyFlags copy which branch each step took. Of
                // the bits set in these blocks, only 0x800 (delivered) and 0x20 (dispatched) are
                // read later, to choose where the status text comes from.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelIsDelivered) {
                            dirtyFlags |= 0xa800L;
                    }
                    else {
                            dirtyFlags |= 0x5400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelIsDispatched) {
                            dirtyFlags |= 0x80220L;
                    }
                    else {
                            dirtyFlags |= 0x40110L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelIsOrderPlaced) {
                            dirtyFlags |= 0x20008L;
                    }
                    else {
                            dirtyFlags |= 0x10004L;
                    }
                }
            // Each Edd read is guarded by its entry being present, so a list with fewer than two
            // entries leaves the dispatched Edd text null.
            if (modelDispatchedModel != null) {
                modelDispatchedModelEdd = modelDispatchedModel.getEdd();
            }

                // A single entry in the list is enough to make the timeline visible.
                modelStatusDisplayedOnScreenListSizeGreaterThan0 = sizeStatusDisplayedOnScreenList > 0;
                // Each colour is resolved against its text view, and each drawable against its
                // image view's context. Reached steps get the green tick and green text, the
                // others the default badge and gray text.
                badgeDrawableDelivered = AppCompatResources.getDrawable(imgProgressDelivered.getContext(), modelIsDelivered ? R.drawable.ic_progress_green_tick : R.drawable.ic_progress_default);
                colorDelivered = ViewDataBinding.getColorFromResource(tvDelivered, modelIsDelivered ? R.color.tm_core_color_green_500 : R.color.tm_core_color_gray_400);
            if (modelIsDispatched) {
                colorDispatched = ViewDataBinding.getColorFromResource(tvDispatched, R.color.tm_core_color_green_500);
                badgeDrawableDispatched = AppCompatResources.getDrawable(imgProgressDispatched.getContext(), R.drawable.ic_progress_green_tick);
            }
            else {
                colorDispatched = ViewDataBinding.getColorFromResource(tvDispatched, R.color.tm_core_color_gray_400);
                badgeDrawableDispatched = AppCompatResources.getDrawable(imgProgressDispatched.getContext(), R.drawable.ic_progress_default);
            }
            if (modelIsOrderPlaced) {
                colorOrderPlaced = ViewDataBinding.getColorFromResource(tvOrderPlaced, R.color.tm_core_color_green_500);
            }
            else {
                colorOrderPlaced = ViewDataBinding.getColorFromResource(tvOrderPlaced, R.color.tm_core_color_gray_400);
            }
                badgeDrawableOrderPlaced = AppCompatResources.getDrawable(imgProgressOrderPlaced.getContext(), modelIsOrderPlaced ? R.drawable.ic_progress_green_tick : R.drawable.ic_progress_default);
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelStatusDisplayedOnScreenListSizeGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (modelDeliveredModel != null) {
                modelDeliveredModelEdd = modelDeliveredModel.getEdd();
            }
            if (modelOrderPlacedModel != null) {
                modelOrderPlacedModelStatus = modelOrderPlacedModel.getStatus();
            }
            // statusDisplayedOnScreenList.size() > 0 ? View.VISIBLE : View.GONE
            modelStatusDisplayedOnScreenListSizeGreaterThan0Int0Int8 = ((modelStatusDisplayedOnScreenListSizeGreaterThan0) ? (0) : (8));
        }

        // 0x800L is set when delivered, 0x20L when dispatched
        String deliveredStatusText = (dirtyFlags & 0x800L) != 0 && modelDeliveredModel != null ? modelDeliveredModel.getStatus() : null;
        String dispatchedStatusText = (dirtyFlags & 0x20L) != 0 && modelDispatchedModel != null ? modelDispatchedModel.getStatus() : null;
        // For steps not reached, a string resource replaces the entry's status. Progress 30 shows
        // the dispatch and deliver strings whatever the list holds, while progress 100 with only
        // two entries leaves the delivered text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!modelIsDispatched) {
                dispatchedStatusText = tvDispatched.getResources().getString(R.string.dispatch);
            }
            if (!modelIsDelivered) {
                deliveredStatusText = tvDelivered.getResources().getString(R.string.deliver);
            }
        }
        else {
            // Without either dirty bit both texts are discarded, and the write block below is
            // skipped as well.
            deliveredStatusText = null;
            dispatchedStatusText = null;
        }
        // All views are written together, including the root visibility. A null or empty list
        // therefore hides the whole timeline with GONE while the badges and texts are still
        // updated underneath.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgProgressDelivered, badgeDrawableDelivered);
            ImageViewBindingAdapter.setImageDrawable(this.imgProgressDispatched, badgeDrawableDispatched);
            ImageViewBindingAdapter.setImageDrawable(this.imgProgressOrderPlaced, badgeDrawableOrderPlaced);
            this.mboundView0.setVisibility(modelStatusDisplayedOnScreenListSizeGreaterThan0Int0Int8);
            TextViewBindingAdapter.setText(this.tvDelivered, deliveredStatusText);
            this.tvDelivered.setTextColor(colorDelivered);
            // Edd texts are shown whenever their list entries exist, regardless of progress.
            TextViewBindingAdapter.setText(this.tvDeliveredEdd, modelDeliveredModelEdd);
            TextViewBindingAdapter.setText(this.tvDispatched, dispatchedStatusText);
            this.tvDispatched.setTextColor(colorDispatched);
            TextViewBindingAdapter.setText(this.tvDispatchedEdd, modelDispatchedModelEdd);
            // The order-placed text always comes from entry 0's status and has no string-resource
            // fallback, unlike the other two steps.
            TextViewBindingAdapter.setText(this.tvOrderPlaced, modelOrderPlacedModelStatus);
            this.tvOrderPlaced.setTextColor(colorOrderPlaced);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
