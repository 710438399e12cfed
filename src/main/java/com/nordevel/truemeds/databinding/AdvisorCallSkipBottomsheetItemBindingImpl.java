/*
 * Fills one advisor item row from an AdvisorItem, setting its title text and an icon image.
 * setModel or invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, reads the title, image size and icon url once,
 * and decides whether the icon url is passed on. Bit 0x1 marks a new model and 0x2 a full rebind,
 * and the view updates run when either is set. The divider is located through sViewsWithIds but
 * gets no model values.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class AdvisorCallSkipBottomsheetItemBindingImpl extends AdvisorCallSkipBottomsheetItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider carries no binding expression. It takes slot 3 of the 4-slot array,
        // after the root at 0, the image at 1 and the title at 2.
        sViewsWithIds.put(R.id.divider, 3);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdvisorCallSkipBottomsheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdvisorCallSkipBottomsheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.Divider) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so the first pass sets the title and icon even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which alone passes the 0x3 test of every
                // update.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle and this
        // returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.model; any other id returns false. A value under BR.model that is not an
        // AdvisorItem fails the cast, while null passes and clears the model.
        if (BR.model == variableId) {
            setModel((com.nordevel.truemeds.presentation.model.AdvisorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.truemeds.presentation.model.AdvisorItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the model. notifyPropertyChanged informs
            // listeners of the Bindable property, and requestRebind schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a model set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.presentation.model.AdvisorItem model = mModel;
        java.lang.String modelTitle = null;
        int modelImageSize = 0;
        java.lang.String modelIconUrl = null;
        boolean modelIconUrlNotNull = false;
        boolean modelIconUrlNotEmpty = false;
        boolean showIcon = false;
        java.lang.String shownIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title and url stay null and the size stays 0, so the icon
                // is not shown.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                }

                modelIconUrlNotNull = (modelIconUrl) != (null);
            // These bits are set only on the local copy and choose whether the empty check below
            // runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIconUrlNotNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The empty check runs only for a non-null url (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
                modelIconUrlNotEmpty = !((modelIconUrl != null) ? (modelIconUrl.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the icon is only shown for a non-null, non-empty url
                showIcon = ((modelIconUrlNotNull) ? (modelIconUrlNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showIcon) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: iconUrl "" gives notNull true and notEmpty false, so showIcon is false and
        // shownIconUrl stays null. An empty string therefore never reaches the adapter as an url.
        if ((dirtyFlags & 0x3L) != 0 && showIcon) {
                shownIconUrl = modelIconUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter gets the url or null, the item's image size, false, and the
            // R.drawable.prescription drawable loaded from the image's context.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageWithNameOrUrl(this.image, shownIconUrl, modelImageSize, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.prescription));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
