/*
 * Keeps the products-tab views in step with an OtcCategoryViewModel: the no-result scroll view
 * shows only when data is empty and not loading, the recycler shows when the list has at least one
 * item, and the progress bar shows only while loading, past the first-time load and not explicitly
 * loading. The list, view model and fragment manager are also passed to
 * OTCBindingAdapterKt.setOTCProductsList. Setters and LiveData callbacks set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose inputs changed, and registers each LiveData it reads so later
 * changes come back through onFieldChange.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class FragmentProductsTabBindingImpl extends FragmentProductsTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices 4 to 10 of the bindings array; these views are only exposed as
     * fields and are never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar2, 4);
        sViewsWithIds.put(R.id.clNoResult, 5);
        sViewsWithIds.put(R.id.ivNoResult, 6);
        sViewsWithIds.put(R.id.tvSearchNoResultMessage, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.btnCurrentLocation, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: indices 0 to 3 are the views this binding writes
        // to, and 4 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (0 to 3) used by updateLiveDataRegistration and
        // onFieldChange; each view is cast from its fixed index, e.g. index 1 is the recycler and
        // index 10 the button.
        super(bindingComponent, root, 4
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The four views written by executeBindings are found by their binding tags; clearing the
        // tags here leaves those tag slots empty after mapping.
        this.mboundView0.setTag(null);
        this.noResultScroll.setTag(null);
        this.otcMedicinesRecycler.setTag(null);
        this.progressBar.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-pass bit and is part of every mask (0x69, 0x72, 0x62, 0x6c), so
                // one pass recomputes and applies everything; assigning rather than OR-ing also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two declared variables, so the caller can tell
        // the variable was not taken.
        if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        // The field is written before the bit is set, so the pending pass reads the new value;
        // 0x10 appears only in mask 0x72, so a new fragment manager reruns only the adapter call,
        // not any visibility.
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-reads all four LiveData objects and
            // re-registers their slots; with null, each read is null, so every visibility falls to
            // GONE and the adapter gets a null list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 isEmptyData, 1
        // productsSectionedList, 2 explicitLoading, 3 isLoading; any other slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProductsSectionedList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.otc.OTCPageItems>>) object, fieldId);
            case 2 :
                return onChangeViewModelExplicitLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class a
        // rebind is needed, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductsSectionedList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.otc.OTCPageItems>> ViewModelProductsSectionedList, int fieldId) {
        // 0x2 is in masks 0x72 and 0x62, so a new list value redoes both the adapter call and the
        // recycler visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplicitLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExplicitLoading, int fieldId) {
        // 0x4 is only in mask 0x6c, so an explicitLoading change recomputes just the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0x8 is in masks 0x69 and 0x6c, since isLoading feeds both the no-result view and the
        // progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a change that lands while
        // this method runs sets fresh bits and causes another pass instead of being lost. Bits
        // from 0x80 up live only in this local copy and record which branch of a condition was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        boolean viewModelIsEmptyDataGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.data.model.otc.OTCPageItems>> viewModelProductsSectionedList1 = null;
        java.util.List<com.nordevel.truemeds.data.model.otc.OTCPageItems> viewModelProductsSectionedList = null;
        boolean viewModelProductsSectionedListSizeInt0 = false;
        int viewModelProductsSectionedListSizeInt0View1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        boolean viewModelIsLoadingGetValueNot = false;
        boolean viewModelIsEmptyDataAndNotLoading = false;
        int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
        boolean viewModelGetFirstTimeLoaderNot = false;
        boolean viewModelIsLoadingAndNotFirstTimeLoader = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExplicitLoading = null;
        boolean viewModelExplicitLoadingGetValueNot = false;
        boolean showProgress = false;
        int progressBarViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven stored bits; the derived bits are set only inside this block, so
        // with none of the seven set no view is changed below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x69 covers isEmptyData, isLoading, viewModel and a full pass; slot 0 is
            // re-registered even with a null LiveData, so the registration follows the current
            // view model.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmptyData
                        viewModelIsEmptyData = viewModel.isEmptyData();
                    }
                    updateLiveDataRegistration(0, viewModelIsEmptyData);

                    // read viewModel.isEmptyData.getValue()
                    viewModelIsEmptyDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyData != null ? viewModelIsEmptyData.getValue() : null);

                    // 0x40000 marks empty data as true, the only case where isLoading's negation
                    // is needed; when it is false, the condition below is false without reading
                    // isLoading.
                    if(viewModelIsEmptyDataGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            // Mask 0x72 adds fragmentManager because the adapter call needs it; the visibility
            // part nested under 0x62 leaves it out.
            if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productsSectionedList
                        viewModelProductsSectionedList1 = viewModel.getProductsSectionedList();
                    }
                    updateLiveDataRegistration(1, viewModelProductsSectionedList1);

                    if (viewModelProductsSectionedList1 != null) {
                        // read viewModel.productsSectionedList.getValue()
                        viewModelProductsSectionedList = viewModelProductsSectionedList1.getValue();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                            // read (viewModel.productsSectionedList.getValue().size()) > (0)
                            viewModelProductsSectionedListSizeInt0 = (viewModelProductsSectionedList != null ? viewModelProductsSectionedList.size() : 0) > 0;
                            if(viewModelProductsSectionedListSizeInt0) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }

                            viewModelProductsSectionedListSizeInt0View1 = ((viewModelProductsSectionedListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Mask 0x6c covers explicitLoading, isLoading, viewModel and a full pass, and drives
            // the progress bar; when isLoading is true, bit 0x400 asks for the firstTimeLoader
            // read.
            if ((dirtyFlags & 0x6cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading1);

                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading1.getValue();
                    }
                    viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                    if(viewModelIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
        }
        // Reached when data is empty. If only isEmptyData changed, the 0x6c block did not run, so
        // isLoading is read and registered here to get its negation.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading1.getValue();
                }
                viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                // The isLoading branch bit is recorded only if the progress bar is also being
                // recomputed in this pass.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(viewModelIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingGetValueNot = !viewModelIsLoadingGetValueBoolean;
        }
        // Worked case: isEmptyData true and isLoading false gives true, and the no-result view is
        // VISIBLE; isEmptyData true with isLoading true, or isEmptyData false, gives GONE.
        if ((dirtyFlags & 0x69L) != 0) {
                // read viewModel.isEmptyData.getValue() ? !viewModel.isLoading.getValue() : false
                viewModelIsEmptyDataAndNotLoading = ((viewModelIsEmptyDataGetValue) ? (viewModelIsLoadingGetValueNot) : (false));
                if(viewModelIsEmptyDataAndNotLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                viewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // firstTimeLoader comes from a plain getter and is never registered, so changing it alone
        // causes no rebind; it takes effect on the next pass caused by something else.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !viewModel.firstTimeLoader
                viewModelGetFirstTimeLoaderNot = !(viewModel != null ? viewModel.getFirstTimeLoader() : false);
        }
        // True only when loading and firstTimeLoader is false; bit 0x10000 then asks for
        // explicitLoading.
        if ((dirtyFlags & 0x6cL) != 0) {
                // read viewModel.isLoading.getValue() ? !viewModel.firstTimeLoader : false
                viewModelIsLoadingAndNotFirstTimeLoader = ((viewModelIsLoadingGetValueBoolean) ? (viewModelGetFirstTimeLoaderNot) : (false));
                if(viewModelIsLoadingAndNotFirstTimeLoader) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        // explicitLoading is read and registered in slot 2 only on this path, while loading and
        // past the first-time load; in other passes the slot is left as it was.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.explicitLoading
                    viewModelExplicitLoading = viewModel.getExplicitLoading();
                }
                updateLiveDataRegistration(2, viewModelExplicitLoading);

                // read !viewModel.explicitLoading.getValue()
                viewModelExplicitLoadingGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelExplicitLoading != null ? viewModelExplicitLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
                // Worked case: isLoading true, firstTimeLoader false and explicitLoading false
                // gives true, and the bar is VISIBLE; explicitLoading true, firstTimeLoader true
                // or isLoading false each give GONE.
                showProgress = ((viewModelIsLoadingAndNotFirstTimeLoader) ? (viewModelExplicitLoadingGetValueNot) : (false));
                if(showProgress) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                progressBarViewVISIBLEViewGONE = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed, each under the same mask that
        // produced its value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x69L) != 0) {
            this.noResultScroll.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.otcMedicinesRecycler.setVisibility(viewModelProductsSectionedListSizeInt0View1);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Runs on any pass where the list, view model or fragment manager changed; the list
            // may be null.
            com.nordevel.truemeds.presentation.bindingadapter.OTCBindingAdapterKt.setOTCProductsList(this.otcMedicinesRecycler, viewModelProductsSectionedList, viewModel, fragmentManager);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Only progressBar follows the loading state; progressBar2 is never written here.
            this.progressBar.setVisibility(progressBarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyData
        flag 1 (0x2L): viewModel.productsSectionedList
        flag 2 (0x4L): viewModel.explicitLoading
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): fragmentManager
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isEmptyData.getValue() ? !viewModel.isLoading.getValue() : false
        flag 8 (0x100L): viewModel.isEmptyData.getValue() ? !viewModel.isLoading.getValue() : false
        flag 9 (0x200L): viewModel.isLoading.getValue() ? !viewModel.firstTimeLoader : false
        flag 10 (0x400L): viewModel.isLoading.getValue() ? !viewModel.firstTimeLoader : false
        flag 11 (0x800L): progressBar ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): progressBar ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (viewModel.productsSectionedList.getValue().size()) > (0) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (viewModel.productsSectionedList.getValue().size()) > (0) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (viewModel.isLoading.getValue() && !viewModel.firstTimeLoader) ? !viewModel.explicitLoading.getValue() : false
        flag 16 (0x10000L): (viewModel.isLoading.getValue() && !viewModel.firstTimeLoader) ? !viewModel.explicitLoading.getValue() : false
        flag 17 (0x20000L): viewModel.isEmptyData.getValue() ? !viewModel.isLoading.getValue() : false
        flag 18 (0x40000L): viewModel.isEmptyData.getValue() ? !viewModel.isLoading.getValue() : false
    flag mapping end*/
}
