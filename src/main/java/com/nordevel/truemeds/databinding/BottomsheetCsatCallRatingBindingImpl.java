/*
 * Connects a bottom-sheet layout to five bindable values and sends them to views. The header text
 * goes straight to this layout's own text view. Person model, sub header, rating count and options
 * sub header go to the bindings of two view-stub layouts. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock and
 * pushes only the values whose bit, or the full-refresh bit 0x20, is set. It finishes by running
 * the child bindings in the same pass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetCsatCallRatingBindingImpl extends BottomsheetCsatCallRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the seven-element bindings array. Slots 0 and 1, the root and
        // the header text view, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csatCollpaseLayout, 2);
        sViewsWithIds.put(R.id.csatExpandLayout, 3);
        sViewsWithIds.put(R.id.topHeader, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.csatScroll, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetCsatCallRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, so it must be larger than the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomsheetCsatCallRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Slots 2 and 3 hold ViewStubs, wrapped in ViewStubProxy so the layouts they
        // inflate can be bound later.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            );
        // Links each stub proxy to this binding so the layout it inflates is bound as a child of
        // this one.
        this.csatCollpaseLayout.setContainingBinding(this);
        this.csatExpandLayout.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags used while mapping the bindings.
        this.mboundView0.setTag(null);
        this.tvBottomSheetHeader.setTag(null);
        // Stores this binding on the root view, so the root view can be used to look it up later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every mask tested in executeBindings
                // includes 0x20. Any single-variable bits that this assignment drops are covered
                // by it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own flags, not those of the stub layouts' bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this binding does not handle, such as showRatingBar, leave this false so the caller
        // knows the value was not taken.
        boolean variableSet = true;
        if (BR.personModel == variableId) {
            setPersonModel((com.nordevel.salt.models.PersonRatingDetailsModel) variable);
        }
        else if (BR.optionsSubHeader == variableId) {
            setOptionsSubHeader((java.lang.String) variable);
        }
        else if (BR.subHeader == variableId) {
            setSubHeader((java.lang.String) variable);
        }
        else if (BR.bottomSheetHeader == variableId) {
            setBottomSheetHeader((java.lang.String) variable);
        }
        else if (BR.ratingCount == variableId) {
            setRatingCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonModel(@Nullable com.nordevel.salt.models.PersonRatingDetailsModel PersonModel) {
        // The value is stored before its bit is set, so any pass that sees the bit also reads the
        // new value. requestRebind schedules executeBindings rather than running it now.
        this.mPersonModel = PersonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personModel);
        super.requestRebind();
    }
    @Override
    public void setOptionsSubHeader(@Nullable java.lang.String OptionsSubHeader) {
        this.mOptionsSubHeader = OptionsSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionsSubHeader);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable java.lang.String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subHeader);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetHeader(@Nullable java.lang.String BottomSheetHeader) {
        this.mBottomSheetHeader = BottomSheetHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomSheetHeader);
        super.requestRebind();
    }
    @Override
    public void setRatingCount(@Nullable java.lang.Integer RatingCount) {
        this.mRatingCount = RatingCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ratingCount);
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
            // Flags are copied and cleared together under the lock. A setter that runs during this
            // method sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.PersonRatingDetailsModel personModel = mPersonModel;
        java.lang.String optionsSubHeader = mOptionsSubHeader;
        java.lang.String subHeader = mSubHeader;
        java.lang.String bottomSheetHeader = mBottomSheetHeader;
        java.lang.Integer ratingCount = mRatingCount;

        final long dirtyFlagsLocal = dirtyFlags;
        // Each mask pairs one variable bit with 0x20. Example: after only setRatingCount,
        // dirtyFlags is 0x10, so only the 0x30 branch runs and only ratingCount reaches the
        // collapse layout.
        if ((dirtyFlagsLocal & 0x21L) != 0) {
                    // A stub that is not yet inflated has no binding to receive the value, so it
                    // is skipped. It is sent again only when its bit or 0x20 is set again.
                    if (this.csatCollpaseLayout.isInflated()) {
                        this.csatCollpaseLayout.getBinding().setVariable(BR.personModel, personModel);
                    }
                    if (this.csatExpandLayout.isInflated()) {
                        this.csatExpandLayout.getBinding().setVariable(BR.personModel, personModel);
                    }
        }
        // subHeader and ratingCount go only to the collapse layout, optionsSubHeader only to the
        // expand layout, and personModel to both.
        if ((dirtyFlagsLocal & 0x24L) != 0) {
                    if (this.csatCollpaseLayout.isInflated()) {
                        this.csatCollpaseLayout.getBinding().setVariable(BR.subHeader, subHeader);
                    }
        }
        if ((dirtyFlagsLocal & 0x30L) != 0) {
                    if (this.csatCollpaseLayout.isInflated()) {
                        this.csatCollpaseLayout.getBinding().setVariable(BR.ratingCount, ratingCount);
                    }
        }
        if ((dirtyFlagsLocal & 0x22L) != 0) {
                    if (this.csatExpandLayout.isInflated()) {
                        this.csatExpandLayout.getBinding().setVariable(BR.optionsSubHeader, optionsSubHeader);
                    }
        }
        if ((dirtyFlagsLocal & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetHeader, bottomSheetHeader);
        }
        // Runs the child bindings now so their views show the values forwarded in this same pass.
        // getBinding is null while a stub is not inflated.
        if (this.csatCollpaseLayout.getBinding()!=null) {
            executeBindingsOn(this.csatCollpaseLayout.getBinding());
        }
        if (this.csatExpandLayout.getBinding()!=null) {
            executeBindingsOn(this.csatExpandLayout.getBinding());
        }
    }
    /**
     * Starting with every bit set means pending bindings are reported until the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personModel
        flag 1 (0x2L): optionsSubHeader
        flag 2 (0x4L): subHeader
        flag 3 (0x8L): bottomSheetHeader
        flag 4 (0x10L): ratingCount
        flag 5 (0x20L): null
    flag mapping end*/
}
