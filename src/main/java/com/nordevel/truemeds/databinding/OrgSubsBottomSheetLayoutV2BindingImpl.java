/*
 * Drives the visibility of a bottom sheet's title, error and loader containers from two Boolean
 * variables, showError and showLoader, and from a show-loader LiveData read off a BaseViewModel.
 * Each setter stores its value, sets one bit in mDirtyFlags under the instance lock, notifies
 * observers and asks for a rebind. A change to the observed LiveData sets its own bit through
 * onFieldChange. executeBindings snapshots and clears the flags, then recomputes only the
 * visibilities whose inputs are dirty: clError and clTitleLayout follow showError and the
 * LiveData, while clLoader follows showLoader and the LiveData.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class OrgSubsBottomSheetLayoutV2BindingImpl extends OrgSubsBottomSheetLayoutV2Binding  {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 3 are not
     * listed: they hold the root and the three containers whose visibility is bound, and the
     * constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.clTitle, 5);
        sViewsWithIds.put(R.id.ivSubsImage, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.titleHelper, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.closeBottomSheet, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.contentContainer, 12);
        sViewsWithIds.put(R.id.clStripContainer, 13);
        sViewsWithIds.put(R.id.tvTopBrand, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.tvComposition, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.tvGenuine, 18);
        sViewsWithIds.put(R.id.clOptOutStrip, 19);
        sViewsWithIds.put(R.id.iconContainer, 20);
        sViewsWithIds.put(R.id.ivRupee, 21);
        sViewsWithIds.put(R.id.tvOptOut, 22);
        sViewsWithIds.put(R.id.productCard, 23);
        sViewsWithIds.put(R.id.anchorTooltip, 24);
        sViewsWithIds.put(R.id.tmCompositionCard, 25);
        sViewsWithIds.put(R.id.footerContainer, 26);
        sViewsWithIds.put(R.id.footerButtonSection, 27);
        sViewsWithIds.put(R.id.replaceSwitchButton, 28);
        sViewsWithIds.put(R.id.replaceButton, 29);
        sViewsWithIds.put(R.id.switchBackButton, 30);
        sViewsWithIds.put(R.id.backButton, 31);
        sViewsWithIds.put(R.id.clErrorIn, 32);
        sViewsWithIds.put(R.id.imgPillOff, 33);
        sViewsWithIds.put(R.id.tvError, 34);
        sViewsWithIds.put(R.id.tvErrorDescription, 35);
        sViewsWithIds.put(R.id.btnTryAgain, 36);
        sViewsWithIds.put(R.id.progressBar, 37);
    }
    /**
     * The root ConstraintLayout from bindings slot 0; it is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 38-element array (slots 0 to 37), which the
     * private constructor casts into the typed view fields.
     */
    public OrgSubsBottomSheetLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private OrgSubsBottomSheetLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model's show-loader
        // LiveData, registered as field 0. Each cast must match the view type at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.nordevel.salt.views.tooltip.AnchorTooltip) bindings[24]
            , (com.nordevel.salt.views.buttons.Button) bindings[31]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.nordevel.salt.views.cards.ProductCardV2) bindings[23]
            , (android.widget.ProgressBar) bindings[37]
            , (com.nordevel.salt.views.buttons.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.nordevel.salt.views.buttons.Button) bindings[30]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.cards.CompositionCardV2) bindings[25]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[34]
            , (com.nordevel.salt.views.TextView) bindings[35]
            , (com.nordevel.salt.views.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[14]
            );
        // The bound containers and the root lose their layout tags once they are held as fields,
        // and setRootTag then tags the root with this binding.
        this.clError.setTag(null);
        this.clLoader.setTag(null);
        this.clTitleLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll also requests the rebind, so the initial visibilities are applied without
        // waiting for a setter to be called.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone. Because 0x10 lies in both the error/title mask
     * 0x1b and the loader mask 0x1d, that single bit forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the 0x1 set by a LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for any other id. A
     * value of the wrong type fails with ClassCastException; null is accepted, and a null Boolean
     * later unboxes to false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (BR.showLoader == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds only the error/title mask 0x1b, so this setter alone never updates clLoader.
     */
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the loader mask 0x1d, so this setter alone leaves clError and
     * clTitleLayout untouched.
     */
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLoader);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both masks because the view model supplies the LiveData that all three
     * visibilities read. The LiveData is fetched and re-registered on the next executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the show-loader LiveData registered by updateLiveDataRegistration, and
     * every other field id is ignored. A true result tells the base class that the binding is now
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoaderValue, int fieldId) {
        // LiveData updates arrive with field id 0. Bit 0x1 then reruns both the error/title and
        // the loader computations on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for a later rebind, instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean showError_ = mShowError;
        java.lang.Boolean showLoader = mShowLoader;
        com.nordevel.truemeds.presentation.viewmodel.BaseViewModel viewModel = mViewModel;
        boolean showError;
        boolean notShowError;
        // 0 equals View.VISIBLE, so the loader stays visible unless the loader block below sets
        // GONE.
        int loaderVisibility = 0;

        // Mask 0x1b covers a LiveData change, showError, viewModel and invalidateAll. A null
        // showError unboxes to false. Exactly one of 0x4000 and 0x100 always ends up set here,
        // which makes the 0x4100 block below run whenever error and title visibility are
        // recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {
            showError = androidx.databinding.ViewDataBinding.safeUnbox(showError_);
            if ((dirtyFlags & 0x1bL) != 0) {
                if (showError) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            notShowError = !showError;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (notShowError) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            showError = false;
            notShowError = false;
        }

        // Mask 0x1d covers a LiveData change, showLoader, viewModel and invalidateAll. With no
        // view model, slot 0 is re-registered with null and the value unboxes to false. Bit 0x800
        // marks a false LiveData value, and only then is showLoader consulted below.
        java.lang.Boolean viewModelShowLoaderValueValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoaderValue = null;
        boolean loaderValue;
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                viewModelShowLoaderValue = viewModel.getShowLoaderValue();
            }
            updateLiveDataRegistration(0, viewModelShowLoaderValue);
            if (viewModelShowLoaderValue != null) {
                viewModelShowLoaderValueValue = viewModelShowLoaderValue.getValue();
            }
            loaderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderValueValue);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (loaderValue) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            loaderValue = false;
        }

        boolean notLoaderValue;
        // This block runs whenever the 0x1b block ran, even if the 0x1d block did not, so error
        // and title visibility see the current LiveData value. It re-registers the same slot 0
        // observer. Example: if only showError changed, to true, then 0x4000 is set, the LiveData
        // reads false and notLoaderValue becomes true.
        if ((dirtyFlags & 0x4100L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> showLoaderLiveData = (viewModel != null) ? viewModel.getShowLoaderValue() : viewModelShowLoaderValue;
            updateLiveDataRegistration(0, showLoaderLiveData);
            loaderValue = androidx.databinding.ViewDataBinding.safeUnbox((showLoaderLiveData != null) ? showLoaderLiveData.getValue() : viewModelShowLoaderValueValue);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (loaderValue) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            notLoaderValue = !loaderValue;
        } else {
            notLoaderValue = false;
        }

        int titleLayoutVisibility;
        int errorVisibility;
        // Example: showError true with the LiveData false gives error VISIBLE and title GONE,
        // while a true LiveData hides both. Only the LiveData is checked here, not the showLoader
        // variable.
        if ((dirtyFlags & 0x1bL) != 0) {
            // title shows when there is neither an error nor a loader, the error only without a loader
            boolean titleLayoutVisible = notShowError ? notLoaderValue : false;
            boolean errorVisible = showError ? notLoaderValue : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (titleLayoutVisible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (errorVisible) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            titleLayoutVisibility = titleLayoutVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            errorVisibility = errorVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            titleLayoutVisibility = 0;
            errorVisibility = 0;
        }

        // Bit 0x800 is set only when the LiveData was read as false, so showLoader is unboxed only
        // in that case.
        boolean loaderShown;
        if ((dirtyFlags & 0x800L) != 0) {
            loaderShown = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
        } else {
            loaderShown = false;
        }
        // The loader shows if either the LiveData or showLoader is true. Example: a null LiveData
        // value with showLoader TRUE gives loaderShown true, so loaderVisibility stays 0
        // (VISIBLE); if both are false the result is GONE.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (loaderValue) {
                loaderShown = true;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (loaderShown) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (!loaderShown) {
                loaderVisibility = android.view.View.GONE;
            }
        }

        // Each view is touched only when its own mask matched, so a pass triggered by showLoader
        // alone leaves clError and clTitleLayout as they were.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.clError.setVisibility(errorVisibility);
            this.clTitleLayout.setVisibility(titleLayoutVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.clLoader.setVisibility(loaderVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
