/*
 * Binds a filter bottom sheet's views to an OtcCategoryViewModel: six LiveData values from the
 * view model drive a progress panel, a list panel, the brand, category and sub-category
 * RecyclerViews and two heading TextViews, while the Clear and Apply buttons forward taps back to
 * the view model. Changes come in through setViewModel or onFieldChange, which only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads just the sources whose bits are set, re-registers its observers on them and writes the
 * results into the views. Bits 0x1 to 0x20 stand for the LiveData at local field ids 0 to 5 in the
 * same order, 0x40 for the view model and 0x80 for a full refresh.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.ChildCategoryModel;
import com.nordevel.truemeds.data.model.otc.OTCFilterData;
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse;
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.OTCBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

import java.util.Set;

public class BottomsheetFilterBindingImpl extends BottomsheetFilterBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array;
     * mapBindings fills slots 10 to 20 from it, while slots 0 to 9 are the views the layout tags
     * for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click forwarder built with source id 1 and attached to btnClear, so a tap reaches case 1 of
     * _internalCallbackOnClick and then bottomSheetClearClick.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    /**
     * Source id 2, attached to btnApply and routed to bottomSheetApplyClick.
     */
    @Nullable
    private final View.OnClickListener mCallback66;
    /**
     * Root ConstraintLayout of the hierarchy, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80. Every
     * read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpTopHeader, 10);
        sViewsWithIds.put(R.id.tvSubCategoryTitle, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.entireListingView, 13);
        sViewsWithIds.put(R.id.clSelectType, 14);
        sViewsWithIds.put(R.id.tvBrands, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.clButtonView, 18);
        sViewsWithIds.put(R.id.clClear, 19);
        sViewsWithIds.put(R.id.clApply, 20);
    }

    /**
     * Collects the 21 views of the inflated hierarchy into slots 0 to 20 and hands that array to
     * the private constructor.
     */
    public BottomsheetFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BottomsheetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields this binding can observe, matching the local field
        // ids 0 to 5 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (com.nordevel.salt.views.buttons.Button) bindings[9]
                , (com.nordevel.salt.views.buttons.Button) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (View) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.nordevel.salt.views.TextView) bindings[15]
                , (com.nordevel.salt.views.TextView) bindings[1]
                , (com.nordevel.salt.views.TextView) bindings[2]
                , (com.nordevel.salt.views.TextView) bindings[11]
        );
        // Clears the layout's binding tags from the bound views once each is held in a field.
        this.btnApply.setTag(null);
        this.btnClear.setTag(null);
        this.clProgress.setTag(null);
        this.clShowList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBrandsList.setTag(null);
        this.rvCategoryList.setTag(null);
        this.rvSubCategoryList.setTag(null);
        this.tvCategory.setTag(null);
        this.tvSubCategory.setTag(null);
        // Stores this binding on the root view so a later lookup on that same view finds it
        // instead of building a second binding.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        // Sets bit 0x80, which every mask in executeBindings contains, so the first pass evaluates
        // every branch and also attaches the click listeners, which are bound only under that bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings, which resets the field to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone is enough, since every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; for any other id nothing is stored and false tells the
        // caller this binding has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OtcCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtcCategoryViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new view model; 0x40 sits in every mask, so all six LiveData are fetched again
        // from it and the observers move to the new instances.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case marks the bit of the matching LiveData, and an unknown id returns false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCategoryFilterList((androidx.lifecycle.MutableLiveData<java.util.Set<com.nordevel.truemeds.data.model.home.ChildCategoryModel>>) object, fieldId);
            case 1:
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubCategoryFilterList((androidx.lifecycle.MutableLiveData<java.util.Set<com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse.SubCategoryType>>) object, fieldId);
            case 3:
                return onChangeViewModelBrandsFilterList((androidx.lifecycle.MutableLiveData<java.util.Set<com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse.BrandType>>) object, fieldId);
            case 4:
                return onChangeViewModelShowSubCategoryInFilters((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelShowCategoryInFilters((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 falls in mask 0xc1, which also re-reads getAppliedFilterData, so a change to the
     * category list picks up the current applied filter as well.
     */
    private boolean onChangeViewModelCategoryFilterList(androidx.lifecycle.MutableLiveData<java.util.Set<com.nordevel.truemeds.data.model.home.ChildCategoryModel>> ViewModelCategoryFilterList, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches the progress and list panels through mask 0xc2.
     */
    private boolean onChangeViewModelLoaderValue(MutableLiveData<Boolean> ViewModelLoaderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass hand the new set to rvSubCategoryList.
     */
    private boolean onChangeViewModelSubCategoryFilterList(androidx.lifecycle.MutableLiveData<java.util.Set<com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse.SubCategoryType>> ViewModelSubCategoryFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass hand the new set to rvBrandsList.
     */
    private boolean onChangeViewModelBrandsFilterList(androidx.lifecycle.MutableLiveData<java.util.Set<com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse.BrandType>> ViewModelBrandsFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass recompute only the tvSubCategory visibility.
     */
    private boolean onChangeViewModelShowSubCategoryInFilters(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSubCategoryInFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass recompute only the tvCategory visibility.
     */
    private boolean onChangeViewModelShowCategoryInFilters(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCategoryInFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the views are being written
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its mask is hit; every view write at the end is
        // guarded by the same mask as the values it uses, so a default is never written for a
        // source that did not change.
        Set<GetAllSubCategoryTypeResponse.SubCategoryType> viewModelSubCategoryFilterListGetValue = null;
        LiveData<Set<GetAllSubCategoryTypeResponse.SubCategoryType>> viewModelSubCategoryFilterList = null;
        LiveData<Boolean> viewModelLoaderValue = null;
        LiveData<Set<ChildCategoryModel>> viewModelCategoryFilterList = null;
        boolean viewModelCategoryFilterListSizeInt0 = false;
        LiveData<Set<GetAllBrandsTypeResponse.BrandType>> viewModelBrandsFilterList = null;
        Set<GetAllBrandsTypeResponse.BrandType> viewModelBrandsFilterListGetValue = null;
        OTCFilterData viewModelAppliedFilterData = null;
        Set<ChildCategoryModel> viewModelCategoryFilterListGetValue = null;
        boolean viewModelAppliedFilterDataShowCategoryFilter = false;
        LiveData<Boolean> viewModelShowSubCategoryInFilters = null;
        LiveData<Boolean> viewModelShowCategoryInFilters = null;
        Boolean viewModelLoaderValueGetValue = null;
        OtcCategoryViewModel viewModel = mViewModel;
        int viewModelLoaderValueGetValueViewModelLoaderValueGetValueInt0Int4 = 0;
        int viewModelLoaderValueGetValueViewModelLoaderValueGetValueInt4Int0 = 0;
        boolean safeUnboxViewModelLoaderValueGetValue = false;
        Boolean viewModelShowSubCategoryInFiltersGetValue = null;
        boolean safeUnboxViewModelShowSubCategoryInFiltersGetValue = false;
        Boolean viewModelShowCategoryInFiltersGetValue = null;
        boolean safeUnboxViewModelShowCategoryInFiltersGetValue = false;
        int viewModelShowSubCategoryInFiltersViewModelShowSubCategoryInFiltersGetValueInt08 = 0;
        int viewModelShowCategoryInFiltersViewModelShowCategoryInFiltersGetValueInt08 = 0;
        boolean viewModelAppliedFilterDataShowCategoryFilterViewModelCategoryFilterListSizeInt0 = false;
        int viewModelCategoryFilterListVisibility = 0;

        // 0xff covers all eight source bits; because 0x40 and 0x80 appear in every inner mask, a
        // new view model or a full refresh recomputes everything.
        if ((dirtyFlags & 0xffL) != 0) {


            // Loader state: true gives clProgress VISIBLE and clShowList INVISIBLE; false or a
            // null value (safeUnbox turns null into false) swaps them, so exactly one of the two
            // panels is visible.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // viewModel.getLoaderValue()
                    viewModelLoaderValue = viewModel.getLoaderValue();
                }
                // Runs even when viewModel is null; a null LiveData here moves the slot 1 observer
                // off whatever it watched before.
                updateLiveDataRegistration(1, viewModelLoaderValue);


                if (viewModelLoaderValue != null) {
                    // read viewModel.getLoaderValue().getValue()
                    viewModelLoaderValueGetValue = viewModelLoaderValue.getValue();
                }
                safeUnboxViewModelLoaderValueGetValue = ViewDataBinding.safeUnbox(viewModelLoaderValueGetValue);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (safeUnboxViewModelLoaderValueGetValue) {
                        dirtyFlags |= 0x28000L;
                    } else {
                        dirtyFlags |= 0x14000L;
                    }
                }


                // read viewModel.getLoaderValue().getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoaderValueGetValueViewModelLoaderValueGetValueInt0Int4 = ((safeUnboxViewModelLoaderValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.getLoaderValue().getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelLoaderValueGetValueViewModelLoaderValueGetValueInt4Int0 = ((safeUnboxViewModelLoaderValueGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // getAppliedFilterData is read directly, not observed, so a change to it shows only
            // when a bit in 0xc1 (category list, view model or full refresh) brings this branch to
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // viewModel.getAppliedFilterData()
                    viewModelAppliedFilterData = viewModel.getAppliedFilterData();
                }


                if (viewModelAppliedFilterData != null) {
                    // read viewModel.getAppliedFilterData().getShowCategoryFilter()
                    viewModelAppliedFilterDataShowCategoryFilter = viewModelAppliedFilterData.getShowCategoryFilter();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Bit 0x800 records that the applied filter shows categories; it lives only in
                    // the local copy and gates the category list read below. A null applied filter
                    // leaves the flag false.
                    if (viewModelAppliedFilterDataShowCategoryFilter) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // viewModel.getSubCategoryFilterList()
                    viewModelSubCategoryFilterList = viewModel.getSubCategoryFilterList();
                }
                updateLiveDataRegistration(2, viewModelSubCategoryFilterList);


                if (viewModelSubCategoryFilterList != null) {
                    // read viewModel.getSubCategoryFilterList().getValue()
                    viewModelSubCategoryFilterListGetValue = viewModelSubCategoryFilterList.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // viewModel.getBrandsFilterList()
                    viewModelBrandsFilterList = viewModel.getBrandsFilterList();
                }
                updateLiveDataRegistration(3, viewModelBrandsFilterList);


                if (viewModelBrandsFilterList != null) {
                    // read viewModel.getBrandsFilterList().getValue()
                    viewModelBrandsFilterListGetValue = viewModelBrandsFilterList.getValue();
                }
            }
            // Sub-category heading: VISIBLE when the flag is true, GONE (taking no space) for
            // false or a null value.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // viewModel.getShowSubCategoryInFilters()
                    viewModelShowSubCategoryInFilters = viewModel.getShowSubCategoryInFilters();
                }
                updateLiveDataRegistration(4, viewModelShowSubCategoryInFilters);


                if (viewModelShowSubCategoryInFilters != null) {
                    // read viewModel.getShowSubCategoryInFilters().getValue()
                    viewModelShowSubCategoryInFiltersGetValue = viewModelShowSubCategoryInFilters.getValue();
                }


                // read safeUnbox(viewModel.getShowSubCategoryInFilters().getValue())
                safeUnboxViewModelShowSubCategoryInFiltersGetValue = ViewDataBinding.safeUnbox(viewModelShowSubCategoryInFiltersGetValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (safeUnboxViewModelShowSubCategoryInFiltersGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read safeUnbox(viewModel.getShowSubCategoryInFilters().getValue()) ? View.VISIBLE : View.GONE
                viewModelShowSubCategoryInFiltersViewModelShowSubCategoryInFiltersGetValueInt08 = ((safeUnboxViewModelShowSubCategoryInFiltersGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Category heading, same rule: VISIBLE for true, GONE for false or null.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // viewModel.getShowCategoryInFilters()
                    viewModelShowCategoryInFilters = viewModel.getShowCategoryInFilters();
                }
                updateLiveDataRegistration(5, viewModelShowCategoryInFilters);


                if (viewModelShowCategoryInFilters != null) {
                    // read viewModel.getShowCategoryInFilters().getValue()
                    viewModelShowCategoryInFiltersGetValue = viewModelShowCategoryInFilters.getValue();
                }


                // read safeUnbox(viewModel.getShowCategoryInFilters().getValue())
                safeUnboxViewModelShowCategoryInFiltersGetValue = ViewDataBinding.safeUnbox(viewModelShowCategoryInFiltersGetValue);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (safeUnboxViewModelShowCategoryInFiltersGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.getShowCategoryInFilters().getValue()) ? View.VISIBLE : View.GONE
                viewModelShowCategoryInFiltersViewModelShowCategoryInFiltersGetValueInt08 = ((safeUnboxViewModelShowCategoryInFiltersGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the category list is only read while the applied filter shows categories
        if ((dirtyFlags & 0x800L) != 0) {

            if (viewModel != null) {
                // viewModel.getCategoryFilterList()
                viewModelCategoryFilterList = viewModel.getCategoryFilterList();
            }
            // Slot 0 is registered only here, so while the applied filter hides categories this
            // pass neither reads nor re-registers the category list.
            updateLiveDataRegistration(0, viewModelCategoryFilterList);


            // A null LiveData or a null set counts as size 0, so the list is treated as empty
            // rather than failing.
            if (viewModelCategoryFilterList != null) {
                // read viewModel.getCategoryFilterList().getValue()
                viewModelCategoryFilterListGetValue = viewModelCategoryFilterList.getValue();
            }


            // read viewModel.getCategoryFilterList().getValue().size() > 0
            viewModelCategoryFilterListSizeInt0 = (viewModelCategoryFilterListGetValue != null ? viewModelCategoryFilterListGetValue.size() : 0) > 0;
        }
        // Example: showCategoryFilter true with a set of 3 gives rvCategoryList VISIBLE; true with
        // an empty or null set gives GONE; false gives GONE without the list being looked at.
        if ((dirtyFlags & 0xc1L) != 0) {

            // read viewModel.getAppliedFilterData().getShowCategoryFilter() ? viewModel.getCategoryFilterList().getValue().size() > 0 : false
            viewModelAppliedFilterDataShowCategoryFilterViewModelCategoryFilterListSizeInt0 = ((viewModelAppliedFilterDataShowCategoryFilter) ? (viewModelCategoryFilterListSizeInt0) : (false));
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelAppliedFilterDataShowCategoryFilterViewModelCategoryFilterListSizeInt0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }


            // GONE rather than INVISIBLE, so the hidden list takes no space in the sheet.
            viewModelCategoryFilterListVisibility = ((viewModelAppliedFilterDataShowCategoryFilterViewModelCategoryFilterListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh attaches the click callbacks; they hold source ids rather than the
        // view model, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            // Apply gets mCallback66 (id 2) and Clear gets mCallback65 (id 1).
            HomeBindingAdapterKt.setSingleClick(this.btnApply, this.mCallback66);
            HomeBindingAdapterKt.setSingleClick(this.btnClear, this.mCallback65);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The two panels always receive opposite values from the same loader flag.
            this.clProgress.setVisibility(viewModelLoaderValueGetValueViewModelLoaderValueGetValueInt0Int4);
            this.clShowList.setVisibility(viewModelLoaderValueGetValueViewModelLoaderValueGetValueInt4Int0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The brand set may be null and is passed on as is, together with the view model.
            OTCBindingAdapterKt.setBrandsTypeList(this.rvBrandsList, viewModelBrandsFilterListGetValue, viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the visibility combined from the applied filter and the category list size
            // above.
            this.rvCategoryList.setVisibility(viewModelCategoryFilterListVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The sub-category set may be null and is passed on as is, together with the view
            // model.
            OTCBindingAdapterKt.setSubCategoryTypeList(this.rvSubCategoryList, viewModelSubCategoryFilterListGetValue, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.tvCategory.setVisibility(viewModelShowCategoryInFiltersViewModelShowCategoryInFiltersGetValueInt08);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvSubCategory.setVisibility(viewModelShowSubCategoryInFiltersViewModelShowSubCategoryInFiltersGetValueInt08);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the id given to each listener in the constructor: 1 for Clear, 2 for Apply;
        // any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel cannot swap
                // it between this check and the call below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap while no view model is set is dropped.
                if (viewModelJavaLangObjectNull) {




                    // The tapped view is passed through as the argument.
                    viewModel.bottomSheetClearClick(callbackArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same pattern as Clear: the tap is forwarded only when a view model is
                    // present.
                    viewModel.bottomSheetApplyClick(callbackArg);
                }
                break;
            }
        }
    }
}
