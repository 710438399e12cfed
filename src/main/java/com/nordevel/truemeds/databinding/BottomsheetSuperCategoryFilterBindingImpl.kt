/*
 * Binds a bottom-sheet filter layout to an OtcSuperCategoryViewModel, keeping three RecyclerViews
 * (categories, sub-categories, brands) and their headers in step with the view model's LiveData.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and touches only the views whose
 * inputs changed. Five click listeners share one dispatcher that picks a view-model action by
 * source id. The included loading_state binding gets the same lifecycle owner, invalidation,
 * pending check and per-pass execution.
 */
package com.nordevel.truemeds.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.presentation.adapter.OtcBrandFilterAdapter
import com.nordevel.truemeds.presentation.adapter.OtcCategoryFilterAdapter
import com.nordevel.truemeds.presentation.adapter.OtcSubCategoryFilterAdapter
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

/**
 * The bindings array is indexed by slot: 0 is the root, 9 the included loading state, 10 to 15 the
 * views registered in sViewsWithIds. The count 8 passed up is the number of observable local
 * fields, matching localFieldIds 0 to 7 in onFieldChange.
 */
class BottomsheetSuperCategoryFilterBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : BottomsheetSuperCategoryFilterBinding(
    component, view, 8,
    bindings[7] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?,
    bindings[15] as ConstraintLayout?,
    bindings[14] as View?,
    bindings[13] as View?,
    bindings[12] as View?,
    bindings[11] as ImageView?,
    bindings[9] as LoadingStateBinding?,
    bindings[0] as ConstraintLayout?,
    bindings[6] as RecyclerView?,
    bindings[4] as RecyclerView?,
    bindings[5] as RecyclerView?,
    bindings[3] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?
), OnClickListener.Listener {
    /**
     * Bits 0x1 to 0x80 are set per localFieldId, 0x100 by clickType, 0x200 by
     * selectedCategoryPosition, 0x400 by viewModel and 0x800 by invalidateAll. Bits from 0x1000 up
     * are only ever set on the local copy inside executeBindings, to record which branch was
     * taken. The initial -1 is replaced by 0x800 when init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Each listener carries a source id for _internalCallbackOnClick: 104 is 5 (clear), 100 is 1
     * (category), 101 is 2 (sub-category), 102 is 3 (brands) and 103 is 4 (apply).
     */
    @JvmField
    val mCallback104: View.OnClickListener
    @JvmField
    val mCallback100: View.OnClickListener
    @JvmField
    val mCallback101: View.OnClickListener
    @JvmField
    val mCallback102: View.OnClickListener
    @JvmField
    val mCallback103: View.OnClickListener

    /**
     * mapBindings walks the view tree into 16 slots, using sIncludes for the included layout and
     * sViewsWithIds for plain id lookups; the primary constructor then casts each slot by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds)
    )

    /**
     * Views change later in executeBindings, not here. This value only drives category visibility,
     * under mask 0x900 (0x800 or 0x100).
     */
    override fun setClickType(clickType: Int?) {
        mClickType = clickType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.clickType)
        super.requestRebind()
    }

    /**
     * Used only as the sub-category adapter's position when no category is selected, and always
     * when that adapter is first created.
     */
    override fun setSelectedCategoryPosition(selectedCategoryPosition: Int?) {
        mSelectedCategoryPosition = selectedCategoryPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.selectedCategoryPosition)
        super.requestRebind()
    }

    /**
     * Bit 0x400 is in every mask that reads view-model LiveData, so a new view model makes every
     * block re-read its values and re-register observers.
     */
    override fun setViewModel(viewModel: OtcSuperCategoryViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Clearing the tags removes the layout's binding markers from the views. Tagging the root with
     * this binding lets it be looked up from the view. invalidateAll then forces a first full
     * pass, which is also the pass that installs the click listeners.
     */
    init {
        mCallback104 = OnClickListener(this, 5)
        mCallback100 = OnClickListener(this, 1)
        mCallback101 = OnClickListener(this, 2)
        mCallback102 = OnClickListener(this, 3)
        mCallback103 = OnClickListener(this, 4)
        btnApply.setTag(null)
        btnClear.setTag(null)
        parentLayout.setTag(null)
        rvBrandsFilterData.setTag(null)
        rvCategoryFilterData.setTag(null)
        rvSubCategoryFilterData.setTag(null)
        tvBrands.setTag(null)
        tvCategory.setTag(null)
        tvSubCategory.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Pending work in the included loading-state binding also counts, so callers flushing bindings
     * also flush it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x800 instead of ORing it because 0x800 is part of every mask tested, so one bit is
     * enough to redo everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        loadingState.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings (0 to 5 and
     * 7), and 6 is the included loading state. Returning true means a bit was set and a rebind is
     * wanted; unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCategoryListMutableLiveData(
                `object` as MutableLiveData<List<CategoryList>>, fieldId
            )

            1 -> return onChangeViewModelBrandNamesListLevelOne(
                `object` as MutableLiveData<List<String>>, fieldId
            )

            2 -> return onChangeViewModelSelectedBrandList(
                `object` as MutableLiveData<List<String?>?>, fieldId
            )

            3 -> return onChangeViewModelLocalSelectedSubCategoryFilterId(
                `object` as MutableLiveData<Int?>, fieldId
            )

            4 -> return onChangeViewModelBrandNamesList(
                `object` as MutableLiveData<List<String?>?>, fieldId
            )

            5 -> return onChangeViewModelLocalSelectedCategoryFilterId(
                `object` as MutableLiveData<Int?>, fieldId
            )

            6 -> return onChangeLoadingState(`object` as LoadingStateBinding, fieldId)
            7 -> return onChangeViewModelSubCategoryListMutableLiveData(
                `object` as MutableLiveData<List<CategoryList>>, fieldId
            )
        }
        return false
    }

    /**
     * LiveData changes arrive as BR._all, the only field id that marks the category-list bit 0x1;
     * any other id is ignored. The handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelCategoryListMutableLiveData(
        liveData: MutableLiveData<List<CategoryList>>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBrandNamesListLevelOne(
        liveData: MutableLiveData<List<String>>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedBrandList(
        liveData: MutableLiveData<List<String?>?>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLocalSelectedSubCategoryFilterId(
        liveData: MutableLiveData<Int?>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBrandNamesList(
        liveData: MutableLiveData<List<String?>?>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLocalSelectedCategoryFilterId(
        liveData: MutableLiveData<Int?>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is in none of the masks in executeBindings. A loading-state change therefore only
     * causes a rebind pass, whose final executeBindingsOn lets the included binding refresh
     * itself.
     */
    private fun onChangeLoadingState(binding: LoadingStateBinding, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSubCategoryListMutableLiveData(
        liveData: MutableLiveData<List<CategoryList>>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Forwarding the owner lets LiveData in the included layout be observed under the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        loadingState.setLifecycleOwner(owner)
    }

    /**
     * Dispatches by BR id to the typed setters. Returns false for ids this layout does not
     * declare, so callers can tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.clickType -> setClickType(variable as Int?)
            BR.selectedCategoryPosition -> setSelectedCategoryPosition(variable as Int?)
            BR.viewModel -> setViewModel(variable as OtcSuperCategoryViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Reads mViewModel at click time rather than at bind time. Each branch does nothing while no
     * view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Source 4 is the apply button.
            4 -> {
                val vmr4 = mViewModel
                if (vmr4 != null) {
                    vmr4.applyFilterValues()
                }
            }
            // Sources 1 to 3 are the three header texts, passing "category", "sub_category" and
            // "brands" in that order.
            1 -> {
                val vmr: OtcSuperCategoryViewModel? = mViewModel
                if (vmr != null) {
                    vmr.onFilterTypeClicked("category")
                }
            }
            2 -> {
                val vmr2: OtcSuperCategoryViewModel? = mViewModel
                if (vmr2 != null) {
                    vmr2.onFilterTypeClicked("sub_category")
                }
            }
            3 -> {
                val vmr3 = mViewModel
                if (vmr3 != null) {
                    vmr3.onFilterTypeClicked("brands")
                }
            }
            // Source 5 is the clear button.
            5 -> {
                val vmr5 = mViewModel
                if (vmr5 != null) {
                    // Nothing selected: report that there is nothing to clear
                    if (vmr5.localSelectedCategoryFilterId.value!! <= 0) {
                        // Each value!! requires the LiveData to hold a value; a null there throws
                        // instead of counting as "nothing selected".
                        if (vmr5.localSelectedSubCategoryFilterId.value!! <= 0) {
                            if (vmr5.localSelectedBrandsFilter.value!!.isEmpty()) {
                                vmr5.filterValuesNotFound.value = Event(true)
                                return
                            }
                        }
                    }
                    // Reached when a category id or sub-category id is above zero, or the brand
                    // filter is non-empty.
                    vmr5.clearSelection()
                    "" + vmr5.localSelectedSubCategoryFilterId.value
                    "" + vmr5.selectedSubCategoryFilterIdMutable.value
                    vmr5.clearFilterValues()
                    // Order matters below: categorySelectedPosition is set to 0 before it is read,
                    // so onApplyFilterCategoryChange always receives 0.
                    vmr5.closeFilterBottomSheet.value = Event("")
                    vmr5.categorySelectedPosition.value = 0
                    vmr5.onApplyFilterCategoryChange(
                        vmr5.categorySelectedPosition.value!!
                    )
                }
            }
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so changes that arrive while views are being
     * updated set fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val clickType = mClickType
        val selectedCategoryPosition = mSelectedCategoryPosition
        val viewModel = mViewModel

        // safeUnbox turns a null clickType into 0. Only clickType 2 gives 0 (View.VISIBLE); 1 or
        // null gives 8 (View.GONE).
        var categoryVisibility = 0
        if ((dirtyFlags and 0x900L) != 0L) {
            val showCategory = ViewDataBinding.safeUnbox(clickType) == 2
            dirtyFlags = dirtyFlags or if (showCategory) 0x2000L else 0x1000L
            categoryVisibility = if (showCategory) 0 else 8
        }

        // 0xe29 is full invalidation, viewModel, selectedCategoryPosition, the category id (0x20),
        // the sub-category id (0x8) and the category list (0x1). It is the same mask that rebuilds
        // the sub-category adapter.
        var selectedCategoryPositionValue = 0
        if ((dirtyFlags and 0xe29L) != 0L) {
            selectedCategoryPositionValue = ViewDataBinding.safeUnbox(selectedCategoryPosition)
        }

        var localSelectedSubCategoryFilterId: LiveData<*>? = null
        var categoryList: List<CategoryList>? = null
        var localSelectedSubCategoryFilterIdValue: Int? = null
        var selectedBrandListValue: List<String>? = null
        var localSelectedCategoryId = 0
        var hasSelectedCategory = false
        var subCategoryVisibility = 0
        var localSelectedSubCategoryId = 0
        // 0xebf covers every LiveData bit except the loading state, plus the three variable bits
        // and full invalidation.
        if ((dirtyFlags and 0xebfL) != 0L) {
            // updateLiveDataRegistration points the given local id at the current view model's
            // LiveData, so later changes reach onFieldChange under that id. With no view model
            // every read here yields null or 0.
            if ((dirtyFlags and 0xe29L) != 0L) {
                val categoryListMutableLiveData: LiveData<*>? = viewModel?.categoryListMutableLiveData
                localSelectedSubCategoryFilterId = viewModel?.localSelectedSubCategoryFilterId
                updateLiveDataRegistration(0, categoryListMutableLiveData)
                updateLiveDataRegistration(3, localSelectedSubCategoryFilterId)
                categoryList = categoryListMutableLiveData?.value as List<CategoryList>?
                localSelectedSubCategoryFilterIdValue = localSelectedSubCategoryFilterId?.value as Int?
                localSelectedSubCategoryId = ViewDataBinding.safeUnbox(localSelectedSubCategoryFilterIdValue)
            }
            // 0xc3e is full invalidation, viewModel and the LiveData bits 0x2 to 0x20, which are
            // everything that decides the brand list.
            if ((dirtyFlags and 0xc3eL) != 0L) {
                val selectedBrandList: LiveData<*>? = viewModel?.selectedBrandList
                updateLiveDataRegistration(2, selectedBrandList)
                selectedBrandListValue = selectedBrandList?.value as List<String>?
            }
            // A null category id unboxes to 0 and counts as no category selected. Bit 0x80000 or
            // 0x40000 records the outcome for the brand-list choice below.
            if ((dirtyFlags and 0xe3fL) != 0L) {
                val localSelectedCategoryFilterId: LiveData<*>? = viewModel?.localSelectedCategoryFilterId
                updateLiveDataRegistration(5, localSelectedCategoryFilterId)
                localSelectedCategoryId =
                    ViewDataBinding.safeUnbox(localSelectedCategoryFilterId?.value as Int?)
                if ((dirtyFlags and 0xc3eL) != 0L) {
                    hasSelectedCategory = localSelectedCategoryId > 0
                    dirtyFlags = dirtyFlags or if (hasSelectedCategory) 0x80000L else 0x40000L
                }
            }
            // 0xc80 is full invalidation, viewModel and the sub-category list. A null list counts
            // as empty. For example, three entries give View.VISIBLE (0) and an empty or null list
            // gives View.GONE (8).
            if ((dirtyFlags and 0xc80L) != 0L) {
                val subCategoryListMutableLiveData: LiveData<*>? = viewModel?.subCategoryListMutableLiveData
                updateLiveDataRegistration(7, subCategoryListMutableLiveData)
                val subCategoryList = subCategoryListMutableLiveData?.value as List<*>?
                val hasSubCategories = (subCategoryList?.size ?: 0) > 0
                dirtyFlags = dirtyFlags or if (hasSubCategories) 0x8000L else 0x4000L
                subCategoryVisibility = if (hasSubCategories) 0 else 8
            }
        }

        // Without a selected category, the sub-category selection decides which brand list is shown
        var hasSelectedFilter = false
        // Bit 0x40000 was set only when no category is selected. Registering id 3 again keeps the
        // same observer, since the id matches the earlier registration. Without a view model, the
        // value read earlier is used instead.
        if ((dirtyFlags and 0x40000L) != 0L) {
            if (viewModel != null) {
                localSelectedSubCategoryFilterId = viewModel.localSelectedSubCategoryFilterId
            }
            updateLiveDataRegistration(3, localSelectedSubCategoryFilterId)
            localSelectedSubCategoryId = ViewDataBinding.safeUnbox(
                if (localSelectedSubCategoryFilterId != null) localSelectedSubCategoryFilterId.value as Int?
                else localSelectedSubCategoryFilterIdValue
            )
            hasSelectedFilter = localSelectedSubCategoryId > 0
        }
        // A filter counts as selected when the category id is above zero, or when it is not and
        // the sub-category id is. For example, category 5 gives 0x20000, while category 0 and
        // sub-category 0 give 0x10000.
        if ((dirtyFlags and 0xc3eL) != 0L) {
            if (hasSelectedCategory) {
                hasSelectedFilter = true
            }
            dirtyFlags = dirtyFlags or if (hasSelectedFilter) 0x20000L else 0x10000L
        } else {
            hasSelectedFilter = false
        }

        var brandNames: List<String>? = null
        // With no filter selected, the brand list comes from brandNamesListLevelOne.
        if ((dirtyFlags and 0x10000L) != 0L) {
            val brandNamesListLevelOne: LiveData<*>? = viewModel?.brandNamesListLevelOne
            updateLiveDataRegistration(1, brandNamesListLevelOne)
            brandNames = brandNamesListLevelOne?.value as List<String>?
        }
        var allBrandNames: List<String>? = null
        // With a filter selected, the full brandNamesList is used instead.
        if ((dirtyFlags and 0x20000L) != 0L) {
            val brandNamesList: LiveData<*>? = viewModel?.brandNamesList
            updateLiveDataRegistration(4, brandNamesList)
            allBrandNames = brandNamesList?.value as List<String>?
        }
        // Outside the brand mask, brandNames is cleared, matching the brand adapter block, which
        // is skipped then.
        if ((dirtyFlags and 0xc3eL) != 0L) {
            if (hasSelectedFilter) {
                brandNames = allBrandNames
            }
        } else {
            brandNames = null
        }

        // Listeners are set only on a full invalidation, which init triggers, so they are not
        // re-installed on every pass.
        if ((dirtyFlags and 0x800L) != 0L) {
            btnApply.setOnClickListener(mCallback103)
            btnClear.setOnClickListener(mCallback104)
            tvBrands.setOnClickListener(mCallback102)
            tvCategory.setOnClickListener(mCallback100)
            tvSubCategory.setOnClickListener(mCallback101)
        }
        // The !! calls require a view model, a brand list and a selected-brand list whenever this
        // block runs. An existing adapter of another type is left untouched. A missing adapter is
        // created once with stable ids, a vertical LinearLayoutManager and a fixed size.
        if ((dirtyFlags and 0xc3eL) != 0L) {
            val items = brandNames!!
            val vm = viewModel!!
            val selectedFilters = selectedBrandListValue!!
            val adapter = rvBrandsFilterData.adapter
            if (adapter != null) {
                if (adapter is OtcBrandFilterAdapter) {
                    adapter.brandNameList = items
                    adapter.otcSuperCategoryViewModel = vm
                    adapter.selectedFilters = selectedFilters
                    adapter.notifyDataSetChanged()
                }
            } else {
                val brandFilterAdapter = OtcBrandFilterAdapter(items, vm, selectedFilters)
                brandFilterAdapter.setHasStableIds(true)
                rvBrandsFilterData.setAdapter(brandFilterAdapter)
                rvBrandsFilterData.setLayoutManager(
                    LinearLayoutManager(rvBrandsFilterData.getContext(), RecyclerView.VERTICAL, false)
                )
                rvBrandsFilterData.setHasFixedSize(true)
            }
        }
        // The same visibility is applied to both the category list and its header.
        if ((dirtyFlags and 0x900L) != 0L) {
            rvCategoryFilterData.setVisibility(categoryVisibility)
            tvCategory.setVisibility(categoryVisibility)
        }
        // 0xc21 is full invalidation, viewModel, the category id and the category list. The
        // adapter receives the list together with the selected category id.
        if ((dirtyFlags and 0xc21L) != 0L) {
            val items = categoryList!!
            val vm = viewModel!!
            val adapter = rvCategoryFilterData.adapter
            if (adapter != null) {
                if (adapter is OtcCategoryFilterAdapter) {
                    adapter.categoryList = items
                    adapter.otcSuperCategoryViewModel = vm
                    adapter.selectedCategoryId = localSelectedCategoryId
                    adapter.notifyDataSetChanged()
                }
            } else {
                val otcCategoryFilterAdapter = OtcCategoryFilterAdapter(items, vm, localSelectedCategoryId)
                otcCategoryFilterAdapter.setHasStableIds(true)
                rvCategoryFilterData.setAdapter(otcCategoryFilterAdapter)
                rvCategoryFilterData.setLayoutManager(
                    LinearLayoutManager(rvCategoryFilterData.getContext(), RecyclerView.VERTICAL, false)
                )
                rvCategoryFilterData.setHasFixedSize(true)
            }
        }
        // The sub-category adapter is fed from categoryList, filtered by each item's
        // selectedCategory flag. When the view model's clickType is 1 the list is always filtered;
        // otherwise it is filtered only if a category id is above zero. For example, clickType 2
        // with category 0 shows every item. vm.clickType is read directly and is not observed
        // here.
        if ((dirtyFlags and 0xe29L) != 0L) {
            val items = categoryList!!
            val vm = viewModel!!
            val adapter = rvSubCategoryFilterData.adapter
            if (adapter != null) {
                if (adapter is OtcSubCategoryFilterAdapter) {
                    if (vm.clickType.value != 1) {
                        adapter.categoryList =
                            if (localSelectedCategoryId > 0) items.filter { it.selectedCategory } else items
                    } else {
                        adapter.categoryList = items.filter { it.selectedCategory }
                    }
                    adapter.otcSuperCategoryViewModel = vm
                    adapter.selectedSubCategoryId = localSelectedSubCategoryId
                    // On update, the position comes from the view model when a category is
                    // selected and from the binding variable otherwise. Newly created adapters
                    // below always receive the binding variable.
                    if (localSelectedCategoryId > 0) {
                        adapter.selectedCategoryPosition = vm.categorySelectedPosition.value!!
                    } else {
                        adapter.selectedCategoryPosition = selectedCategoryPositionValue
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                val subCategoryFilterAdapter: OtcSubCategoryFilterAdapter
                if (vm.clickType.value != 1) {
                    if (localSelectedCategoryId > 0) {
                        val filteredList = items.filter { it.selectedCategory }
                        subCategoryFilterAdapter = OtcSubCategoryFilterAdapter(
                            filteredList, vm, localSelectedSubCategoryId, selectedCategoryPositionValue
                        )
                    } else {
                        subCategoryFilterAdapter = OtcSubCategoryFilterAdapter(
                            items, vm, localSelectedSubCategoryId, selectedCategoryPositionValue
                        )
                    }
                } else {
                    val filteredList = items.filter { it.selectedCategory }
                    subCategoryFilterAdapter = OtcSubCategoryFilterAdapter(
                        filteredList, vm, localSelectedSubCategoryId, selectedCategoryPositionValue
                    )
                }
                subCategoryFilterAdapter.setHasStableIds(true)
                rvSubCategoryFilterData.setAdapter(subCategoryFilterAdapter)
                rvSubCategoryFilterData.setLayoutManager(
                    LinearLayoutManager(rvSubCategoryFilterData.getContext(), RecyclerView.VERTICAL, false)
                )
                rvSubCategoryFilterData.setHasFixedSize(true)
            }
        }
        // Only the sub-category header's visibility follows the sub-category list; the
        // sub-category RecyclerView is not changed here.
        if ((dirtyFlags and 0xc80L) != 0L) {
            tvSubCategory.setVisibility(subCategoryVisibility)
        }
        // Runs the included binding's pending work within the same pass, after this layout's views
        // are set.
        ViewDataBinding.executeBindingsOn(loadingState)
    }

    /**
     * sIncludes places the loading_state layout inside the root (slot 0) at binding slot 9.
     * sViewsWithIds maps views that have ids but no expressions to slots 10 to 15, so mapBindings
     * can find them among the 16 slots.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0,
                arrayOf<String?>("loading_state"),
                intArrayOf(9),
                intArrayOf(R.layout.loading_state)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvTitle, 10)
            sViewsWithIds.put(R.id.ivClose, 11)
            sViewsWithIds.put(R.id.divider_top_h, 12)
            sViewsWithIds.put(R.id.divider_center_v, 13)
            sViewsWithIds.put(R.id.divider_bottom_h, 14)
            sViewsWithIds.put(R.id.clBottom, 15)
        }
    }
}
