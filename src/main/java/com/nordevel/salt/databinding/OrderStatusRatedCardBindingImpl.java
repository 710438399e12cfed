/*
 * Binds a nullable CallRatingCardModel to a rated order-status card. It shows or hides the rating
 * bar, the person card and the header container, and writes the heading text. Setting the model
 * marks a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the object lock and applies all view changes in one pass. Bit 0x1 means the model changed and
 * bit 0x2 means a full refresh, so either one re-runs the whole binding.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.models.CallRatingCardModel;

public class OrderStatusRatedCardBindingImpl extends OrderStatusRatedCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public OrderStatusRatedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the views under root. There are no includes and
        // no id map, so each of the five views must carry a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderStatusRatedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[4]
            , (com.nordevel.salt.views.cards.PersonCard) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // The binding tags are cleared before setRootTag, which leaves only the root tagged for
        // finding this binding.
        this.llOrderStatusRatingCard.setTag(null);
        this.mainLL.setTag(null);
        this.ratingBar.setTag(null);
        this.tmPersonCardRatingDetails.setTag(null);
        this.tvCardHeader.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first executeBindings applies
        // visibility even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the field's initial all-ones value with the single
                // full-refresh bit 0x2.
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
        if (BR.callRatingCardModel == variableId) {
            setCallRatingCardModel((com.nordevel.salt.models.CallRatingCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallRatingCardModel(@Nullable com.nordevel.salt.models.CallRatingCardModel CallRatingCardModel) {
        this.mCallRatingCardModel = CallRatingCardModel;
        synchronized(this) {
            // Bit 0x1 records a model change. The lock keeps the bit from being lost if
            // executeBindings clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callRatingCardModel);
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so a change arriving after this point sets
            // a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        CallRatingCardModel callRatingCardModel = mCallRatingCardModel;
        Boolean callRatingCardModelShowRating = null;
        String callRatingCardModelCardHeading = null;
        int personCardVisibility = 0;
        int ratingBarVisibility = 0;
        int headerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (callRatingCardModel != null) {
                callRatingCardModelShowRating = callRatingCardModel.getShowRating();
                callRatingCardModelCardHeading = callRatingCardModel.getCardHeading();
            }
            // A null model hides the person card, and any non-null model shows it, whatever its
            // fields hold.
            personCardVisibility = (callRatingCardModel != null) ? View.VISIBLE : View.GONE;
            // a missing rating flag counts as false
            boolean showRating = (callRatingCardModelShowRating != null) ? callRatingCardModelShowRating : false;
            ratingBarVisibility = showRating ? View.VISIBLE : View.GONE;
            // An empty heading counts as missing. For heading "" and showRating null, the header
            // container and rating bar go GONE while the person card stays VISIBLE.
            boolean hasHeading = callRatingCardModelCardHeading != null && !callRatingCardModelCardHeading.isEmpty();
            headerVisibility = hasHeading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Header visibility is applied to the container llOrderStatusRatingCard, not to
            // tvCardHeader. The text view still receives the heading, even when it is null.
            this.llOrderStatusRatingCard.setVisibility(headerVisibility);
            this.ratingBar.setVisibility(ratingBarVisibility);
            this.tmPersonCardRatingDetails.setVisibility(personCardVisibility);
            TextViewBindingAdapter.setText(this.tvCardHeader, callRatingCardModelCardHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
