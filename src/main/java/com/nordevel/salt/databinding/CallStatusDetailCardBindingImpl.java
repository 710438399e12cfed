/*
 * Keeps the call-status detail card in step with a CallStatusDetailCardModel. Setting the model,
 * or invalidateAll, marks a bit in mDirtyFlags and asks for a rebind; executeBindings then
 * snapshots and clears those flags, reads the model's title, description, timer message, image
 * URL, button text and state once, and derives text and visibility for each view. Null fields
 * become empty text and hidden views, and the shimmer shows only while the state is LOADING. The
 * model is not observed, so edits to its contents appear only after it is set again or the binding
 * is invalidated.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.CallStatusDetailCardModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.DoctorCallCardState;

public class CallStatusDetailCardBindingImpl extends CallStatusDetailCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two containers are found by id into slots 9 and 10 of the eleven-slot array; slots
        // 0 to 8 are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.mainLL, 9);
        sViewsWithIds.put(R.id.ratingDetailsMain, 10);
    }
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Binding for the included shimmer layout, taken from slot 8; it is null when that slot holds
     * no view.
     */
    @Nullable
    private final ShimmerDoctorTatBinding mboundView7;

    public CallStatusDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CallStatusDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (ButtonLite) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ShimmerFrameLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.avatar1.setTag(null);
        this.btnAction.setTag(null);
        this.callDescription.setTag(null);
        this.callTimerMessage.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        Object shimmerLayout = bindings[8];
        this.mboundView7 = (shimmerLayout != null) ? ShimmerDoctorTatBinding.bind((View) shimmerLayout) : null;
        this.shimmerView.setTag(null);
        this.tvCardHeader.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their empty defaults even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 a new model; executeBindings tests both
                // through the mask 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either bit, a new model or a full refresh, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false so the caller knows it
        // was not applied.
        if (BR.callStatusDetailCardModel == variableId) {
            // The cast accepts null but throws ClassCastException for an object of any other type.
            setCallStatusDetailCardModel((CallStatusDetailCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallStatusDetailCardModel(@Nullable CallStatusDetailCardModel callStatusDetailCardModel) {
        this.mCallStatusDetailCardModel = callStatusDetailCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding learn the model changed before the deferred
        // view update runs.
        notifyPropertyChanged(BR.callStatusDetailCardModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change notification triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a model set while the views update
        // raises a fresh flag and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallStatusDetailCardModel callStatusDetailCardModel = mCallStatusDetailCardModel;
        String callStatusDetailCardModelDescription = null;
        String callStatusDetailCardModelTimerMessage = null;
        String callStatusDetailCardModelImageUrl = null;
        String callStatusDetailCardModelButtonText = null;
        String callStatusDetailCardModelTitle = null;
        DoctorCallCardState callStatusDetailCardModelState = null;
        boolean descriptionNotNull = false;
        boolean timerMessageNotNull = false;
        boolean imageUrlNotNull = false;
        boolean buttonTextNotNull = false;
        boolean titleNotNull = false;
        boolean stateIsLoading = false;
        int descriptionVisibility = 0;
        int shimmerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null, so all texts become empty, optional
                // views go GONE and the shimmer INVISIBLE.
                if (callStatusDetailCardModel != null) {
                    callStatusDetailCardModelDescription = callStatusDetailCardModel.getDescription();
                    callStatusDetailCardModelTimerMessage = callStatusDetailCardModel.getTimerMessage();
                    callStatusDetailCardModelImageUrl = callStatusDetailCardModel.getImageUrl();
                    callStatusDetailCardModelState = callStatusDetailCardModel.getState();
                    callStatusDetailCardModelButtonText = callStatusDetailCardModel.getButtonText();
                    callStatusDetailCardModelTitle = callStatusDetailCardModel.getTitle();
                }

                descriptionNotNull = callStatusDetailCardModelDescription != null;
                timerMessageNotNull = callStatusDetailCardModelTimerMessage != null;
                imageUrlNotNull = callStatusDetailCardModelImageUrl != null;
                // A null state compares unequal to LOADING, so only an explicit LOADING shows the
                // shimmer.
                stateIsLoading = callStatusDetailCardModelState == DoctorCallCardState.LOADING;
                buttonTextNotNull = callStatusDetailCardModelButtonText != null;
                titleNotNull = callStatusDetailCardModelTitle != null;
            // Each branch records its outcome as extra bits in the local dirtyFlags copy; the
            // later checks of 0x800000, 0x8000, 0x200 and 0x2000000 are true exactly when title,
            // image URL, button text and timer message are non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionNotNull) {
                        dirtyFlags |= 0x8000400L;
                }
                else {
                        dirtyFlags |= 0x4000400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timerMessageNotNull) {
                        dirtyFlags |= 0x2002000L;
                }
                else {
                        dirtyFlags |= 0x1001000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageUrlNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTextNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x800080L;
                }
                else {
                        dirtyFlags |= 0x400040L;
                }
            }

                // the description is shown whenever it is non-null
                descriptionVisibility = ((descriptionNotNull) ? (View.VISIBLE) : (View.GONE));
                // INVISIBLE rather than GONE keeps the shimmer's space in the layout while it is
                // hidden.
                shimmerVisibility = ((stateIsLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        boolean titleNotEmpty = false;
        if ((dirtyFlags & 0x800000L) != 0) {
                // Runs only for a non-null title, so this is true exactly when it has at least one
                // character. Example: a title of "" gives !(true && true), which is false, so the
                // header ends up GONE with empty text.
                titleNotEmpty = !(callStatusDetailCardModelTitle != null && callStatusDetailCardModelTitle.isEmpty());
        }
        boolean imageUrlNotEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0) {
                imageUrlNotEmpty = !(callStatusDetailCardModelImageUrl != null && callStatusDetailCardModelImageUrl.isEmpty());
        }

        String titleText = null;
        String descriptionText = null;
        String timerMessageText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Missing strings are bound as "" so the views never keep text from an earlier
                // model.
                titleText = titleNotNull ? callStatusDetailCardModelTitle : "";
                descriptionText = descriptionNotNull ? callStatusDetailCardModelDescription : "";
                timerMessageText = timerMessageNotNull ? callStatusDetailCardModelTimerMessage : "";
        }

        boolean buttonTextNotEmpty = false;
        if ((dirtyFlags & 0x200L) != 0) {
                buttonTextNotEmpty = !(callStatusDetailCardModelButtonText != null && callStatusDetailCardModelButtonText.isEmpty());
        }
        boolean timerMessageNotEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
                timerMessageNotEmpty = !(callStatusDetailCardModelTimerMessage != null && callStatusDetailCardModelTimerMessage.isEmpty());
        }

        int buttonTextVisibility = 0;
        int titleVisibility = 0;
        int timerMessageVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Resets the emptiness results for null values, so a missing button text, image
                // URL, title or timer message is treated the same as an empty one.
                if (!buttonTextNotNull) {
                        buttonTextNotEmpty = false;
                }
                if (!imageUrlNotNull) {
                        imageUrlNotEmpty = false;
                }
                if (!titleNotNull) {
                        titleNotEmpty = false;
                }
                if (!timerMessageNotNull) {
                        timerMessageNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTextNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageUrlNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNotEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timerMessageNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // The action button and the divider share this visibility, so both are hidden when
                // the button text is null or empty. Example: button text "Retry" makes both
                // VISIBLE, while "" hides both.
                buttonTextVisibility = ((buttonTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
                titleVisibility = ((titleNotEmpty) ? (View.VISIBLE) : (View.GONE));
                timerMessageVisibility = ((timerMessageNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // an empty or missing image url falls back to the placeholder
        String avatarImageUrl = ((dirtyFlags & 0x3L) != 0 && imageUrlNotEmpty) ? callStatusDetailCardModelImageUrl : null;
        // All view writes happen only when bit 0x1 or 0x2 was pending, so a pass with neither bit
        // set changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is loaded from the avatar's context on every pass,
            // alongside the fixed arguments 48 and true.
            MainBindingAdapterKt.setImageWithNameOrUrl(this.avatar1, avatarImageUrl, 48, true, AppCompatResources.getDrawable(this.avatar1.getContext(), R.drawable.ic_patient_icon));
            this.btnAction.setVisibility(buttonTextVisibility);
            TextViewBindingAdapter.setText(this.callDescription, descriptionText);
            this.callDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.callTimerMessage, timerMessageText);
            this.callTimerMessage.setVisibility(timerMessageVisibility);
            this.shimmerView.setVisibility(shimmerVisibility);
            this.tvCardHeader.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvCardHeader, titleText);
            this.vDivider.setVisibility(buttonTextVisibility);
        }
    }

    /**
     * All bits start set so a bind counts as pending from construction; invalidateAll in the
     * constructor then replaces the value with 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
